/*
 * Collects a deduplicated flow of changes built by emitChanges on the application context and
 * hands each one to a ChangeCollector with both watch flags and view models; nothing is collected
 * when both flags are false.
 */
package app.navigation

import android.content.Context
import app.online2.HostOnlineViewModel
import app.online2.OnlineTableViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

// Escucha los cambios solo si hay algo que vigilar.
suspend fun observeTableUpdates(
    watchTable: Boolean,
    watchHost: Boolean,
    context: Context,
    tableViewModel: OnlineTableViewModel,
    hostViewModel: HostOnlineViewModel,
) {
    coroutineScope {
        if (watchTable || watchHost) {
            // A mutable holder shared with the collector, starting true so that the first emission
            // can be told apart.
            val firstEmission = Ref.BooleanRef()
            firstEmission.element = true
            val applicationContext = context.applicationContext
            val changes = flow { emitChanges(applicationContext) }.distinctUntilChanged()
            changes.collect(ChangeCollector(firstEmission, watchTable, tableViewModel, watchHost, hostViewModel))
        }
    }
}
