package lobby

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * The start's session check as the first commit's app/core/TaskLambda.java (kind 21, its retry) names it: the state
 * goes back to [StateEvent.INITIAL] and the check runs again (arranque.ArranqueViewModel).
 */
abstract class StateHolder(application: Application) : AndroidViewModel(application) {
    abstract fun emit(event: StateEvent)
}
