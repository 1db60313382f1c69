package app.game

import androidx.lifecycle.ViewModel

/**
 * The match session that the destinations share (the graph's GameNavigator). A login or logout starts it afresh
 * with reset(); what it holds comes with the screens that start it.
 */
class Session : ViewModel() {
    fun reset() {
    }
}
