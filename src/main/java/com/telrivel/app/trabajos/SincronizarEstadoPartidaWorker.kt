/*
 * WorkManager coroutine worker that writes the match state of its input data into the room's row on
 * the IO dispatcher (see sincronizarEstadoPartida).
 */
package com.telrivel.app.trabajos

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SincronizarEstadoPartidaWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        sincronizarEstadoPartida(inputData)
    }
}
