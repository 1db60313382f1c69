/*
 * Draws one of two list-based labels in a composition, picked by the variant passed to the
 * constructor: a rounded, nearly opaque banner saying which player passed, or a title naming a
 * tournament round. Both read roundList and turnIndex. The banner treats turnIndex as a position
 * in the list, while the title treats it as a round number.
 */
package app.ui.dialog;

import app.model.TournamentMatchup;
import app.ui.compose.RoundStrings;
import app.ui.compose2.RoundTitleText;
import h2.o0;
import java.util.List;
import s0.a4_2;
import s0.e0_2;
import s0.f0_2;
import s0.m2;
import s0.n2_2;
import s0.v3_2;
import s0.z3_2;
import sb.b0_2;
import v0.k1_2;
import v0.u2_2;

public final class TurnLabelContent implements hc.o_2 {
    // 0: "passed turn" banner; 1: round header of a lazy list.
    public final int variant;
    public final List roundList;
    public final int turnIndex;

    @Override
    public final Object l(Object scope, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                v0.q_2 composer = (v0.q_2) composerArg;
                u2_2 shapesLocal = n2_2.a;
                a0.d_2 shape = ((m2) composer.j(shapesLocal)).b;
                j1.q_2 clipped = n1.g_2.b(j1.n_2.a, shape);
                u2_2 colorsLocal = f0_2.a;
                j1.q_2 padded = u.c_2.p(p.n_2.e(clipped, q1.t_2.c(0.95F, ((e0_2) composer.j(colorsLocal)).p), ((m2) composer.j(shapesLocal)).b), 16, 8);
                o0 measurePolicy = u.m_2.d(j1.c_2.f, false);
                int hashCode = Long.hashCode(composer.T);
                k1_2 localMap = composer.l();
                j1.q_2 materialized = j1.a_2.c(padded, composer);
                j2.z_2 constructor = j2.e_2.b;
                // Emit the Box layout node and apply its policy, locals and modifier.
                composer.e0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.o0();
                }
                v0.r_2.G(j2.e_2.e, measurePolicy, composer);
                v0.r_2.G(j2.e_2.d, localMap, composer);
                v0.r_2.y(composer, hashCode, j2.e_2.f);
                v0.r_2.C(composer, j2.e_2.g);
                v0.r_2.G(j2.e_2.c, materialized, composer);
                // An index outside the list, including a negative one or any index into an empty
                // list, falls back to "Oponente" instead of throwing.
                int i = this.turnIndex;
                List list = this.roundList;
                Object playerName = "Oponente";
                if (i >= 0 && i < list.size()) {
                    playerName = list.get(i);
                }
                v3_2.b(playerName + " pas\u00f3 turno", null, ((e0_2) composer.j(colorsLocal)).q, 0L, null, 0L, new f3.k_2(3), 0L, 0, false, 0, 0, ((z3_2) composer.j(a4_2.a)).h, composer, 0, 0, 130042);
                composer.p(true);
                return b0_2.a;
            default:
                v0.q_2 composer2 = (v0.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // When the changed bits masked with 17 equal 16 and composer2.E() returns true,
                // the body is skipped and composer2.V() is called instead; any other combination
                // redraws the title.
                if ((changed & 17) != 16 || !composer2.E()) {
                    List list2 = this.roundList;
                    int firstRound = ((TournamentMatchup) tb.m_2.n0(list2)).round;
                    // The element tb.m_2.n0 picks from roundList supplies the reference round, and
                    // its distance from turnIndex selects the text: 0 gives Final, 1 Semifinal, 2
                    // Cuartos de final, 3 Octavos de final, and anything else a "Ronda " label
                    // built from that reference round. For a reference round of 5 and a turnIndex
                    // of 7, the distance is 2, giving "Cuartos de final".
                    int roundsFromFirst = this.turnIndex - firstRound;
                    RoundTitleText.show(roundsFromFirst != 0 ? roundsFromFirst != 1 ? roundsFromFirst != 2 ? roundsFromFirst != 3 ? RoundStrings.format("Ronda ", firstRound) : "Octavos de final" : "Cuartos de final" : "Semifinal" : "Final", list2.size(), composer2, 0);
                } else {
                    composer2.V();
                }
                return b0_2.a;
        }
    }

    public TurnLabelContent(List roundList, int turnIndex, int variant) {
        this.variant = variant;
        this.roundList = roundList;
        this.turnIndex = turnIndex;
    }
}
