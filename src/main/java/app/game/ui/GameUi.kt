package app.game.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Visibility
import androidx.compose.ui.graphics.vector.ImageVector

// Written from its caller app/login/PasswordVisibilityIcon (family G): the password field's icon while the text is
// hidden, Rounded.Visibility as the first commit's app/ui/AppUiUtilsKt.kt draws it; typed by the caller (as
// app.screens.LoginComponents.hidePasswordIcon).

@Suppress("UNCHECKED_CAST")
fun <T : ImageVector> showPasswordIcon(): T = Icons.Rounded.Visibility as T
