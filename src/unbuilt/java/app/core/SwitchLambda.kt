/*
 * Runs one of many small single-argument callbacks, picked by an integer kind. Each branch casts
 * the captured owner and the argument to the types it expects and does one job. The jobs include
 * text-selection semantics, scroll clamping, request and channel cancellation, string rendering of
 * collections and maps, drawable painting, context-menu registration, snapshot read recording,
 * navigation state restore, serialization descriptor building and query request setup. If the
 * owner or argument has the wrong type for the chosen kind, the cast throws a ClassCastException.
 * Branches that only act return Unit, and the rest return the value they compute.
 */
package app.core

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import app.animation.RetryScheduler
import app.bundle.BundleReader
import app.collection.ReadTokens
import app.compose.contextmenu.MenuBuilder
import app.compose.draw.DrawingScope
import app.compose.graphics.NativeCanvases
import app.compose.input.FilterOwner
import app.compose.input.text.InputEvent
import app.compose.menu.ContextMenuNode
import app.compose.menu.MenuDataNode
import app.compose.node.NodeLocals
import app.compose.node.TraversableNode
import app.compose.platform.PlatformLocals
import app.compose.pointer.PointerChange
import app.compose.runtime.CompositionScope
import app.compose.selection.DragObserver
import app.compose.semantics.SemanticsReceiver
import app.compose.snapshot.StateObserver
import app.compose.text.CursorHandleState
import app.compose.text.HandleAnchor
import app.compose.text.HandleInfo
import app.compose.text.SelectionAdjustments
import app.compose.text.SelectionKeys
import app.compose.text.SelectionManager
import app.compose.text.input.InputHandler
import app.config.TimeoutSettings
import app.coroutines.Cancellations
import app.coroutines.CompletableTask
import app.coroutines.DisposeHandle
import app.coroutines.RequestJob
import app.deferred.ValueProvider
import app.flow.ClientLogs
import app.flow.TimeoutConfig
import app.geometry.Point
import app.http.RequestBuilder
import app.http.reflect.TypeInfos
import app.http.requests.RequestHelpers
import app.http.types.ContentTypes
import app.http.types.ParameterStore
import app.http.types.ParameterValues
import app.http.types.RequestMethod
import app.navigation.BackStackEntry
import app.navigation.DestinationNavigator
import app.navigation.EntryState
import app.postgrest.QueryRequest
import app.postgrest.query.Representation
import app.serialization.PolymorphicDescriptorSource
import app.serialization.builders.DescriptorFactory
import app.serialization.descriptors.DescriptorBuilder
import app.serialization.descriptors.SerialKinds
import app.serialization.descriptors.SimpleDescriptor
import app.serialization.internal.GeneratedDescriptor
import app.serialization.internal.ObjectDescriptorSource
import app.serialization.internal.StringDescriptors
import app.serialization.internal.TripleSerializer
import app.serialization.json.JsonValue
import app.shared.SharedFunctions
import app.text.IndexedLookup
import app.ui.content.ContentHolder
import app.unit.LobbyConfig
import app.unit.PackedOffset
import app.util.Helpers
import app.util.ValueLists
import io.ktor.utils.io.ByteChannel
import kotlin.math.roundToInt
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * kind selects the branch in invoke, and owner is the captured object that each branch casts to
 * its own type. Any kind outside 0..28 falls to the last branch, which treats owner as a
 * DragObserver.
 */
class SwitchLambda(val kind: Int, val owner: Any?) : (Any?) -> Any? {

    // The third argument is accepted but not stored.
    constructor(kind: Int, owner: Any?, extra: Any?) : this(kind, owner)

    /**
     * The opt-in covers the use of javaType on a typeOf result in kind 25.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Sets the handle-info semantics key on the receiver to a cursor handle at the adapter's
        // current handle position, anchored in the middle, with true passed as the fourth
        // HandleInfo argument.
        0 -> {
            val adapter = owner as CursorHandleState
            val receiver = p1 as SemanticsReceiver
            receiver.set(SelectionKeys.handleInfo, HandleInfo(
                Handle.Cursor,
                adapter.handlePosition(),
                HandleAnchor.Middle,
                true
            ))
            Unit
        }
        1 -> {
            val progress = owner as ScrollBounds
            var delta = p1 as Float
            // Returns the delta actually applied, which can be smaller than the one requested.
            // Example: offset 90, limit 100 and delta 25 give diff 115, so delta becomes 10 and
            // the offset ends at 100. Offset 5 with delta -8 gives diff -3, so delta becomes -5
            // and the offset ends at 0.
            val diff = progress.offset.value() + delta
            val maxValue = progress.limit
            // Clamp the delta so the offset stays within [0, limit].
            if (diff > maxValue.value()) {
                delta = maxValue.value() - progress.offset.value()
            } else if (diff < 0f) {
                delta = -progress.offset.value()
            }
            progress.offset.update(progress.offset.value() + delta)
            delta
        }
        // A non-null cause cancels the request with a cancellation that wraps that cause. A null
        // cause, meaning the engine job completed normally, completes the request instead.
        2 -> {
            val request = owner as RequestJob
            val cause = p1 as Throwable?
            if (cause != null) {
                ClientLogs.logger.trace("Cancelling request because engine Job failed with error: $cause")
                request.cancel(Cancellations.create("Engine failed", cause))
            } else {
                ClientLogs.logger.trace("Cancelling request because engine Job completed")
                request.complete()
            }
            Unit
        }
        // Disposes the handle and ignores the argument.
        3 -> {
            val unit = owner as DisposeHandle
            unit.dispose()
            Unit
        }
        // Cancels the task with a null cause and ignores the argument.
        4 -> {
            val job = owner as CompletableTask
            job.cancel(null)
            Unit
        }
        // Renders one element for a collection's string form. An element that is the collection
        // itself, checked by reference, prints a placeholder instead of calling its own toString
        // again.
        5 -> {
            val element = p1
            if (element === owner as AbstractCollection<*>) {
                "(this Collection)"
            } else {
                element.toString()
            }
        }
        // Renders one entry as key=value, and either side that is the map itself prints a
        // placeholder. Example: an entry whose value is the map renders as key=(this Map).
        6 -> {
            val map = owner as AbstractMap<*, *>
            val entry = p1 as Map.Entry<*, *>
            val key = entry.key
            val value = entry.value
            StringBuilder()
                .append(if (key === map) "(this Map)" else key.toString())
                .append('=')
                .append(if (value === map) "(this Map)" else value.toString())
                .toString()
        }
        // Sets the drawable's bounds to cover the whole drawing area from 0,0, with the size
        // truncated to ints. Example: a size of 100.7 by 50.2 gives bounds 0, 0, 100, 50.
        7 -> {
            val canvasPainter = p1 as DrawingScope
            val drawable = owner as Drawable
            val canvas = canvasPainter.drawContext().canvas()
            // The size is a packed pair of float bits: width in the high half, height in the low half.
            drawable.setBounds(
                0,
                0,
                Float.fromBits((canvasPainter.size() shr 32).toInt()).toInt(),
                Float.fromBits((canvasPainter.size() and 0xFFFFFFFFL).toInt()).toInt()
            )
            // Draws through the native canvas obtained from the scope's canvas.
            drawable.draw(NativeCanvases.nativeCanvas(canvas))
            Unit
        }
        // Returns whether the owner's filter accepts the argument. When there is no filter, every
        // value passes.
        8 -> {
            val filter = (owner as FilterOwner).filter
            if (filter != null) {
                filter.accepts(p1)
            } else {
                true
            }
        }
        // Registers the menu builder with the node's registry, together with the value the node
        // reads for the menu local at its position.
        9 -> {
            val resourceId = p1 as MenuBuilder
            val getResourceId = owner as ContextMenuNode
            val resourceId1 = getResourceId.registry
            val scope = NodeLocals.currentValueOf(getResourceId, PlatformLocals.menuLocal)
            resourceId1.register(resourceId, scope)
            Unit
        }
        // Applies the argument function to the captured menu builder and discards its result.
        10 -> {
            val resourceId = owner as MenuBuilder
            val getResourceId = p1 as (Any?) -> Any?
            getResourceId.invoke(resourceId)
            Unit
        }
        // Passes a MenuDataNode's data to the captured SwitchLambda and returns true. Any other
        // node type throws, because the key may only be attached to those nodes.
        11 -> {
            val resourceId = owner as SwitchLambda
            val traverseKey = p1 as TraversableNode
            if (traverseKey !is MenuDataNode) {
                throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
            }
            resourceId.invoke(traverseKey.data)
            true
        }
        // Records a read of the argument under the observer's lock. The current map and its
        // current scope must be set, or the !! throws. If the map has no read set for that scope
        // yet, a new one is created, made current and stored under the scope, so later reads in
        // the same scope reuse it.
        12 -> {
            val resourceId = p1
            val set = owner as StateObserver
            val recycleAnimationType = set.lock
            synchronized(recycleAnimationType) {
                val scopeMap = set.currentMap!!
                val scope = scopeMap.currentScope!!
                val token = scopeMap.currentToken
                var reads = scopeMap.currentReads
                if (reads == null) {
                    reads = ReadTokens()
                    scopeMap.currentReads = reads
                    scopeMap.scopeReads.put(scope, reads)
                }
                scopeMap.recordRead(resourceId, token, scope, reads)
            }
            Unit
        }
        // Returns null when the entry has no destination or navigate returns null. Returns the
        // same entry when navigation yields an equal destination. Otherwise it returns a new entry
        // for the returned destination, whose arguments are the old entry's arguments with that
        // destination's defaults added.
        13 -> {
            val navigator = owner as DestinationNavigator
            val binding = p1 as BackStackEntry
            val impl = binding.impl
            val destination = binding.destination
            if (destination != null) {
                impl.arguments()
                val navigated = navigator.navigate(destination)
                if (navigated != null) {
                    if (navigated == destination) {
                        binding
                    } else {
                        navigator.state().createEntry(navigated, navigated.addDefaultArguments(impl.arguments()))
                    }
                } else {
                    null
                }
            } else {
                null
            }
        }
        // Builds a two-element descriptor: a string "type" element and a contextual "value"
        // element named after the base class. Example: a base class with simple name Shape gives
        // kotlinx.serialization.Polymorphic<Shape>. Annotations are then reset to an empty list.
        14 -> {
            val serialName = p1 as DescriptorBuilder
            val childSerializer = owner as PolymorphicDescriptorSource
            serialName.element("type", StringDescriptors.descriptor)
            serialName.element(
                "value",
                DescriptorFactory.build(
                    "kotlinx.serialization.Polymorphic<" + childSerializer.baseClass.simpleName + ">",
                    SerialKinds.contextual,
                    emptyArray()
                )
            )
            serialName.annotations = emptyList()
            Unit
        }
        // Wraps the holder in a ContentLambda of kind 2. The composition scope argument is cast
        // but not used otherwise.
        15 -> {
            val childKey = owner as ContentHolder
            val binding = p1 as CompositionScope?
            ContentLambda(2, childKey)
        }
        // Creates a navigation controller for the context. When a saved bundle is given, it
        // restores navigator state, back stack, id mappings, saved back-stack states and the
        // deep-link flag from the bundle, then returns the controller.
        16 -> {
            val bundle = owner as Context
            val savedInstanceState = p1 as Bundle?
            val viewModelStoreOwner = Helpers.createNavigationController(bundle)
            if (savedInstanceState != null) {
                // The class loader is set before any reads so that parcelables in the bundle are
                // loaded with the controller context's loader.
                savedInstanceState.setClassLoader(viewModelStoreOwner.context.classLoader)
            }
            val dataHolder = viewModelStoreOwner.impl
            val binding = dataHolder.backStackStates
            if (savedInstanceState != null) {
                dataHolder.navigatorStateToRestore =
                    if (savedInstanceState.containsKey("android-support-nav:controller:navigatorState")) {
                        BundleReader.readBundle("android-support-nav:controller:navigatorState", savedInstanceState)
                    } else {
                        null
                    }
                dataHolder.backStackToRestore =
                    if (savedInstanceState.containsKey("android-support-nav:controller:backStack")) {
                        BundleReader.readBundleList("android-support-nav:controller:backStack", savedInstanceState)
                            .toTypedArray()
                    } else {
                        null
                    }
                // Existing saved back-stack states are dropped before they are refilled from the
                // bundle.
                binding.clear()
                // Both arrays must be present. They are paired by index, so name i belongs to
                // destination id i. Example: ids [7, 9] and names ["a", ""] map 7 to "a" and 9 to
                // null.
                if (savedInstanceState.containsKey("android-support-nav:controller:backStackDestIds") && savedInstanceState.containsKey(
                        "android-support-nav:controller:backStackIds"
                    )
                ) {
                    val ints = savedInstanceState.getIntArray("android-support-nav:controller:backStackDestIds")
                        ?: SharedFunctions.missingKey("android-support-nav:controller:backStackDestIds")
                    val ids = savedInstanceState.getStringArrayList("android-support-nav:controller:backStackIds")
                        ?: SharedFunctions.missingKey("android-support-nav:controller:backStackIds")
                    ints.forEachIndexed { i, id ->
                        // An empty id is stored as null.
                        dataHolder.backStackMap[id] = if (ids[i] != "") ids[i] else null
                    }
                }
                // Each listed id has its own bundle-list key, and ids whose key is missing are
                // skipped. Each stored bundle becomes one EntryState, kept in order in a deque
                // under that id.
                if (savedInstanceState.containsKey("android-support-nav:controller:backStackStates")) {
                    val ids = savedInstanceState.getStringArrayList("android-support-nav:controller:backStackStates")
                        ?: SharedFunctions.missingKey("android-support-nav:controller:backStackStates")
                    for (id in ids) {
                        val buildPrefixedName = "android-support-nav:controller:backStackStates:$id"
                        if (savedInstanceState.containsKey(buildPrefixedName)) {
                            val parcelableArrayList = BundleReader.readBundleList(
                                "android-support-nav:controller:backStackStates:$id",
                                savedInstanceState
                            )
                            val deque = ArrayDeque<EntryState>(parcelableArrayList.size)
                            for (parcelable in parcelableArrayList) {
                                val bundle2 = parcelable
                                deque.addLast(EntryState(bundle2))
                            }
                            binding[id] = deque
                        }
                    }
                }
            }
            if (savedInstanceState != null) {
                // Reading the key twice with opposite defaults tells a missing key apart from a
                // stored false, since false then true means the key is absent. In every case the
                // controller ends up false unless true was stored.
                val handled = savedInstanceState.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                // Null when the key is missing from the bundle.
                val deepLinkId = if (!handled && savedInstanceState.getBoolean(
                        "android-support-nav:controller:deepLinkHandled",
                        true
                    )
                ) {
                    null
                } else {
                    handled
                }
                viewModelStoreOwner.deepLinkHandled = deepLinkId ?: false
            }
            viewModelStoreOwner
        }
        17 -> {
            // Copies the settings' timeout into the config after passing it to
            // TimeoutConfig.validate. The config argument is cast, but none of its values are
            // read.
            val binding = owner as TimeoutSettings
            val destId = p1 as TimeoutConfig
            val timeout = binding.timeoutMillis
            TimeoutConfig.validate(timeout)
            destId.timeoutMillis = timeout
            Unit
        }
        18 -> {
            val binding = owner as RetryScheduler
            val destId = p1 as LobbyConfig
            // Reads the scheduler's current value as a Point, and the LobbyConfig argument goes
            // unused. Masking the low half with 0xFFFFFFFF stops a negative y from sign-extending
            // into the x bits. Example: halves 3.6 and -2.5 round to 4 and -2.
            val size = binding.value() as Point
            // Rounds both packed float halves and packs them as ints.
            PackedOffset(
                (Float.fromBits((size.packedValue shr 32).toInt()).roundToInt().toLong() shl 32) or
                        (Float.fromBits((size.packedValue and 0xFFFFFFFFL).toInt()).roundToInt().toLong() and 0xFFFFFFFFL)
            )
        }
        19 -> {
            // Returns whatever the provider supplies and ignores the argument.
            val provider = owner as ValueProvider
            provider.provide()
        }
        20 -> {
            // Formats element i as "name: serialName", so an element id whose descriptor is named
            // kotlin.Int gives "id: kotlin.Int". i must be a valid element index.
            val descriptor = owner as SimpleDescriptor
            val i = p1 as Int
            "${descriptor.names[i]}: ${descriptor.elements[i].serialName()}"
        }
        // Cancels the channel with the cause only when a cause is given and the channel is still
        // open for writing.
        21 -> {
            val channel = owner as ByteChannel
            val cause = p1 as Throwable?
            if (cause != null && !channel.isClosedForWrite) {
                channel.cancel(cause)
            }
            Unit
        }
        22 -> {
            // Runs the dispatcher and ignores the argument.
            val dispatcher = owner as ActionDispatcher
            dispatcher.execute()
            Unit
        }
        23 -> {
            val handler = owner as InputHandler
            val tab = p1 as InputEvent
            handler.handle(tab)
            Unit
        }
        // Returns the lookup's result for the integer argument.
        24 -> {
            val lookup = owner as IndexedLookup
            val act = p1 as Int
            lookup.lookup(act)
        }
        // Copies a query request onto an HTTP request builder: its method, the standard content
        // type, its headers, a Prefer header and its URL parameters. After that come an optional
        // select parameter, an optional JSON body and optional schema profile headers.
        25 -> {
            val request = owner as QueryRequest
            val builder = p1 as RequestBuilder
            builder.setMethod(request.method())
            RequestHelpers.contentType(builder, ContentTypes.standard)
            builder.headers.appendAll(request.headers())
            // Preferences are joined with commas, so return=representation and count=exact give
            // "return=representation,count=exact". With no preferences, the header is still
            // appended with an empty value.
            builder.headers.append("Prefer", request.preferences().joinToString(","))
            val requestBuildersTmp = builder.url.parameters
            // Each URL parameter value is wrapped as a list before it is appended to the URL
            // parameters.
            val additionalHeaders = request.urlParams().mapValues { ValueLists.wrap(it.value) }
            val headersBuilder = ParameterValues(additionalHeaders, 0)
            SharedFunctions.appendAll(requestBuildersTmp.values as ParameterStore, headersBuilder)
            val body = request.returning()
            // A Representation return value sets select to its columns, replacing any select value
            // appended above.
            if (body is Representation) {
                requestBuildersTmp.set("select", body.columns)
            }
            // A non-null body is set on the builder, with its type info recorded as JsonValue.
            val count = request.body()
            if (count != null) {
                builder.body = count
                val type = typeOf<JsonValue>()
                builder.setBodyType(TypeInfos.create(type.javaType, JsonValue::class, type))
            }
            val schemaName = request.schema()
            // GET and HEAD name the schema with Accept-Profile, and every other method uses
            // Content-Profile. A blank schema adds neither header.
            if (schemaName.isNotBlank()) {
                if (builder.method == RequestMethod.get || builder.method == RequestMethod.head) {
                    Helpers.header(builder, "Accept-Profile", schemaName)
                } else {
                    Helpers.header(builder, "Content-Profile", schemaName)
                }
            }
            Unit
        }
        26 -> {
            // Clears the descriptor builder's annotations. The owner is cast but not read.
            val serializer = owner as ObjectDescriptorSource
            val builder = p1 as DescriptorBuilder
            builder.annotations = emptyList()
            Unit
        }
        27 -> {
            // Same "name: serialName" format as kind 20, but the element descriptor comes from
            // elementDescriptor(i).
            val descriptor = owner as GeneratedDescriptor
            val i = p1 as Int
            "${descriptor.elementNames[i]}: ${descriptor.elementDescriptor(i).serialName()}"
        }
        28 -> {
            // Adds three elements named first, second and third, in that order, from the triple
            // serializer's component serializers.
            val triple = owner as TripleSerializer
            val builder = p1 as DescriptorBuilder
            builder.element("first", triple.first.descriptor())
            builder.element("second", triple.second.descriptor())
            builder.element("third", triple.third.descriptor())
            Unit
        }
        else -> {
            // Updates the selection to the pointer position and consumes the change, but only when
            // the manager is enabled, its current text is non-empty and a layout result exists.
            // Otherwise the change is left unconsumed.
            val observer = owner as DragObserver
            val e = p1 as PointerChange
            val caughtExceptionToThrow = e.position
            val engine = observer.controller as SelectionManager
            val watchsExecutionTree = engine.layoutHolder
            val isLoading = engine.isEnabled() && engine.currentValue().annotatedString.text.isNotEmpty() &&
                    watchsExecutionTree != null && watchsExecutionTree.layoutResult() != null
            val causedByTimer = if (isLoading) {
                observer.updateSelection(engine.currentValue(), caughtExceptionToThrow, false, SelectionAdjustments.standard)
                true
            } else {
                false
            }
            if (causedByTimer) {
                e.consume()
            }
            Unit
        }
    }
}
