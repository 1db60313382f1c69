/*
 * Gathers shared UI and runtime helpers behind one abstract class. Its instance side is a
 * font-loading base: subclasses supply the per-API Typeface factories, and the open methods give a
 * temp-file default and a version-gated stub. The companion holds static helpers that do not
 * depend on each other. These cover icon vectors built once and cached in nullable fields, a
 * reusable alpha corner mask kept on UiHelpers, text-direction lookup, HTTP header checks, and
 * walking reflected annotation values into a binary-class visitor. It also holds the Compose
 * screens and pieces for the lobby and table creation, selection-handle popups, pointer-gesture
 * loops and a channel factory.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.HandleHeight
import androidx.compose.foundation.text.selection.HandlePositionProvider
import androidx.compose.foundation.text.selection.HandleWidth
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.scrollcapture.ScrollCaptureCandidate
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.roundToIntRect
import androidx.compose.ui.util.fastAny
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.core.content.res.FontResourcesParserCompat
import androidx.core.provider.FontsContractCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import app.components.PrimaryButton
import app.create.BoneyardSelector
import app.create.NuevaMesaConfig
import app.create.PlayerCountSelector
import app.create.PointsLimitSelector
import app.create.ResultadoCrearMesa
import app.create.TeamModeSelector
import app.create.VariantSelector
import app.dialogs.ConfirmDialogCard
import app.dialogs.EntryFeeDialogCard
import app.game.DominoVariant
import app.home.HomeTab
import app.icons.AppIcons
import app.lobby.LobbyViewModel
import app.lobby.SessionViewModel
import app.main.HandleContent
import app.main.MainBottomBar
import app.main.MainContent
import app.main.MainTopBar
import app.main.drawSelectionHandle
import app.main.selectionHandleInfo
import app.navigation.AppNavigator
import app.network.ApiCall
import app.network.ApiResponse
import app.tabs.TabsViewModel
import app.theme.AppColors
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMessageBuilder
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.ceil
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectAnnotationSource
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectClassStructure
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.classId
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBufferedChannel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.Headers
import okhttp3.internal.format
import okhttp3.internal.isSensitiveHeader

/**
 * Subclasses must supply the two abstract Typeface factories; the open methods give a file-based
 * default and a variant that throws unless overridden.
 */
abstract class UiSupport {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(unused: Int)

    /**
     * Loads a font resource by copying resource [id] into a temporary file from UiHelpers and
     * handing that file's path to Typeface.createFromFile. It returns null when no temp file can
     * be had, when the copy reports failure, or when loading throws a RuntimeException. Other
     * exception types pass through to the caller.
     */
    open fun createFromResourcesFontFile(
        context: Context,
        resources: Resources,
        id: Int,
        path: String?,
    ): Typeface? {
        // The elvis return happens before the try block, so a missing temp file needs no cleanup.
        val tmpFile: File = UiHelpers.getTempFile(context) ?: return null
        try {
            if (!UiHelpers.copyToFile(tmpFile, resources, id)) {
                return null
            }
            // The path is read while the file still exists; the finally block runs only after
            // createFromFile has returned or thrown.
            return Typeface.createFromFile(tmpFile.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            // The finally block deletes the temp file on every exit from the try, including the
            // null return after a failed copy and the caught RuntimeException, so a call leaves no
            // temp file behind.
            tmpFile.delete()
        }
    }

    /**
     * This base version always throws; only a subclass that overrides it can be called safely, and
     * the message ties it to API 29 and above.
     */
    open fun createFromFontInfoWithFallback(context: Context, fonts: List<*>): Typeface? {
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    /**
     * Each subclass decides how a parsed font-family resource entry becomes a Typeface, and may
     * return null.
     */
    abstract fun createFromFontFamilyFilesResourceEntry(
        context: Context,
        entry: FontResourcesParserCompat.FontFamilyFilesResourceEntry,
        resources: Resources,
    ): Typeface?

    abstract fun createFromFontInfo(
        context: Context,
        fonts: Array<FontsContractCompat.FontInfo>,
    ): Typeface?

    companion object {
        // Each icon field below starts null and is assigned by its matching builder on first call;
        // every later call returns the same ImageVector object.
        @JvmField var exitToAppVector: ImageVector? = null
        @JvmField var menuVector: ImageVector? = null
        @JvmField var accountBalanceWalletVector: ImageVector? = null
        @JvmField var casinoVector: ImageVector? = null
        @JvmField var otherIconCache1: ImageVector? = null
        @JvmField var otherIconCache2: ImageVector? = null
        @JvmField var otherIconCache3: ImageVector? = null
        @JvmField var restoreVector: ImageVector? = null
        @JvmField var otherIconCache4: ImageVector? = null

        /** Alpha-only bitmap with a filled square of side [radius] and a circle of that radius, reused while large enough. */
        @JvmStatic
        fun cornerMaskBitmap(scope: CacheDrawScope, radius: Float): ImageBitmap {
            // The bitmap side is twice the rounded-up radius. For example, radius 5.3 gives ceil
            // 6, so the side is 12 and a 12 by 12 bitmap is needed.
            val size = ceil(radius).toInt() * 2
            var bitmap = UiHelpers.cornerBitmap
            var canvas = UiHelpers.cornerCanvas
            var drawScope = UiHelpers.cornerDrawScope
            // A new Alpha8 bitmap and canvas are made only when none are cached or the cached
            // bitmap is narrower or shorter than size. A larger cached bitmap is kept, so the
            // returned bitmap can be bigger than size by size.
            if (bitmap == null || canvas == null || size > bitmap.width || size > bitmap.height) {
                bitmap = ImageBitmap(size, size, ImageBitmapConfig.Alpha8)
                UiHelpers.cornerBitmap = bitmap
                canvas = Canvas(bitmap)
                UiHelpers.cornerCanvas = canvas
            }
            // The draw scope is made once and kept apart from the bitmap, because draw receives
            // the canvas and size on each call.
            if (drawScope == null) {
                drawScope = CanvasDrawScope()
                UiHelpers.cornerDrawScope = drawScope
            }
            // The draw area is the whole cached bitmap rather than size, so the clear below covers
            // pixels left by an earlier, larger radius.
            val bitmapSize = Size(bitmap.width.toFloat(), bitmap.height.toFloat())
            // The density and layout direction come from the cache scope, so the mask follows the
            // current layout.
            drawScope.draw(scope, scope.layoutDirection, canvas, bitmapSize) {
                canvas.save()
                // The Clear blend sets every pixel's alpha to zero first. Without it, shapes from
                // a previous call would stay in the shared bitmap.
                drawRect(Color.Black, size = this.size, blendMode = BlendMode.Clear)
                // A filled square of side radius sits at the origin, and a circle of the same
                // radius is centred at (radius, radius). Together they cover the top-left quarter
                // of the 2·radius area, plus the circle.
                drawRect(Color(0xFF000000), topLeft = Offset.Zero, size = Size(radius, radius))
                drawCircle(Color(0xFF000000), radius, Offset(radius, radius))
                canvas.restore()
            }
            // The shared bitmap itself is returned, so a later call with another radius redraws
            // the same object the caller holds.
            return bitmap
        }

        /** Font closest to regular weight (400), preferring upright over italic. */
        @JvmStatic
        fun bestFontInfo(fonts: Array<FontsContractCompat.FontInfo>): FontsContractCompat.FontInfo? {
            var best: FontInfoHolder? = null
            var bestScore = Int.MAX_VALUE
            for (font in fonts) {
                // The weight distance from 400 is doubled and 1 is added for italic, so weight
                // always decides first and italic only breaks ties. For example, weight 400 italic
                // scores 1, weight 500 upright scores 200, and weight 400 upright scores 0.
                val score = Math.abs(font.weight - 400) * 2 + (if (font.isItalic) 1 else 0)
                // The strict comparison keeps the earliest font among equal scores. An empty array
                // leaves best null, so the method returns null.
                if (best == null || bestScore > score) {
                    best = FontInfoHolder(font)
                    bestScore = score
                }
            }
            return best?.font
        }

        // Holder for the current best font, so best stays null until the first element has been
        // scored.
        private class FontInfoHolder(val font: FontsContractCompat.FontInfo)

        @JvmStatic
        fun accountBalanceWalletIcon(): ImageVector {
            /**
             * The cached vector is returned after the first build. The path below runs once unless
             * the field is reset to null.
             */
            val cached = accountBalanceWalletVector
            if (cached != null) {
                return cached
            }
            /**
             * The icon is 24 by 24 dp over a 24 by 24 viewport, so one path unit maps to one dp.
             * With autoMirror false, it is not flipped in right-to-left layouts.
             */
            val builder = ImageVector.Builder(
                "Rounded.AccountBalanceWallet", 24.dp, 24.dp, 24f, 24f, autoMirror = false
            )
            /**
             * The fill is a solid black brush. When Icon draws it, the tint it is given replaces
             * this colour.
             */
            val fill = SolidColor(Color.Black)
            val path = PathBuilder()
            path.moveTo(10.0f, 16.0f)
            path.lineTo(10.0f, 8.0f)
            path.curveToRelative(0.0f, -1.1f, 0.89f, -2.0f, 2.0f, -2.0f)
            path.horizontalLineToRelative(9.0f)
            path.lineTo(21.0f, 5.0f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.lineTo(5.0f, 3.0f)
            path.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.verticalLineToRelative(14.0f)
            path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(14.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.verticalLineToRelative(-1.0f)
            path.horizontalLineToRelative(-9.0f)
            path.curveToRelative(-1.11f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
            path.close()
            path.moveTo(13.0f, 8.0f)
            path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            path.verticalLineToRelative(6.0f)
            path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.horizontalLineToRelative(9.0f)
            path.lineTo(22.0f, 8.0f)
            path.horizontalLineToRelative(-9.0f)
            path.close()
            path.moveTo(16.0f, 13.5f)
            path.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
            path.reflectiveCurveToRelative(0.67f, -1.5f, 1.5f, -1.5f)
            path.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f)
            path.reflectiveCurveToRelative(-0.67f, 1.5f, -1.5f, 1.5f)
            path.close()
            /**
             * All subpaths go into one path node list with a single fill, so the closed inner
             * shapes are drawn with the path's fill rule.
             */
            builder.addPath(pathData = path.nodes, fill = fill)
            /**
             * The also block stores the built vector before returning it, so the next call takes
             * the cached branch.
             */
            return builder.build().also { accountBalanceWalletVector = it }
        }

        @JvmStatic
        fun casinoIcon(): ImageVector {
            // Like the other icon builders, this builds once and then returns the stored vector.
            val cached = casinoVector
            if (cached != null) {
                return cached
            }
            // The size and viewport match the other icons, 24 by 24 with one unit per dp, and the
            // icon is not mirrored.
            val builder = ImageVector.Builder(
                "Rounded.Casino", 24.dp, 24.dp, 24f, 24f, autoMirror = false
            )
            val fill = SolidColor(Color.Black)
            val path = PathBuilder()
            path.moveTo(19.0f, 3.0f)
            path.lineTo(5.0f, 3.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.verticalLineToRelative(14.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(14.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.lineTo(21.0f, 5.0f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.close()
            path.moveTo(7.5f, 18.0f)
            path.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
            path.reflectiveCurveTo(6.67f, 15.0f, 7.5f, 15.0f)
            path.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f)
            path.reflectiveCurveTo(8.33f, 18.0f, 7.5f, 18.0f)
            path.close()
            path.moveTo(7.5f, 9.0f)
            path.curveTo(6.67f, 9.0f, 6.0f, 8.33f, 6.0f, 7.5f)
            path.reflectiveCurveTo(6.67f, 6.0f, 7.5f, 6.0f)
            path.reflectiveCurveTo(9.0f, 6.67f, 9.0f, 7.5f)
            path.reflectiveCurveTo(8.33f, 9.0f, 7.5f, 9.0f)
            path.close()
            path.moveTo(12.0f, 13.5f)
            path.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
            path.reflectiveCurveToRelative(0.67f, -1.5f, 1.5f, -1.5f)
            path.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f)
            path.reflectiveCurveToRelative(-0.67f, 1.5f, -1.5f, 1.5f)
            path.close()
            path.moveTo(16.5f, 18.0f)
            path.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
            path.reflectiveCurveToRelative(0.67f, -1.5f, 1.5f, -1.5f)
            path.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f)
            path.reflectiveCurveToRelative(-0.67f, 1.5f, -1.5f, 1.5f)
            path.close()
            path.moveTo(16.5f, 9.0f)
            path.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
            path.reflectiveCurveTo(15.67f, 6.0f, 16.5f, 6.0f)
            path.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f)
            path.reflectiveCurveTo(17.33f, 9.0f, 16.5f, 9.0f)
            path.close()
            // The outer rounded square and the five closed circles share one path node list and
            // one fill.
            builder.addPath(pathData = path.nodes, fill = fill)
            // The built vector is stored in casinoVector so the path is not rebuilt.
            return builder.build().also { casinoVector = it }
        }

        @JvmStatic
        fun exitToAppIcon(): ImageVector {
            // This returns the cached vector once exitToAppVector has been set by a first call.
            val cached = exitToAppVector
            if (cached != null) {
                return cached
            }
            // autoMirror is true here, unlike the other icons built in this class, so the drawing
            // flips horizontally under right-to-left layout direction.
            val builder = ImageVector.Builder(
                "AutoMirrored.Rounded.ExitToApp", 24.dp, 24.dp, 24f, 24f, autoMirror = true
            )
            val fill = SolidColor(Color.Black)
            val path = PathBuilder()
            path.moveTo(10.79f, 16.29f)
            path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
            path.lineToRelative(3.59f, -3.59f)
            path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
            path.lineTo(12.2f, 7.7f)
            path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
            path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
            path.lineTo(12.67f, 11.0f)
            path.horizontalLineTo(4.0f)
            path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f)
            path.horizontalLineToRelative(8.67f)
            path.lineToRelative(-1.88f, 1.88f)
            path.curveToRelative(-0.39f, 0.39f, -0.38f, 1.03f, 0.0f, 1.41f)
            path.close()
            path.moveTo(19.0f, 3.0f)
            path.horizontalLineTo(5.0f)
            path.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.verticalLineToRelative(3.0f)
            path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f)
            path.verticalLineTo(6.0f)
            path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
            path.horizontalLineToRelative(12.0f)
            path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
            path.verticalLineToRelative(12.0f)
            path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
            path.horizontalLineTo(6.0f)
            path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
            path.verticalLineToRelative(-2.0f)
            path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            path.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f)
            path.verticalLineToRelative(3.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(14.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.verticalLineTo(5.0f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.close()
            // The arrow and the frame are separate closed subpaths in the same node list.
            builder.addPath(pathData = path.nodes, fill = fill)
            return builder.build().also { exitToAppVector = it }
        }

        @JvmStatic
        fun menuIcon(): ImageVector {
            // This returns the cached vector after the first build.
            val cached = menuVector
            if (cached != null) {
                return cached
            }
            // The icon uses the same 24 by 24 dp size and viewport as the others, without
            // mirroring.
            val builder = ImageVector.Builder(
                "Filled.Menu", 24.dp, 24.dp, 24f, 24f, autoMirror = false
            )
            val fill = SolidColor(Color.Black)
            val path = PathBuilder()
            // The three subpaths are horizontal bars 18 units wide and 2 units tall, starting at x
            // = 3 and with their lower edges at y = 18, 13 and 8.
            path.moveTo(3.0f, 18.0f)
            path.horizontalLineToRelative(18.0f)
            path.verticalLineToRelative(-2.0f)
            path.lineTo(3.0f, 16.0f)
            path.verticalLineToRelative(2.0f)
            path.close()
            path.moveTo(3.0f, 13.0f)
            path.horizontalLineToRelative(18.0f)
            path.verticalLineToRelative(-2.0f)
            path.lineTo(3.0f, 11.0f)
            path.verticalLineToRelative(2.0f)
            path.close()
            path.moveTo(3.0f, 6.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(18.0f)
            path.lineTo(21.0f, 6.0f)
            path.lineTo(3.0f, 6.0f)
            path.close()
            builder.addPath(pathData = path.nodes, fill = fill)
            // The result is stored in menuVector for later calls.
            return builder.build().also { menuVector = it }
        }

        @JvmStatic
        fun restoreIcon(): ImageVector {
            // This returns the cached vector after the first build.
            val cached = restoreVector
            if (cached != null) {
                return cached
            }
            // The icon uses the same 24 by 24 dp size and viewport without mirroring.
            val builder = ImageVector.Builder(
                "Rounded.Restore", 24.dp, 24.dp, 24f, 24f, autoMirror = false
            )
            val fill = SolidColor(Color.Black)
            val path = PathBuilder()
            path.moveTo(13.25f, 3.0f)
            path.curveToRelative(-5.09f, -0.14f, -9.26f, 3.94f, -9.26f, 9.0f)
            path.lineTo(2.2f, 12.0f)
            path.curveToRelative(-0.45f, 0.0f, -0.67f, 0.54f, -0.35f, 0.85f)
            path.lineToRelative(2.79f, 2.8f)
            path.curveToRelative(0.2f, 0.2f, 0.51f, 0.2f, 0.71f, 0.0f)
            path.lineToRelative(2.79f, -2.8f)
            path.curveToRelative(0.32f, -0.31f, 0.09f, -0.85f, -0.35f, -0.85f)
            path.horizontalLineToRelative(-1.8f)
            path.curveToRelative(0.0f, -3.9f, 3.18f, -7.05f, 7.1f, -7.0f)
            path.curveToRelative(3.72f, 0.05f, 6.85f, 3.18f, 6.9f, 6.9f)
            path.curveToRelative(0.05f, 3.91f, -3.1f, 7.1f, -7.0f, 7.1f)
            path.curveToRelative(-1.61f, 0.0f, -3.1f, -0.55f, -4.28f, -1.48f)
            path.curveToRelative(-0.4f, -0.31f, -0.96f, -0.28f, -1.32f, 0.08f)
            path.curveToRelative(-0.42f, 0.43f, -0.39f, 1.13f, 0.08f, 1.5f)
            path.curveToRelative(1.52f, 1.19f, 3.44f, 1.9f, 5.52f, 1.9f)
            path.curveToRelative(5.05f, 0.0f, 9.14f, -4.17f, 9.0f, -9.26f)
            path.curveToRelative(-0.13f, -4.69f, -4.05f, -8.61f, -8.74f, -8.74f)
            path.close()
            path.moveTo(12.74f, 8.0f)
            path.curveToRelative(-0.41f, 0.0f, -0.75f, 0.34f, -0.75f, 0.75f)
            path.verticalLineToRelative(3.68f)
            path.curveToRelative(0.0f, 0.35f, 0.19f, 0.68f, 0.49f, 0.86f)
            path.lineToRelative(3.12f, 1.85f)
            path.curveToRelative(0.36f, 0.21f, 0.82f, 0.09f, 1.03f, -0.26f)
            path.curveToRelative(0.21f, -0.36f, 0.09f, -0.82f, -0.26f, -1.03f)
            path.lineToRelative(-2.88f, -1.71f)
            path.verticalLineToRelative(-3.4f)
            path.curveToRelative(0.0f, -0.4f, -0.33f, -0.74f, -0.75f, -0.74f)
            path.close()
            builder.addPath(pathData = path.nodes, fill = fill)
            // The result is stored in restoreVector so the path commands run only once.
            return builder.build().also { restoreVector = it }
        }

        /** Offsets on a line shared with a neighbour use the bidi run; offsets on an empty line use the paragraph. */
        @JvmStatic
        fun textDirectionForOffset(layout: TextLayoutResult, offset: Int): ResolvedTextDirection {
            val text = layout.layoutInput.text.text
            val multiParagraph = layout.multiParagraph
            // Empty text skips the line checks and goes straight to the paragraph direction.
            if (text.length != 0) {
                val line = multiParagraph.getLineForOffset(offset)
                if (offset != 0 && line == multiParagraph.getLineForOffset(offset - 1) ||
                    offset != text.length && line == multiParagraph.getLineForOffset(offset + 1)
                ) {
                    return layout.getBidiRunDirection(offset)
                }
            }
            // This is reached for empty text and for an offset with no neighbour on its line, such
            // as the single offset of an empty line between two line breaks.
            return layout.getParagraphDirection(offset)
        }

        /** True when all four corners share one circular radius. */
        @JvmStatic
        fun hasUniformCircularCorners(rect: RoundRect): Boolean {
            // Comparing the raw bits of x and y treats 0f and -0f as different and lets two
            // identical NaN patterns match, unlike float ==. The other three corners are then
            // compared with CornerRadius equality.
            val corner = rect.topLeftCornerRadius
            return corner.x.toRawBits() == corner.y.toRawBits() &&
                corner == rect.topRightCornerRadius &&
                corner == rect.bottomRightCornerRadius &&
                corner == rect.bottomLeftCornerRadius
        }

        @JvmStatic
        fun buildHeaders(vararg namesAndValues: String?): Headers {
            // An odd count would leave a name without a value, so require throws
            // IllegalArgumentException before any header is built.
            require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }
            // Trimming writes into a clone, so the caller's array keeps its untrimmed strings.
            val trimmed = namesAndValues.clone()
            for (index in trimmed.indices) {
                // Any null slot, whether a name or a value, throws. Each remaining string is
                // trimmed at both ends; for example, " X-Id " becomes "X-Id".
                val entry = trimmed[index] ?: throw IllegalArgumentException("Headers cannot be null")
                trimmed[index] = entry.trim()
            }
            // Stepping by 2 pairs each name at an even index with the value right after it,
            // checking the name before the value.
            for (index in trimmed.indices step 2) {
                val name = trimmed[index]!!
                val value = trimmed[index + 1]!!
                checkName(name)
                checkValue(value, name)
            }
            // After the loop every slot holds a trimmed non-null string, so requireNoNulls passes
            // and Headers receives the alternating pairs.
            return Headers.headersOf(*trimmed.requireNoNulls())
        }

        @JvmStatic
        fun processAnnotation(visitor: KotlinJvmBinaryClass.AnnotationVisitor, annotation: Annotation) {
            // The annotation's Java class gives the class id that is reported to the visitor. A
            // null argument visitor means the visitor wants no arguments, so none are read.
            val annotationType = annotation.annotationClass.java
            val argumentVisitor = visitor.visitAnnotation(annotationType.classId, ReflectAnnotationSource(annotation))
            if (argumentVisitor != null) {
                processAnnotationArguments(argumentVisitor, annotation, annotationType)
            }
        }

        @JvmStatic
        fun processAnnotationArguments(
            visitor: KotlinJvmBinaryClass.AnnotationArgumentVisitor,
            annotation: Annotation,
            annotationType: Class<*>,
        ) {
            // Each declared method of the annotation type is one argument. Invoking it on the
            // annotation instance returns that argument's value.
            for (method in annotationType.declaredMethods) {
                val value: Any = try {
                    // An inaccessible method is skipped, while a null result throws through !!.
                    method.invoke(annotation)!!
                } catch (e: IllegalAccessException) {
                    continue
                }
                val name = Name.identifier(method.name)
                var valueClass: Class<*> = value.javaClass
                // A Class value becomes a class literal. classLiteralValue counts its array
                // dimensions and maps primitives and Java types.
                if (valueClass == Class::class.java) {
                    visitor.visitClassLiteral(name, classLiteralValue(value as Class<*>))
                    continue
                }
                // Value types in the eligible set are passed to visit unchanged.
                if (valueClass in ReflectClassStructure.TYPES_ELIGIBLE_FOR_SIMPLE_VISIT) {
                    visitor.visit(name, value)
                    continue
                }
                if (Enum::class.java.isAssignableFrom(valueClass)) {
                    // Enum entries with bodies are anonymous subclasses of the enum class.
                    if (!valueClass.isEnum) {
                        valueClass = valueClass.enclosingClass
                    }
                    // The enum is reported as its class id plus the entry name. The enum's ordinal
                    // and fields are not passed on.
                    visitor.visitEnum(name, valueClass.classId, Name.identifier((value as Enum<*>).name))
                    continue
                }
                if (Annotation::class.java.isAssignableFrom(valueClass)) {
                    // A nested annotation value is an instance whose class implements exactly one
                    // interface, the annotation type. single throws if there are zero or several.
                    val annotationClass = valueClass.interfaces.single()
                    // A null nested visitor skips this argument. Otherwise the call recurses with
                    // the nested annotation's own type.
                    val nested = visitor.visitAnnotation(name, annotationClass.classId) ?: continue
                    processAnnotationArguments(nested, value as Annotation, annotationClass)
                    continue
                }
                // Any value that is not a Class, a simple type, an enum, an annotation or an array
                // stops the whole walk with UnsupportedOperationException.
                if (!valueClass.isArray) {
                    throw UnsupportedOperationException("Unsupported annotation argument value ($valueClass): $value")
                }
                // A null array visitor skips the argument, and visitEnd is not called for it.
                val arrayVisitor = visitor.visitArray(name) ?: continue
                val componentType = valueClass.componentType
                val elements = value as Array<*>
                // Elements are dispatched by the array's component type, in the same order as the
                // single-value cases: enum, class, annotation, then plain values.
                if (componentType.isEnum) {
                    val enumClassId = componentType.classId
                    for (element in elements) {
                        arrayVisitor.visitEnum(enumClassId, Name.identifier((element as Enum<*>).name))
                    }
                } else if (componentType == Class::class.java) {
                    for (element in elements) {
                        arrayVisitor.visitClassLiteral(classLiteralValue(element as Class<*>))
                    }
                } else if (Annotation::class.java.isAssignableFrom(componentType)) {
                    for (element in elements) {
                        // Each annotation element asks for its own visitor; elements that get null
                        // are skipped and the loop moves to the next one.
                        val nested = arrayVisitor.visitAnnotation(componentType.classId)
                        if (nested != null) {
                            processAnnotationArguments(nested, element as Annotation, componentType)
                        }
                    }
                } else {
                    for (element in elements) {
                        arrayVisitor.visit(element)
                    }
                }
                // visitEnd closes this array after its last element and before the next argument
                // is read.
                arrayVisitor.visitEnd()
            }
            // The outer visitor is closed once, after every argument has been handled or skipped.
            visitor.visitEnd()
        }

        @JvmStatic
        fun putBoolean(builder: JsonObjectBuilder, key: String, value: Boolean?) {
            // A null value is wrapped as well, so the key is written with a JSON null rather than
            // left out.
            builder.put(key, JsonPrimitive(value))
        }

        @JvmStatic
        fun putNull(key: String, bundle: Bundle) {
            // Storing a null String makes the key present with a null value, so containsKey
            // reports it.
            bundle.putString(key, null)
        }

        @JvmStatic
        fun putBundle(bundle: Bundle, key: String, value: Bundle) {
            // The given Bundle is stored under key as the nested value.
            bundle.putBundle(key, value)
        }

        @JvmStatic
        fun putString(bundle: Bundle, key: String, value: String) {
            bundle.putString(key, value)
        }

        @JvmStatic
        fun putStringList(bundle: Bundle, key: String, list: List<String>) {
            // An ArrayList argument is passed through as is; any other List is copied into a new
            // ArrayList, because the Bundle call takes ArrayList.
            bundle.putStringArrayList(key, if (list is ArrayList<String>) list else ArrayList(list))
        }

        @JvmStatic
        fun LookupTracker.recordLookup(from: LookupLocation, scopeOwner: PackageFragmentDescriptor, name: Name) {
            scopeOwner.fqName.asString()
            name.asString()
        }

        /** Depth-first search for vertically scrollable, visible, enabled nodes. */
        @JvmStatic
        fun visitScrollCaptureCandidates(
            fromNode: SemanticsNode,
            depth: Int,
            onCandidate: (ScrollCaptureCandidate) -> Unit,
        ) {
            // An explicit stack, seeded with fromNode's unmerged children, drives the walk for
            // non-candidate nodes. Only candidates cause recursion.
            val stack = mutableVectorOf<SemanticsNode>()
            stack.addAll(fromNode.getChildren(false, false))
            while (stack.isNotEmpty()) {
                // Removing from the end pops the most recently pushed child first, so siblings are
                // visited in reverse order, depth first.
                val node = stack.removeAt(stack.lastIndex)
                val config = node.unmergedConfig
                // Hidden or disabled nodes are skipped together with their subtrees, because their
                // children are never pushed.
                if (node.isHidden || config.contains(SemanticsProperties.Disabled)) {
                    continue
                }
                // A visible, enabled node without a coordinator raises IllegalStateException and
                // ends the walk.
                val coordinator = node.findCoordinatorToGetBounds()
                    ?: error("Expected semantics node to have a coordinator.")
                // The bounds are clipped to the window and rounded to pixels. An empty rectangle
                // means nothing is on screen, and the node's subtree is skipped.
                val viewportBounds = coordinator.boundsInWindow(true).roundToIntRect()
                if (viewportBounds.isEmpty) {
                    continue
                }
                val scrollByOffset = config.getOrNull(SemanticsActions.ScrollByOffset)
                val verticalRange = config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
                // A candidate needs a scroll-by-offset action and a vertical axis range whose
                // maximum is above zero. A scrollable node whose range maximum is 0 falls through,
                // and its children are searched instead.
                if (scrollByOffset != null && verticalRange != null && verticalRange.maxValue() > 0f) {
                    // Depth counts nested candidates, not tree levels. A candidate under another
                    // candidate gets that candidate's depth plus one, and plain nodes between them
                    // add nothing.
                    val childDepth = depth + 1
                    onCandidate(ScrollCaptureCandidate(node, childDepth, viewportBounds, coordinator))
                    // The recursion looks for nested scrollers inside the candidate at the next
                    // depth. The continue stops the stack from also pushing its children, which
                    // would report them twice.
                    visitScrollCaptureCandidates(node, childDepth, onCandidate)
                    continue
                }
                stack.addAll(node.getChildren(false, false))
            }
        }

        @Composable
        @JvmStatic
        fun OptionCard(
            text: String,
            selected: Boolean,
            modifier: Modifier,
            icon: ImageVector? = null,
            onClick: () -> Unit,
        ) {
            // Selection changes the background, border width and colours; an unselected card uses
            // the surface colour with a thinner outline.
            val shape = MaterialTheme.shapes.small
            val background = if (selected) {
                MaterialTheme.colorScheme.secondaryContainer
            } else {
                MaterialTheme.colorScheme.surface
            }
            val borderWidth = if (selected) 1.5f else 1f
            val borderColor = if (selected) {
                MaterialTheme.colorScheme.secondary
            } else {
                MaterialTheme.colorScheme.outlineVariant
            }
            // The wrapper lambda is remembered per onClick, so clickable gets the same instance
            // across recompositions that pass the same callback.
            val click = remember(onClick) { { onClick() } }
            // Clip comes first in the chain, so the background, the border and the click ripple
            // all stay inside the small shape. The height is fixed at 60 dp.
            Box(
                modifier = modifier
                    .height(60.dp)
                    .clip(shape)
                    .background(background, shape)
                    .border(borderWidth.dp, borderColor, shape)
                    .clickable(onClick = click),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // With no icon, the text is centred alone and no spacer is added.
                        if (icon != null) {
                            val tint = if (selected) {
                                MaterialTheme.colorScheme.onSecondaryContainer
                            } else {
                                MaterialTheme.colorScheme.onSurfaceVariant
                            }
                            // A null content description leaves the icon out of accessibility,
                            // since the text beside it already names the option.
                            Icon(icon, null, Modifier.size(18.dp), tint)
                            Spacer(Modifier.width(6.dp))
                        }
                        val textColor = if (selected) {
                            MaterialTheme.colorScheme.onSecondaryContainer
                        } else {
                            MaterialTheme.colorScheme.onSurface
                        }
                        Text(text, color = textColor, style = MaterialTheme.typography.bodyLarge)
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun TabItem(tab: HomeTab, selected: Boolean, onClick: () -> Unit, modifier: Modifier) {
            // The colour animates over 200 ms toward primary when selected and toward
            // onSurfaceVariant otherwise.
            val iconColor by animateColorAsState(
                if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                tween(200),
                label = "colorIcono",
            )
            // The text colour has its own animation state with the same targets and timing, so
            // both colours change together.
            val textColor by animateColorAsState(
                if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                tween(200),
                label = "colorTexto",
            )
            // The wrapper lambda is remembered per onClick, for the same reason as in OptionCard.
            val click = remember(onClick) { { onClick() } }
            Box(
                modifier = modifier
                    .clip(RoundedCornerShape(14))
                    .clickable(onClick = click)
                    .padding(vertical = 8.dp),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The tab label serves as the icon's content description.
                    Icon(tab.icon, tab.label, Modifier.size(24.dp), iconColor)
                    Spacer(Modifier.height(4.dp))
                    // Only the weight changes with selection: Bold when selected and Medium
                    // otherwise, on top of labelSmall.
                    Text(
                        tab.label,
                        color = textColor,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelSmall.copy(
                            fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium
                        ),
                    )
                }
            }
        }

        // The default capacity 0 is the rendezvous case, and the default overflow policy is
        // SUSPEND.
        @JvmStatic
        fun <E> createChannel(
            capacity: Int = 0,
            onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
        ): Channel<E> = when (capacity) {
            // BUFFERED with SUSPEND gets the library's default capacity. With a drop policy, it
            // becomes a one-slot buffer that uses that policy.
            Channel.BUFFERED -> if (onBufferOverflow == BufferOverflow.SUSPEND) {
                BufferedChannel(Channel.CHANNEL_DEFAULT_CAPACITY)
            } else {
                ConflatedBufferedChannel(1, onBufferOverflow)
            }
            // CONFLATED is a one-slot DROP_OLDEST buffer. Passing any overflow policy other than
            // SUSPEND fails require.
            Channel.CONFLATED -> {
                require(onBufferOverflow == BufferOverflow.SUSPEND) {
                    "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                }
                ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST)
            }
            // Rendezvous with SUSPEND has no buffer. With a drop policy, it becomes a one-slot
            // buffer using that policy.
            Channel.RENDEZVOUS -> if (onBufferOverflow == BufferOverflow.SUSPEND) {
                BufferedChannel(0)
            } else {
                ConflatedBufferedChannel(1, onBufferOverflow)
            }
            // UNLIMITED is built without reading onBufferOverflow.
            Channel.UNLIMITED -> BufferedChannel(Channel.UNLIMITED)
            else -> if (onBufferOverflow == BufferOverflow.SUSPEND) {
                BufferedChannel(capacity)
            } else {
                ConflatedBufferedChannel(capacity, onBufferOverflow)
            }
        }

        @Composable
        @JvmStatic
        fun InfoRow(label: String, value: String, valueColor: Color) {
            // The label has weight 1, so the value is measured first and the label takes whatever
            // width is left.
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    label,
                    Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Spacer(Modifier.width(8.dp))
                Text(value, color = valueColor, style = MaterialTheme.typography.titleMedium)
            }
        }

        @Composable
        @JvmStatic
        fun HandlePopup(
            positionProvider: OffsetProvider,
            handleReferencePoint: Alignment,
            content: @Composable () -> Unit,
        ) {
            // The position provider is rebuilt only when the reference point or the offset
            // provider changes.
            val popupPositionProvider = remember(handleReferencePoint, positionProvider) {
                HandlePositionProvider(handleReferencePoint, positionProvider)
            }
            // The popup does not take input focus, inherits the secure flag from its parent
            // window, and is not clipped, so the handle may extend past the window edges.
            Popup(
                popupPositionProvider = popupPositionProvider,
                properties = PopupProperties(
                    focusable = false,
                    securePolicy = SecureFlagPolicy.Inherit,
                    clippingEnabled = false,
                ),
                content = content,
            )
        }

        @Composable
        @JvmStatic
        fun TabBar(tabActual: HomeTab, onTabSeleccionada: (HomeTab) -> Unit) {
            // The bar spans the full width with a 1 dp outline on square corners and 6 dp of
            // vertical padding.
            Box(
                Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface, RectangleShape)
                    .border(1.dp, MaterialTheme.colorScheme.outlineVariant, RoundedCornerShape(0))
                    .padding(vertical = 6.dp)
            ) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // There is one item per HomeTab entry, in declaration order, and each has
                    // weight 1 so the items share the width equally.
                    for (tab in HomeTab.entries) {
                        // Only the tab equal to tabActual is marked selected.
                        val selected = tab == tabActual
                        // The click lambda is remembered per callback and tab, so each item keeps
                        // a stable lambda that passes its own tab.
                        val onClick = remember(onTabSeleccionada, tab) { { onTabSeleccionada(tab) } }
                        TabItem(tab, selected, onClick, Modifier.weight(1f))
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun ConfirmDialog(
            titulo: String,
            mensaje: String,
            textoConfirmar: String,
            textoCancelar: String,
            onConfirmar: () -> Unit,
            onCancelar: () -> Unit,
        ) {
            // A dismiss request from the Dialog calls onCancelar, the same action as the cancel
            // button.
            Dialog(onDismissRequest = onCancelar) {
                // The card takes the cancel text and handler before the confirm pair, so swapping
                // these arguments would swap the buttons.
                ConfirmDialogCard(titulo, mensaje, textoCancelar, onCancelar, textoConfirmar, onConfirmar)
            }
        }

        @Composable
        @JvmStatic
        fun EntryFeeDialog(saldo: Int?, entrada: Int, onCerrar: () -> Unit) {
            // Dismissing and the card's close action both call onCerrar.
            Dialog(onDismissRequest = onCerrar) {
                EntryFeeDialogCard(onCerrar, saldo, entrada)
            }
        }

        /** Same corner radius on all four corners. */
        @JvmStatic
        fun roundRect(left: Float, top: Float, right: Float, bottom: Float, cornerRadius: CornerRadius): RoundRect {
            // The radius is copied into a new CornerRadius, and that one value is used for all
            // four corners.
            val radius = CornerRadius(cornerRadius.x, cornerRadius.y)
            return RoundRect(left, top, right, bottom, radius, radius, radius, radius)
        }

        @Composable
        @JvmStatic
        fun MainScreen(
            navigator: AppNavigator,
            lobbyViewModel: LobbyViewModel,
            onCerrarSesion: () -> Unit,
            onSalirDeLaApp: () -> Unit,
            onJoinTable: (String, Int, Boolean) -> Unit,
            onSelectTable: (String) -> Unit,
            joining: Boolean,
            joinError: String?,
            tables: List<*>,
            creatingTable: Boolean,
            createTableError: String?,
            onRefresh: () -> Unit,
            onCrearMesa: suspend (NuevaMesaConfig, (ResultadoCrearMesa) -> Unit) -> Unit,
            sessionViewModel: SessionViewModel = viewModel(),
            tabsViewModel: TabsViewModel = viewModel(),
        ) {
            val context = LocalContext.current
            // This local flag controls the exit confirmation. It survives recomposition but is
            // held by plain remember.
            val showExitDialog = remember { mutableStateOf(false) }
            // Each view-model flow is collected as State, and the State objects are passed down,
            // so child composables read the current values.
            val usuario = lobbyViewModel.usuario.collectAsState()
            val saldo = lobbyViewModel.saldo.collectAsState()
            val sesion = sessionViewModel.sesion.collectAsState()
            val mesas = lobbyViewModel.mesas.collectAsState()
            val cargandoMesas = lobbyViewModel.cargandoMesas.collectAsState()
            val mesasPrivadas = lobbyViewModel.mesasPrivadas.collectAsState()
            val invitaciones = lobbyViewModel.invitaciones.collectAsState()
            val amigos = lobbyViewModel.amigos.collectAsState()
            val solicitudes = lobbyViewModel.solicitudes.collectAsState()
            val ranking = lobbyViewModel.ranking.collectAsState()
            val historial = lobbyViewModel.historial.collectAsState()
            val notificaciones = lobbyViewModel.notificaciones.collectAsState()
            // Keyed on Unit, cargar runs once when MainScreen enters composition and not on
            // recomposition.
            LaunchedEffect(Unit) {
                lobbyViewModel.cargar()
            }
            // A back press opens the exit dialog instead of leaving the screen straight away.
            BackHandler { showExitDialog.value = true }
            if (showExitDialog.value) {
                // Confirming clears the flag before calling onSalirDeLaApp. Cancelling or
                // dismissing only clears it.
                ConfirmDialog(
                    "\u00bfSalir de TelriVel?",
                    "Tu sesi\u00f3n seguir\u00e1 activa. Cuando vuelvas a abrir la app, entr\u00e1s directo al lobby.",
                    "S\u00ed, salir",
                    "Cancelar",
                    onConfirmar = {
                        showExitDialog.value = false
                        onSalirDeLaApp()
                    },
                    onCancelar = { showExitDialog.value = false },
                )
            }
            // The top bar gets the context and session state, the bottom bar gets the tabs view
            // model, and all lobby state goes to MainContent along with the inner padding.
            Scaffold(
                topBar = { MainTopBar(navigator, context, usuario, sesion) },
                bottomBar = { MainBottomBar(tabsViewModel) },
                containerColor = MaterialTheme.colorScheme.background,
            ) { innerPadding ->
                MainContent(
                    innerPadding,
                    tabsViewModel,
                    lobbyViewModel,
                    navigator,
                    onCerrarSesion,
                    onJoinTable,
                    joining,
                    joinError,
                    tables,
                    creatingTable,
                    createTableError,
                    onRefresh,
                    onSelectTable,
                    onCrearMesa,
                    mesas,
                    cargandoMesas,
                    mesasPrivadas,
                    invitaciones,
                    amigos,
                    solicitudes,
                    usuario,
                    ranking,
                    historial,
                    notificaciones,
                    saldo,
                )
            }
        }

        @Composable
        @JvmStatic
        fun SettingsSection(title: String, icon: ImageVector, content: @Composable () -> Unit) {
            // The section is a padded card with the medium shape. The title row is drawn in the
            // secondary colour and the caller's content sits 12 dp below it.
            val shape = MaterialTheme.shapes.medium
            Box(
                Modifier
                    .fillMaxWidth()
                    .clip(shape)
                    .background(MaterialTheme.colorScheme.surface, shape)
                    .border(1.dp, MaterialTheme.colorScheme.outlineVariant, shape)
                    .padding(16.dp)
            ) {
                Column {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(icon, null, Modifier.size(18.dp), MaterialTheme.colorScheme.secondary)
                        Spacer(Modifier.width(8.dp))
                        Text(
                            title,
                            color = MaterialTheme.colorScheme.secondary,
                            style = MaterialTheme.typography.titleSmall,
                        )
                    }
                    Spacer(Modifier.height(12.dp))
                    content()
                }
            }
        }

        @Composable
        @JvmStatic
        fun SelectionHandle(
            offsetProvider: OffsetProvider,
            isStartHandle: Boolean,
            direction: ResolvedTextDirection,
            handlesCrossed: Boolean,
            minTouchTargetSize: DpSize = DpSize.Unspecified,
            lineHeight: Float,
            modifier: Modifier,
        ) {
            // pointsLeft is true for left-to-right handles that are not crossed and for
            // right-to-left handles that are crossed.
            val pointsLeft = direction == ResolvedTextDirection.Ltr && !handlesCrossed ||
                direction == ResolvedTextDirection.Rtl && handlesCrossed
            // The end handle takes the opposite side from the start handle. For example, in
            // left-to-right text without crossing, the start handle is left and the end handle is
            // right.
            val isLeft = if (isStartHandle) pointsLeft else !pointsLeft
            // A left handle uses its top-right corner as the reference point, and a right handle
            // uses its top-left.
            val handleReferencePoint = if (isLeft) AbsoluteAlignment.TopRight else AbsoluteAlignment.TopLeft
            // The semantics block is remembered on the three values it reads, so the handle info
            // is rebuilt only when one of them changes.
            val semanticsBlock = remember(offsetProvider, isStartHandle, isLeft) {
                { receiver: SemanticsPropertyReceiver ->
                    receiver.selectionHandleInfo(offsetProvider, isStartHandle, isLeft)
                }
            }
            // Passing false means descendants' semantics are not merged into this node.
            val semanticsModifier = modifier.semantics(false, semanticsBlock)
            // The view configuration is read here, in the caller's composition, and passed into
            // the popup content.
            val viewConfiguration = LocalViewConfiguration.current
            HandlePopup(offsetProvider, handleReferencePoint) {
                HandleContent(viewConfiguration, minTouchTargetSize, isLeft, semanticsModifier, offsetProvider)
            }
        }

        @Composable
        @JvmStatic
        fun DefaultSelectionHandle(modifier: Modifier, iconVisible: () -> Boolean, isLeft: Boolean) {
            // The spacer is sized to the standard handle width and height. The drawing modifier
            // receives iconVisible as a lambda, so it reads the visibility when drawing.
            Spacer(
                modifier
                    .size(HandleWidth, HandleHeight)
                    .composed { drawSelectionHandle(iconVisible, isLeft) }
            )
        }

        @Composable
        @JvmStatic
        fun CreateTableScreen(
            onCrearMesa: suspend (NuevaMesaConfig, (ResultadoCrearMesa) -> Unit) -> Unit,
            creando: Boolean,
            error: String?,
            saldo: Int?,
            entrada: Int,
        ) {
            // The defaults are 2 players, no team mode, boneyard on, a 100-point limit and the
            // DOBLE_SEIS variant.
            val cantidadJugadores = remember { mutableIntStateOf(2) }
            val modoEquipos = remember { mutableStateOf(false) }
            val conPozo = remember { mutableStateOf(true) }
            val puntosLimite = remember { mutableIntStateOf(100) }
            val variante = remember { mutableStateOf(DominoVariant.DOBLE_SEIS) }
            val mostrarSaldoInsuficiente = remember { mutableStateOf(false) }
            val mostrarMesaExistente = remember { mutableStateOf(false) }
            val mostrarErrorPrevio = remember { mutableStateOf(false) }
            val enviando = remember { mutableStateOf(false) }
            val mostrarErrorCreacion = remember { mutableStateOf(false) }
            val scope = rememberCoroutineScope()
            // Each dialog shows while its flag is true, and closing it sets that flag back to
            // false.
            if (mostrarSaldoInsuficiente.value) {
                EntryFeeDialog(saldo, entrada, onCerrar = { mostrarSaldoInsuficiente.value = false })
            }
            if (mostrarMesaExistente.value) {
                UiHelpers.TableExistsDialog(onCerrar = { mostrarMesaExistente.value = false })
            }
            if (mostrarErrorPrevio.value) {
                UiHelpers.CreateTableErrorDialog(onCerrar = { mostrarErrorPrevio.value = false })
            }
            if (mostrarErrorCreacion.value) {
                UiHelpers.CreateTableErrorDialog(onCerrar = { mostrarErrorCreacion.value = false })
            }
            Column(
                Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    "NUEVA MESA",
                    color = MaterialTheme.colorScheme.primary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.displayMedium,
                )
                Text(
                    "Configur\u00e1 tu partida",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // The badge shows the entry fee given by the caller, next to the entry-fee icon in
                // the entry amount colour.
                val entryShape = MaterialTheme.shapes.small
                Box(
                    Modifier
                        .clip(entryShape)
                        .background(MaterialTheme.colorScheme.secondaryContainer, entryShape)
                        .border(1.dp, MaterialTheme.colorScheme.secondary.copy(alpha = 0.3f), entryShape)
                        .padding(horizontal = 18.dp, vertical = 8.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            "Entrada:",
                            color = MaterialTheme.colorScheme.onSecondaryContainer,
                            style = MaterialTheme.typography.labelSmall,
                        )
                        val entryColor = AppColors.entryAmount
                        Icon(AppIcons.entryFeeIcon(), null, Modifier.size(18.dp), entryColor)
                        Text(
                            entrada.toString(),
                            color = entryColor,
                            style = MaterialTheme.typography.titleSmall,
                        )
                    }
                }
                Spacer(Modifier.height(4.dp))
                // casinoIcon builds on first use and then returns the cached vector.
                SettingsSection("VARIANTE", casinoIcon()) { VariantSelector(variante) }
                SettingsSection("CANTIDAD DE JUGADORES", UiHelpers.playersIcon()) {
                    PlayerCountSelector(cantidadJugadores)
                }
                // The team-mode section is shown only for 4 players. modoEquipos keeps its value
                // when the player count changes and is still sent in the config.
                if (cantidadJugadores.intValue == 4) {
                    SettingsSection("MODO DE EQUIPO", AppIcons.teamModeIcon()) { TeamModeSelector(modoEquipos) }
                }
                SettingsSection("POZO", UiHelpers.boneyardIcon()) { BoneyardSelector(conPozo) }
                SettingsSection("PUNTOS L\u00cdMITE", UiHelpers.pointsLimitIcon()) {
                    PointsLimitSelector(puntosLimite)
                }
                // The error passed by the caller is shown inline under the selectors, separately
                // from the result dialogs.
                if (error != null) {
                    Spacer(Modifier.height(8.dp))
                    val errorShape = MaterialTheme.shapes.medium
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .clip(errorShape)
                            .background(MaterialTheme.colorScheme.errorContainer, errorShape)
                            .border(1.dp, MaterialTheme.colorScheme.error.copy(alpha = 0.4f), errorShape)
                    ) {
                        Text(
                            "\u26a0\ufe0f " + error,
                            Modifier.padding(14.dp),
                            color = MaterialTheme.colorScheme.onErrorContainer,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
                Spacer(Modifier.height(12.dp))
                // Only the caller's creando flag disables the button. The loading state also
                // covers this screen's own request while it runs.
                val enabled = !creando
                val loading = creando || enviando.value
                // The lambda is remembered on the scope and the callback. It reads the state
                // objects when pressed, so it sends the current selections.
                val onCrear = remember(scope, onCrearMesa) {
                    {
                        scope.launch {
                            // enviando turns on the loading indicator for as long as onCrearMesa
                            // is suspended.
                            enviando.value = true
                            // onCrearMesa suspends, and its callback sets the dialog flag for the
                            // result. Any other result value opens no dialog.
                            onCrearMesa(
                                NuevaMesaConfig(
                                    variante.value,
                                    cantidadJugadores.intValue,
                                    modoEquipos.value,
                                    conPozo.value,
                                    puntosLimite.intValue,
                                )
                            ) { resultado ->
                                when (resultado) {
                                    ResultadoCrearMesa.SALDO_INSUFICIENTE -> mostrarSaldoInsuficiente.value = true
                                    ResultadoCrearMesa.MESA_EXISTENTE -> mostrarMesaExistente.value = true
                                    ResultadoCrearMesa.ERROR -> mostrarErrorCreacion.value = true
                                    else -> Unit
                                }
                            }
                            // The flag is cleared once onCrearMesa returns.
                            enviando.value = false
                        }
                        // Ending with Unit makes the lambda return Unit rather than the launched
                        // Job, so it matches the button's click type.
                        Unit
                    }
                }
                PrimaryButton(
                    "CREAR MESA",
                    onCrear,
                    Modifier.fillMaxWidth(),
                    enabled,
                    loading,
                    UiHelpers.createTableIcon(),
                )
                Spacer(Modifier.height(8.dp))
            }
        }

        /** Whether [position] (root coordinates) lies inside the node's laid-out bounds. */
        @JvmStatic
        fun containsPosition(node: DragAndDropNode, position: Offset): Boolean {
            // A node that is not attached has no layout to measure, so the position is reported as
            // outside.
            if (!node.node.isAttached) {
                return false
            }
            // The inner coordinator of the node's layout node supplies the root-relative position.
            val coordinator = node.requireLayoutNode().nodes.innerCoordinator
            if (!coordinator.isAttached) {
                return false
            }
            // The node's top-left in root coordinates plus its size gives the box. Both ranges are
            // inclusive, so edge points count. For example, a node at (10, 20) with size 30 by 40
            // contains (40, 60).
            val topLeft = coordinator.localToRoot(Offset.Zero)
            val left = topLeft.x
            val top = topLeft.y
            val right = node.size.width + left
            val bottom = node.size.height + top
            return position.x in left..right && position.y in top..bottom
        }

        @JvmStatic
        suspend fun readResponse(response: HttpResponse, call: ApiCall): ApiResponse {
            // The whole body is read as text, with UTF-8 used when the response names no charset.
            val body = response.bodyAsText(Charsets.UTF_8)
            // The response is reduced to its body text, status and originating call.
            return ApiResponse(body, response.status, call)
        }

        @JvmStatic
        suspend fun AwaitPointerEventScope.awaitAllPointersUp(pass: PointerEventPass) {
            // This returns at once if no pointer is pressed in the current event. Otherwise it
            // reads events in the given pass until one has no pressed pointer.
            if (currentEvent.changes.fastAny { it.pressed }) {
                do {
                    val event = awaitPointerEvent(pass)
                } while (event.changes.fastAny { it.pressed })
            }
        }

        @JvmStatic
        suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
            // The context is captured before entering the pointer scope, so the loop checks
            // whether the caller's job is still active.
            val currentContext = currentCoroutineContext()
            awaitPointerEventScope {
                // Each loop handles one gesture: block runs, then the loop waits for every pointer
                // to lift, so the next gesture starts from a new press.
                while (currentContext.isActive) {
                    try {
                        block()
                        awaitAllPointersUp(PointerEventPass.Final)
                    } catch (e: CancellationException) {
                        if (currentContext.isActive) {
                            awaitAllPointersUp(PointerEventPass.Final)
                        } else {
                            throw e
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun checkName(name: String) {
            // A name must be non-empty and contain only visible ASCII from 0x21 to 0x7e, so
            // spaces, tabs and non-ASCII characters fail.
            require(name.isNotEmpty()) { "name is empty" }
            for (i in 0 until name.length) {
                val c = name[i]
                require(c in '\u0021'..'\u007e') {
                    // %#04x prints the code with an 0x prefix. For example, the name "a b" fails
                    // with char 0x20 at index 1.
                    format("Unexpected char %#04x at %d in header name: %s", c.code, i, name)
                }
            }
        }

        @JvmStatic
        fun checkValue(value: String, name: String) {
            // An empty value passes, since the loop has nothing to check.
            for (i in 0 until value.length) {
                val c = value[i]
                // Values allow tab plus ASCII 0x20 through 0x7e, so spaces pass here, but a
                // newline (0x0a) or any non-ASCII character fails.
                require(c == '\t' || c in '\u0020'..'\u007e') {
                    // Values of sensitive headers are left out of the message.
                    format("Unexpected char %#04x at %d in %s value", c.code, i, name) +
                        (if (isSensitiveHeader(name)) "" else ": $value")
                }
            }
        }

        @JvmStatic
        fun classLiteralValue(klass: Class<*>): ClassLiteralValue {
            var currentClass = klass
            var dimensions = 0
            // Array layers are stripped and counted. For example, String[][] gives String with 2
            // dimensions.
            while (currentClass.isArray) {
                dimensions++
                currentClass = currentClass.componentType
            }
            if (currentClass.isPrimitive) {
                // The primitive void type maps to Unit, and its dimension count is kept.
                if (currentClass == Void.TYPE) {
                    return ClassLiteralValue(ClassId.topLevel(StandardNames.FqNames.unit.toSafe()), dimensions)
                }
                val primitiveType = JvmPrimitiveType.get(currentClass.name).primitiveType
                // A primitive array uses the primitive array type with one fewer dimension. For
                // example, int[][] becomes IntArray with 1 dimension, and int[] becomes IntArray
                // with 0.
                if (dimensions > 0) {
                    return ClassLiteralValue(ClassId.topLevel(primitiveType.arrayTypeFqName), dimensions - 1)
                }
                return ClassLiteralValue(ClassId.topLevel(primitiveType.typeFqName), dimensions)
            }
            val javaClassId = currentClass.classId
            // A Java class with a Kotlin counterpart is replaced by it, for example
            // java.lang.String by kotlin.String. Any other class keeps its Java class id.
            val kotlinClassId = JavaToKotlinClassMap.mapJavaToKotlin(javaClassId.asSingleFqName()) ?: javaClassId
            return ClassLiteralValue(kotlinClassId, dimensions)
        }

        @JvmStatic
        fun HttpMessageBuilder.contentType(): ContentType? {
            // A missing header returns null, and a present value is parsed by ContentType.parse,
            // which may throw on a malformed value.
            val value = headers[HttpHeaders.ContentType] ?: return null
            return ContentType.parse(value)
        }

        @JvmStatic
        fun HttpMessageBuilder.contentType(type: ContentType) {
            // set replaces any Content-Type values already in the builder with the type's string
            // form.
            headers.set(HttpHeaders.ContentType, type.toString())
        }
    }
}
