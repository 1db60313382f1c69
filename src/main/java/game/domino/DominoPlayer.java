package game.domino;

import app.model.RoomStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Contrato mínimo de una inteligencia artificial jugadora de dominó.
 */
public interface DominoPlayer {

    /**
     * Elige la jugada que la IA hará este turno, o null si no puede jugar.
     *
     * @param mano       fichas que la IA tiene en la mano.
     * @param izq        extremo izquierdo actual de la mesa.
     * @param der        extremo derecho actual de la mesa.
     * @param historial  valores de la partida; el primero ajusta algunas estrategias.
     * @param variante   variante de juego.
     * @return {@link AiDecision} con la ficha elegida, el extremo y el
     *   nuevo extremo libre, o null si la IA pasa.
     */
    AiDecision choose(List mano, int izq, int der, ArrayList historial, RoomStatus variante);

    /**
     * Elige la ficha de apertura.
     *
     * @param mano fichas en la mano de la IA.
     * @return [OpeningDecision] con la ficha elegida, o null si la mano es vacía.
     */
    OpeningDecision chooseOpening(List mano);
}
