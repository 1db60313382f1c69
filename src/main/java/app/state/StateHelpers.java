// R8-outlined helper re-implemented from its call sites; its members are inherited from app.ui.compose.ComposeUtils.
package app.state;

public final class StateHelpers extends app.ui.compose.ComposeUtils {
    private StateHelpers() {}
}
