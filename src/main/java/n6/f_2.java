package n6;

// Placeholder for content no file shows: RoomRulesContent kind 2's TextButton content, one plain word.
public final class f_2 {
    public static final d1.g_2 a = new d1.g_2(new app.help.ButtonWord("ACEPTAR"), false, 1101790102);
}
