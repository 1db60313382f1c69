/*
 * Holds one header name and value pair with equality and hashing that use both strings. equals
 * calls StringCompare.sameText with true on the names and then the values. hashCode lowercases
 * both under Locale.ROOT, so pairs that differ only in letter case hash alike. toString gives a
 * readable form for logging.
 */
package app.core;

import java.util.Locale;

import runtime.Checks;
import text.StringCompare;
import util.LogUtils;

public final class HeaderParam {
    public final String headerName;
    public final String headerValue;

    /**
     * Both arguments pass through Checks.checkParamNotNull before being stored, which hashCode
     * relies on when it calls toLowerCase on them.
     */
    public HeaderParam(String name, String value) {
        Checks.checkParamNotNull(name, "name");
        Checks.checkParamNotNull(value, "value");
        this.headerName = name;
        this.headerValue = value;
    }

    /**
     * The value comparison runs only when the names match. Any object that is not a HeaderParam,
     * including null, gives false.
     */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof HeaderParam)) {
            return false;
        }
        HeaderParam param = (HeaderParam)other;

        boolean nameEquals = StringCompare.sameText(param.headerName, this.headerName, true);
        if (nameEquals) {
            boolean valueEquals = StringCompare.sameText(param.headerValue, this.headerValue, true);
            if (valueEquals) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both halves are lowercased with Locale.ROOT rather than the default locale, so the hash does
     * not change with the device language. The sum equals nameHash * 32 + valueHash: nameHash 2
     * and valueHash 5 give 5 + 62 + 2 = 69. Large hashes wrap silently in int arithmetic.
     */
    @Override
    public final int hashCode() {
        Locale root = Locale.ROOT;

        String lowerName = this.headerName.toLowerCase(root);
        Checks.checkResultNotNull(lowerName, "toLowerCase(...)");
        int nameHash = lowerName.hashCode();

        String lowerValue = this.headerValue.toLowerCase(root);
        Checks.checkResultNotNull(lowerValue, "toLowerCase(...)");
        int valueHash = lowerValue.hashCode();

        return valueHash + nameHash * 31 + nameHash;
    }

    /**
     * The closing text and the value are handed to LogUtils.appendAndBuild, which finishes the
     * string after the name part.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HeaderValueParam(name=");
        sb.append(this.headerName);
        sb.append(", value=");

        String result = LogUtils.appendAndBuild(sb, this.headerValue, ", escapeValue=false)");
        return result;
    }
}
