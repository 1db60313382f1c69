/*
 * Keeps one untyped value and treats it, method by method, as a different object: a connection
 * pool, shared preferences, a view, a draw context, a filter map, a text format, a package finder,
 * a lock, a popup offset supplier or a float buffer. Each constructor picks a kind code and builds
 * or accepts that value. Each method then casts value to the one type it needs, so a method called
 * on a holder built for another use fails with ClassCastException. Kind is read again only by
 * toString. The companion parses vector path strings into node lists, using a holder's FloatArray
 * as a growable buffer that is reused across calls, and schedules lazy-list prefetch requests.
 */
package app.wrapper

import android.content.SharedPreferences
import android.graphics.Region
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.annotations.AnnotationSet
import app.async.AsyncBuilders
import app.client.WebClient
import app.compat.Api28Impl
import app.connections.ConnectionPool
import app.contexts.DefaultContext
import app.deserialization.ClassDataEntry
import app.deserialization.ClassDataSource
import app.descriptors.ClassDeclaration
import app.descriptors.CopyBuilder
import app.descriptors.DeclarationOwner
import app.descriptors.DeclarationVisibility
import app.descriptors.FunctionDeclaration
import app.descriptors.PackageFragmentSource
import app.descriptors.PackageFragments
import app.descriptors.ReceiverParameter
import app.descriptors.StorageLock
import app.drawing.DrawContext
import app.errortypes.ErrorFunction
import app.format.JsonTextFormat
import app.format.TextFormat
import app.graphics.GraphicsChecks
import app.holders.KindHolder
import app.impl.DeclarationSource
import app.incremental.LookupLocation
import app.insets.ImeController
import app.javapackages.PackageFinder
import app.jsonformat.ConfiguredFormat
import app.jsonformat.DescriptorKey
import app.lazy.LazyState
import app.lazy.MeasureResult
import app.lazypackages.LazyJavaPackage
import app.measure.PrefetchMeasure
import app.names.ClassIdentifier
import app.names.SimpleName
import app.naming.PropertyConversion
import app.netutil.NamedThreadFactory
import app.netutil.SocketUtils
import app.origin.OriginKind
import app.packages.DeserializedFragment
import app.plugins.ClientSettings
import app.plugins.PluginChecks
import app.popup.PopupAlignment
import app.prefetch.EmptyPrefetchHandle
import app.prefetch.PrefetchHandle
import app.prefetch.PrefetchRequest
import app.prefetch.PrefetchScheduler
import app.prefetch.PrefetchTask
import app.prefetch.ViewPrefetchScheduler
import app.realtime.SessionConnection
import app.reflection.TypeRef
import app.request.RequestBuilder
import app.request.RequestStatement
import app.resolution.ResolverComponent
import app.serialdesc.SerialDescriptor
import app.serializer.DefaultModules
import app.serializer.SerializerErrors
import app.serializer.SerializerLookup
import app.snapshot.SnapshotControl
import app.sockets.SocketPlugin
import app.sockets.SocketSession
import app.structure.JavaClassRef
import app.tasks.TaskScheduler
import app.trace.TraceCounters
import app.types.TypeModel
import app.ui.UiNode
import app.unit.ConstraintsValue
import app.unit.Direction
import app.unit.PixelOffset
import app.unit.PixelRect
import app.url.UrlParsing
import app.url.UrlProtocol
import app.vector.ArcTo
import app.vector.ClosePath
import app.vector.CurveTo
import app.vector.HorizontalTo
import app.vector.LineTo
import app.vector.MoveTo
import app.vector.PathNumberParser
import app.vector.QuadTo
import app.vector.ReflectiveCurveTo
import app.vector.ReflectiveQuadTo
import app.vector.RelativeArcTo
import app.vector.RelativeCurveTo
import app.vector.RelativeHorizontalTo
import app.vector.RelativeLineTo
import app.vector.RelativeMoveTo
import app.vector.RelativeQuadTo
import app.vector.RelativeReflectiveCurveTo
import app.vector.RelativeReflectiveQuadTo
import app.vector.RelativeVerticalTo
import app.vector.VerticalTo
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.math.min

/**
 * Holder whose [value] and behaviour depend on [kind].
 */
open class TaggedHolder(@JvmField val kind: Int, @JvmField var value: Any?) :
    PopupPositioner, ClassDataSource, ResolverComponent, StorageLock, CopyBuilder {

    /**
     * Leaves value null, so it must be assigned before any method that casts it is called.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null)

    /**
     * The map becomes the target of filter, eq and isIn, which add entries to it under kind 0.
     */
    constructor(propertyConversionMethod: PropertyConversion, params: MutableMap<String, List<String>>) : this(0, params)

    /**
     * Kind 15 holds the client that requestUrl casts value back to.
     */
    constructor(httpClient: WebClient) : this(15, httpClient)

    /**
     * Creates a fresh value for the listed kinds; every other kind gets an empty
     * ConcurrentHashMap, the shape that getCached expects.
     */
    constructor(kind: Int) : this(kind, null) {
        when (kind) {
            4 -> {
                // evictAll needs this pool.
                value = ConnectionPool(TaskScheduler.INSTANCE)
            }

            8 -> {
                value = Region()
            }

            11 -> {
                // A copy-on-write list lets readers iterate while other threads add elements, at
                // the cost of copying the array on every write.
                value = CopyOnWriteArrayList<Any?>()
                HashMap<Any?, Any?>()
            }

            14 -> {
                // LinkedHashSet keeps elements in insertion order and drops duplicates.
                value = LinkedHashSet<Any?>()
            }

            25 -> {
                // The choice depends on the running API level, and API 28 is the dividing line.
                value = if (Build.VERSION.SDK_INT >= 28) Api28Impl() else KindHolder(19)
            }

            else -> {
                value = ConcurrentHashMap<Any, Any>(16)
            }
        }
    }

    /**
     * Kind 13 wraps the view. From API 30 it goes in an ImeController, and on older versions it
     * goes in a nested kind-12 holder whose showSoftInput and hideSoftInput work on the View
     * directly.
     */
    constructor(view: View) : this(13, null) {
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = ImeController(12, view)
            controller.view = view
            value = controller
        } else {
            value = TaggedHolder(12, view)
        }
    }

    /**
     * Kind 2 holds a ConfiguredFormat built from the settings and the shared DefaultContext.
     */
    constructor(settings: ClientSettings) : this(2, ConfiguredFormat(settings, DefaultContext.INSTANCE))

    /**
     * Kind 10 holds a pool with no core threads and no practical thread limit. The
     * SynchronousQueue hands each task straight to an idle thread or to a new one, and idle
     * threads end after 60 seconds.
     */
    constructor(threadFactory: NamedThreadFactory) : this(
        10,
        ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
    )

    /**
     * Does a two-level lookup, first descriptor to inner map and then key to value. It returns
     * null when the descriptor has no map, the key is missing or the stored value is null.
     */
    @Suppress("UNCHECKED_CAST")
    fun getCached(descriptor: SerialDescriptor, key: DescriptorKey): Any? {
        val map = (value as ConcurrentHashMap<SerialDescriptor, Map<DescriptorKey, Any?>>)[descriptor]
        val o: Any? = if (map != null) {
            map[key]
        } else {
            null
        }
        if (o == null) {
            return null
        }
        return o
    }

    /**
     * The contains check makes a missing key return null instead of the fallback given to
     * getString.
     */
    fun readString(key: String): String? {
        val prefs = value as SharedPreferences
        if (prefs.contains(key)) {
            return prefs.getString(key, "")
        }
        return null
    }

    /**
     * Does nothing when no view is held. Flag 0 hides the keyboard without extra hide options.
     */
    fun hideSoftInput() {
        val view = value as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * The DrawContext size is a Long with the width's float bits in the upper 32 bits and the
     * height's in the lower 32. The method shrinks the size by the insets and moves the canvas
     * origin to the inner top-left corner.
     */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val context = value as DrawContext
        val canvas = context.canvas()
        // The left and right insets come off the width. For example, a 100×50 size inset by 10, 5,
        // 20, 5 gives width 70 and height 40.
        val width = Float.fromBits((context.size() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((context.size() and 0xffffffffL).toInt()) - (bottom + top)
        val widthBits = width.toRawBits().toLong()
        // Width goes back into the upper half and height into the lower half. The mask keeps the
        // height's bits from sign-extending over the width.
        val packed = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        // Negative sizes fail this test, and so does NaN, because NaN is never >= 0.
        if (!(Float.fromBits((packed shr 32).toInt()) >= 0.0f && Float.fromBits((packed and 0xffffffffL).toInt()) >= 0.0f)) {
            GraphicsChecks.illegalArgument("Width and height must be greater than or equal to zero")
        }
        // The new size is stored before translating, so later drawing sees both the smaller area
        // and the shifted origin together.
        context.setSize(packed)
        canvas.translate(left, top)
    }

    /**
     * Joins the values with commas inside parentheses, so [1, 2] becomes "(1,2)" and an empty list
     * becomes "()". The result is added through filter as an IN entry.
     */
    fun isIn(column: String, values: List<*>) {
        filter(column, FilterOperator.IN, "(" + values.joinToString(",") + ")")
    }

    fun writeString(key: String, value: String?) {
        val editor = (this.value as SharedPreferences).edit().putString(key, value)
        // apply writes to memory at once and to disk in the background, so the call does not
        // block.
        editor.apply()
    }

    fun remove(key: String) {
        val editor = (value as SharedPreferences).edit().remove(key)
        editor.apply()
    }

    /**
     * A nested class is found by resolving its outer class first (through recursion, one level per
     * nesting depth) and then looking up its simple name in the outer class's inner scope. A
     * top-level class is found through the package finder and that package's Java scope. In every
     * other case, null is returned.
     */
    fun resolveClass(javaClass: JavaClassRef): ClassDeclaration? {
        val fqName = javaClass.fqName()
        if (fqName != null) {
            OriginKind.values()
        }
        val declaringClass = javaClass.klass.declaringClass
        val outerClass: JavaClassRef? = if (declaringClass != null) {
            JavaClassRef(declaringClass)
        } else {
            null
        }
        if (outerClass != null) {
            val outer = resolveClass(outerClass)
            val scope = outer?.innerScope()
            val classifier = scope?.findClassifier(javaClass.name(), LookupLocation.FROM_JAVA_LOADER)
            // A classifier of any other kind, or an unresolved outer class, falls through to null.
            if (classifier is ClassDeclaration) {
                return classifier
            }
        } else if (fqName != null) {
            // Wrapping the lookup in listOfNotNull(...).firstOrNull() yields the found package or
            // null.
            val pkg = listOfNotNull((value as PackageFinder).findPackage(fqName.asString())).firstOrNull() as LazyJavaPackage?
            if (pkg != null) {
                val scope = pkg.scopes.javaScope
                return scope.findClass(javaClass.name(), javaClass)
            }
        }
        return null
    }

    /**
     * The pivot holds x's float bits in the upper 32 bits and y's in the lower 32. Moving to the
     * pivot, rotating and moving back keeps the pivot point fixed. For a pivot of (10, 20), the
     * canvas translates by (10, 20), rotates, then translates by (-10, -20).
     */
    fun rotate(degrees: Float, pivot: Long) {
        val canvas = (value as DrawContext).canvas()
        val x = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(x)
        val y = (pivot and 0xffffffffL).toInt()
        canvas.translate(pivotX, Float.fromBits(y))
        canvas.rotate(degrees)
        canvas.translate(-Float.fromBits(x), -Float.fromBits(y))
    }

    /**
     * Scales around the pivot with the same translate, transform, translate-back sequence as
     * rotate, so the pivot point stays in place.
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (value as DrawContext).canvas()
        val x = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(x)
        val y = (pivot and 0xffffffffL).toInt()
        canvas.translate(pivotX, Float.fromBits(y))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-Float.fromBits(x), -Float.fromBits(y))
    }

    /**
     * Chooses which view should receive the keyboard request. If the target is a text editor or in
     * edit mode, it takes focus itself; otherwise the current focus in its root is used. If
     * nothing has focus, the content view is the fallback.
     */
    fun showSoftInput() {
        val target = value as View?
        if (target != null) {
            var view: View?
            if (!target.isInEditMode && !target.onCheckIsTextEditor()) {
                view = target.rootView.findFocus()
            } else {
                target.requestFocus()
                view = target
            }
            if (view == null) {
                view = target.rootView.findViewById(android.R.id.content)
            }
            // The runnable is posted only when the chosen view's window has focus. Posting runs it
            // after the current message on the view's thread.
            if (view != null && view.hasWindowFocus()) {
                view.post(androidx.lifecycle.z_2(9, view))
            }
        }
    }

    fun translate(left: Float, top: Float) {
        (value as DrawContext).canvas().translate(left, top)
    }

    /**
     * Every CopyBuilder setter here ignores its argument and returns this, so a chain of calls
     * reaches build unchanged. setKind does not touch the holder's kind field either.
     */
    override fun setSignatureChange(): CopyBuilder {
        return this
    }

    override fun setName(name: SimpleName): CopyBuilder {
        return this
    }

    /**
     * Returns the held ErrorFunction no matter which setters were called before.
     */
    override fun build(): FunctionDeclaration {
        return value as ErrorFunction
    }

    override fun setValueParameters(list: List<*>?): CopyBuilder {
        return this
    }

    /**
     * Value is a function that supplies the offset, and it is called again each time a position is
     * computed. Positions are packed as two Ints: x in the upper 32 bits and y in the lower 32.
     * Each axis passes its anchor edge plus offset, the content extent and the window extent to
     * PopupAlignment.align. Layout direction matters only on the x axis; the y call always passes
     * true.
     */
    @Suppress("UNCHECKED_CAST")
    override fun calculatePosition(
        anchorBounds: PixelRect,
        windowSize: Long,
        layoutDirection: Direction,
        popupContentSize: Long,
    ): Long {
        val offset = (value as () -> PixelOffset)().packed
        // The mask on the y result matters. For example, y = -1 becomes all ones as a Long, and
        // without the mask it would overwrite the x bits.
        return (PopupAlignment.align(
            anchorBounds.left + (offset shr 32).toInt(),
            (popupContentSize shr 32).toInt(),
            (windowSize shr 32).toInt(),
            layoutDirection == Direction.Ltr
        ).toLong() shl 32) or
                (PopupAlignment.align(
                    anchorBounds.top + (offset and 0xffffffffL).toInt(),
                    (popupContentSize and 0xffffffffL).toInt(),
                    (windowSize and 0xffffffffL).toInt(),
                    true
                ).toLong() and 0xffffffffL)
    }

    override fun setDispatchReceiver(receiver: ReceiverParameter?): CopyBuilder {
        return this
    }

    override fun setReturnType(type: TypeModel): CopyBuilder {
        return this
    }

    override fun setDropOriginal(): CopyBuilder {
        return this
    }

    /**
     * Checks the package's fragments in order, asks only DeserializedFragment ones, and returns
     * the first non-null entry. If none has data for the class, it returns null.
     */
    override fun findClassData(classId: ClassIdentifier): ClassDataEntry? {
        for (fragment in PackageFragments.fragmentsOf(value as PackageFragmentSource, classId.packageName)) {
            if (fragment is DeserializedFragment) {
                val data = fragment.classDataSource.findClassData(classId)
                if (data != null) {
                    return data
                }
            }
        }
        return null
    }

    override fun setPreserveSource(): CopyBuilder {
        return this
    }

    override fun setKind(kind: Int): CopyBuilder {
        return this
    }

    override fun setVisibility(visibility: DeclarationVisibility): CopyBuilder {
        return this
    }

    /**
     * Each lock must be paired with unlock on the same thread. ReentrantLock allows the owner to
     * lock again, but it needs one unlock for each lock.
     */
    override fun lock() {
        (value as ReentrantLock).lock()
    }

    override fun setOwner(owner: DeclarationOwner): CopyBuilder {
        return this
    }

    override fun setHiddenForResolution(): CopyBuilder {
        return this
    }

    override fun setSource(source: DeclarationSource?): CopyBuilder {
        return this
    }

    override fun setAdditionalAnnotations(additionalAnnotations: AnnotationSet): CopyBuilder {
        return this
    }

    override fun setHiddenForClash(): CopyBuilder {
        return this
    }

    override fun setSubstitutedCopy(): CopyBuilder {
        return this
    }

    override fun setSynthesized(): CopyBuilder {
        return this
    }

    /**
     * Suspends until a socket session is open, then wraps it. It requires the socket plugin on the
     * client.
     */
    suspend fun requestUrl(url: String): SessionConnection {
        val client = value as WebClient
        PluginChecks.requirePlugin(client, SocketPlugin.KEY)
        val deferred = AsyncBuilders.newDeferred()
        val builder = RequestBuilder()
        val urlBuilder = builder.url
        // The socket protocol and its default port are set before the URL string is parsed into
        // the same builder.
        urlBuilder.protocol = UrlProtocol.SOCKET
        urlBuilder.port = urlBuilder.protocol.defaultPort
        UrlParsing.takeFrom(urlBuilder, url)
        val statement = RequestStatement(builder, client)
        // The session opens in a coroutine launched on the client. runCatching turns a failure
        // into a Result, so getOrThrow rethrows it in this caller after await.
        AsyncBuilders.launch(client) {
            deferred.complete(runCatching { statement.openSession() })
        }
        val session = (deferred.await() as Result<*>).getOrThrow() as SocketSession
        return SessionConnection(session)
    }

    /**
     * For kind 28, the text shows the package followed by its part-map keys. Every other kind uses
     * the default text.
     */
    override fun toString(): String {
        return when (kind) {
            28 -> {
                val pkg = value as LazyJavaPackage
                "$pkg: ${pkg.partMap.keys}"
            }

            else -> super.toString()
        }
    }

    fun release() {
        (value as UiNode).javaClass
    }

    override fun unlock() {
        (value as ReentrantLock).unlock()
    }

    /**
     * Looks up a serializer for the type in the default module, and a missing one is reported
     * through SerializerErrors.notRegistered. The parameter named value hides the field, so the
     * format is read through this.value. The cast to T is unchecked, so a type mismatch only shows
     * up where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> decodeValue(type: TypeRef, value: String): T {
        val format: TextFormat = this.value as JsonTextFormat
        val module = DefaultModules.MODULE
        val serializer = SerializerLookup.find(module, type, true)
            ?: SerializerErrors.notRegistered(SerializerErrors.classOf(type))
        return format.decode(serializer, value) as T
    }

    /**
     * Uses the same serializer lookup as decodeValue, but for encoding.
     */
    fun <T> encodeValue(type: TypeRef, value: T): String {
        val format: TextFormat = this.value as JsonTextFormat
        val module = DefaultModules.MODULE
        val serializer = SerializerLookup.find(module, type, true)
            ?: SerializerErrors.notRegistered(SerializerErrors.classOf(type))
        return format.encode(serializer, value)
    }

    /**
     * Adds an EQ filter for the column through filter.
     */
    fun eq(value: Any, column: String) {
        filter(column, FilterOperator.EQ, value)
    }

    /** Closes and removes every pooled connection that carries no calls. */
    fun evictAll() {
        val pool = value as ConnectionPool
        val iterator = pool.connections.iterator()
        while (iterator.hasNext()) {
            val connection = iterator.next()
            // Checking for calls, removing the connection and marking it happen under the
            // connection's monitor. This way, no other user can start a call between the check and
            // the removal.
            val socket: Socket? = synchronized(connection) {
                if (connection.calls.isEmpty()) {
                    iterator.remove()
                    connection.noNewExchanges = true
                    // The `!!` means every idle pooled connection is expected to have a socket.
                    connection.socket!!
                } else {
                    null
                }
            }
            // The socket is closed after leaving the synchronized block, so the monitor is not
            // held during the close.
            if (socket != null) {
                SocketUtils.closeQuietly(socket)
            }
        }
        // Cleanup tasks are cancelled only when no connections remain. Busy connections stay
        // pooled and still need them.
        if (pool.connections.isEmpty()) {
            pool.cleanupQueue.cancelAll()
        }
    }

    /** Appends "operator.value" to the filters stored for [column]. */
    @Suppress("UNCHECKED_CAST")
    fun filter(column: String, operator: FilterOperator, value: Any?) {
        // Builds a new list instead of changing the old one, so a list obtained earlier stays as
        // it was. Two filters on the same column end up in call order.
        val params = this.value as MutableMap<String, List<String>>
        val current = params[column]
        params[column] = (current ?: emptyList()) + listOf(operator.identifier + "." + value)
    }

    companion object {
        @JvmStatic
        fun parsePathData(holder: TaggedHolder, path: String): ArrayList<Any> {
            val nodes = ArrayList<Any>()
            var end = path.length
            var start = 0
            while (start < end && path[start] <= ' ') {
                start++
            }
            while (end > start && path[end - 1] <= ' ') {
                end--
            }
            var count = 0
            while (start < end) {
                var next = 0
                var command = '\u0000'
                // Skip to the next command letter; 'e' belongs to a number's exponent
                while (true) {
                    next = start + 1
                    command = path[start]
                    // OR-ing with 0x20 folds ASCII upper case to lower case. The product is <= 0
                    // only when the letter lies between 'a' and 'z' inclusive.
                    val lower = command.code or 0x20
                    if ((lower - 'z'.code) * (lower - 'a'.code) <= 0 && lower != 'e'.code) {
                        break
                    }
                    if (next >= end) {
                        command = '\u0000'
                        break
                    }
                    start = next
                }
                if (command != '\u0000') {
                    val lower = command.code or 0x20
                    // Close commands take no numbers, so for them count keeps its old value and is
                    // not read.
                    if (lower != 'z'.code) {
                        while (next < end && path[next] <= ' ') {
                            next++
                        }
                        val isArc = lower == 'a'.code
                        count = 0
                        var number: Float
                        do {
                            // Arc flags (values 3 and 4) are read one character at a time
                            val packed = if (isArc && 3 <= count && count < 5) {
                                // For example, the arc numbers "5,5,0,1120,30" read as 5, 5, 0, 1,
                                // 1, 20, 30.
                                PathNumberParser.nextFloat(next, min(next + 1, end), path)
                            } else {
                                PathNumberParser.nextFloat(next, end, path)
                            }
                            // nextFloat returns the new index in the upper 32 bits and the float's
                            // bits in the lower 32. A NaN result ends the do-while loop.
                            next = (packed ushr 32).toInt()
                            number = Float.fromBits((packed and 0xffffffffL).toInt())
                            if (!number.isNaN()) {
                                val buffer = holder.value as FloatArray
                                val size = count + 1
                                buffer[count] = number
                                // After a write fills the last slot, the buffer doubles. For
                                // example, with length 4, writing index 3 grows it to 8. So there
                                // is always room for the next write, and the larger buffer stays
                                // on the holder for later calls.
                                if (size >= buffer.size) {
                                    val grown = FloatArray(size * 2)
                                    holder.value = grown
                                    System.arraycopy(buffer, 0, grown, 0, buffer.size)
                                }
                                count = size
                            }
                            // Whitespace and commas between numbers are both skipped.
                            while (next < end && (path[next] <= ' ' || path[next] == ',')) {
                                next++
                            }
                        } while (next < end && !number.isNaN())
                    }
                    // Reads holder.value again because growing may have replaced the buffer.
                    val values = holder.value as FloatArray
                    // M and m start their implicit line pairs after the first pair.
                    var index = 2
                    when (command) {
                        'A' -> {
                            // Each node takes one full group of numbers, and a partial group at
                            // the end is ignored. For example, nine numbers after C make one
                            // CurveTo and leave three unused. If there are fewer numbers than one
                            // group, the range is empty and no node is added.
                            for (i in 0..(count - 7) step 7) {
                                nodes.add(
                                    ArcTo(
                                        values[i], values[i + 1], values[i + 2],
                                        values[i + 3].compareTo(0.0f) != 0,
                                        values[i + 4].compareTo(0.0f) != 0,
                                        values[i + 5], values[i + 6]
                                    )
                                )
                            }
                        }

                        'C' -> {
                            for (i in 0..(count - 6) step 6) {
                                nodes.add(CurveTo(values[i], values[i + 1], values[i + 2], values[i + 3], values[i + 4], values[i + 5]))
                            }
                        }

                        'H' -> {
                            for (i in 0..(count - 1)) {
                                nodes.add(HorizontalTo(values[i]))
                            }
                        }

                        'L' -> {
                            for (i in 0..(count - 2) step 2) {
                                nodes.add(LineTo(values[i], values[i + 1]))
                            }
                        }

                        'M' -> {
                            val last = count - 2
                            if (last >= 0) {
                                // The first pair becomes a MoveTo, and any further pairs become
                                // LineTo nodes. For example, "M1 2 3 4" gives MoveTo(1,2) then
                                // LineTo(3,4).
                                nodes.add(MoveTo(values[0], values[1]))
                                while (index <= last) {
                                    nodes.add(LineTo(values[index], values[index + 1]))
                                    index += 2
                                }
                            }
                        }

                        'Q' -> {
                            for (i in 0..(count - 4) step 4) {
                                nodes.add(QuadTo(values[i], values[i + 1], values[i + 2], values[i + 3]))
                            }
                        }

                        'S' -> {
                            for (i in 0..(count - 4) step 4) {
                                nodes.add(ReflectiveCurveTo(values[i], values[i + 1], values[i + 2], values[i + 3]))
                            }
                        }

                        'T' -> {
                            for (i in 0..(count - 2) step 2) {
                                nodes.add(ReflectiveQuadTo(values[i], values[i + 1]))
                            }
                        }

                        'V' -> {
                            for (i in 0..(count - 1)) {
                                nodes.add(VerticalTo(values[i]))
                            }
                        }

                        'Z', 'z' -> {
                            // Adds exactly one ClosePath, whatever follows the letter.
                            nodes.add(ClosePath)
                        }

                        'a' -> {
                            for (i in 0..(count - 7) step 7) {
                                nodes.add(
                                    RelativeArcTo(
                                        values[i], values[i + 1], values[i + 2],
                                        values[i + 3].compareTo(0.0f) != 0,
                                        values[i + 4].compareTo(0.0f) != 0,
                                        values[i + 5], values[i + 6]
                                    )
                                )
                            }
                        }

                        'c' -> {
                            for (i in 0..(count - 6) step 6) {
                                nodes.add(RelativeCurveTo(values[i], values[i + 1], values[i + 2], values[i + 3], values[i + 4], values[i + 5]))
                            }
                        }

                        'h' -> {
                            for (i in 0..(count - 1)) {
                                nodes.add(RelativeHorizontalTo(values[i]))
                            }
                        }

                        'l' -> {
                            for (i in 0..(count - 2) step 2) {
                                nodes.add(RelativeLineTo(values[i], values[i + 1]))
                            }
                        }

                        'm' -> {
                            val last = count - 2
                            if (last >= 0) {
                                // Mirrors the M case with the relative node types.
                                nodes.add(RelativeMoveTo(values[0], values[1]))
                                while (index <= last) {
                                    nodes.add(RelativeLineTo(values[index], values[index + 1]))
                                    index += 2
                                }
                            }
                        }

                        'q' -> {
                            for (i in 0..(count - 4) step 4) {
                                nodes.add(RelativeQuadTo(values[i], values[i + 1], values[i + 2], values[i + 3]))
                            }
                        }

                        's' -> {
                            for (i in 0..(count - 4) step 4) {
                                nodes.add(RelativeReflectiveCurveTo(values[i], values[i + 1], values[i + 2], values[i + 3]))
                            }
                        }

                        't' -> {
                            for (i in 0..(count - 2) step 2) {
                                nodes.add(RelativeReflectiveQuadTo(values[i], values[i + 1]))
                            }
                        }

                        'v' -> {
                            for (i in 0..(count - 1)) {
                                nodes.add(RelativeVerticalTo(values[i]))
                            }
                        }

                        else -> throw IllegalArgumentException("Unknown command for: $command")
                    }
                    // Parsing resumes right after the last number consumed.
                    start = next
                } else {
                    start = next
                }
            }
            return nodes
        }

        /**
         * Builds a prefetch request for an item index and hands it to the host's scheduler. If
         * there is no host, it returns EmptyPrefetchHandle.
         */
        @JvmStatic
        fun schedulePrefetch(holder: TaggedHolder, index: Int): PrefetchHandle {
            val state = holder.value as LazyState
            val snapshot = SnapshotControl.current()
            val observer = snapshot?.readObserver()
            // The layout is read with the read observer switched off, so this read does not
            // register the caller as dependent on layout changes. The finally block restores the
            // observer even if the read throws.
            val previous = SnapshotControl.makeCurrentNonObservable(snapshot)
            val layout: MeasureResult
            try {
                layout = state.layoutInfoState.value as MeasureResult
            } finally {
                SnapshotControl.restoreNonObservable(snapshot, previous, observer)
            }
            val prefetchState = state.prefetchState
            val constraints = layout.childConstraints
            val vertical = state.isVertical
            val measure = PrefetchMeasure(index, layout)
            val host = prefetchState.host
            if (host != null) {
                val context = prefetchState.context
                val scheduler = host.scheduler as PrefetchScheduler
                val isViewScheduler = scheduler is ViewPrefetchScheduler
                val request = PrefetchRequest(host, index, context, measure)
                request.constraints = ConstraintsValue(constraints)
                // The view scheduler takes the request as a task whose first argument depends on
                // orientation: 1 for vertical and 0 otherwise.
                if (isViewScheduler) {
                    if (vertical) {
                        val viewScheduler = scheduler as ViewPrefetchScheduler
                        viewScheduler.pending.add(PrefetchTask(1, request))
                        // The scheduled flag makes the scheduler post itself only once while tasks
                        // are pending, however many requests arrive.
                        if (!viewScheduler.scheduled) {
                            viewScheduler.scheduled = true
                            viewScheduler.view.post(viewScheduler)
                        }
                    } else {
                        val viewScheduler = scheduler as ViewPrefetchScheduler
                        viewScheduler.pending.add(PrefetchTask(0, request))
                        if (!viewScheduler.scheduled) {
                            viewScheduler.scheduled = true
                            viewScheduler.view.post(viewScheduler)
                        }
                    }
                } else {
                    // Any other scheduler receives the request directly.
                    scheduler.schedule(request)
                }
                // Records the index as a trace counter, and the request itself is returned as the
                // handle.
                TraceCounters.setCounter("compose:lazy:schedule_prefetch:index", index)
                return request
            }
            return EmptyPrefetchHandle.INSTANCE
        }
    }
}
