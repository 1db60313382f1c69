/*
 * Gives a computer player three ways to pick an opening tile and a move, chosen by the integer
 * type each instance holds. legalMoves expands a hand into Move candidates against the two board
 * ends. scoreMove rates a candidate for the scored strategy, and chooseMove filters or ranks the
 * candidates before turning the chosen one into an AiDecision. chooseOpening returns null for an
 * empty hand, and chooseMove returns null when no candidate exists. Instances hold no state beyond
 * type, so the three shared constants can be reused freely.
 */
package domino.ai;

import app.domino.model.Ficha;
import app.domino.model.Variant;

import d8.g_2;

import e8.k_2;
import e8.n_2;
import e8.o_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import rules.Orientation;

import s8.l_2;

import v8.a_2;
import v8.d_2;

public final class DecisionStrategy implements DecisionPolicy {
    /**
     * Shared stateless instances: BALANCED carries type 2, HIGHEST_SUM 0 and SCORED 1, so what
     * each one does is fixed by the switch cases keyed on those codes.
     */
    public static final DecisionStrategy BALANCED;
    public static final DecisionStrategy HIGHEST_SUM;
    public static final DecisionStrategy SCORED;

    /* Selects which of the three strategies this instance applies. */
    public final int type;

    static {
        // In chooseMove, type 0 passes the whole legal list to n_2.k1 and type 1 takes the top
        // scoreMove result. Any other value, such as 2, runs the doubles-first, lowest-free-end
        // choice.
        HIGHEST_SUM = new DecisionStrategy(0);
        SCORED = new DecisionStrategy(1);
        BALANCED = new DecisionStrategy(2);
    }

    /**
     * Any int is accepted, and values other than 0 and 1 fall to the default branch of both
     * switches.
     */
    public DecisionStrategy(int type) {
        this.type = type;
    }

    /**
     * Expands the hand into Move candidates, adding one only where Orientation.orient returns
     * non-null for that end. Results keep the order of fichas, with end 0 before end 1 for the
     * same tile.
     */
    public static final ArrayList legalMoves(List<Ficha> fichas, int firstEnd, int secondEnd) {
        ArrayList moves = new ArrayList();
        for (Ficha ficha : fichas) {
            // Both orientations are computed up front; end index 0 is paired with firstEnd and 1
            // with secondEnd.
            Ficha onFirst = Orientation.orient(ficha, firstEnd, 0);
            Ficha onSecond = Orientation.orient(ficha, secondEnd, 1);
            // With equal ends only onFirst is tested for null, and at most one Move is added per
            // tile. E.g. ends 3 and 5 with a 3-5 tile can give two Moves, while ends 4 and 4 with
            // a 4-2 give at most one.
            if (firstEnd == secondEnd) {
                if (onFirst != null) {
                    // Both ends show the same value: pick one side at random.
                    Integer[] sides = {0, 1};
                    a_2 random = d_2.f;
                    // n_2.k1 receives the side indices 0 and 1 via o_2.v0; a result other than 0
                    // swaps in the second-end orientation so the tile and end index agree.
                    int side = ((Number) n_2.k1(o_2.v0(sides))).intValue();
                    if (side != 0) {
                        l_2.c(onSecond);
                        onFirst = onSecond;
                    }
                    // side doubles as the Move's end index, so it must stay 0 or 1 for toDecision
                    // and scoreMove to read the right face.
                    moves.add(new Move(ficha, onFirst, side));
                }
            } else {
                if (onFirst != null) {
                    moves.add(new Move(ficha, onFirst, 0));
                }
                if (onSecond != null) {
                    moves.add(new Move(ficha, onSecond, 1));
                }
            }
        }
        return moves;
    }

    /**
     * Rates a move as the original tile's pip total, plus 20 for a double, plus 10 when
     * bonusEnabled holds and the value left open is in set. The open value is oriented.abajo on
     * end 1 and oriented.arriba otherwise, matching Move.toDecision. Example: a 6-6 scores 12 + 20
     * = 32, rising to 42 if the bonus is on and 6 is in set.
     */
    public static final int scoreMove(Move move, boolean bonusEnabled, Set<Integer> set) {
        int doubleBonus;
        Ficha ficha = move.fichaOriginal;
        Ficha oriented = move.fichaOrientada;
        if (ficha.isDouble()) {
            doubleBonus = 20;
        } else {
            doubleBonus = 0;
        }
        int score = ficha.abajo + ficha.arriba + doubleBonus;
        // Because of the short-circuit, set is never touched when bonusEnabled is false.
        if (bonusEnabled && set.contains(Integer.valueOf(move.extremo == 1 ? oriented.abajo : oriented.arriba))) {
            return score + 10;
        }
        return score;
    }

    @Override // domino.ai.DecisionPolicy
    public OpeningChoice chooseOpening(List fichas) {
        // Every type runs the same steps here: null for an empty hand, otherwise the highest
        // double by arriba, or with no double a non-double of greatest pip sum.
        switch (this.type) {
            case 0: {
                OpeningChoice openingChoice = null;
                // An empty hand yields null rather than an exception.
                if (!fichas.isEmpty()) {
                    ArrayList doubles = new ArrayList();
                    for (Object obj : fichas) {
                        if (((Ficha) obj).isDouble()) {
                            doubles.add(obj);
                        }
                    }
                    ArrayList others = new ArrayList();
                    for (Object obj : fichas) {
                        if (!((Ficha) obj).isDouble()) {
                            others.add(obj);
                        }
                    }
                    Ficha chosen;
                    // Doubles win outright: the one with the largest arriba is kept, and because
                    // the comparison is strict the earliest of equal values stays. Example: hand
                    // 2-2, 5-5, 6-1 opens with 5-5.
                    if (!doubles.isEmpty()) {
                        Object best = null;
                        Iterator it = doubles.iterator();
                        if (it.hasNext()) {
                            best = it.next();
                            if (it.hasNext()) {
                                int maxArriba = ((Ficha) best).arriba;
                                do {
                                    Object next = it.next();
                                    int arriba = ((Ficha) next).arriba;
                                    if (maxArriba < arriba) {
                                        best = next;
                                        maxArriba = arriba;
                                    }
                                } while (it.hasNext());
                            }
                        }
                        l_2.c(best);
                        chosen = (Ficha) best;
                    } else {
                        // The first pass finds the largest abajo + arriba, and the second keeps
                        // every tile with that sum.
                        Iterator it = others.iterator();
                        if (!it.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        Ficha first = (Ficha) it.next();
                        int maxSum = first.abajo + first.arriba;
                        while (it.hasNext()) {
                            Ficha ficha = (Ficha) it.next();
                            int sum = ficha.abajo + ficha.arriba;
                            if (maxSum < sum) {
                                maxSum = sum;
                            }
                        }
                        // Ties are all kept. E.g. hand 6-3, 5-4, 2-1 gives highest = [6-3, 5-4],
                        // both summing to 9, and that list goes to n_2.k1.
                        ArrayList highest = new ArrayList();
                        for (Object obj : others) {
                            Ficha ficha = (Ficha) obj;
                            if (ficha.abajo + ficha.arriba == maxSum) {
                                highest.add(obj);
                            }
                        }
                        a_2 random = d_2.f;
                        chosen = (Ficha) n_2.k1(highest);
                    }
                    openingChoice = new OpeningChoice(chosen);
                }
                return openingChoice;
            }
            // Same steps as case 0.
            case 1: {
                OpeningChoice openingChoice = null;
                if (!fichas.isEmpty()) {
                    ArrayList doubles = new ArrayList();
                    for (Object obj : fichas) {
                        if (((Ficha) obj).isDouble()) {
                            doubles.add(obj);
                        }
                    }
                    ArrayList others = new ArrayList();
                    for (Object obj : fichas) {
                        if (!((Ficha) obj).isDouble()) {
                            others.add(obj);
                        }
                    }
                    Ficha chosen;
                    if (!doubles.isEmpty()) {
                        Object best = null;
                        Iterator it = doubles.iterator();
                        if (it.hasNext()) {
                            best = it.next();
                            if (it.hasNext()) {
                                int maxArriba = ((Ficha) best).arriba;
                                do {
                                    Object next = it.next();
                                    int arriba = ((Ficha) next).arriba;
                                    if (maxArriba < arriba) {
                                        best = next;
                                        maxArriba = arriba;
                                    }
                                } while (it.hasNext());
                            }
                        }
                        l_2.c(best);
                        chosen = (Ficha) best;
                    } else {
                        Iterator it = others.iterator();
                        if (!it.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        Ficha first = (Ficha) it.next();
                        int maxSum = first.abajo + first.arriba;
                        while (it.hasNext()) {
                            Ficha ficha = (Ficha) it.next();
                            int sum = ficha.abajo + ficha.arriba;
                            if (maxSum < sum) {
                                maxSum = sum;
                            }
                        }
                        ArrayList highest = new ArrayList();
                        for (Object obj : others) {
                            Ficha ficha = (Ficha) obj;
                            if (ficha.abajo + ficha.arriba == maxSum) {
                                highest.add(obj);
                            }
                        }
                        a_2 random = d_2.f;
                        chosen = (Ficha) n_2.k1(highest);
                    }
                    openingChoice = new OpeningChoice(chosen);
                }
                return openingChoice;
            }
            // Also the same steps as case 0; any type other than 0 and 1, including 2, lands here.
            default: {
                OpeningChoice openingChoice = null;
                if (!fichas.isEmpty()) {
                    ArrayList doubles = new ArrayList();
                    for (Object obj : fichas) {
                        if (((Ficha) obj).isDouble()) {
                            doubles.add(obj);
                        }
                    }
                    ArrayList others = new ArrayList();
                    for (Object obj : fichas) {
                        if (!((Ficha) obj).isDouble()) {
                            others.add(obj);
                        }
                    }
                    Ficha chosen;
                    if (!doubles.isEmpty()) {
                        Object best = null;
                        Iterator it = doubles.iterator();
                        if (it.hasNext()) {
                            best = it.next();
                            if (it.hasNext()) {
                                int maxArriba = ((Ficha) best).arriba;
                                do {
                                    Object next = it.next();
                                    int arriba = ((Ficha) next).arriba;
                                    if (maxArriba < arriba) {
                                        best = next;
                                        maxArriba = arriba;
                                    }
                                } while (it.hasNext());
                            }
                        }
                        l_2.c(best);
                        chosen = (Ficha) best;
                    } else {
                        Iterator it = others.iterator();
                        if (!it.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        Ficha first = (Ficha) it.next();
                        int maxSum = first.abajo + first.arriba;
                        while (it.hasNext()) {
                            Ficha ficha = (Ficha) it.next();
                            int sum = ficha.abajo + ficha.arriba;
                            if (maxSum < sum) {
                                maxSum = sum;
                            }
                        }
                        ArrayList highest = new ArrayList();
                        for (Object obj : others) {
                            Ficha ficha = (Ficha) obj;
                            if (ficha.abajo + ficha.arriba == maxSum) {
                                highest.add(obj);
                            }
                        }
                        a_2 random = d_2.f;
                        chosen = (Ficha) n_2.k1(highest);
                    }
                    openingChoice = new OpeningChoice(chosen);
                }
                return openingChoice;
            }
        }
    }

    @Override // domino.ai.DecisionPolicy
    public AiDecision chooseMove(List fichas, int firstEnd, int secondEnd, ArrayList counts, Variant variant) {
        // Every branch first passes variant to l_2.f under the name variante, then builds
        // candidates with legalMoves and returns null when there are none.
        switch (this.type) {
            case 0: {
                l_2.f(variant, "variante");
                ArrayList moves = legalMoves(fichas, firstEnd, secondEnd);
                AiDecision aiDecision = null;
                if (!moves.isEmpty()) {
                    a_2 random = d_2.f;
                    // Type 0 applies no ranking: the full legal list goes to n_2.k1 and its result
                    // becomes the decision.
                    aiDecision = ((Move) n_2.k1(moves)).toDecision();
                }
                return aiDecision;
            }
            case 1: {
                l_2.f(variant, "variante");
                ArrayList moves = legalMoves(fichas, firstEnd, secondEnd);
                AiDecision aiDecision = null;
                if (!moves.isEmpty()) {
                    boolean bonusEnabled = false;
                    // counts.get(0) is read as a Number, with 7 used when counts is empty, and a
                    // value of 3 or less turns on the +10 bonus in scoreMove. E.g. counts [2, ...]
                    // enables it, while [5, ...] or [] does not.
                    if (((Number) (counts.size() > 0 ? counts.get(0) : 7)).intValue() <= 3) {
                        bonusEnabled = true;
                    }
                    // Variant ordinal 0 rewards leaving 0 or 6 open and ordinal 1 rewards 0, 7, 8
                    // or 9. Any other ordinal throws g_2 before any move is scored.
                    int ordinal = variant.ordinal();
                    Set<Integer> set;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new g_2(0);
                        }
                        Integer[] targets = {0, 7, 8, 9};
                        set = k_2.P0(targets);
                    } else {
                        Integer[] targets = {0, 6};
                        set = k_2.P0(targets);
                    }
                    // Keeps the first move with the top score, since only a strictly higher score
                    // replaces best; ties go to the earliest entry in legalMoves order.
                    Iterator it = moves.iterator();
                    Object best = it.hasNext() ? it.next() : null;
                    if (best != null && it.hasNext()) {
                        // The first move's score is computed once up front, then each following
                        // move is scored once.
                        int bestScore = scoreMove((Move) best, bonusEnabled, set);
                        do {
                            Object next = it.next();
                            int score = scoreMove((Move) next, bonusEnabled, set);
                            if (bestScore < score) {
                                best = next;
                                bestScore = score;
                            }
                        } while (it.hasNext());
                    }
                    Move move = (Move) best;
                    // Falls back to n_2.k1 over all moves when the scan left best null.
                    if (move == null) {
                        a_2 random = d_2.f;
                        move = (Move) n_2.k1(moves);
                    }
                    aiDecision = move.toDecision();
                }
                return aiDecision;
            }
            default: {
                l_2.f(variant, "variante");
                ArrayList moves = legalMoves(fichas, firstEnd, secondEnd);
                AiDecision aiDecision = null;
                if (!moves.isEmpty()) {
                    // Moves are split by whether the original tile is a double; if any doubles are
                    // playable, only they are considered further.
                    ArrayList candidates = new ArrayList();
                    ArrayList others = new ArrayList();
                    for (Object obj : moves) {
                        if (((Move) obj).fichaOriginal.isDouble()) {
                            candidates.add(obj);
                        } else {
                            others.add(obj);
                        }
                    }
                    // Within the chosen group, only moves whose tile has the group's largest
                    // arriba + abajo stay as candidates. E.g. playable doubles 5-5 and 2-2 leave
                    // just the 5-5 moves.
                    if (!candidates.isEmpty()) {
                        Iterator it = candidates.iterator();
                        if (!it.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        Ficha first = ((Move) it.next()).fichaOriginal;
                        int maxSum = first.arriba + first.abajo;
                        while (it.hasNext()) {
                            Ficha ficha = ((Move) it.next()).fichaOriginal;
                            int sum = ficha.arriba + ficha.abajo;
                            if (maxSum < sum) {
                                maxSum = sum;
                            }
                        }
                        ArrayList highest = new ArrayList();
                        for (Object obj : candidates) {
                            Ficha ficha = ((Move) obj).fichaOriginal;
                            if (ficha.arriba + ficha.abajo == maxSum) {
                                highest.add(obj);
                            }
                        }
                        candidates = highest;
                    } else {
                        // No double is playable here, so the same max-sum filter runs over the
                        // non-doubles.
                        Iterator it = others.iterator();
                        if (!it.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        Ficha first = ((Move) it.next()).fichaOriginal;
                        int maxSum = first.arriba + first.abajo;
                        while (it.hasNext()) {
                            Ficha ficha = ((Move) it.next()).fichaOriginal;
                            int sum = ficha.arriba + ficha.abajo;
                            if (maxSum < sum) {
                                maxSum = sum;
                            }
                        }
                        ArrayList highest = new ArrayList();
                        for (Object obj : others) {
                            Ficha ficha = ((Move) obj).fichaOriginal;
                            if (ficha.arriba + ficha.abajo == maxSum) {
                                highest.add(obj);
                            }
                        }
                        candidates = highest;
                    }
                    // Among the candidates, prefer the one that leaves the lowest free end.
                    Iterator it = candidates.iterator();
                    // Two Moves of one tile on different ends share a sum, so this step also
                    // decides which end that tile is played on.
                    Object best = it.hasNext() ? it.next() : null;
                    if (best != null && it.hasNext()) {
                        Move bestMove = (Move) best;
                        int lowestEnd;
                        Ficha bestOriented = bestMove.fichaOrientada;
                        // The free end follows Move.toDecision: abajo on end 1, arriba otherwise.
                        if (bestMove.extremo == 1) {
                            lowestEnd = bestOriented.abajo;
                        } else {
                            lowestEnd = bestOriented.arriba;
                        }
                        do {
                            Object next = it.next();
                            Move nextMove = (Move) next;
                            int freeEnd;
                            Ficha nextOriented = nextMove.fichaOrientada;
                            if (nextMove.extremo == 1) {
                                freeEnd = nextOriented.abajo;
                            } else {
                                freeEnd = nextOriented.arriba;
                            }
                            // The strict comparison keeps the earliest of equal free ends;
                            // candidates leaving 6, 3, 3 choose the first move leaving 3.
                            if (lowestEnd > freeEnd) {
                                best = next;
                                lowestEnd = freeEnd;
                            }
                        } while (it.hasNext());
                    }
                    Move move = (Move) best;
                    // Falls back to n_2.k1 over the candidates when the scan left best null.
                    if (move == null) {
                        a_2 random = d_2.f;
                        move = (Move) n_2.k1(candidates);
                    }
                    aiDecision = move.toDecision();
                }
                return aiDecision;
            }
        }
    }
}
