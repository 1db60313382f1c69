// R8-outlined helper re-implemented from its call sites; its members are inherited from app.ui.compose.ComposeUtils.
package helpers;

public final class ComposeUtils extends app.ui.compose.ComposeUtils {
    private ComposeUtils() {}
}
