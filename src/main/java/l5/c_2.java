// R8-outlined helper re-implemented from its call sites; its members are inherited from app.ui.compose.ComposeUtils.
package l5;

public final class c_2 extends app.ui.compose.ComposeUtils {
    private c_2() {}
}
