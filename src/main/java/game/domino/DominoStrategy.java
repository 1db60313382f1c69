/*
 * Picks a domino AI move or opening tile according to the numeric variant. choose first builds
 * every legal move with legalMoves, then one of three rules applies: variant 1 keeps the highest
 * score; variant 2 narrows to doubles (or else non-doubles) of top pip sum, then to the smallest
 * new free end; any other variant takes a random legal move. chooseOpening works on the raw hand
 * and, in every variant, takes the highest double or else a random tile among those with the
 * largest sum. Move carries each candidate until toDecision turns it into an AiDecision. Equal
 * table ends and tied non-double openings are resolved with ThreadLocalRandom, so they can give
 * different results between calls.
 */
package game.domino;

import app.model.Ficha;
import app.model.RoomStatus;
import app.domino.ui.DominoRules;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;

/**
 * IA de jugador de dominó con tres estrategias, elegidas por [variant]:
 *  - FIRST_AVAILABLE: una jugada legal al azar.
 *  - BEST_SCORE: la jugada con mayor puntuación ([score]).
 *  - MAX_PIP_SUM: prefiere dobles, luego la mayor suma y, entre ellas, el menor extremo libre.
 *
 * Casos especiales:
 *  - No hay jugada → choose devuelve null (la IA "pasa").
 *  - Mano vacía → chooseOpening devuelve null.
 */
public final class DominoStrategy implements DominoPlayer {

    /**
     * Shared instances; the only state is the final variant, so one instance can be reused across
     * turns and games.
     */
    public static final DominoStrategy FIRST_AVAILABLE = new DominoStrategy(0);
    public static final DominoStrategy BEST_SCORE      = new DominoStrategy(1);
    public static final DominoStrategy MAX_PIP_SUM     = new DominoStrategy(2);

    /**
     * Values other than 1 and 2 are not rejected; choose and chooseOpening treat them the same as
     * 0.
     */
    public final int variant; // 0 = FIRST_AVAILABLE, 1 = BEST_SCORE, 2 = MAX_PIP_SUM

    public DominoStrategy(int variant) { this.variant = variant; }

    @Override
    public final AiDecision choose(List mano, int izq, int der,
                             ArrayList historial, RoomStatus variante) {
        // Returns null before reading historial or variante when there is no legal move; otherwise
        // historial's first element, if any, must be a Number and variante must be non-null.
        if (variant == 1) { // BEST_SCORE
            ArrayList jugadas = legalMoves(mano, izq, der);
            if (jugadas.isEmpty()) return null;
            // An empty historial counts as 7, which is above the threshold, so the critical-end
            // bonus stays off; for example, a first value of 3 turns it on and 4 does not.
            int modo = historial.isEmpty() ? 7 : ((Number) historial.get(0)).intValue();
            boolean explosivo = modo <= 3;
            Set criticos;
            // The critical end values depend only on whether the room status is the first enum
            // constant: {0, 6} for that constant, {0, 7, 8, 9} for every other.
            if (variante.ordinal() == 0) {
                criticos = new LinkedHashSet<>(Arrays.asList(0, 6));
            } else {
                criticos = new LinkedHashSet<>(Arrays.asList(0, 7, 8, 9));
            }
            Move mejor = null;
            Iterator it = jugadas.iterator();
            if (it.hasNext()) {
                mejor = (Move) it.next();
                if (it.hasNext()) {
                    int bestScore = score(mejor, explosivo, criticos);
                    // The strict comparison keeps the earliest move among equal scores, so ties
                    // are broken by the order legalMoves produces (hand order, left before right).
                    do {
                        Move o = (Move) it.next();
                        int s = score(o, explosivo, criticos);
                        if (bestScore < s) {
                            mejor = o;
                            bestScore = s;
                        }
                    } while (it.hasNext());
                }
            }
            if (mejor == null) mejor = (Move) jugadas.get(ThreadLocalRandom.current().nextInt(jugadas.size()));
            return mejor.toDecision();
        } else if (variant == 2) { // MAX_PIP_SUM
            ArrayList jugadas = legalMoves(mano, izq, der);
            if (jugadas.isEmpty()) return null;
            // Doubles and non-doubles are split so that any playable double beats every
            // non-double, whatever their sums.
            ArrayList dobles = new ArrayList();
            for (Object o : jugadas) {
                Move m = (Move) o;
                if (m.original.esDoble()) dobles.add(o);
            }
            ArrayList no_dobles = new ArrayList();
            for (Object o : jugadas) {
                Move m = (Move) o;
                if (!m.original.esDoble()) no_dobles.add(o);
            }
            final java.util.List<Move> finalJugadas;
            if (!dobles.isEmpty()) {
                Iterator it3 = dobles.iterator();
                if (!it3.hasNext()) throw new NoSuchElementException();
                Object maxE = (Object) it3.next();
                Move maxM = (Move) maxE;
                // M becomes the largest pip sum among the playable doubles; for example, playable
                // 2|2 and 4|4 give M = 8, and only 4|4's moves survive, twice if it fits both
                // ends.
                int M = maxM.original.getArriba() + maxM.original.getAbajo();
                while (it3.hasNext()) {
                    Object o = (Object) it3.next();
                    Move m = (Move) o;
                    int s = m.original.getArriba() + m.original.getAbajo();
                    if (M < s) M = s;
                }
                ArrayList w = new ArrayList();
                for (Object o : dobles) {
                    Move m = (Move) o;
                    if ((m.original.getArriba() + m.original.getAbajo()) == M) w.add(o);
                }
                finalJugadas = w;
            } else {
                // Without playable doubles, the same maximum-sum filter runs over the non-doubles;
                // this list is non-empty here because jugadas was.
                Iterator it3 = no_dobles.iterator();
                if (!it3.hasNext()) throw new NoSuchElementException();
                Object maxE = (Object) it3.next();
                Move maxM = (Move) maxE;
                int M = maxM.original.getArriba() + maxM.original.getAbajo();
                while (it3.hasNext()) {
                    Object o = (Object) it3.next();
                    Move m = (Move) o;
                    int s = m.original.getArriba() + m.original.getAbajo();
                    if (M < s) M = s;
                }
                ArrayList w = new ArrayList();
                for (Object o : no_dobles) {
                    Move m = (Move) o;
                    if ((m.original.getArriba() + m.original.getAbajo()) == M) w.add(o);
                }
                finalJugadas = w;
            }
            Move mejor = null;
            Iterator it2 = finalJugadas.iterator();
            if (it2.hasNext()) {
                mejor = (Move) it2.next();
                if (it2.hasNext()) {
                    int extremoSeguro;
                    // The new free end is orientada.abajo for the right side and orientada.arriba
                    // otherwise, the same rule as Move.toDecision; the move leaving the lowest
                    // free end wins, and the first one wins on ties.
                    extremoSeguro = (mejor.lado == 1) ? mejor.orientada.getAbajo() : mejor.orientada.getArriba();
                    do {
                        Object o = (Object) it2.next();
                        Move m = (Move) o;
                        int c;
                        c = (m.lado == 1) ? m.orientada.getAbajo() : m.orientada.getArriba();
                        if (extremoSeguro > c) {
                            mejor = (Move) o;
                            extremoSeguro = c;
                        }
                    } while (it2.hasNext());
                }
            }
            if (mejor == null) mejor = (Move) finalJugadas.get(ThreadLocalRandom.current().nextInt(finalJugadas.size()));
            return mejor.toDecision();
        }
        // Default for variant 0 and any unrecognised value: one legal move chosen uniformly at
        // random, or null so the AI passes.
        ArrayList jugadas = legalMoves(mano, izq, der);
        if (jugadas.isEmpty()) return null;
        return ((Move) jugadas.get(ThreadLocalRandom.current().nextInt(jugadas.size()))).toDecision();
    }

    @Override
    public final OpeningDecision chooseOpening(List mano) {
        // Because an empty hand returns null before any variant runs, every branch below always
        // has doubles or non-doubles to pick from.
        if (mano.isEmpty()) return null;
        // All three variant branches below apply the same opening rule, so a change made in one
        // but not the others makes the strategies diverge.
        if (variant == 1) { // BEST_SCORE
            ArrayList dobles = new ArrayList();
            for (Object o : mano) {
                Ficha f = (Ficha) o;
                if (f.esDoble())dobles.add(o);
            }
            ArrayList no_dobles = new ArrayList();
            for (Object o : mano) {
                Ficha f = (Ficha) o;
                if (!f.esDoble())no_dobles.add(o);
            }
            Ficha elegida;
            // Doubles are ranked by getArriba alone, and the first wins on ties; for example, a
            // hand of 3|3, 5|5 and 1|1 opens with 5|5.
            if (!dobles.isEmpty()) {
                Iterator iterator = dobles.iterator();
                Object maxElement = null;
                if (iterator.hasNext()) {
                    maxElement = iterator.next();
                    if (iterator.hasNext()) {
                        int maxValue = ((Ficha) maxElement).getArriba();
                        do {
                            Object e = iterator.next();
                            int v = ((Ficha) e).getArriba();
                            if (maxValue < v) {
                                maxElement = e;
                                maxValue = v;
                            }
                        } while (iterator.hasNext());
                    }
                }
                elegida = (Ficha) maxElement;
            } else {
                Iterator iterator = no_dobles.iterator();
                if (!iterator.hasNext()) throw new NoSuchElementException();
                Object maxElem = iterator.next();
                Ficha maxF = (Ficha) maxElem;
                // For example, a hand of 6|4, 5|3 and 2|1 gives M = 10 and picks 6|4; with 6|3 and
                // 5|4 both summing 9, one of the two is picked at random.
                int M = maxF.getArriba() + maxF.getAbajo();
                while (iterator.hasNext()) {
                    Object e = iterator.next();
                    Ficha f = (Ficha) e;
                    int s = f.getArriba() + f.getAbajo();
                    if (M < s) M = s;
                }
                ArrayList w = new ArrayList();
                for (Object o : no_dobles) {
                    Ficha f = (Ficha) o;
                    if ((f.getArriba() + f.getAbajo()) == M) w.add(o);
                }
                elegida = (Ficha) w.get(ThreadLocalRandom.current().nextInt(w.size()));
            }
            return new OpeningDecision(elegida);
        } else if (variant == 2) { // MAX_PIP_SUM
            ArrayList dobles = new ArrayList();
            for (Object o : mano) {
                Ficha f = (Ficha) o;
                if (f.esDoble()) dobles.add(o);
            }
            ArrayList no_dobles = new ArrayList();
            for (Object o : mano) {
                Ficha f = (Ficha) o;
                if (!f.esDoble()) no_dobles.add(o);
            }
            Ficha elegida;
            if (!dobles.isEmpty()) {
                Iterator it4 = dobles.iterator();
                Object maxE = null;
                if (it4.hasNext()) {
                    maxE = it4.next();
                    if (it4.hasNext()) {
                        int M = ((Ficha) maxE).getArriba();
                        do {
                            Object e = (Object) it4.next();
                            int v = ((Ficha) e).getArriba();
                            if (M < v) {
                                maxE = e;
                                M = v;
                            }
                        } while (it4.hasNext());
                    }
                }
                elegida = (Ficha) maxE;
            } else {
                Iterator it4 = no_dobles.iterator();
                if (!it4.hasNext()) throw new NoSuchElementException();
                Object maxE = it4.next();
                Ficha maxF = (Ficha) maxE;
                int M = maxF.getArriba() + maxF.getAbajo();
                while (it4.hasNext()) {
                    Object e = (Object) it4.next();
                    Ficha f = (Ficha) e;
                    int s = f.getArriba() + f.getAbajo();
                    if (M < s) M = s;
                }
                ArrayList w = new ArrayList();
                for (Object o : no_dobles) {
                    Ficha f = (Ficha) o;
                    if ((f.getArriba() + f.getAbajo()) == M) w.add(o);
                }
                // Ties on the top sum are broken at random here, unlike the double case, which
                // keeps the first.
                elegida = (Ficha) w.get(ThreadLocalRandom.current().nextInt(w.size()));
            }
            return new OpeningDecision(elegida);
        }
        // FIRST_AVAILABLE: doble de mayor valor; sin dobles, una al azar entre las de mayor suma
        ArrayList dobles = new ArrayList();
        for (Object o : mano) {
            Ficha f = (Ficha) o;
            if (f.esDoble())dobles.add(o);
        }
        ArrayList no_dobles = new ArrayList();
        for (Object o : mano) {
            Ficha f = (Ficha) o;
            if (!f.esDoble())no_dobles.add(o);
        }
        Ficha elegida;
        if (!dobles.isEmpty()) {
            Iterator iterator = dobles.iterator();
            Object maxElement = null;
            if (iterator.hasNext()) {
                maxElement = iterator.next();
                if (iterator.hasNext()) {
                    int maxValue = ((Ficha) maxElement).getArriba();
                    do {
                        Object e = iterator.next();
                        int v = ((Ficha) e).getArriba();
                        if (maxValue < v) {
                            maxElement = e;
                            maxValue = v;
                        }
                    } while (iterator.hasNext());
                }
            }
            elegida = (Ficha) maxElement;
        } else {
            Iterator iterator = no_dobles.iterator();
            if (!iterator.hasNext()) throw new NoSuchElementException();
            Object maxElem = iterator.next();
            Ficha maxF = (Ficha) maxElem;
            int M = maxF.getArriba() + maxF.getAbajo();
            while (iterator.hasNext()) {
                Object e = iterator.next();
                Ficha f = (Ficha) e;
                int s = f.getArriba() + f.getAbajo();
                if (M < s) M = s;
            }
            ArrayList w = new ArrayList();
            for (Object o : no_dobles) {
                Ficha f = (Ficha) o;
                if ((f.getArriba() + f.getAbajo()) == M) w.add(o);
            }
            elegida = (Ficha) w.get(ThreadLocalRandom.current().nextInt(w.size()));
        }
        return new OpeningDecision(elegida);
    }

    // ── Helpers compartidos ──────────────────────────────────────────────────

    /**
     * Todas las jugadas legales desde `mano` contra los extremos `(izq, der)`.
     * Si ambos extremos son iguales, el lado de cada ficha se elige al azar.
     */
    public static ArrayList legalMoves(List mano, int izq, int der) {
        ArrayList result = new ArrayList();
        for (Object fichaoj : mano) {
            Ficha ficha = (Ficha) fichaoj;
            // findMatchingSide is asked once per end, with 0 for left and 1 for right; a null
            // result means the tile does not fit that end, and otherwise the result is used as the
            // oriented tile of the move.
            Ficha porIzq = DominoRules.findMatchingSide(ficha, izq, 0);
            Ficha porDer = DominoRules.findMatchingSide(ficha, der, 1);
            // When both ends show the same value, only the left match is tested and a single move
            // is added on a random side, so a tile is not listed twice; choosing side 1 passes
            // porDer through requireNonNull, which throws if it is null.
            if (izq == der) {
                if (porIzq != null) {
                    List lados = Arrays.asList(0, 1);
                    int lado = (Integer) lados.get(ThreadLocalRandom.current().nextInt(lados.size()));
                    Ficha ori = (lado == 0) ? porIzq : java.util.Objects.requireNonNull(porDer);
                    result.add(new Move(ficha, ori, lado));
                }
                continue;
            }
            // With different ends, a tile fitting both yields two moves, left first, so the same
            // hand tile can appear twice in the result.
            if (porIzq != null) {
                result.add(new Move(ficha, porIzq, 0));
            }
            if (porDer != null) {
                result.add(new Move(ficha, porDer, 1));
            }
        }
        return result;
    }

    /** Puntuación: suma de la ficha, +20 si es doble y +10 si `explosivo` y el nuevo extremo está en `criticos`. */
    public static int score(Move m, boolean explosivo,
                             java.util.Set criticos) {
        // For example, 6|6 scores 20 + 12 = 32, or 42 if explosivo is set and its new end 6 is in
        // criticos; 5|4 scores 9 before any bonus.
        int val = (m.original.esDoble() ? 20 : 0) + m.original.getArriba() + m.original.getAbajo();
        if (explosivo) {
            // Same new-end rule as Move.toDecision, so the bonus checks the value the table will
            // expose after the move.
            int nuevoExtremo = (m.lado == 1) ? m.orientada.getAbajo() : m.orientada.getArriba();
            if (criticos.contains(nuevoExtremo)) val += 10;
        }
        return val;
    }
}
