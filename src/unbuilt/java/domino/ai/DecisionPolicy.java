/*
 * Contract for picking an opening tile from a hand, and a move against two board ends.
 */
package domino.ai;

import app.domino.model.Variant;

import java.util.ArrayList;
import java.util.List;

public interface DecisionPolicy {
    OpeningChoice chooseOpening(List fichas);

    AiDecision chooseMove(List fichas, int firstEnd, int secondEnd, ArrayList counts, Variant variant);
}
