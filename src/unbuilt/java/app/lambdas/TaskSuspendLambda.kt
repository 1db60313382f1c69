/*
 * Holds one suspend function object that runs one of many unrelated jobs, chosen by caseId when it
 * is invoked. Each branch casts `captured` to the type it needs and returns its own result: Unit,
 * a WorkManager `ListenableWorker.Result`, a map, a ranking row or null. `count` is read only by
 * the byte-reading branch and the index branch, and `p1` only by the frame loop. A caller must
 * pair each caseId with a `captured` of the matching type, or the cast throws ClassCastException.
 */
package app.lambdas

import android.app.Application
import android.os.CancellationSignal
import android.util.Log
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.runtime.withFrameMillis
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.animation.AnimationNode
import app.channel.SourceByteChannel
import app.collection.ItemSet
import app.compose.ContinuationHost
import app.dao.PartidaDaoQuery
import app.flow.ScopedLambda
import app.game.GameEvents
import app.material.SnapshotTracker
import app.network.HttpEngine
import app.online.ClientHolder
import app.online2.ArbitrajeStateSync
import app.online2.LazyInstanceHolder
import app.online2.RankingRow
import app.partida.EstadoPartidaPendiente
import app.pointer.PointerInputNode
import app.postgrest.RpcResult
import app.prefs.PreferencesRepository
import app.ranking.GestorRanking
import app.realtime.RealtimeRoom
import app.realtime.RealtimeServiceImpl
import app.room2.AnimatedOffsetHolder
import app.room2.RoomRefresher
import app.room2.RoomSyncer
import app.scroll.FrameCallback
import app.scroll.FrameDrivenNode
import app.scroll.ScrollTracker
import app.scroll.ScrollableNode
import app.session.ScopeOwner
import app.support.ScopeBlock
import app.support.ViewModelCollector
import app.sync.PreferenciaSyncTask
import app.ui.compose.getRealtimePlugin
import app.ui.compose2.CoroutineUtils
import app.util.AppUtils
import app.viewmodel.EstadoViewModel
import app.work.PendingSync
import com.telrivel.app.data.local.AppDatabase
import com.telrivel.app.data.local.AppDatabase_Impl
import com.telrivel.app.notificaciones.SincronizarPreferenciaWorker
import com.telrivel.app.trabajos.SincronizarEstadoPartidaWorker
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.CloseToken
import java.io.EOFException
import java.util.concurrent.ThreadPoolExecutor
import kotlin.jvm.internal.Ref
import kotlin.reflect.typeOf
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * `caseId` picks the branch, `captured` is the object that branch works on, and `count` is a
 * minimum byte count or an index, depending on the branch.
 */
class TaskSuspendLambda(
    private val caseId: Int,
    private val captured: Any? = null,
    private val count: Int = 0
) : suspend (Any?) -> Any? {

    /**
     * Casts to generic types such as `Flow<*>`, a suspend lambda and `AnimationState<Float,
     * AnimationVector1D>` cannot be checked at runtime, so the compiler's warnings are silenced.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?): Any? {
        // The value of the `when` is the value of the call, so each branch's last expression is
        // what the caller receives.
        return when (caseId) {
            0 -> {
                val owner = captured as ScopeOwner
                // coroutineScope returns only after every coroutine started inside the block has
                // finished.
                coroutineScope(ScopeBlock(owner, null, 3))
                Unit
            }
            1 -> {
                val watcher = captured as StateWatcher
                val changes = ItemSet()
                // The set is new for each call and is shared with the collector, which can add to
                // it on each emission; the branch suspends until the flow ends.
                watcher.source.state.collect(StateCollector(0, changes, watcher))
            }
            2 -> {
                val node = captured as PointerInputNode
                val handler: PointerInputEventHandler = node.handler
                // `with(handler)` makes the handler an implicit receiver while `node.invoke()`
                // runs.
                with(handler) { node.invoke() }
                Unit
            }
            3 -> {
                val worker = captured as SincronizarPreferenciaWorker
                // Any exception, from the database or from the sync, makes the worker retry rather
                // than fail.
                try {
                    val context = worker.applicationContext
                    val dao = AppDatabase.getInstance(context).getPartidaDao()
                    // The argument count is 0 because the SQL has no bind placeholders.
                    val query = RoomSQLiteQuery.acquire(
                        "SELECT activo FROM preferencias_push WHERE clave = 'avisos_mesas' LIMIT 1",
                        0
                    )
                    // Room can use the signal to cancel the query if the coroutine is cancelled.
                    val signal = CancellationSignal()
                    val database = dao.database as AppDatabase_Impl
                    // `false` runs the query outside a transaction; the result is null when no row
                    // matches.
                    val activo = CoroutinesRoom.execute(database, false, signal, PartidaDaoQuery(3, dao, query)) as Boolean?
                    // A missing preference counts as enabled.
                    val habilitado = activo ?: true
                    // The sync runs on the IO dispatcher. For example, with no stored row,
                    // `habilitado` is true; a false result from the sync gives retry.
                    val sincronizado = withContext(Dispatchers.IO, PreferenciaSyncTask(habilitado, null, 1))
                    if (sincronizado) ListenableWorker.Result.success() else ListenableWorker.Result.retry()
                } catch (e: Exception) {
                    ListenableWorker.Result.retry()
                }
            }
            4 -> {
                (captured as Flow<*>).collect()
                Unit
            }
            5 -> {
                val viewModel = captured as EstadoViewModel
                val application = viewModel.getApplication<Application>()
                // distinctUntilChanged drops a value equal to the one before it, so the collector
                // sees only changes.
                flow(ScopedLambda(application, null, 26))
                    .distinctUntilChanged()
                    .collect(ViewModelCollector(4, viewModel))
                Unit
            }
            6 -> {
                (captured as suspend () -> Any?)()
                Unit
            }
            7 -> {
                (captured as ByteReadChannel).awaitContent(1)
            }
            8 -> {
                val channel = captured as SourceByteChannel
                val source = channel.source
                val buffer = channel.buffer
                // Reads until at least `count` bytes are buffered or the source is exhausted.
                var read = 0L
                // readAtMostTo returns -1 at end of source, and an EOFException is treated the
                // same. Example: count 8 with 3 bytes buffered reads again until the buffer holds
                // 8 or more. If the buffer already holds `count` bytes, nothing is read and `read`
                // stays 0.
                while (buffer.size < count && read >= 0L) {
                    read = try {
                        source.readAtMostTo(buffer, Long.MAX_VALUE)
                    } catch (e: EOFException) {
                        -1L
                    }
                }
                // Only reaching the end of the source closes it, completes the channel's job and
                // records the close token.
                if (read == -1L) {
                    source.close()
                    channel.job.complete()
                    channel.closedToken = CloseToken(null)
                }
                Unit
            }
            9 -> {
                (captured as AnimationNode).runAnimation()
                Unit
            }
            10 -> {
                val engine = captured as HttpEngine
                // The client map is taken before waiting, so the cleanup below has it even if the
                // wait is cancelled.
                val clients = engine.clients
                try {
                    // `!!` throws if the context holds no Job. The `finally` block runs whether
                    // the job completes normally or the wait is cancelled.
                    engine.context[Job]!!.join()
                } finally {
                    for (entry in clients.entries) {
                        val value = entry.value
                        value.engine.close()
                        (value.executor.value as ThreadPoolExecutor).shutdown()
                    }
                }
                Unit
            }
            11 -> {
                // The refs start as null and carry the previous index, key and offset from one
                // emission to the next inside the collector.
                val previousIndex = Ref.ObjectRef<Any?>()
                val previousKey = Ref.ObjectRef<Any?>()
                val previousOffset = Ref.ObjectRef<Any?>()
                val tracker = captured as ScrollTracker
                tracker.source.state.collect(ScrollCollector(previousIndex, previousKey, previousOffset, tracker, 2))
            }
            12 -> {
                AppUtils.settle(captured as ScrollableNode, null)
                Unit
            }
            13 -> {
                val node = captured as FrameDrivenNode
                // Waits for each signal and, while a listener is attached, for the next frame.
                while (true) {
                    // Each turn waits for a signal. The listener is read again after the frame
                    // because it may have been cleared in between. The loop ends only when the
                    // coroutine is cancelled.
                    node.channel?.receive()
                    if (node.frameListener != null) {
                        withFrameMillis(FrameCallback(1))
                        node.frameListener?.onFrame()
                    }
                }
            }
            14 -> {
                val action = captured as () -> Any?
                while (true) {
                    // The first call comes after the first 10-second delay, and the loop ends only
                    // when delay throws on cancellation.
                    delay(10000L.toDuration(DurationUnit.MILLISECONDS))
                    action()
                }
            }
            15 -> {
                // Only the first emitted preferences are read; if the flow emits none, an empty
                // map is returned.
                val preferences = (captured as PreferencesRepository).dataStore.data.firstOrNull()
                preferences?.asMap() ?: emptyMap()
            }
            16 -> {
                // Here the argument must be a CoroutineScope; the loop waits one frame per turn
                // until that scope is no longer active.
                val scope = p1 as CoroutineScope
                while (scope.isActive) {
                    withFrameNanos(FrameCallback(1))
                }
                Unit
            }
            17 -> {
                val events = (captured as GameEvents).events as Channel<*>
                coroutineScope(ScopedLambda(events, null, 11))
            }
            18 -> {
                // The ref starts as null and holds the last value the collector saw, between
                // emissions.
                val previous = Ref.ObjectRef<Any?>()
                val tracker = captured as SnapshotTracker
                tracker.source.state.collect(StateCollector(7, previous, tracker))
            }
            19 -> {
                val room = captured as RealtimeRoom
                // If unsubscribe throws, the channel is not removed; any exception is swallowed
                // and the branch returns Unit.
                try {
                    room.unsubscribe()
                    val realtime = getRealtimePlugin(LazyInstanceHolder.instance())
                    (realtime as RealtimeServiceImpl).removeChannel(room)
                } catch (e: Exception) {
                }
                Unit
            }
            20 -> {
                try {
                    val client = ClientHolder.postgrest(LazyInstanceHolder.instance())
                    val gestor = captured as GestorRanking
                    // Builds the RPC arguments as a single-field object, for example
                    // {"p_criterio": <criterio>}.
                    val params = buildJsonObject {
                        put("p_criterio", gestor.criterio)
                    }
                    val result = CoroutineUtils.rpc(client, "mi_posicion_ranking_v2", params) as RpcResult
                    val serializer = result.client.serializer
                    val data = result.data
                    // The response is decoded as a list of rows and only the first is kept. An
                    // empty list gives null. Any failure is logged and also gives null.
                    val row = (serializer.decode(typeOf<List<RankingRow>>(), data) as List<RankingRow?>).firstOrNull()
                    row?.toPosicion(null)?.copy(esPropia = true)
                } catch (e: Exception) {
                    Log.e("GestorRanking", "obtenerMiPosicion v2 fallo: " + e.message, e)
                    null
                }
            }
            21 -> {
                (captured as RoomRefresher).refresh()
                Unit
            }
            22 -> {
                (captured as RoomSyncer).sync()
                Unit
            }
            23 -> {
                val pendiente = captured as EstadoPartidaPendiente
                val salaId = pendiente.salaId
                val puntos = pendiente.puntos
                val indiceEmpieza = pendiente.indiceEmpieza
                val numeroMano = pendiente.numeroMano
                val ply = pendiente.ply
                // The second argument is true here; in branch 24 that same slot carries the
                // `partida_terminada` input.
                withContext(
                    Dispatchers.IO,
                    ArbitrajeStateSync(puntos, true, indiceEmpieza, numeroMano, ply, false, salaId, null)
                )
            }
            24 -> {
                val params = (captured as SincronizarEstadoPartidaWorker).params
                try {
                    // A missing room id returns failure from invoke at once, so WorkManager does
                    // not retry it.
                    val salaId = params.inputData.getString("sala_id")
                        ?: return ListenableWorker.Result.failure()
                    // A missing score list becomes "[]", an empty list. "[3,5]" decodes to [3, 5],
                    // and malformed JSON fails the work without retry.
                    val puntosJson = params.inputData.getString("puntos_equipo") ?: "[]"
                    val puntos = try {
                        Json.decodeFromString(ListSerializer(Int.serializer()), puntosJson)
                    } catch (e: Exception) {
                        return ListenableWorker.Result.failure()
                    }
                    // Missing inputs default to hand 1, starting index 0, not finished and ply 0.
                    val numeroMano = params.inputData.getInt("numero_mano", 1)
                    val indiceEmpieza = params.inputData.getInt("indice_empieza_siguiente", 0)
                    val terminada = params.inputData.getBoolean("partida_terminada", false)
                    val ply = params.inputData.getInt("ply", 0)
                    val resultado = withContext(
                        Dispatchers.IO,
                        ArbitrajeStateSync(puntos, terminada, indiceEmpieza, numeroMano, ply, false, salaId, null)
                    )
                    // Only an `actualizado` result counts as success; otherwise, or on any
                    // exception, the work is retried.
                    if (resultado.actualizado) ListenableWorker.Result.success() else ListenableWorker.Result.retry()
                } catch (e: Exception) {
                    ListenableWorker.Result.retry()
                }
            }
            25 -> {
                (captured as ContinuationHost).onIndex(count)
                Unit
            }
            26 -> {
                (captured as CompletableDeferred<*>).await()
            }
            27 -> {
                (captured as ConstraintTrackingWorker).setupAndRunConstraintTrackingWork()
            }
            28 -> {
                val state = (captured as AnimatedOffsetHolder).animationState as AnimationState<Float, AnimationVector1D>
                // Animates to 0 with a spring of stiffness 400, finishing within 0.5 of the
                // target. `sequentialAnimation = true` starts from the state's current value and
                // velocity. The call suspends until the animation ends or is cancelled.
                state.animateTo(
                    0f,
                    spring(stiffness = 400f, visibilityThreshold = 0.5f),
                    sequentialAnimation = true
                )
                Unit
            }
            else -> {
                (captured as PendingSync).run()
                Unit
            }
        }
    }
}
