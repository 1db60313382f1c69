/*
 * Turns a room code into a result that depends on the mode. Mode 0 copies the code to the system
 * clipboard and confirms it with a short toast. Every other mode hands back a NavigateToRoom value
 * for the caller to act on.
 */
package app.enrollment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import android.widget.Toast
import app.navigation2.NavigateToRoom
import com.telrivel.app.TelriVelApp
import functions.VoidAction

/**
 * Acción que, en el modo 0, copia el código de sala al portapapeles; en cualquier otro modo
 * devuelve la navegación hacia la sala.
 */
class CopyRoomCodeAction(
  private val roomCode: String,
  private val localMode: Int
) : VoidAction {
    override fun invoke(): Any = when (
      this.localMode
  ) {
        0 -> {
            // Any exception from the clipboard service or the toast is logged and swallowed, so
            // mode 0 still returns Unit.
            try {
                val clipboard = TelriVelApp.instance.getSystemService(
                    Context.CLIPBOARD_SERVICE
                ) as ClipboardManager
                val clip = ClipData.newPlainText(
                    "Código de sala", this.roomCode
                )
                clipboard.setPrimaryClip(clip)
                Toast.makeText(TelriVelApp.instance, "Código copiado: " + this.roomCode, Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Log.e("Copiar", "Error al copiar: " + e.message)
            }
            Unit
        }
        else -> {
            NavigateToRoom(this.roomCode)
        }
    }
}
