package app.ui.compose

import androidx.work.CoroutineWorker

/**
 * Stand-in for a library name: `c` is R8's name of CoroutineWorker.doWork, which the first commit's
 * WorkerCoroutine (work-runtime's startWork lambda) calls. Kotlin reads the real class's members from its metadata,
 * where no map line can add that name.
 */
suspend fun CoroutineWorker.c() = doWork()
