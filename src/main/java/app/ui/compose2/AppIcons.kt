package app.ui.compose2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.ui.graphics.vector.ImageVector

/** The dialogs' icons, typed by the caller (the Java files hold them under their own name for ImageVector). */
object AppIcons {
    /** Rounded.Info once built (the cache that app/help/RoomRulesContent reads and writes). */
    @JvmField
    var infoIcon: ImageVector? = null

    /** Rounded.KeyboardArrowDown once built (the cache that app/enrollment/RoomButtonContent's "Minimizar sala" reads and writes). */
    @JvmField
    var keyboardArrowDownIcon: ImageVector? = null

    /** The dialogs' close button ("Cerrar"). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : ImageVector> closeIcon(): T = Icons.Rounded.Close as T

    /** The warning badge of app/help/InsufficientCoinsScreen ("SALDO INSUFICIENTE"). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : ImageVector> warningIcon(): T = Icons.Rounded.Warning as T
}
