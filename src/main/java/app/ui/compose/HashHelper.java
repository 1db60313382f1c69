// R8-outlined helper re-implemented from its call sites; its members are inherited from app.ui.compose.ComposeUtils.
package app.ui.compose;

public final class HashHelper extends app.ui.compose.ComposeUtils {
    private HashHelper() {}
}
