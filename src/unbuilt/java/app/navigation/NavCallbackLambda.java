/*
 * One navigation callback whose behaviour is fixed by an integer variant given at construction,
 * with every branch acting on the same NavController. Variants 0 to 7 navigate to login, lobby or
 * registro: 0 and 1 pass MultiLambda options, 4 calls navigateClear, and the rest pass
 * PopUpToLambda options that pop up to an earlier route. Variant 8 recomputes a shared boolean
 * state from the controller's graph entries. Any other variant null-checks the controller's
 * context and navigator provider and returns a new NavInflater. Variants 0 to 8 return Unit.
 */
package app.navigation;

import android.content.Context;

import app.core.MultiLambda;

import b.MutableBooleanState;

import d8.Unit;

import e8.CollectionsKt;
import e8.EntryList;

import r8.NullaryAction;

import s8.Intrinsics;

import ui.navigation.ComposeDestination;
import ui.navigation.NavController;
import ui.navigation.NavInflater;
import ui.navigation.NavItem;
import ui.navigation.NavigatorProvider;

import java.util.Iterator;

public final class NavCallbackLambda implements NullaryAction {
    public final int variant;
    public final NavController navigator;

    public NavCallbackLambda(NavController navController, int variant) {
        this.variant = variant;
        this.navigator = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                MultiLambda multiLambda = new MultiLambda(26);
                this.navigator.navigate("login", multiLambda);
                return Unit.INSTANCE;
            case 1:
                MultiLambda multiLambda2 = new MultiLambda(29);
                this.navigator.navigate("lobby", multiLambda2);
                return Unit.INSTANCE;
            case 2:
                // PopUpToLambda(1) pops up to lobby and, through its inner PopUpToLambda(2), marks
                // that pop inclusive before the new lobby is shown.
                PopUpToLambda popUpToLambda = new PopUpToLambda(1);
                this.navigator.navigate("lobby", popUpToLambda);
                return Unit.INSTANCE;
            case 3:
                // PopUpToLambda(3) is the same inclusive pop to lobby, using inner step 4.
                PopUpToLambda popUpToLambda2 = new PopUpToLambda(3);
                this.navigator.navigate("lobby", popUpToLambda2);
                return Unit.INSTANCE;
            case 4:
                NavController.navigateClear(this.navigator, "registro");
                return Unit.INSTANCE;
            case 5:
                // PopUpToLambda(7) also pops lobby inclusively, through inner step 8.
                PopUpToLambda popUpToLambda3 = new PopUpToLambda(7);
                this.navigator.navigate("lobby", popUpToLambda3);
                return Unit.INSTANCE;
            case 6:
                // PopUpToLambda(10) pops registro inclusively (inner step 13) before login;
                // variant 7 does the same through PopUpToLambda(9) and inner step 12.
                PopUpToLambda popUpToLambda4 = new PopUpToLambda(10);
                this.navigator.navigate("login", popUpToLambda4);
                return Unit.INSTANCE;
            case 7:
                PopUpToLambda popUpToLambda5 = new PopUpToLambda(9);
                this.navigator.navigate("login", popUpToLambda5);
                return Unit.INSTANCE;
            case 8: {
                NavController navController = this.navigator;
                MutableBooleanState mutableBooleanState = navController.hasMultiple;
                // When the controller is not enabled, counting is skipped and the state is set to
                // false.
                boolean enabled = navController.enabled;
                boolean hasMultiple = false;
                if (enabled) {
                    // Counts the entries whose destination is not a ComposeDestination.
                    EntryList entries = navController.graph.entries;
                    int count;
                    if (entries != null && entries.isEmpty()) {
                        count = 0;
                    } else {
                        Iterator iterator = entries.iterator();
                        count = 0;
                        while (iterator.hasNext()) {
                            // The pre-increment guard throws through throwCountOverflow if the
                            // count wraps past Integer.MAX_VALUE.
                            if (!(((NavItem) iterator.next()).destination instanceof ComposeDestination) && ++count < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // Example: one ComposeDestination entry and two other entries give count 2, so
                    // the state becomes true; a single non-Compose entry leaves it false.
                    if (count > 1) {
                        hasMultiple = true;
                    }
                }
                mutableBooleanState.setValue(hasMultiple);
                return Unit.INSTANCE;
            }
            default: {
                NavController navController2 = this.navigator;
                Context context = navController2.context;
                NavigatorProvider navigatorProvider = navController2.graph.navigatorProvider;
                // Both values must be non-null before an inflater is returned; a null fails here.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(navigatorProvider, "navigatorProvider");
                return new NavInflater();
            }
        }
    }
}
