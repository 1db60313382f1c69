package app.online2

import android.util.Log
import app.model.RoomStatus
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.user.UserInfo

typealias GameEstado = GameMode

/** Text of the backend's enum columns turned into the app's enums. */
object OnlineEnums {
    /** The variant column; an unknown text is the double six. */
    fun parse(valor: String): RoomStatus = RoomStatus.entries.find { it.name == valor } ?: RoomStatus.DOBLE_SEIS
}

/** The signed-in user, under the name the online code gives it. */
fun Auth.currentPlayerInfo(): UserInfo? = currentUserOrNull()

/** The message shown for an error that no specific text covers; logged under the caller's tag. */
fun Exception.toUserMessage(tag: String): String {
    Log.e(tag, message ?: "Error desconocido", this)
    return message ?: "Error desconocido"
}
