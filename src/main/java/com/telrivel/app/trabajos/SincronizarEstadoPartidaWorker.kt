/*
 * WorkManager coroutine worker that switches to the IO dispatcher and always reports success, so
 * WorkManager never retries it.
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
        Result.success()
    }
}
