/*
 * Draws the end-of-round panel inside the common game screen scope. The panel appears when a
 * finished hand is present and no EstadoPartida value is set. It shows a title, a winner line, two
 * score rows, a goal label and a continue action. Hand, match and history data come from
 * MutableState values read on each pass, while the rival's name, points, goal and host flag are
 * fixed at construction. The continue action is stored in the composer and rebuilt only when the
 * host flag or the view model changes.
 */
package app.game.ui;

import androidx.compose.runtime.MutableState;

import app.coins.ScoreRow;
import app.domino.model.EstadoMano;
import app.domino.model.EstadoPartida;
import app.lobby.LobbyViewModel;
import app.navigation.RoomJoinAction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PantallaJuegoComunContent implements Function3 {
    public final MutableState fichaState;
    public final int ganadorIndex;
    public final boolean hostWaiting;
    public final String nombreRival;
    public final int puntosRival;
    public final int puntosTu;
    public final MutableState rivalScoreState;
    public final MutableState rondaState;
    public final int rondasTu;
    public final MutableState tuScoreState;
    public final int meta;
    public final LobbyViewModel viewModel;

    public PantallaJuegoComunContent(MutableState mutableState, int i, String str, int i2, int i3, int i4, int i5, boolean z, LobbyViewModel lobbyViewModel, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.fichaState = mutableState;
        this.ganadorIndex = i;
        this.nombreRival = str;
        this.puntosTu = i2;
        this.puntosRival = i3;
        this.rondasTu = i4;
        this.meta = i5;
        this.hostWaiting = z;
        this.viewModel = lobbyViewModel;
        this.tuScoreState = mutableState2;
        this.rivalScoreState = mutableState3;
        this.rondaState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        t.r_2 juegoComunScope = (t.r_2) obj;
        u0.p_2 composer = (u0.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(juegoComunScope, "$this$PantallaJuegoComun");
        // When bits 6 are clear, the flags first gain 4 or 2 depending on composer.f for the
        // scope. The body is skipped only when the masked flags equal 18 and composer.E() returns
        // true, and in that case composer.V() is called instead. Example: flags 0 with f true
        // become 4, and 4 & 0x13 is 0, not 18, so the body runs.
        if ((((intValue & 6) == 0 ? intValue | (composer.f(juegoComunScope) ? 4 : 2) : intValue) & 0x13) != 18 || !composer.E()) {
            EstadoMano estadoMano = (EstadoMano) this.fichaState.getValue();
            // With no EstadoMano value, neither a0 nor p is called, and the method returns Unit
            // without drawing anything.
            if (estadoMano != null) {
                int i = estadoMano.puntosGanados;
                int i2 = estadoMano.indiceGanador;
                composer.a0(999348591);
                // Once the EstadoPartida state holds a value, nothing is drawn between a0 and
                // p(false).
                if (((EstadoPartida) this.tuScoreState.getValue()) == null) {
                    i1.q_2 modifier = juegoComunScope.a(i1.n_2.a, i1.c_2.j);
                    // Remembered continue action, recreated when the host flag or the view model changes
                    composer.a0(716892203);
                    // The non-short-circuit | makes both g and h run on every pass, even when the
                    // first already reports true.
                    boolean invalid = composer.g(this.hostWaiting) | composer.h(this.viewModel);
                    Object rememberedAction = composer.P();
                    // A new RoomJoinAction of kind 1 is built and passed to k0 when either check
                    // reports true or the value read back equals u0.l_2.a. Otherwise the earlier
                    // instance is reused.
                    if (invalid || rememberedAction == u0.l_2.a) {
                        rememberedAction = new RoomJoinAction(this.hostWaiting, this.viewModel, 1);
                        composer.k0(rememberedAction);
                    }
                    composer.p(false);
                    // fueTranque picks "¡TRANQUE!" over "RONDA TERMINADA". An indiceGanador of -1
                    // gives "Empate". Example: indiceGanador 1 with ganadorIndex 1 shows "¡Tú
                    // ganaste la ronda!" and credits puntosGanados in the first row. Index 0
                    // instead shows the rival's name followed by " ganó la ronda" and gives the
                    // first row 0. The waiting notice appears only when hostWaiting is false.
                    u8.a_2.K(estadoMano.fueTranque ? "¡TRANQUE!" : "RONDA TERMINADA", i2 == -1 ? "Empate" : i2 == this.ganadorIndex ? "¡Tú ganaste la ronda!" : this.nombreRival.concat(" ganó la ronda"), e8.o_2.v0(new ScoreRow[]{new ScoreRow(wc.l_2.Z("Tú"), i2 == this.ganadorIndex ? i : 0, this.puntosTu, wc.l_2.Z((List) this.rivalScoreState.getValue())), new ScoreRow(wc.l_2.Z(this.nombreRival), i2 == this.puntosRival ? i : 0, this.rondasTu, wc.l_2.Z((List) this.rondaState.getValue()))}), 0.0f, null, !this.hostWaiting ? "Esperando que el anfitrión continúe" : null, q2.v_2.d("Meta: ", this.meta, " pts"), (Function0) rememberedAction, modifier, composer, 512, 24);
                }
                composer.p(false);
                return Unit.INSTANCE;
            }
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
