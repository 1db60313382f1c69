// R8-outlined helper re-implemented from its call sites; its members are inherited from app.ui.compose.ComposeUtils.
package common;

public final class LogUtils extends app.ui.compose.ComposeUtils {
    private LogUtils() {}
}
