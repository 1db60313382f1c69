// R8-outlined helper re-implemented from its call sites; its members are inherited from app.ui.compose.ComposeUtils, with the names R8 gave them here.
package util;

import java.util.List;

public final class ListHashUtil extends app.ui.compose.ComposeUtils {
    private ListHashUtil() {}

    public static int combine(List<?> v, int acc, int mul) { return combineList(v, acc, mul); }
}
