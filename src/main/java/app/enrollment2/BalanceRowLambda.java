/*
 * Draws a column with the tournament's name, its entry cost and the user's balance, both in coins,
 * and adds a Spanish warning when canAfford is false. The three fields are fixed at construction
 * and read on each call of m. m takes the composer as its first argument and an int flag as its
 * second. When the flag's low two bits equal 2 and $composer.E() returns true, it calls V() and
 * draws nothing.
 */
package app.enrollment2;

import app.model.TournamentSummary;
import app.ui.compose2.TournamentComposables;
import s0.a4_2;
import s0.v3_2;
import s0.z3_2;
import u.h1_2;
import v0.k1_2;
import v0.u2_2;

public final class BalanceRowLambda
        implements hc.n_2 {

    public final TournamentSummary course;
    public final int                  balance;
    /**
     * When false, a 12-unit spacer and the warning text are appended after the balance row.
     */
    public final boolean              canAfford;

    public BalanceRowLambda(TournamentSummary course, int balance,
                            boolean canAfford) {
        this.course  = course;
        this.balance = balance;
        this.canAfford = canAfford;
    }

    @Override
    public final Object m(Object a0, Object a1) {
        v0.q_2 $composer = (v0.q_2) a0;
        // The flag is masked with 3, so only the value 2 in those bits, together with E()
        // returning true, takes the branch that draws nothing; the values 0, 1 and 3 always draw.
        if ((((Number) a1).intValue() & 3) == 2
                && $composer.E()) {
            $composer.V();
        } else {
            u.t_2 measurePolicy =
                    u.r_2.a(u.i_2.c, j1.c_2.r,
                            $composer, 0);
            int compositeKeyHash = Long.hashCode(
                    $composer.T);

            k1_2 compositionLocalMap =
                    $composer.l();
            j1.n_2 modifier = j1.n_2.a;
            j1.q_2 materializedModifier =
                    j1.a_2.c(modifier, $composer);

            j2.z_2 factory =
                    j2.e_2.b;
            // The container is opened here: a true $composer.S makes it call k with the factory,
            // otherwise o0. The G, y and C calls below then take the measure policy, local map,
            // key hash and modifier computed above, all before any child text is emitted.
            $composer.e0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.o0();
            }
            v0.r_2.G(j2.e_2.e, measurePolicy,
                    $composer);
            v0.r_2.G(j2.e_2.d, compositionLocalMap,
                    $composer);
            v0.r_2.y($composer,
                    compositeKeyHash,
                    j2.e_2.f);
            v0.r_2.C($composer,
                    j2.e_2.g);
            v0.r_2.G(j2.e_2.c,
                    materializedModifier,
                    $composer);
            String text = course.name;

            u2_2 localTypography = a4_2.a;
            u2.o0 titleStyle =
                    ((z3_2) $composer.j(
                            localTypography)).i;
            u2_2 localColors = s0.f0_2.a;

            v3_2.b(text, null,
                    ((s0.e0_2) $composer.j(
                            localColors)).q, 0L,
                    y2.r_2.l, 0L, null, 0L, 0,
                    false, 0, 0, titleStyle, $composer, 1572864, 0, 131002);
            // The same 12-unit gap comes before the entry row and, when the balance is short,
            // before the warning; the gap between the entry and balance rows is 6.
            float gap = 12;
            u.c_2.d(
                    h1_2.f(modifier, gap), $composer);
            // Both info rows append the literal suffix " monedas" to the number, so an entry of 50
            // is shown as "50 monedas".
            TournamentComposables.drawInfoRow(
                    "Entrada",
                    course.entryCoins
                            + " monedas", $composer, 6);
            u.c_2.d(
                    h1_2.f(modifier, 6), $composer);
            TournamentComposables.drawInfoRow(
                    "Tu saldo",
                    balance
                            + " monedas", $composer, 6);
            // b0 is called with this fixed key on both paths, and the p(false) below also runs on
            // both paths, so the calls stay paired whatever canAfford is.
            $composer.b0(-2011197250);
            if (!canAfford) {
                u.c_2.d(
                        h1_2.f(modifier, gap),
                        $composer);
                u2.o0 errorStyle =
                        ((z3_2) $composer.j(
                                localTypography)).l;
                v3_2.b("No te alcanza el saldo para inscribirte.",
                        null,
                        ((s0.e0_2) $composer.j(
                                localColors)).w,
                        0L, null,
                        0L, null, 0L, 0, false, 0, 0,
                        errorStyle,
                        $composer, 6, 0, 131066);
            }
            // The two closing calls run in a set order: p(false) after the optional warning, then
            // p(true) after all of the container's children.
            $composer.p(false);
            $composer.p(true);
        }
        return sb.b0_2.a;
    }
}
