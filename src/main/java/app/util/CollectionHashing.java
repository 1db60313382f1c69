// R8-outlined helper re-implemented from its call sites; its members are inherited from app.ui.compose.ComposeUtils, with the names R8 gave them here.
package app.util;

import java.util.List;

public final class CollectionHashing extends app.ui.compose.ComposeUtils {
    private CollectionHashing() {}

    public static int hashList(List<?> v, int acc, int mul) { return combineList(v, acc, mul); }
}
