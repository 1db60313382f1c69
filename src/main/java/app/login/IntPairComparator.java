/*
 * Orders Pair objects by their first components, which are cast to Integer and compared with
 * ComparisonsKt.compareValues.
 */
package app.login;

import java.util.Comparator;

import comparisons.ComparisonsKt;
import core.Pair;

public final class IntPairComparator implements Comparator {
    @Override 
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(
                (Integer) ((Pair) a).first,
                (Integer) ((Pair) b).first);
    }
}
