package app.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.VisibilityOff
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Written from its caller app/login/PasswordVisibilityIcon (family G): the password field's icon while the text
 * shows, Rounded.VisibilityOff as the first commit's app/ui/AppUiUtilsKt.kt draws it. Typed by the caller, as
 * GameUi.getExitToAppIcon is, so that it fits the G files' name of ImageVector.
 */
object LoginComponents {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : ImageVector> hidePasswordIcon(): T = Icons.Rounded.VisibilityOff as T
}
