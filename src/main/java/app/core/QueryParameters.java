/*
 * Parameters implementation backed by the multi-value map base class, built from a given map with
 * the flag true.
 */
package app.core;

import fb.MultiValueMapImpl;

import ic.Intrinsics;

import java.util.Map;

public final class QueryParameters extends MultiValueMapImpl implements Parameters {
    public QueryParameters(Map map) {
        super(true, map);
        Intrinsics.checkNotNullParameter(map, "values");
    }

    // The kind argument only selects this constructor.
    public QueryParameters(Map map, int kind) {
        super(true, map);
    }

    @Override
    public final String toString() {
        // Prints "Parameters " followed by the entry collection.
        return "Parameters " + entries();
    }
}
