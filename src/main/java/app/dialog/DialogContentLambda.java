package app.dialog;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content that NavHost hands to an entry's LocalOwnersProvider (navigation-compose's NavHost, the lambda
 * {@code NavHostKt$NavHost$32$1}), as the first commit's R8 copy of that code (MatchScreenContent's default mode)
 * builds it: the destination's content for the entry, in the AnimatedContent's scope.
 */
public final class DialogContentLambda implements Function2<Composer, Integer, Unit> {
    private final NavBackStackEntry entry;
    private final AnimatedContentScope scope;

    public DialogContentLambda(NavBackStackEntry entry, AnimatedContentScope scope) {
        this.entry = entry;
        this.scope = scope;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ((ComposeNavigator.Destination) entry.getDestination()).getContent$navigation_compose_release()
                    .invoke(scope, entry, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
