package p6;

// Placeholder for content no file shows: RoomRulesContent kind 4's (the default's) TextButton content, one plain word.
public final class g_2 {
    public static final d1.g_2 d = new d1.g_2(new app.help.ButtonWord("CANCELAR"), false, 584326017);
}
