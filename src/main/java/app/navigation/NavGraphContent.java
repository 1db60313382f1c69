/*
 * Supplies three composable bodies selected by kind: kind 0 draws the main screen, kind 1 the
 * registration screen, and any other kind one chat message row. Kinds 0 and 1 read a navController
 * from field0 and a UserStateHolder from field1, and differ in field2 (an exit action for kind 0,
 * a Session for kind 1). The row kind instead reads a message list, the current username and a
 * date format. Lambdas given to the screens are kept and rebuilt only when the stored slot is
 * empty or a captured input reports a change.
 */
package app.navigation;

import app.common.PushTokenRepository;
import app.game.Session;
import app.game.ui2.GameUi;
import app.game3.AppUtils;
import app.lambdas.BoundLambda1;
import app.model.MensajeChat;
import app.user.UserStateHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class NavGraphContent implements hc.p_2 {
    /**
     * Navigation controller for kinds 0 and 1; List of MensajeChat for the row kind.
     */
    public final Object field0;
    /**
     * UserStateHolder for kinds 0 and 1; the current username String for the row kind.
     */
    public final Object field1;
    /**
     * Kind 0: an hc.a_2 passed as the third MainScreen argument; kind 1: the Session; row kind:
     * the SimpleDateFormat used for timestamps.
     */
    public final Object field2;
    public final int kind;

    public NavGraphContent(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.field0 = obj;
        this.field1 = obj2;
        this.field2 = obj3;
    }

    @Override
    public final Object t(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                m.n_2 composableScope = (m.n_2) obj;
                n4.j_2 navBackStackEntry = (n4.j_2) obj2;
                v0.q_2 composer = (v0.q_2) obj3;
                ((Number) obj4).intValue();
                UserStateHolder userStateHolder = (UserStateHolder) this.field1;
                ic.l_2.f(composableScope, "$this$composable");
                ic.l_2.f(navBackStackEntry, "it");
                composer.b0(1361648591);
                v0.f_2 empty = v0.m_2.a;
                n4.y_2 navController = (n4.y_2) this.field0;
                boolean changed = composer.h(navController);
                Object rememberedValue2 = composer.P();
                if (changed || rememberedValue2 == empty) {
                    rememberedValue2 = new ActionLambda(navController, 1);
                    composer.l0(rememberedValue2);
                }
                hc.a_2 voidAction = (hc.a_2) rememberedValue2;
                composer.p(false);
                composer.b0(1361656432);
                // BoundLambda1 kind 8 binds both the holder and the controller, so a change in
                // either replaces the kept instance.
                boolean changed2 = composer.f(userStateHolder) | composer.h(navController);
                Object rememberedValue4 = composer.P();
                if (changed2 || rememberedValue4 == empty) {
                    rememberedValue4 = new BoundLambda1(8, userStateHolder, navController);
                    composer.l0(rememberedValue4);
                }
                hc.k_2 oneArgAction = (hc.k_2) rememberedValue4;
                composer.p(false);
                GameUi.MainScreen(voidAction, oneArgAction, (hc.a_2) this.field2, null, composer, 0);
                return sb.b0_2.a;
            case 1:
                m.n_2 composableScope2 = (m.n_2) obj;
                n4.j_2 navBackStackEntry2 = (n4.j_2) obj2;
                v0.q_2 composer2 = (v0.q_2) obj3;
                ((Number) obj4).intValue();
                Session session = (Session) this.field2;
                UserStateHolder userStateHolder2 = (UserStateHolder) this.field1;
                ic.l_2.f(composableScope2, "$this$composable");
                ic.l_2.f(navBackStackEntry2, "it");
                composer2.b0(1361729270);
                v0.f_2 empty2 = v0.m_2.a;
                n4.y_2 navController2 = (n4.y_2) this.field0;
                boolean changed3 = composer2.h(navController2);
                Object rememberedValue6 = composer2.P();
                if (changed3 || rememberedValue6 == empty2) {
                    rememberedValue6 = new ActionLambda(navController2, 7);
                    composer2.l0(rememberedValue6);
                }
                hc.a_2 voidAction2 = (hc.a_2) rememberedValue6;
                composer2.p(false);
                // ActionLambda kind 7 goes to oc.i0_2.E with false, separate from the kind 8
                // action given to RegisterScreen.
                oc.i0_2.E(false, voidAction2, composer2, 0, 1);
                composer2.b0(1361737254);
                boolean changed4 = composer2.h(navController2);
                Object rememberedValue7 = composer2.P();
                if (changed4 || rememberedValue7 == empty2) {
                    rememberedValue7 = new ActionLambda(navController2, 8);
                    composer2.l0(rememberedValue7);
                }
                hc.a_2 voidAction3 = (hc.a_2) rememberedValue7;
                composer2.p(false);
                composer2.b0(1361745024);
                boolean changed5 = composer2.f(userStateHolder2) | composer2.h(session) | composer2.h(navController2);
                Object rememberedValue8 = composer2.P();
                if (changed5 || rememberedValue8 == empty2) {
                    // UserLoggedInHandler kind 1 differs from the login screen's kind 0 only in
                    // the NavRouteAction it passes when moving to "lobby".
                    rememberedValue8 = new UserLoggedInHandler(userStateHolder2, session, navController2, 1);
                    composer2.l0(rememberedValue8);
                }
                hc.k_2 oneArgAction2 = (hc.k_2) rememberedValue8;
                composer2.p(false);
                AppUtils.RegisterScreen(voidAction3, oneArgAction2, null, composer2, 0);
                return sb.b0_2.a;
            default:
                w.c_2 itemScope = (w.c_2) obj;
                int intValue = ((Number) obj2).intValue();
                v0.q_2 composer3 = (v0.q_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Same flag extension as the tournament rows: masks 6 and 48 decide whether 4 or 2
                // and 32 or 16 are added.
                int i = (intValue2 & 6) == 0 ? (composer3.f(itemScope) ? 4 : 2) | intValue2 : intValue2;
                if ((intValue2 & 48) == 0) {
                    i |= composer3.d(intValue) ? 32 : 16;
                }
                if (composer3.S(i & 1, (i & 147) != 146)) {
                    // Fetched by position, so the index must lie within the message list.
                    MensajeChat mensajeChat = (MensajeChat) ((List) this.field0).get(intValue);
                    composer3.b0(-664572139);
                    // Compares the message author with field1 to decide the second ChatBubble
                    // argument.
                    boolean fromCurrentUser = ic.l_2.b(mensajeChat.username, (String) this.field1);
                    // The timestamp is read as milliseconds since the epoch, so 0 formats as the
                    // epoch instant in the format's time zone.
                    String format = ((SimpleDateFormat) this.field2).format(new Date(mensajeChat.timestamp));
                    ic.l_2.e(format, "format(...)");
                    PushTokenRepository.ChatBubble(mensajeChat, fromCurrentUser, format, composer3, 0);
                    composer3.p(false);
                } else {
                    composer3.V();
                }
                return sb.b0_2.a;
        }
    }
}
