/*
 * Runs one of many unrelated actions, chosen by the integer kind fixed at construction, and
 * returns that action's result. Each branch casts the payload to the type it expects, so a payload
 * of another type makes run throw ClassCastException. Some branches build and return an object,
 * others act for their side effect and return Unit or true. Any kind outside 0 to 28, negative
 * values included, falls through to the last branch, which disables a GameController. The branches
 * share no state beyond the payload, so a runner can be run again, and each call reads the
 * payload's current state afresh.
 */
package app.dispatch

import android.app.Activity
import android.app.RemoteAction
import android.app.job.JobScheduler
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.m0_2
import androidx.lifecycle.p_2
import androidx.lifecycle.u0_2
import androidx.lifecycle.y0_2

import app.background.JsonDeserializer
import app.compat.RemoteActionHelper
import app.control.GameController
import app.core.CompositeFunction
import app.database.DatabaseHelper
import app.database.DatabaseSpec
import app.functions.VoidAction
import app.game.ui2.GameUi
import app.handles.Defaults
import app.handles.Handle
import app.input.InputHost
import app.input.ViewWrapper
import app.invalidation.Invalidations
import app.jobs.JobSchedulers
import app.jobs.SystemJobs
import app.lambdas.SnapState
import app.lambdas.ValueHolder
import app.navigation2.BackStackEntry
import app.navstate.SavedStateHolder
import app.nodes.Node
import app.observation.ChangeDispatcher
import app.observation.ChangeSubscription
import app.online.ScrollSource
import app.online2.EstadoHost
import app.online2.HostOnlineViewModel
import app.picker.Picker
import app.producers.Producer
import app.queries.DaoAction
import app.routing.RouteNavigator
import app.routing.SerializerBuilder
import app.saveable.Host
import app.saveable.Provider
import app.scheduling.SchedulingHelper
import app.scheduling.WorkChain
import app.scheduling.WorkEngine
import app.session.GameViewModel
import app.session.Session
import app.sources.ValueSource
import app.tagged.ElapsedTracker
import app.tagged.TagUtils
import app.targets.NodeLookup
import app.targets.TargetNode
import app.text.StyledTextNode
import app.text.TextElementNode
import app.time.Clock
import app.time.Timestamp
import app.ui.compose.buildCheckedSerialDescriptor
import app.ui.compose2.Bundles
import app.ui.compose2.PackedPoint
import app.values.SuppliedValue
import app.viewmodels.ProviderFactory
import app.worker.Worker
import app.worker.WorkerTask
import app.workutils.EnqueueRunner
import app.workutils.WorkLimits

import java.io.File
import java.util.HashSet

/**
 * Both kind and payload are read-only, so one instance always runs the same branch on the same
 * object.
 */
class TaskRunner(val kind: Int, val payload: Any?) : VoidAction {
    /**
     * The when is an expression, so each branch's last value becomes the result of run.
     */
    override fun run(): Any? = when (kind) {
        // The handler is passed along with its own routes, so the resolver sees both.
        0 -> { val g: RouteHandler<*> = payload as RouteHandler<*>; RouteNavigator.resolve(g, g.routes) }
        1 -> m0_2.f(payload as y0_2)
        2 -> payload as SuppliedValue
        // The snap state always starts at offset 0.0f whatever the source's current position.
        3 -> { val g: ScrollSource = payload as ScrollSource; SnapState(g, 0.0f) }
        4 -> (payload as ValueHolder).read()
        5 -> { val now = (payload as Clock).now(); Timestamp(now) }
        // The task is only handed to the worker's executor, so run returns Unit without waiting
        // for the task to finish.
        6 -> { val g: Worker = payload as Worker; g.executor().execute(WorkerTask(g, 0)); Unit }
        7 -> { val g: Session = payload as Session; GameViewModel(g) }
        // The descriptor is named "kotlin.Unit" and gets an empty array, while the builder is
        // wrapped in a CompositeFunction with kind 4.
        8 -> { val g: SerializerBuilder = payload as SerializerBuilder; buildCheckedSerialDescriptor("kotlin.Unit", CruceService.kind, emptyArray(), CompositeFunction(4, g)) }
        9 -> {
                val g: Picker = payload as Picker
                val h = g.flow
                val value = (h.value as PackedPoint).packedValue
                // A packed value equal to this literal, or one that PackedPoint reports as
                // unspecified, yields null, and only other values reach the resolver.
                if (value == 9205357640488583168L || PackedPoint.isUnspecified(value)) null else g.resolver.resolve(value)
            }
        // A null activity makes this a no-op that still returns Unit.
        10 -> { (payload as Activity?)?.finish(); Unit }
        11 -> {
                val g = (payload as HostOnlineViewModel).state
                // only the started flag is replaced, every other field keeps its current value
                g.update(null, (g.value as EstadoHost).copy(activeStarted = false))
                Unit
            }
        12 -> { val g: Producer = payload as Producer; g.produce() }
        13 -> { val g: Handle = payload as Handle; g.close(); Unit }
        14 -> { val g: RemoteAction = payload as RemoteAction; RemoteActionHelper.configure(g); Unit }
        15 -> {
                val g: Provider = payload as Provider
                val resolver = g.resolver
                val value = g.value
                // Resolving is refused until the provider holds a value, so a null value ends in
                // IllegalArgumentException.
                if (value == null) throw IllegalArgumentException("Value should be initialized")
                resolver.resolve(g, value)
            }
        16 -> {
                val callback = (payload as Host).delegate
                var bundle: Bundle? = null
                if (callback != null) {
                    bundle = Bundles.create()
                    callback.saveState(bundle)
                    // A bundle left empty after saving becomes null, so callers get null both when
                    // there is no delegate and when the delegate saved nothing.
                    if (bundle.isEmpty) bundle = null
                }
                bundle
            }
        17 -> {
                val g: DatabaseSpec = payload as DatabaseSpec
                var helper: SQLiteOpenHelper
                val filename = g.name
                // The no-backup path is used only when a name exists and the flag asks for it;
                // otherwise the name goes to the helper unchanged, null included.
                if (filename != null && g.useNoBackupDirectory) {
                    val context = g.context
                    val dir = context.getNoBackupFilesDir()
                    val file = File(dir, filename)
                    val absolutePath = file.getAbsolutePath()
                    val wrapper = JsonDeserializer(14)
                    helper = DatabaseHelper(g.context, absolutePath, wrapper, g.callback, g.allowDataLoss)
                } else {
                    val context = g.context
                    val wrapper = JsonDeserializer(14)
                    helper = DatabaseHelper(context, g.name, wrapper, g.callback, g.allowDataLoss)
                }
                // Write-ahead logging is applied after either branch, so both helper kinds follow
                // the spec's setting.
                helper.setWriteAheadLoggingEnabled(g.writeAheadLogging)
                helper
            }
        // A detached node is not looked up and gets Defaults.empty.
        18 -> { val g: Node = payload as TargetNode; if (g.attached) NodeLookup.find(g) else Defaults.empty }
        19 -> {
                val g = payload as ChangeDispatcher
                // Passes repeat until hasPendingChanges reports nothing left, so changes that
                // arrive during a pass are picked up by the next one.
                while (true) {
                    synchronized(g.lock) {
                        // The dispatching flag, read and set under the lock, keeps a pass from
                        // starting while another is in progress; such a call just checks for
                        // pending changes.
                        if (!g.dispatching) {
                            g.dispatching = true
                            try {
                                val queue = g.queue
                                val entries = queue.content
                                val count = queue.size
                                // Only the first size entries are read, because the queue's
                                // backing array can be longer than its live contents.
                                for (index in 0 until count) {
                                    val entry = entries[index] as ChangeSubscription
                                    val changes = entry.changes
                                    val callback = entry.callback
                                    val elements = changes.elements
                                    val metadata = changes.metadata
                                    // With fewer than two metadata words, lastIndex is negative
                                    // and the subscription's slot scan is skipped, though its
                                    // changes are still cleared.
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var groupIndex = 0
                                        while (true) {
                                            var word = metadata[groupIndex]
                                            // the group of eight slots holds at least one element
                                            if ((word.inv() shl 7) and word and -9187201950435737472L != -9187201950435737472L) {
                                                // Before the last group, groupIndex minus lastIndex
                                                // is negative, its inverse is non-negative and the
                                                // shift gives 0, so 8 slots are scanned; at the last
                                                // group the difference is 0, the inverse is -1 and
                                                // the shift gives 1, so 7 slots are scanned.
                                                val slots = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                                for (slot in 0 until slots) {
                                                    // A slot counts only when the low byte of the word
                                                    // is below 128; shifting by 8 after each slot brings
                                                    // the next slot's byte down.
                                                    if ((word and 0xFFL) < 128L) {
                                                        // Each group covers eight elements, so group 2 slot
                                                        // 3 reads element 19.
                                                        callback.call(elements[(groupIndex shl 3) + slot])
                                                    }
                                                    word = word shr 8
                                                }
                                                // A scan of fewer than 8 slots happens only at the
                                                // last group, so it ends the loop for this
                                                // subscription.
                                                if (slots != 8) break
                                            }
                                            if (groupIndex == lastIndex) break
                                            groupIndex++
                                        }
                                    }
                                    // Clearing after the callbacks means each recorded change is
                                    // delivered once per pass.
                                    changes.clear()
                                }
                            } finally {
                                // The flag is reset in finally, so a throwing callback still lets
                                // later passes run.
                                g.dispatching = false
                            }
                        }
                    }
                    if (!g.hasPendingChanges()) break
                }
                Unit
            }
        20 -> {
                val g: InputHost = payload as InputHost
                val systemService = (g.view as View).getContext().getSystemService("input_method")
                // getSystemService returns a nullable value, so a null service makes this non-null
                // cast throw.
                systemService as InputMethodManager
            }
        21 -> {
                val a = (payload as ViewWrapper).view
                // The false flag asks BaseInputConnection for a connection that does not act as a
                // full editor.
                BaseInputConnection(a, false)
            }
        22 -> {
                val g: TextElementNode = payload as TextElementNode
                // Clearing the substitution first means the semantics, measurement and draw
                // invalidations that follow act on the original text.
                g.substitution = null
                Invalidations.invalidateSemantics(g)
                Invalidations.invalidateMeasurement(g)
                Invalidations.invalidateDraw(g)
                true
            }
        23 -> {
                val g: StyledTextNode = payload as StyledTextNode
                g.substitution = null
                Invalidations.invalidateSemantics(g)
                Invalidations.invalidateMeasurement(g)
                Invalidations.invalidateDraw(g)
                true
            }
        24 -> {
                val g: WorkChain = payload as WorkChain
                val tag = EnqueueRunner.TAG
                val workManager = g.engine
                // The ids are copied into a fresh set, so the chain's own list is not modified.
                val set: MutableSet<String> = HashSet<String>()
                set.addAll(g.ids)
                val all: Set<String> = WorkChain.prerequisitesOf(g)
                var hasPrerequisiteOfGroup = false
                // Finding any of the chain's own ids among its prerequisites stops the search and
                // leads to the exception below.
                for (it: String in set) {
                    if (all.contains(it)) {
                        hasPrerequisiteOfGroup = true
                        break
                    }
                }
                if (!hasPrerequisiteOfGroup) set.removeAll(g.ids)
                if (hasPrerequisiteOfGroup) {
                    val s = "WorkContinuation has cycles ($g)"
                    throw IllegalStateException(s.toString())
                }
                val config = workManager.configuration
                val db = workManager.workDatabase
                db.c()
                // Enqueuing happens between db.c() and db.q(); db.v() runs only when both the
                // limit check and addToDatabase return without throwing.
                val hasUpdatedDependencies = try {
                    WorkLimits.check(db, config, g)
                    val updated = EnqueueRunner.addToDatabase(g)
                    db.v()
                    updated
                } finally {
                    // db.q() runs in finally, so it follows db.c() whether enqueuing succeeds or
                    // throws.
                    db.q()
                }
                // Scheduling runs only when addToDatabase reports updated dependencies.
                if (hasUpdatedDependencies) {
                    SchedulingHelper.schedule(config, db, workManager.schedulers)
                }
                Unit
            }
        25 -> {
                val g: WorkEngine = payload as WorkEngine
                val db = g.workDatabase
                val context = g.context
                val tag = SystemJobs.TAG
                // From SDK 34 on, the namespaced scheduler's jobs are cancelled as a whole before
                // the plain scheduler's jobs are cancelled one by one.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulers.namespaced(context).cancelAll()
                }
                val systemService = context.getSystemService("jobscheduler")
                val jobScheduler = systemService as JobScheduler?
                val jobs = SystemJobs.pendingJobs(context, jobScheduler)
                // A null or empty list of pending jobs skips cancelling.
                if (jobs != null && !jobs.isEmpty()) {
                    val iterator = jobs.iterator()
                    while (iterator.hasNext()) {
                        val jobInfo = iterator.next()
                        SystemJobs.cancel(jobScheduler, jobInfo.id)
                    }
                }
                val dao = db.C()
                // DaoAction(20) runs inside a transaction on the DAO's database before anything is
                // scheduled again.
                val cancelledCount = (GameUi.runInTransaction(dao.database, false, true, DaoAction(20)) as Number).toInt()
                val configuration = g.configuration
                val schedulers = g.schedulers
                // Scheduling runs after the cancellations, so the schedulers work from the state
                // the transaction leaves behind.
                SchedulingHelper.schedule(configuration, db, schedulers)
                Unit
            }
        26 -> TagUtils.wrap((payload as ValueSource).current())
        27 -> {
                val g = payload as ElapsedTracker
                val timer = g.timer
                // Without a timer the elapsed value is reset to 0 instead of keeping its old
                // value.
                g.elapsed = if (timer != null) (timer.elapsedState.value as Number).toLong() else 0L
                Unit
            }
        28 -> {
                val g = payload as BackStackEntry
                val entryState = g.entryState
                // Both checks run before any factory is created, so an entry not yet added, or one
                // already destroyed, gets IllegalStateException and no handle.
                if (!entryState.isAdded) throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                if (entryState.lifecycle.currentState == p_2.DESTROYED) throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                val owner = entryState.owner
                // The default factory is read through a value property, then used with the entry's
                // owner to get the SavedStateHolder, whose handle is returned.
                val factory = entryState.defaultFactory.value as u0_2
                (ProviderFactory.create(owner, factory, 4).get(SavedStateHolder::class) as SavedStateHolder).handle
            }
        else -> { (payload as GameController).setEnabled(false); Unit }
    }
}
