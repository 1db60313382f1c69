/*
 * Supplies three composable bodies selected by caseIndex, and reads its three untyped fields
 * differently in each. Case 0 draws the lobby content with a remembered back callback and a login
 * callback bound to the auth view model and nav controller, and passes the third field through as
 * a ready-made callback. Case 1 installs a back handler and shows the presence screen, whose login
 * callback records the user, ends the session and opens the lobby. Any other index renders one
 * chat row inside a lazy list; there the fields are the message list, the local username and a
 * date formatter.
 */
package app.navigation;

import account.AuthViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.core.CoreLambda;

import app.domino.model.ChatMessage;

import app.game.presence.Session;

import app.game.ui.LobbyContent;

import auth.PresenceContent;

import common.SuspendCallKt;

import screens.GameSetupComposables;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class LobbyScreen implements Function4 {
    public final int caseIndex;
    /**
     * Its type depends on caseIndex: a NavHostController in cases 0 and 1, and a List of
     * ChatMessage otherwise. The other two fields are cast the same way, so the caller must pass
     * objects that match the intended case, or invoke fails with a ClassCastException.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public LobbyScreen(Object primary, Object secondary, Object tertiary, int caseIndex) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        String str;
        switch (this.caseIndex) {
            case 0:
                AnimatedContentScope composable = (AnimatedContentScope) p1;
                NavBackStackEntry it = (NavBackStackEntry) p2;
                ComposerImpl $composer = (ComposerImpl) p3;
                ((Number) p4).intValue();
                AuthViewModel authViewModel = (AuthViewModel) this.secondary;
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                $composer.startReplaceGroup(-895034656);
                NavHostController navController = (NavHostController) this.primary;
                boolean changedInstance = $composer.changedInstance(navController);
                Object rememberedValue = $composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changedInstance || rememberedValue == empty) {
                    rememberedValue = new NavCallbackLambda(navController, 0);
                    $composer.updateRememberedValue(rememberedValue);
                }
                Function0 onBack2 = (Function0) rememberedValue;
                $composer.end(false);
                $composer.startReplaceGroup(-895027459);
                // Both checks run because of the non-short-circuit or. A change to either the view
                // model or the nav controller rebuilds the login callback.
                boolean changedRemember0 = $composer.changed(authViewModel) | $composer.changedInstance(navController);
                Object rememberedValue2 = $composer.rememberedValue();
                if (changedRemember0 || rememberedValue2 == empty) {
                    rememberedValue2 = new CoreLambda(4, authViewModel, navController);
                    $composer.updateRememberedValue(rememberedValue2);
                }
                Function1 onLogin = (Function1) rememberedValue2;
                $composer.end(false);
                // The third field is used directly as a callback and is not remembered here, so
                // whoever built this object decides whether it stays stable.
                LobbyContent.show(onBack2, onLogin, (Function0) this.tertiary, null, $composer, 0);
                return Unit.INSTANCE;
                
            case 1:
                AnimatedContentScope composable2 = (AnimatedContentScope) p1;
                NavBackStackEntry it2 = (NavBackStackEntry) p2;
                ComposerImpl $composer2 = (ComposerImpl) p3;
                ((Number) p4).intValue();
                Session session = (Session) this.tertiary;
                AuthViewModel authViewModel2 = (AuthViewModel) this.secondary;
                Intrinsics.checkNotNullParameter(composable2, "$this$composable");
                Intrinsics.checkNotNullParameter(it2, "it");
                $composer2.startReplaceGroup(-894960889);
                NavHostController navController2 = (NavHostController) this.primary;
                boolean changedInstance3 = $composer2.changedInstance(navController2);
                Object rememberedValue3 = $composer2.rememberedValue();
                Object empty2 = Composer.Companion.getEmpty();
                if (changedInstance3 || rememberedValue3 == empty2) {
                    // Case 1 remembers two separate nav callbacks, indices 6 and 7, each in its
                    // own group. One goes to backHandler and the other to PresenceContent.show as
                    // its first argument.
                    rememberedValue3 = new NavCallbackLambda(navController2, 6);
                    $composer2.updateRememberedValue(rememberedValue3);
                }
                Function0 onBack4 = (Function0) rememberedValue3;
                $composer2.end(false);
                SuspendCallKt.backHandler(false, onBack4, $composer2, 0, 1);
                $composer2.startReplaceGroup(-894953673);
                boolean changedInstance4 = $composer2.changedInstance(navController2);
                Object rememberedValue4 = $composer2.rememberedValue();
                if (changedInstance4 || rememberedValue4 == empty2) {
                    rememberedValue4 = new NavCallbackLambda(navController2, 7);
                    $composer2.updateRememberedValue(rememberedValue4);
                }
                Function0 onBack5 = (Function0) rememberedValue4;
                $composer2.end(false);
                $composer2.startReplaceGroup(-894946551);
                boolean changedRemember02 = $composer2.changed(authViewModel2) | $composer2.changedInstance(session) | $composer2.changedInstance(navController2);
                Object rememberedValue5 = $composer2.rememberedValue();
                if (changedRemember02 || rememberedValue5 == empty2) {
                    // Rebuilt whenever the view model, session or nav controller changes. This
                    // handler differs from the one built in ExitConfirmDialog only in the
                    // PopUpToLambda index it passes.
                    rememberedValue5 = new LoginSuccessHandler(authViewModel2, session, navController2, 1);
                    $composer2.updateRememberedValue(rememberedValue5);
                }
                Function1 onLogin2 = (Function1) rememberedValue5;
                $composer2.end(false);
                PresenceContent.show(onBack5, onLogin2, null, $composer2, 0);
                return Unit.INSTANCE;
                
            default:
                LazyItemScope itemScope = (LazyItemScope) p1;
                Number num = (Number) p2;
                ComposerImpl $composer3 = (ComposerImpl) p3;
                // p4 carries change flags from the parent. Bits with mask 6 describe itemScope and
                // bits with mask 48 describe the index. When either pair is zero, the composer is
                // asked: 2 or 16 marks the value unchanged, and 4 or 32 marks it changed.
                int changedFlags = ((Number) p4).intValue();
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = ($composer3.changed(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    dirty |= $composer3.changed(num.intValue()) ? 32 : 16;
                }
                // The row is skipped only when (dirty & 147) equals 146: itemScope unchanged (2),
                // index unchanged (16), bit 128 set and bit 0 clear. For example, 128 | 2 | 16 =
                // 146 skips the row. A changed index gives 128 | 2 | 32 = 162, whose masked value
                // is 130, so the row is redrawn.
                if ($composer3.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    // The index comes from the lazy list and must lie within the message list's
                    // bounds, or get throws.
                    ChatMessage msg = (ChatMessage) ((List) this.primary).get(num.intValue());
                    $composer3.startReplaceGroup(-664572139);
                    // A message counts as the local user's only when its username equals the
                    // stored name exactly; a null on either side matches only another null.
                    boolean isSelf = Intrinsics.areEqual(msg.username, (String) this.secondary);
                    // The timestamp is passed to Date, so it is read as milliseconds since the
                    // epoch. The shared formatter turns it into the string passed as the row's
                    // third argument.
                    str = ((SimpleDateFormat) this.tertiary).format(new Date(msg.timestamp));
                    Intrinsics.checkNotNullExpressionValue(str, "format(...)");
                    GameSetupComposables.chatMessageRow(msg, isSelf, str, $composer3, 0);
                    $composer3.end(false);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
