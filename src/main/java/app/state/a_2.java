// R8-outlined helper re-implemented from its call sites; its members are inherited from app.ui.compose.ComposeUtils, with the names R8 gave them here.
package app.state;

public final class a_2 extends app.ui.compose.ComposeUtils {
    private a_2() {}

    public static int f(int acc, int mul, boolean v) { return d(acc, mul, v); }
}
