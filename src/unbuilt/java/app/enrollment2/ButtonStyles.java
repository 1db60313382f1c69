package app.enrollment2;

/**
 * Holds five shared d1.g_2 instances, created once at class load, that wrap the invite, enroll,
 * accept, cancel and join button lambdas. Three of them come from ProfileDialogLambdas and two
 * from TournamentTextLambdas.
 */
public abstract class ButtonStyles {
    public static final d1.g_2 acceptInviteButton = new d1.g_2(ProfileDialogLambdas.ACCEPT_INVITE_BUTTON, false, 468948071);
    public static final d1.g_2 enrollButton = new d1.g_2(ProfileDialogLambdas.ENROLL_BUTTON, false, 332920774);
    public static final d1.g_2 acceptButton = new d1.g_2(ProfileDialogLambdas.ACCEPT_BUTTON, false, 307300356);
    public static final d1.g_2 cancelButton = new d1.g_2(ProfileDialogLambdas.CANCEL_BUTTON, false, -508746874);
    public static final d1.g_2 joinButton = new d1.g_2(TournamentTextLambdas.JOIN_BUTTON, false, -964774709);
}
