/*
 * Draws a canceled-match notice from the stored bet, player list and two flags, then returns
 * b0_2.a. m receives the composer and an int of flags, and either skips all drawing or emits one
 * column holding an icon box, a title, a message card, a result box and a lobby button. Every
 * nested container follows the same call order: read the composer hash and locals, materialize its
 * modifier, open with e0, create via k(factory) or reuse via o0 depending on composer.S, apply
 * policy, locals, hash and modifier, then close with p(true). The message, result text and colors
 * change with lost, leftVoluntarily, the player count and bet.
 */
package app.help;

import app.ui.compose.StringConcat;
import app.ui.compose2.Buttons;

import h2.o0;

import j2.z_2;

import java.util.List;

import od.s_2;

import s0.a2_2;
import s0.v3_2;
import s0.x0_2;

import sb.b0_2;

import u.h1_2;
import u.r_2;
import u.t_2;

import v0.k1_2;

public final class CanceledMatchScreen implements hc.n_2 {
    public final int bet;
    public final boolean leftVoluntarily;
    public final boolean lost;
    public final hc.a_2 onLobby;
    public final List<String> players;

    /**
     * Stores the players list reference as passed, so m sees the list's current size and first
     * entry each time it runs.
     */
    public CanceledMatchScreen(int bet, hc.a_2 onLobby, List<String> players, boolean lost, boolean leftVoluntarily) {
        this.lost = lost;
        this.onLobby = onLobby;
        this.players = players;
        this.leftVoluntarily = leftVoluntarily;
        this.bet = bet;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        v0.q_2 composer = (v0.q_2) obj;
        // Drawing is skipped only when the low two flag bits equal 2 and composer.E() returns
        // true; any other combination redraws everything below.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
            j1.n_2 modifier = j1.n_2.a;
            j1.q_2 background = p.n_2.e(n1.g_2.b(h1_2.d(modifier, 1.0f), a2_2.i(composer).e), a2_2.h(composer).p, a2_2.i(composer).e);
            j1.q_2 bordered = p.n_2.g(background, 1, a2_2.h(composer).B, a2_2.i(composer).e);
            j1.q_2 padded = u.c_2.o(bordered, 24);
            t_2 columnPolicy = r_2.a(u.i_2.c, j1.c_2.s, composer, 48);
            // The hash and locals are read before e0 opens the node, so they describe the position
            // of the node about to be emitted.
            int hash = Long.hashCode(composer.T);
            k1_2 locals = composer.l();
            j1.q_2 materialized = j1.a_2.c(padded, composer);
            j2.f_2.c.getClass();
            z_2 factory = j2.e_2.b;
            composer.e0();
            // When composer.S is set a new node is built from factory; otherwise o0 keeps the
            // existing one, and the setters below update it.
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            j2.d_2 setMeasurePolicy = j2.e_2.e;
            v0.r_2.G(setMeasurePolicy, columnPolicy, composer);
            j2.d_2 setLocals = j2.e_2.d;
            v0.r_2.G(setLocals, locals, composer);
            Integer hashValue = hash;
            j2.d_2 setHash = j2.e_2.f;
            v0.r_2.y(composer, hashValue, setHash);
            j2.c_2 applyHash = j2.e_2.g;
            v0.r_2.C(composer, applyHash);
            j2.d_2 setModifier = j2.e_2.c;
            v0.r_2.G(setModifier, materialized, composer);
            j1.q_2 iconSize = h1_2.j(modifier, 64);
            a0.d_2 iconShape = a0.e_2.a;
            j1.q_2 iconBackground = p.n_2.e(n1.g_2.b(iconSize, iconShape), a2_2.h(composer).y, iconShape);
            o0 iconBoxPolicy = u.m_2.d(j1.c_2.j, false);
            int hash2 = Long.hashCode(composer.T);
            k1_2 locals2 = composer.l();
            j1.q_2 materialized2 = j1.a_2.c(iconBackground, composer);
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            v0.r_2.G(setMeasurePolicy, iconBoxPolicy, composer);
            v0.r_2.G(setLocals, locals2, composer);
            // Applies the hash using the same setHash and applyHash pair as the outer column, in
            // one call.
            b2.a_2.s(hash2, composer, setHash, composer, applyHash);
            v0.r_2.G(setModifier, materialized2, composer);
            w1.f_2 icon = s_2.A();
            long iconTint = a2_2.h(composer).w;
            x0_2.b(icon, null, h1_2.j(modifier, 34), iconTint, composer, 432, 0);
            // Closing the icon box here makes the following spacer and title siblings of it inside
            // the outer column, not its children.
            composer.p(true);
            u.c_2.d(h1_2.f(modifier, 20), composer);
            u2.o0 titleStyle = a2_2.j(composer).g;
            v3_2.b("PARTIDA CANCELADA", null, a2_2.h(composer).q, 0L, null, 0L, new f3.k_2(3), 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 130042);
            u.c_2.d(h1_2.f(modifier, 16), composer);
            j1.q_2 card = u.c_2.p(p.n_2.g(p.n_2.e(n1.g_2.b(h1_2.d(modifier, 1.0f), a2_2.i(composer).c), a2_2.h(composer).r, a2_2.i(composer).c), 1, a2_2.h(composer).B, a2_2.i(composer).c), 16, 14);
            j1.h boxAlignment = j1.c_2.f;
            o0 cardPolicy = u.m_2.d(boxAlignment, false);
            int hash3 = Long.hashCode(composer.T);
            k1_2 locals3 = composer.l();
            j1.q_2 materialized3 = j1.a_2.c(card, composer);
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            v0.r_2.G(setMeasurePolicy, cardPolicy, composer);
            v0.r_2.G(setLocals, locals3, composer);
            b2.a_2.s(hash3, composer, setHash, composer, applyHash);
            v0.r_2.G(setModifier, materialized3, composer);
            j1.q_2 messageWidth = h1_2.d(modifier, 1.0f);
            t_2 messagePolicy = r_2.a(u.i_2.g(6), j1.c_2.s, composer, 54);
            int hash4 = Long.hashCode(composer.T);
            k1_2 locals4 = composer.l();
            j1.q_2 materialized4 = j1.a_2.c(messageWidth, composer);
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            v0.r_2.G(setMeasurePolicy, messagePolicy, composer);
            v0.r_2.G(setLocals, locals4, composer);
            b2.a_2.s(hash4, composer, setHash, composer, applyHash);
            v0.r_2.G(setModifier, materialized4, composer);
            // Both verb pairs follow leftVoluntarily: true gives the "left" wording, false the
            // "disconnected" wording.
            boolean left = this.leftVoluntarily;
            String str = left ? "sali\u00f3" : "se desconect\u00f3";
            String str2 = left ? "saliste" : "te desconectaste";
            // Cases are checked in order, so lost only matters with exactly one player. A player
            // list with one entry P1, lost false and left true gives "P1 salió de la partida.";
            // the same list with lost true gives "Tú saliste de la partida."; two or more players
            // give the "Varios jugadores" line even when lost; an empty list gives "La partida se
            // canceló." regardless of flags.
            String message = (this.lost && this.players.size() == 1) ? StringConcat.concat("T\u00fa ", str2, " de la partida.") : this.players.size() == 1 ? this.players.get(0) + " " + str + " de la partida." : this.players.size() > 1 ? StringConcat.concat("Varios jugadores se ", left ? "salieron" : "desconectaron", " de la partida.") : "La partida se cancel\u00f3.";
            u2.o0 messageStyle = a2_2.j(composer).i;
            v3_2.b(message, null, a2_2.h(composer).q, 0L, null, 0L, new f3.k_2(3), 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 130042);
            u2.o0 noteStyle = a2_2.j(composer).k;
            v3_2.b("La partida no puede continuar.", null, a2_2.h(composer).s, 0L, null, 0L, new f3.k_2(3), 0L, 0, false, 0, 0, noteStyle, composer, 6, 0, 130042);
            // The first p(true) closes the message column, the second closes the card box,
            // returning to the outer column before the spacer.
            composer.p(true);
            composer.p(true);
            u.c_2.d(h1_2.f(modifier, 12), composer);
            j1.q_2 resultClip = n1.g_2.b(h1_2.d(modifier, 1.0f), a2_2.i(composer).c);
            long resultBackground;
            if (this.lost) {
                // Each branch opens its own keyed group with a distinct key and closes it with
                // p(false) before continuing, so the composer sees a different group depending on
                // lost.
                composer.b0(-1546193388);
                resultBackground = a2_2.h(composer).y;
                composer.p(false);
            } else {
                composer.b0(-1546190249);
                resultBackground = a2_2.h(composer).l;
                composer.p(false);
            }
            j1.q_2 resultFilled = p.n_2.e(resultClip, resultBackground, a2_2.i(composer).c);
            long resultBorder;
            if (this.lost) {
                composer.b0(-1546181128);
                // The border uses the same color as the result text in each branch, passed through
                // q1.t_2.c with 0.4f.
                resultBorder = q1.t_2.c(0.4f, a2_2.h(composer).w);
                composer.p(false);
            } else {
                composer.b0(-1546177576);
                resultBorder = q1.t_2.c(0.4f, a2_2.h(composer).j);
                composer.p(false);
            }
            j1.q_2 resultBox = u.c_2.p(p.n_2.g(resultFilled, 1, resultBorder, a2_2.i(composer).c), 16, 12);
            o0 resultPolicy = u.m_2.d(boxAlignment, false);
            int hash5 = Long.hashCode(composer.T);
            k1_2 locals5 = composer.l();
            j1.q_2 materialized5 = j1.a_2.c(resultBox, composer);
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            v0.r_2.G(setMeasurePolicy, resultPolicy, composer);
            v0.r_2.G(setLocals, locals5, composer);
            b2.a_2.s(hash5, composer, setHash, composer, applyHash);
            v0.r_2.G(setModifier, materialized5, composer);
            // The bet is inserted as stored; bet 50 with lost true gives "❌ Perdiste tu apuesta
            // (50 monedas)". When lost is false the bet is not shown at all.
            String result = this.lost ? StringConcat.concat("\u274c Perdiste tu apuesta (", this.bet, " monedas)") : "\u2705 Tu saldo qued\u00f3 intacto (no perdiste nada)";
            u2.o0 resultStyle = a2_2.j(composer).k;
            long resultColor;
            if (this.lost) {
                composer.b0(1867761546);
                resultColor = a2_2.h(composer).w;
                composer.p(false);
            } else {
                composer.b0(1867764141);
                resultColor = a2_2.h(composer).j;
                composer.p(false);
            }
            v3_2.b(result, h1_2.d(modifier, 1.0f), resultColor, 0L, null, 0L, new f3.k_2(3), 0L, 0, false, 0, 0, resultStyle, composer, 48, 0, 130040);
            // Closes the result box so the spacer and button below stay in the outer column.
            composer.p(true);
            u.c_2.d(h1_2.f(modifier, 24), composer);
            j1.q_2 buttonWidth = h1_2.d(modifier, 1.0f);
            Buttons.LabeledButton("SALIR AL LOBBY", this.onLobby, buttonWidth, false, false, null, composer, 390, 56);
            // Closes the outer column opened at the top; without it the open and close calls on
            // composer would not balance.
            composer.p(true);
            return b0_2.a;
        }
        // The skip path calls only V, emitting no nodes, and returns the same b0_2.a as the
        // drawing path.
        composer.V();
        return b0_2.a;
    }
}
