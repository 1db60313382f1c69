/*
 * Performs one navigation action on a single controller, chosen by variant. Most variants navigate
 * to the lobby or to login with a NavOptionsAction built from a variant-specific int. One variant
 * goes to registration, one goes to the lobby only conditionally, and one updates whether back
 * handling is enabled. Every variant returns the shared unit value except the default, which
 * returns a new n4.z_2.
 */
package app.navigation;

import app.core.j0_2;

import java.util.Iterator;

public final class NavGraphSetup implements hc.a_2 {
    public final int variant;
    public final n4.y_2 navController;

    public NavGraphSetup(n4.y_2 navController, int variant) {
        this.variant = variant;
        this.navController = navController;
    }

    @Override
    public final Object d() {
        switch (this.variant) {
            case 0:
                {
                    n4.y_2 navController = this.navController;
                    // Navigation to the lobby happens only when n4.y_2.d(navController, "lobby",
                    // false) returns false; this variant alone uses j0_2(22) rather than a
                    // NavOptionsAction.
                    if (!n4.y_2.d(navController, "lobby", false)) {
                        navController.a("lobby", new j0_2(22));
                    }
                    return sb.b0_2.a;
                }
            case 1:
                {
                    // The NavOptionsAction int differs per variant: login is reached with 2, 17 or
                    // 16, and the lobby with 5, 7, 11 or 13.
                    NavOptionsAction options = new NavOptionsAction(2);
                    this.navController.a("login", options);
                    return sb.b0_2.a;
                }
            case 2:
                {
                    NavOptionsAction options = new NavOptionsAction(5);
                    this.navController.a("lobby", options);
                    return sb.b0_2.a;
                }
            case 3:
                {
                    NavOptionsAction options = new NavOptionsAction(7);
                    this.navController.a("lobby", options);
                    return sb.b0_2.a;
                }
            case 4:
                // Registration is the only destination opened through n4.y_2.b instead of through
                // a with options.
                n4.y_2.b(this.navController, "registro");
                return sb.b0_2.a;
            case 5:
                {
                    NavOptionsAction options = new NavOptionsAction(11);
                    this.navController.a("lobby", options);
                    return sb.b0_2.a;
                }
            case 6:
                {
                    NavOptionsAction options = new NavOptionsAction(13);
                    this.navController.a("lobby", options);
                    return sb.b0_2.a;
                }
            case 7:
                {
                    NavOptionsAction options = new NavOptionsAction(17);
                    this.navController.a("login", options);
                    return sb.b0_2.a;
                }
            case 8:
                {
                    NavOptionsAction options = new NavOptionsAction(16);
                    this.navController.a("login", options);
                    return sb.b0_2.a;
                }
            case 9:
                {
                    n4.y_2 navController = this.navController;
                    c.h0_2 backCallback = navController.f;
                    boolean enabled = false;
                    // Back handling is enabled only with more than one non-graph entry on the back stack
                    if (navController.g) {
                        tb.j_2 backStack = navController.b.f;
                        // An empty back stack counts as 0, which leaves back handling disabled.
                        int count;
                        if (backStack != null && backStack.isEmpty()) {
                            count = 0;
                        } else {
                            Iterator iterator = backStack.iterator();
                            count = 0;
                            while (iterator.hasNext()) {
                                // Only entries whose g is not an n4.v_2 are counted. The ++count <
                                // 0 test fires only if the int count wraps past Integer.MAX_VALUE,
                                // which ends in tb.n_2.V() and a thrown NullPointerException.
                                if (!(((n4.j_2) iterator.next()).g instanceof n4.v_2) && ++count < 0) {
                                    tb.n_2.V();
                                    throw null;
                                }
                            }
                        }
                        // Example: one n4.v_2 entry plus two other entries gives a count of 2 and
                        // enables the callback; one n4.v_2 entry plus one other gives 1 and keeps
                        // it disabled.
                        if (count > 1) {
                            enabled = true;
                        }
                    }
                    // The callback is set on every call, so it is disabled whenever
                    // navController.g is false, whatever the stack holds.
                    backCallback.d(enabled);
                    return sb.b0_2.a;
                }
            default:
                return new n4.z_2();
        }
    }
}
