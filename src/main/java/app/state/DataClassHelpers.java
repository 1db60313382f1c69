// R8-outlined helper re-implemented from its call sites; its members are inherited from app.ui.compose.ComposeUtils, with the names R8 gave them here.
package app.state;

public final class DataClassHelpers extends app.ui.compose.ComposeUtils {
    private DataClassHelpers() {}

    public static StringBuilder startString(String p, String a, String l1, String b, String l2) { return startBuilder(p, a, l1, b, l2); }

    public static String endString(StringBuilder sb, String v, String end) { return finishString(sb, v, end); }

    public static String finish(StringBuilder sb, String v, String end) { return finishString(sb, v, end); }
}
