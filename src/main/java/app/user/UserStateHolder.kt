package app.user

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.online2.Usuario

/**
 * The signed-in user, shared by the destinations of the navigation graph: set when the session check finds a
 * session or a login succeeds, cleared on logout.
 */
class UserStateHolder : ViewModel() {
    @JvmField
    val currentUser: MutableState<Usuario?> = mutableStateOf(null)
}
