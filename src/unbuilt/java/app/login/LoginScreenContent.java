/*
 * Two-argument callback that draws LoginLayout.content from fifteen values captured at
 * construction, treating the first argument as the Composer; it always returns Unit.
 */
package app.login;

import core.Unit;

import java.util.List;

import app.lobby.Usuario;

import functions.BinaryAction;
import functions.NullaryAction;
import functions.QuinaryAction;
import functions.UnaryAction;

import app.game.presence.PresenceViewModel;
import app.game.presence.GameViewModel;

import app.screens.LoginLayout;

import app.lobby.LoginFormState;

import runtime.Composer;
import runtime.ComposerKt;

public final class LoginScreenContent implements BinaryAction {
    public final Usuario usuario;
    public final PresenceViewModel presenceViewModel;
    public final NullaryAction onBack;
    public final NullaryAction onSettings;
    /**
     * The practice and online QuinaryActions sit in separate positions, practice first; swapping
     * them would still type-check, so keep both positions matched with LoginLayout.content.
     */
    public final QuinaryAction onStartPractice;
    public final UnaryAction onSelect;
    public final boolean loading;
    public final String title;
    public final List items;
    public final boolean expanded;
    public final String message;
    public final NullaryAction onRetry;
    public final QuinaryAction onStartOnline;
    public final GameViewModel gameViewModel;
    public final LoginFormState loginFormState;

    /**
     * Parameters map to fields in the same order. Several share a type (three NullaryActions, two
     * QuinaryActions, two booleans, two Strings), so the compiler will not catch a swapped
     * argument; keep this order matched with the field list and the call below.
     */
    public LoginScreenContent(Usuario usuario, PresenceViewModel presenceViewModel, NullaryAction nullaryAction, NullaryAction nullaryAction2, QuinaryAction quinaryAction, UnaryAction unaryAction, boolean z, String str, List list, boolean z2, String str2, NullaryAction nullaryAction3, QuinaryAction quinaryAction2, GameViewModel gameViewModel, LoginFormState loginFormState, int i) {
        this.usuario = usuario;
        this.presenceViewModel = presenceViewModel;
        this.onBack = nullaryAction;
        this.onSettings = nullaryAction2;
        this.onStartPractice = quinaryAction;
        this.onSelect = unaryAction;
        this.loading = z;
        this.title = str;
        this.items = list;
        this.expanded = z2;
        this.message = str2;
        this.onRetry = nullaryAction3;
        this.onStartOnline = quinaryAction2;
        this.gameViewModel = gameViewModel;
        this.loginFormState = loginFormState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Every field goes to LoginLayout.content once, in declaration order, followed by the
        // composer and flags from ComposerKt.updateChangedFlags(1).
        LoginLayout.content(this.usuario, this.presenceViewModel, this.onBack, this.onSettings, this.onStartPractice, this.onSelect, this.loading, this.title, this.items, this.expanded, this.message, this.onRetry, this.onStartOnline, this.gameViewModel, this.loginFormState, composer, ComposerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
