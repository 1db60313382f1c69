// R8-outlined helper re-implemented from its call sites; its members are inherited from app.ui.compose.ComposeUtils.
package text;

public final class TextUtils extends app.ui.compose.ComposeUtils {
    private TextUtils() {}
}
