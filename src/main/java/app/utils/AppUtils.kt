package app.utils

import androidx.compose.runtime.Composable

/**
 * The warning banner under the name that the first commit's `app/enrollment/SimpleContent` kind 1 calls (kind 0 calls
 * the same banner as `AppUiUtilsKt.WarningBanner`).
 */
object AppUtils {
    @JvmStatic
    @Composable
    fun WarningBanner(msg: String) = app.ui.WarningBanner(msg)
}
