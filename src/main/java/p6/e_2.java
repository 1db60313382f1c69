package p6;

// Placeholder for content no file shows: RoomRulesContent kind 3's TextButton content, one plain word.
public final class e_2 {
    public static final d1.g_2 b = new d1.g_2(new app.help.ButtonWord("VOLVER"), false, -1923402915);
}
