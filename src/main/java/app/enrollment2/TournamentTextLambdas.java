/*
 * Five shared instances, chosen by index, each draw one fixed Spanish label when m is called.
 * Indexes 0 and 1 call x0_2.b with a value from oc.i0_2 or p1.j_2, a label, and a field of the
 * s0.e0_2 returned by composer.j(s0.f0_2.a). Indexes 2 to 4 pass a label to v3_2.b. Before
 * choosing a branch, m may call V() on the composer and draw nothing.
 */
package app.enrollment2;

import s0.a4_2;
import s0.v3_2;
import s0.x0_2;
import s0.z3_2;

public final class TournamentTextLambdas implements hc.n_2 {

    public static final TournamentTextLambdas BACK_BUTTON              = new TournamentTextLambdas(0);
    public static final TournamentTextLambdas REFRESH_BUTTON           = new TournamentTextLambdas(1);
    public static final TournamentTextLambdas ROOM_CODE_TITLE          = new TournamentTextLambdas(2);
    public static final TournamentTextLambdas ROOM_CODE_HINT           = new TournamentTextLambdas(3);
    public static final TournamentTextLambdas JOIN_BUTTON              = new TournamentTextLambdas(4);

    /**
     * Cases 0 to 3 match their own index, and every other value, not just 4, reaches the default
     * "Inscribirse al torneo" branch.
     */
    public final int index;
    public TournamentTextLambdas(int index) { this.index = index; }

    @Override
    public final Object m(Object p$composer, Object p$changed) {
        v0.q_2 $composer = (v0.q_2) p$composer;
        // The V() path is taken only when the low two bits of p$changed equal 2 and E() is true.
        // For example, a changed value of 6 (binary 110) gives 6 & 3 = 2 and defers to E(), while
        // a value of 1 gives 1 & 3 = 1 and always draws.
        boolean skip = ((((Number) p$changed).intValue() & 3) == 2) && $composer.E();
        if (skip) {
            $composer.V();
        } else switch (index) {
            case 0:
                x0_2.b(oc.i0_2.l0(), "Volver a la lista", null,
                        ((s0.e0_2) $composer.j(s0.f0_2.a)).q, $composer, 48, 4);
                break;
            case 1:
                x0_2.b(p1.j_2.t(), "Refrescar torneos", null,
                        ((s0.e0_2) $composer.j(s0.f0_2.a)).s, $composer, 48, 4);
                break;
            case 2:
                v3_2.b("Código de sala privada", null, 0L, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                break;
            case 3:
                v3_2.b("Ej: ABC123", null, 0L, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                break;
            default:
                // Unlike cases 2 and 3, this call passes a style read from composer.j(a4_2.a) in
                // place of null, and it ends with 131070 rather than 262142.
                v3_2.b("Inscribirse al torneo", null, 0L, 0L, null,
                        0L, null, 0L, 0, false, 0, 0,
                        ((z3_2) $composer.j(a4_2.a)).h, $composer, 6, 0, 131070);
                break;
        }
        return sb.b0_2.a;
    }
}
