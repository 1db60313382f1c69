package app.enrollment2;

/**
 * Holds two shared d1.g_2 instances, created once, that wrap the room-code title and hint text
 * lambdas.
 */
public abstract class ThemeStyles {
    public static final d1.g_2 roomCodeTitle = new d1.g_2(TournamentTextLambdas.ROOM_CODE_TITLE, false, -1066650941);
    public static final d1.g_2 roomCodeHint = new d1.g_2(TournamentTextLambdas.ROOM_CODE_HINT, false, 762555396);
}
