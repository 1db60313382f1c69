/*
 * Renders one of two composable bodies chosen by kind. Kind 0 is the login destination: it guards
 * leaving with an exit confirmation and hands login results to UserLoggedInHandler. Any other kind
 * draws one TournamentSummary row of a list. The four constructor objects are untyped and recast
 * per branch, so one field holds different things in each kind. Each lambda handed to the screens
 * is kept by the composer and rebuilt only when the stored slot is the empty marker or a captured
 * input reports a change.
 */
package app.navigation;

import app.callbacks.BoundLambda3;
import app.common.PushTokenRepository;
import app.enrollment2.StateSetterLambda;
import app.game.Session;
import app.lambdas.StateLambda;
import app.model.TournamentSummary;
import app.ui.AppUiUtilsKt;
import app.ui.compose2.TournamentCard;
import app.user.UserStateHolder;

import java.util.List;

public final class LogoutDialogContent implements hc.p_2 {
    /**
     * Kind 0 keeps the exit callback (hc.a_2) here; other kinds keep the List of TournamentSummary
     * that is indexed by item position.
     */
    public final Object items;
    public final Object navController;
    /**
     * Kind 0 stores the UserStateHolder here and the Session in userState, the reverse of the
     * names; other kinds store a v0.v0_2 flag.
     */
    public final Object sessionState;
    public final Object userState;
    public final int kind;

    public LogoutDialogContent(Object obj, Object obj2, Object obj3, Object obj4, int kind) {
        this.kind = kind;
        this.items = obj;
        this.navController = obj2;
        this.sessionState = obj3;
        this.userState = obj4;
    }

    @Override
    public final Object t(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                m.n_2 composableScope = (m.n_2) obj;
                n4.j_2 navBackStackEntry = (n4.j_2) obj2;
                v0.q_2 composer = (v0.q_2) obj3;
                ((Number) obj4).intValue();
                Session session = (Session) this.userState;
                UserStateHolder userStateHolder = (UserStateHolder) this.sessionState;
                hc.a_2 onExit = (hc.a_2) this.items;
                n4.y_2 navController = (n4.y_2) this.navController;
                ic.l_2.f(composableScope, "$this$composable");
                ic.l_2.f(navBackStackEntry, "it");
                composer.b0(1361676674);
                // A remembered flag starting at false tracks whether the exit dialog is open;
                // creating it only on the empty marker keeps the same state object on later calls.
                Object rememberedValue = composer.P();
                v0.f_2 empty = v0.m_2.a;
                if (rememberedValue == empty) {
                    rememberedValue = v0.r_2.A(Boolean.FALSE);
                    composer.l0(rememberedValue);
                }
                v0.v0_2 composeState = (v0.v0_2) rememberedValue;
                Object rememberedValue2 = b2.a_2.f(1361678754, composer, false);
                if (rememberedValue2 == empty) {
                    // StateLambda kind 2 captures the flag and is passed with false to oc.i0_2.E
                    // below.
                    rememberedValue2 = new StateLambda(composeState, 2);
                    composer.l0(rememberedValue2);
                }
                hc.a_2 voidAction = (hc.a_2) rememberedValue2;
                composer.p(false);
                oc.i0_2.E(false, voidAction, composer, 48, 1);
                composer.b0(1361682073);
                // The confirmation dialog is emitted only while the flag is true.
                if (((Boolean) composeState.getValue()).booleanValue()) {
                    composer.b0(1361694400);
                    // The confirm action captures onExit, so it is rebuilt when onExit differs
                    // from the recorded one; otherwise the kept lambda would call an old callback.
                    boolean changedInstance = composer.f(onExit);
                    Object rememberedValue4 = composer.P();
                    if (changedInstance || rememberedValue4 == empty) {
                        // ResetFlagAction kind 0 sets the flag back to false and then calls
                        // onExit, so confirming both closes the dialog and leaves.
                        rememberedValue4 = new ResetFlagAction(onExit, composeState, 0);
                        composer.l0(rememberedValue4);
                    }
                    hc.a_2 voidAction2 = (hc.a_2) rememberedValue4;
                    Object rememberedValue5 = b2.a_2.f(1361699827, composer, false);
                    if (rememberedValue5 == empty) {
                        // Cancel uses StateLambda kind 3 over the same flag.
                        rememberedValue5 = new StateLambda(composeState, 3);
                        composer.l0(rememberedValue5);
                    }
                    hc.a_2 voidAction3 = (hc.a_2) rememberedValue5;
                    composer.p(false);
                    PushTokenRepository.ConfirmDialog("¿Salir de TelriVel?", "Todavía no iniciaste sesión. Vas a tener que volver a ingresar tus datos.", "Sí, salir", "Cancelar", voidAction2, voidAction3, composer, 200118);
                }
                composer.p(false);
                composer.b0(1361705917);
                boolean changed = composer.h(navController);
                Object rememberedValue7 = composer.P();
                if (changed || rememberedValue7 == empty) {
                    rememberedValue7 = new ActionLambda(navController, 4);
                    composer.l0(rememberedValue7);
                }
                hc.a_2 voidAction4 = (hc.a_2) rememberedValue7;
                composer.p(false);
                composer.b0(1361710336);
                // The handler captures the holder, the session and navController, so a change in
                // any of them replaces it; it stores the logged-in user, resets the session and
                // navigates to "lobby".
                boolean changedInstance2 = composer.f(userStateHolder) | composer.h(session) | composer.h(navController);
                Object rememberedValue9 = composer.P();
                if (changedInstance2 || rememberedValue9 == empty) {
                    rememberedValue9 = new UserLoggedInHandler(userStateHolder, session, navController, 0);
                    composer.l0(rememberedValue9);
                }
                hc.k_2 oneArgAction = (hc.k_2) rememberedValue9;
                composer.p(false);
                AppUiUtilsKt.LoginScreen(voidAction4, oneArgAction, null, composer, 0);
                return sb.b0_2.a;
            default:
                w.c_2 itemScope2 = (w.c_2) obj;
                int intValue = ((Number) obj2).intValue();
                v0.q_2 composer2 = (v0.q_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                v0.v0_2 userFlag = (v0.v0_2) this.userState;
                v0.v0_2 sessionFlag = (v0.v0_2) this.sessionState;
                hc.k_2 oneArgAction2 = (hc.k_2) this.navController;
                // Extends the incoming flag word: if mask 6 is clear, 4 or 2 is added from f on
                // the item scope, and if mask 48 is clear, 32 or 16 from d on the index; e.g.
                // flags 0 with f true and d false give 4|16 = 20.
                int i = (intValue2 & 6) == 0 ? (composer2.f(itemScope2) ? 4 : 2) | intValue2 : intValue2;
                if ((intValue2 & 48) == 0) {
                    i |= composer2.d(intValue) ? 32 : 16;
                }
                // When S returns false the row body is skipped and V is called instead.
                if (composer2.S(i & 1, (i & 147) != 146)) {
                    // The index comes straight from the caller, so it must lie within the list for
                    // get to succeed.
                    TournamentSummary tournamentSummary = (TournamentSummary) ((List) this.items).get(intValue);
                    composer2.b0(-1818419420);
                    composer2.b0(-2136866054);
                    // The tap callback is a BoundLambda3 of kind 13 over the row action and this
                    // summary, rebuilt whenever either changes.
                    boolean changed3 = composer2.f(oneArgAction2) | composer2.f(tournamentSummary);
                    Object rememberedValue10 = composer2.P();
                    v0.f_2 empty2 = v0.m_2.a;
                    if (changed3 || rememberedValue10 == empty2) {
                        rememberedValue10 = new BoundLambda3(13, oneArgAction2, tournamentSummary, false);
                        composer2.l0(rememberedValue10);
                    }
                    hc.a_2 voidAction5 = (hc.a_2) rememberedValue10;
                    composer2.p(false);
                    composer2.b0(-2136863374);
                    boolean changed4 = composer2.f(tournamentSummary);
                    Object rememberedValue11 = composer2.P();
                    if (changed4 || rememberedValue11 == empty2) {
                        // StateSetterLambda kinds 0 and 1 both capture the summary and the two
                        // flags; only the kind differs between the second and third card
                        // callbacks.
                        rememberedValue11 = new StateSetterLambda(tournamentSummary, sessionFlag, userFlag, 0);
                        composer2.l0(rememberedValue11);
                    }
                    hc.a_2 voidAction6 = (hc.a_2) rememberedValue11;
                    composer2.p(false);
                    composer2.b0(-2136857167);
                    boolean changed5 = composer2.f(tournamentSummary);
                    Object rememberedValue12 = composer2.P();
                    if (changed5 || rememberedValue12 == empty2) {
                        rememberedValue12 = new StateSetterLambda(tournamentSummary, sessionFlag, userFlag, 1);
                        composer2.l0(rememberedValue12);
                    }
                    hc.a_2 voidAction7 = (hc.a_2) rememberedValue12;
                    composer2.p(false);
                    TournamentCard.Show(tournamentSummary, voidAction5, voidAction6, voidAction7, composer2, 0);
                    composer2.p(false);
                } else {
                    composer2.V();
                }
                return sb.b0_2.a;
        }
    }
}
