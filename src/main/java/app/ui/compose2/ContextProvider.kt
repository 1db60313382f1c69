package app.ui.compose2

import android.content.Context
import com.telrivel.app.TelriVelApp

/** The application's context, for the Java callers that need one outside a composition (LogoutAction). */
object ContextProvider {
    @JvmStatic
    fun getContext(): Context = TelriVelApp.appContext()
}
