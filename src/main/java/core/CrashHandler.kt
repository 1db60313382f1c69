package core

import android.content.Context
import android.util.Log

/** Logs an uncaught exception, then hands it to the handler that was installed before. */
class CrashHandler(private val context: Context) : Thread.UncaughtExceptionHandler {
    private val previous = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, error: Throwable) {
        Log.e("CrashHandler", "Error no capturado en ${context.packageName} (${thread.name})", error)
        previous?.uncaughtException(thread, error)
    }
}
