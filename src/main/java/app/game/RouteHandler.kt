package app.game

import androidx.lifecycle.viewModelScope
import app.online2.GameMessage
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * What ReconnectionTask kinds 0 and 1 collect into: kind 0 takes the room's game messages to the game's queue
 * (`canalEventos`); kind 1 the connection's drops (the manager's count): each one starts the reconnection,
 * ReconnectionTask kind 2 on a guest's seat, kind 4 on the host's (seat 0).
 */
class RouteHandler(private val session: GameViewModel, private val kind: Int) : FlowCollector<Any?> {
    private var visto: Int? = null

    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            session.canalEventos.trySend(value as GameMessage)
            return
        }
        // the count as the collection starts tells of drops before it (the waiting room's): each later one is a drop
        val previo = visto
        visto = value as Int
        if (previo == null) return
        val gestor = session.gestor ?: return
        session.viewModelScope.launch { ReconnectionTask(if (session.miIndice == 0) 4 else 2, gestor, session)() }
    }
}
