/*
 * WorkManager job that reads the global notification preference on the IO dispatcher and sends it
 * to the server (configurar_avisos_mesas); when that fails, it retries. Then it reads the preference
 * again and succeeds if both reads match.
 */
package com.telrivel.app.notificaciones

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.navigation.configureTableAlerts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SincronizarPreferenciaWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val prefs = PreferenciasManager(applicationContext)
        val preferenciaActual = prefs.notificacionesGlobales()

        // Sincronizar la preferencia con el servidor
        if (!configureTableAlerts(preferenciaActual)) {
            return@withContext Result.retry()
        }

        // Confirmar que quedó guardado correctamente.
        val validado = prefs.notificacionesGlobales() == preferenciaActual

        // Returning retry makes WorkManager schedule the job again later.
        if (validado) Result.success() else Result.retry()
    }
}
