/*
 * Two-argument callback that draws one of two button composables from a stored click action,
 * dismiss action and LobbyViewModel. The first argument is taken as the Composer, kind picks which
 * composable runs, and the result is always Unit.
 */
package app.login;

import app.actions.LoginActions;
import app.lobby.LobbyViewModel;
import app.screens.LoginComponents;

import core.Unit;

import functions.BinaryAction;
import functions.NullaryAction;
import functions.UnaryAction;

import runtime.Composer;
import runtime.ComposerKt;

public final class ComposableActionWrapper implements BinaryAction {
    public final int kind;
    public final NullaryAction onClick;

    public ComposableActionWrapper(NullaryAction nullaryAction, UnaryAction unaryAction, LobbyViewModel lobbyViewModel, int size, int kind) {
        this.kind = kind;
        this.onClick = nullaryAction;
        this.onDismiss = unaryAction;
        this.state = lobbyViewModel;
    }

    public final LobbyViewModel state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Kind 0 draws LoginActions.ActionButtonRow, and every other kind draws
        // LoginComponents.ActionButtonContent, both with the same three stored values and flags
        // derived from 1.
        switch (kind) {
            case 0:
                LoginActions.ActionButtonRow(onClick, onDismiss, state, composer, ComposerKt.updateChangedFlags(1));
                break;
            default:
                LoginComponents.ActionButtonContent(onClick, onDismiss, state, composer, ComposerKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }

    public final UnaryAction onDismiss;
}
