// R8-outlined helper re-implemented from its call sites; its members are inherited from app.ui.compose.ComposeUtils.
package a2;

public final class a_2 extends app.ui.compose.ComposeUtils {
    private a_2() {}
}
