/*
 * Turns each incoming FCM message into a high-priority local notification, using default Spanish
 * title and body text when the message has no notification block. Tapping it opens MainActivity
 * with the message's "codigo" data value as the "codigo_sala" extra, which MainActivity puts into
 * RemoteHub.shared. Refreshed tokens go to a RemoteCallJob launched on an IO coroutine.
 */
package com.telrivel.app.notificaciones

import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.telrivel.app.MainActivity
import com.telrivel.app.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.remote.PushTokenJob as RemoteCallJob

class MiFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Se llama cuando llega un mensaje FCM.
     */
    override fun onMessageReceived(mensaje: RemoteMessage) {
        val data = mensaje.data

        Log.d("FCMService", "Mensaje recibido de: ${mensaje.from}")

        val tituloValor: String? = mensaje.notification?.title
        val titulo: String = tituloValor ?: "Nueva mesa disponible"

        // ✅ Leer cuerpo desde el bloque notification
        val cuerpoValor: String? = mensaje.notification?.body
        val cuerpo: String = cuerpoValor ?: "Alguien creó una mesa de dominó"

        // ✅ Extraer código
        val codigo: String? = data["codigo"]

        Log.d("FCMService", "Título: $titulo | Cuerpo: $cuerpo | Código: $codigo")

        val intent = android.content.Intent(this, MainActivity::class.java).apply {
            // NEW_TASK is needed to start an activity from a service context; CLEAR_TOP removes
            // any activities stacked above an existing MainActivity.
            flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK or
                    android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
            codigo?.let { putExtra("codigo_sala", it) }
        }

        // A request code taken from the clock gives each notification its own PendingIntent,
        // so tapping an older notification delivers that message's code.
        val pendingIntent = android.app.PendingIntent.getActivity(
            this, System.currentTimeMillis().toInt(), intent,
            android.app.PendingIntent.FLAG_UPDATE_CURRENT or
                    android.app.PendingIntent.FLAG_IMMUTABLE
        )

        val notificacion = NotificationCompat.Builder(this, "mesas_disponibles")
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setContentTitle(titulo)
            .setContentText(cuerpo)
            .setPriority(android.app.Notification.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()

        try {
            // The millisecond clock truncated to Int serves as the ID, so consecutive messages
            // usually show as separate notifications.
            NotificationManagerCompat.from(this).notify(System.currentTimeMillis().toInt(), notificacion)
        } catch (e: SecurityException) {
            Log.w("FCMService", "No se pudo mostrar la notificación: permiso denegado")
        }


    }

    /**
     * Se llama cuando FCM genera un nuevo token.
     */
    override fun onNewToken(token: String) {
        Log.d("FCMService", "Token FCM nuevo/refrescado: ${token.take(20)}...")
        CoroutineScope(Dispatchers.IO).launch(block = RemoteCallJob(token, null, 1))
    }
}
