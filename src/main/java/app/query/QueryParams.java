/*
 * Collects filter conditions per field name: each condition becomes a "symbol.value" string
 * appended to that field's list in the map.
 */
package app.query;

import ic.Intrinsics;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.ui.compose2.Lists;

import tb.CollectionsKt;
import tb.EmptyList;
import tb.MapsKt;

import v0.ClientHeaders;

public final class QueryParams {
    public final Map values;

    public QueryParams() {
        // The default map is wrapped so each single map call is synchronized.
        this.values = Collections.synchronizedMap(new k.CompactMap(0));
    }

    /**
     * The headers argument is only null-checked and not stored; the given map is kept as is.
     */
    public QueryParams(ClientHeaders clientHeaders, Map values) {
        Intrinsics.checkNotNullParameter(clientHeaders, "propertyConversionMethod");
        Intrinsics.checkNotNullParameter(values, "_params");
        this.values = values;
    }

    /**
     * Takes the value first and the field name second.
     */
    public final void addEquals(Object value, String fieldName) {
        Intrinsics.checkNotNullParameter(value, "value");
        addCondition(fieldName, FilterOperator.EQ, value);
    }

    public final void addCondition(String fieldName, FilterOperator operator, Object value) {
        Map params = this.values;
        List list = (List) MapsKt.asMap(params).get(fieldName);
        // Builds a new list from the existing one, or an empty one, plus the condition, then
        // replaces the entry; for example EQ and 5 on "age" adds "eq.5".
        params.put(fieldName, CollectionsKt.plus(list == null ? EmptyList.INSTANCE : list, Lists.listOf("" + operator.getSymbol() + '.' + value)));
    }
}
