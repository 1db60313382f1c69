/*
 * Orders l_2 items by their f field, cast to Integer, and leaves the comparison itself to a_2.i.
 */
package app.enrollment;

import java.util.Comparator;

import app.lobby2.a_2;

import sb.l_2;

public final class IndexedItemComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return a_2.i((Integer) ((l_2) obj).f, (Integer) ((l_2) obj2).f);
    }
}
