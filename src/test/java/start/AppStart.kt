package start

import android.app.NotificationManager
import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.telrivel.app.MainActivity
import com.telrivel.app.notificaciones.MiFirebaseMessagingService
import java.io.File
import java.net.Socket
import java.util.UUID
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.SupabaseStandIn

/**
 * The start: TelriVelApp and MainActivity under Robolectric, with the Supabase stand-in on this machine (started
 * unless one already answers), then the steps of -Dsteps, separated by ';':
 *   click:TEXT          clicks the node showing TEXT
 *   type:LABEL=VALUE    types VALUE into the text field labelled LABEL, in place of its text (empty: cleared)
 *   back                presses back (an open dialog takes it first)
 *   restart             closes the activity and starts MainActivity again (what was stored stays)
 *   stop                stops the stand-in that the start started
 *   rest:METHOD PATH BODY  a request to the stand-in's REST API (rest/v1/PATH), as the server's owner makes it
 *   clear:NAME          clears the app's SharedPreferences file NAME (e.g. sesion_local, the saved user)
 *   push:CODE           the push server's part: a data message with codigo CODE reaches MiFirebaseMessagingService
 *   notification        a tap on the newest notification: MainActivity starts again with its intent
 *   tap:TAG             clicks the first node tagged TAG (a tile of the hand, mano_A_B; the pozo, pozo)
 *   wait:MS             lets MS milliseconds pass
 * With -Dsteps=@FILE the steps are read from FILE, one or more a line, as lines are added to it, until a line `end`:
 * a person plays by appending steps while reading what each printed.
 * After the start and after each step it prints the texts on screen (and the tags, as #TAG) and writes
 * target/start/NN.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppStart {
    private val compose = createAndroidComposeRule<MainActivity>()
    private val activity: MainActivity get() = restarted ?: compose.activity
    private var restarted: MainActivity? = null
    private var scenario: ActivityScenario<MainActivity>? = null
    private var server: SupabaseStandIn.Handle? = null

    @get:Rule
    val rules: TestRule = RuleChain.outerRule { base, _ ->
        object : org.junit.runners.model.Statement() {
            override fun evaluate() {
                val app = ApplicationProvider.getApplicationContext<android.app.Application>()
                shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, MainActivity::class.java))
                // Robolectric's networks report no validated internet; the session check reads it
                val manager = app.getSystemService(ConnectivityManager::class.java)!!
                val internet = ShadowNetworkCapabilities.newInstance()
                shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                for (network in manager.allNetworks) shadowOf(manager).setNetworkCapabilities(network, internet)
                // a device has its id (registration checks it): each start is another device
                Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, UUID.randomUUID().toString().take(16))
                base.evaluate()
            }
        }
    }.around(compose)

    /** The app's `supabase_url` setting: the stand-in's address. */
    private val url get() = ApplicationProvider.getApplicationContext<android.app.Application>().getString(com.telrivel.app.R.string.supabase_url)
    private val port get() = URI.create(url).port

    @Test
    fun start() {
        server = if (answers(port)) null else SupabaseStandIn.start(port).also { permitirVersion() }
        try {
            show(0, "inicio")
            val source = System.getProperty("steps").orEmpty()
            val lines = if (source.startsWith("@")) following(File(source.drop(1))) else sequenceOf(source)
            lines.flatMap { it.split(';') }.map { it.trim() }.filter { it.isNotEmpty() }
                .forEachIndexed { i, step -> apply(step); show(i + 1, step) }
        } finally {
            server?.stop()
        }
    }

    private fun apply(step: String) {
        val arg = step.substringAfter(':', "")
        when {
            step.startsWith("click:") -> {
                val exact = hasText(arg) and hasClickAction()
                val button = if (compose.onAllNodes(exact).fetchSemanticsNodes().isNotEmpty()) exact else hasText(arg, substring = true) and hasClickAction()
                val node = if (compose.onAllNodes(button).fetchSemanticsNodes().isNotEmpty()) compose.onAllNodes(button).onFirst()
                else compose.onAllNodes(hasText(arg, substring = true), useUnmergedTree = true).onFirst()
                // a node below the fold is scrolled to first, as a person would
                runCatching { node.performScrollTo() }
                node.performClick()
            }
            step.startsWith("push:") -> Robolectric.buildService(MiFirebaseMessagingService::class.java).create().get()
                .onMessageReceived(RemoteMessage.Builder("telrivel@fcm.googleapis.com").addData("codigo", arg).build())
            step == "notification" -> {
                val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications
                val intent = shadowOf(notifications.last().contentIntent).savedIntent
                (scenario ?: compose.activityRule.scenario).close()
                scenario = ActivityScenario.launch<MainActivity>(intent).onActivity { restarted = it }
            }
            step.startsWith("tap:") -> compose.onAllNodes(hasTestTag(arg)).onFirst().apply { runCatching { performScrollTo() } }.performClick()
            step.startsWith("type:") -> compose.onNode(hasSetTextAction() and hasText(arg.substringBefore('=')))
                .performTextReplacement(arg.substringAfter('='))
            // an open dialog has the back key first, as on a phone
            step == "back" -> compose.runOnUiThread {
                ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.onBackPressed() ?: activity.onBackPressedDispatcher.onBackPressed()
            }
            step == "stop" -> server?.stop()
            step.startsWith("clear:") -> activity.getSharedPreferences(arg, 0).edit().clear().commit()
            step.startsWith("rest:") -> arg.split(' ', limit = 3).let { rest(it[0], it[1], it.getOrElse(2) { "" }) }
            step == "restart" -> {
                (scenario ?: compose.activityRule.scenario).close()
                scenario = ActivityScenario.launch(MainActivity::class.java).onActivity { restarted = it }
            }
            step.startsWith("wait:") -> pass(arg.toLong())
            else -> error("Paso desconocido: $step")
        }
        pass(300)
    }

    /** Real time for the network and the stand-in, with the compose clock following. */
    private fun pass(ms: Long) {
        var left = ms
        while (left > 0) {
            Thread.sleep(minOf(left, 50))
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(minOf(left, 50)))
            left -= 50
        }
        compose.waitForIdle()
    }

    private fun show(n: Int, step: String) {
        pass(200)
        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.TestTag)?.let { texts += "#$it" }
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += "[${it.text}]" }
            node.children.forEach(::walk)
        }
        compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach(::walk)
        shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.forEach {
            texts += "(aviso) ${shadowOf(it).contentTitle}: ${shadowOf(it).contentText}"
        }
        println("== $n $step\n" + texts.joinToString("\n") { "  $it" })
        val file = File("target/start/%02d.png".format(n)).apply { parentFile.mkdirs() }
        val root = activity.window.decorView
        val image = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(image)
        root.draw(canvas)
        // an open dialog has a window of its own: dimmed background, the dialog centred
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialog ->
            canvas.drawARGB(128, 0, 0, 0)
            canvas.translate((root.width - dialog.width) / 2f, (root.height - dialog.height) / 2f)
            dialog.draw(canvas)
        }
        file.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   -> $file")
    }

    /** The lines of [file] as they are written, until a line `end`. */
    private fun following(file: File) = sequence {
        file.bufferedReader().use { reader ->
            while (true) {
                val line = reader.readLine() ?: run { Thread.sleep(200); null } ?: continue
                if (line.trim() == "end") break
                yield(line)
            }
        }
    }

    /** A stand-in of its own starts empty: the manifest's version becomes an active row of versiones_permitidas. */
    private fun permitirVersion() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        rest("POST", "versiones_permitidas", """{"version":"$version","activa":true}""")
    }

    /** A request to the stand-in's REST API, as the server's owner makes it; prints the answer. */
    private fun rest(method: String, path: String, body: String) {
        val answer = HttpClient.newHttpClient().send(
            HttpRequest.newBuilder(URI.create("$url/rest/v1/$path"))
                .header("Content-Type", "application/json")
                .header("Prefer", "return=representation")
                .method(method, if (body.isEmpty()) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(body))
                .build(),
            HttpResponse.BodyHandlers.ofString(),
        )
        println("   $method $path: ${answer.statusCode()} ${answer.body()}")
    }

    private fun answers(port: Int) = try { Socket("localhost", port).close(); true } catch (_: Exception) { false }
}
