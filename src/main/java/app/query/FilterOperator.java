/*
 * Query filter operators, each with the lowercase, hyphenated token that QueryParams writes before
 * a value, as in "eq.5".
 */
package app.query;

public enum FilterOperator {
    EQ("eq"),
    NE("ne"),
    LT("lt"),
    GT("gt"),
    LE("le"),
    GE("ge"),
    IN("in"),
    NOT_IN("not-in"),
    LIKE("like"),
    LIKE_IGNORE_CASE("like-ignore-case"),
    SIMILAR_TO("similar-to"),
    SIMILAR_TO_IGNORE_CASE("similar-to-ignore-case"),
    REGEX("regex"),
    REGEX_IGNORE_CASE("regex-ignore-case"),
    ARRAY_CONTAINS("array-contains"),
    ARRAY_CONTAINS_ANY("array-contains-any");
    
    /**
     * Public and final, so getSymbol only mirrors this field.
     */
    public final String symbol;

    private FilterOperator(String str) {
        this.symbol = str;
    }

    public final String getSymbol() {
        return this.symbol;
    }
}
