/*
 * Renders a navigation destination that pairs a login screen with an exit confirmation dialog. A
 * remembered boolean state controls the dialog, and the back handler and the dialog's cancel
 * button each receive callbacks built over that state. The confirm button gets a
 * DismissDialogAction that hides the dialog before calling onExit. The login screen is drawn
 * through ExitDialogs.show, with a back callback bound to the nav controller and a
 * LoginSuccessHandler that records the user, ends the session and opens the lobby. Each callback
 * is remembered and rebuilt only when an object it captures changes.
 */
package app.navigation;

import account.AuthViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.core.DialogStateLambda;

import app.game.presence.Session;

import auth.ConfirmDialogKt;

import common.SuspendCallKt;

import composeutil.ComposeStateKt;

import start.ExitDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ExitConfirmDialog implements Function4 {
    public final Function0 onExit;
    public final NavHostController navController;
    public final AuthViewModel authViewModel;
    public final Session session;

    public ExitConfirmDialog(Function0 onExit, NavHostController navController, AuthViewModel authViewModel, Session session) {
        this.onExit = onExit;
        this.navController = navController;
        this.authViewModel = authViewModel;
        this.session = session;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        AnimatedContentScope composable = (AnimatedContentScope) p1;
        NavBackStackEntry it = (NavBackStackEntry) p2;
        ComposerImpl $composer = (ComposerImpl) p3;
        ((Number) p4).intValue();
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        // The visibility state is remembered once in this slot and starts false, so the dialog is
        // hidden on first display and its value survives recomposition.
        $composer.startReplaceGroup(-895008861);
        Object rememberedValue = $composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (rememberedValue == empty) {
            rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
            $composer.updateRememberedValue(rememberedValue);
        }
        MutableState dialogVisible$delegate = (MutableState) rememberedValue;
        // The dismiss callback captures only the state object, whose identity stays fixed for the
        // life of the slot, so it is created once and not keyed on any input.
        Object onDismiss = ComposeStateKt.nextRememberedValue(-895006917, $composer, false);
        if (onDismiss == empty) {
            onDismiss = new DialogStateLambda(dialogVisible$delegate, 3);
            $composer.updateRememberedValue(onDismiss);
        }
        Function0 onDismiss2 = (Function0) onDismiss;
        $composer.end(false);
        // Because the callback is remembered, backHandler receives the same instance on every
        // recomposition.
        SuspendCallKt.backHandler(false, onDismiss2, $composer, 48, 1);
        // This group is opened and closed whether or not the dialog is visible, so the groups that
        // follow keep stable slot positions when the dialog appears or disappears.
        $composer.startReplaceGroup(-895004030);
        if ((Boolean) dialogVisible$delegate.getValue()) {
            $composer.startReplaceGroup(-894992427);
            Function0 onExit = this.onExit;
            // The confirm action is rebuilt when onExit changes, so a new exit callback from the
            // caller is never hidden behind a stale remembered one.
            boolean changed = $composer.changed(onExit);
            Object rememberedValue3 = $composer.rememberedValue();
            if (changed || rememberedValue3 == empty) {
                rememberedValue3 = new DismissDialogAction(onExit, dialogVisible$delegate, 0);
                $composer.updateRememberedValue(rememberedValue3);
            }
            Function0 onConfirm = (Function0) rememberedValue3;
            Object onCancel = ComposeStateKt.nextRememberedValue(-894987508, $composer, false);
            if (onCancel == empty) {
                onCancel = new DialogStateLambda(dialogVisible$delegate, 4);
                $composer.updateRememberedValue(onCancel);
            }
            Function0 onCancel2 = (Function0) onCancel;
            $composer.end(false);
            // The title, message and button labels are fixed strings; only the two callbacks vary
            // between calls.
            ConfirmDialogKt.show("¿Salir de TelriVel?", "Todavía no iniciaste sesión. Vas a tener que volver a ingresar tus datos.", "Sí, salir", "Cancelar", onConfirm, onCancel2, $composer, 200118);
        }
        $composer.end(false);
        $composer.startReplaceGroup(-894982186);
        NavHostController navController = this.navController;
        boolean changedInstance = $composer.changedInstance(navController);
        Object onBack = $composer.rememberedValue();
        if (changedInstance || onBack == empty) {
            onBack = new NavCallbackLambda(navController, 4);
            $composer.updateRememberedValue(onBack);
        }
        Function0 onBack2 = (Function0) onBack;
        $composer.end(false);
        $composer.startReplaceGroup(-894978167);
        AuthViewModel authViewModel = this.authViewModel;
        boolean changedRemember0 = $composer.changed(authViewModel);
        Session session = this.session;
        // The three checks are combined with a non-short-circuit or, so all of them always run; a
        // change to the view model, the session or the nav controller rebuilds the login handler.
        boolean changedRemember02 = changedRemember0 | $composer.changedInstance(session) | $composer.changedInstance(navController);
        Object onLogin = $composer.rememberedValue();
        if (changedRemember02 || onLogin == empty) {
            onLogin = new LoginSuccessHandler(authViewModel, session, navController, 0);
            $composer.updateRememberedValue(onLogin);
        }
        Function1 onLogin2 = (Function1) onLogin;
        $composer.end(false);
        ExitDialogs.show(onBack2, onLogin2, null, $composer, 0);
        return Unit.INSTANCE;
    }
}
