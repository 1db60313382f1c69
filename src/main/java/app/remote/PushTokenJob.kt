package app.remote

import app.navigation.syncPushToken
import com.telrivel.app.TelriVelApp
import com.telrivel.app.notificaciones.PreferenciasManager
import core.PushManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * What MiFirebaseMessagingService launches for a new FCM token (kind 1, the only one it starts):
 * the token is stored and, while the table alerts are on, registered with the server.
 */
class PushTokenJob(
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 1) return
        PushManager.guardarToken(token)
        syncPushToken(PreferenciasManager(TelriVelApp.instance).notificacionesGlobales())
    }
}
