package core

import android.content.Context
import com.telrivel.app.TelriVelApp
import startup.AppInitializer

/** GestorPush: the FCM token that the service was handed last, and the channel its pushes use. */
object PushManager {
    private const val PREFERENCIAS = "gestor_push"
    private const val TOKEN = "token_fcm"

    private fun preferencias() =
        TelriVelApp.appContext().getSharedPreferences(PREFERENCIAS, Context.MODE_PRIVATE)

    /** Before the token goes out: the channel of the table alerts exists. */
    fun prepare() {
        AppInitializer.registrarCanalMesas(TelriVelApp.instance)
    }

    fun guardarToken(token: String) {
        preferencias().edit().putString(TOKEN, token).apply()
    }

    fun tokenGuardado(): String? = preferencias().getString(TOKEN, null)
}
