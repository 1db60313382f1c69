/*
 * Creates the high-importance notification channel mesas_disponibles at app start; start only
 * forwards to registrarCanalMesas, which can also be called alone with any Context and does
 * nothing below Android O.
 */
package startup

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

/** Started by TelriVelApp: registers the channel that the table notifications are posted to. */
object AppInitializer {
    fun start(app: Application) {
        registrarCanalMesas(app)
    }

    fun registrarCanalMesas(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("mesas_disponibles", "Mesas disponibles", NotificationManager.IMPORTANCE_HIGH)
            // A null manager skips creation silently, and creating a channel whose id already
            // exists leaves its importance unchanged.
            context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
        }
    }
}
