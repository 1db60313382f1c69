package com.telrivel.app.notificaciones

import android.app.NotificationManager
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import app.online2.ConSesion
import app.registration.AccountRegistrationJob
import app.online2.requireSupabase
import com.google.firebase.messaging.RemoteMessage
import com.telrivel.app.MainActivity
import com.telrivel.app.data.local.AppDatabase
import com.telrivel.app.data.local.cacheLocalDao
import com.telrivel.app.data.local.getInstance
import com.telrivel.app.trabajos.SincronizarEstadoPartidaWorker
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.from
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.jsonPrimitive
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.SupabaseStandIn

/** The FCM service (pushes and tokens), the table alerts and the two workers, with the stand-in as the server. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationsTest {
    companion object {
        private lateinit var server: SupabaseStandIn.Handle

        @BeforeClass @JvmStatic
        fun startServer() {
            server = SupabaseStandIn.start(54321)
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Built and created through Robolectric for each test instance, so the service runs its
     * onCreate before use.
     */
    private val service = Robolectric.buildService(MiFirebaseMessagingService::class.java).create().get()

    // each test has an application (and a files folder) of its own
    @Before fun freshDatabase() {
        // Closing and nulling INSTANCE keeps getInstance from reusing a database that belongs to
        // an earlier test's files folder.
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
    }

    private fun register(username: String) = runBlocking {
        // A device id per username, so each registration gets a device with no account yet.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "dispositivo-$username")
        (AccountRegistrationJob().run(username, "secreta1") as ConSesion).usuario
    }

    private suspend fun rows(table: String, column: String, value: String) =
        requireSupabase().from(table).select { filter { eq(column, value) } }.decodeList<JsonObject>()

    @Test
    fun aDeliveredPushShowsATableNotificationThatOpensTheRoom() {
        // Only the "codigo" data key is set; it becomes the notification's "codigo_sala" extra.
        service.onMessageReceived(RemoteMessage.Builder("telrivel@fcm.googleapis.com").addData("codigo", "MESA42").build())

        // single() requires exactly one notification after the first push.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("mesas_disponibles", notification.channelId)
        assertEquals("Nueva mesa disponible", shadowOf(notification).contentTitle)
        assertEquals("Alguien creó una mesa de dominó", shadowOf(notification).contentText)
        // The shadow exposes the Intent saved in the PendingIntent, which should open
        // MainActivity.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
        assertEquals("MESA42", opens.getStringExtra("codigo_sala"))

        // a later push keeps the earlier notification opening its own room
        Thread.sleep(5)
        service.onMessageReceived(RemoteMessage.Builder("telrivel@fcm.googleapis.com").addData("codigo", "MESA43").build())
        val codes = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .map { shadowOf(it.contentIntent).savedIntent.getStringExtra("codigo_sala") }
        // Both codes are present, so the second push did not overwrite the first notification's
        // extra.
        assertEquals(setOf("MESA42", "MESA43"), codes.toSet())
    }

    @Test
    fun aNewTokenReachesTheServerWhileTheTableAlertsAreOn() = runBlocking {
        val ana = register("tokena")
        val token = "token-fcm-de-prueba-0123456789"
        service.onNewToken(token)
        // Polls every 50 ms, for up to 5 s, until the token row exists; single() then requires
        // exactly one row.
        val row = withTimeout(5000) {
            var found = rows("tokens_push", "token", token)
            while (found.isEmpty()) { delay(50); found = rows("tokens_push", "token", token) }
            found.single()
        }
        // The token row belongs to the user registered above and has platform "android".
        assertEquals(ana.id, row["usuario_id"]!!.jsonPrimitive.content)
        assertEquals("android", row["plataforma"]!!.jsonPrimitive.content)

        // with the alerts off, a later token stays on the device
        AppDatabase.getInstance(app).getPartidaDao().guardarAvisosMesas(false)
        service.onNewToken("token-fcm-silenciado-0123456789")
        // A fixed wait, after which the silenced token must still be missing from the server.
        delay(500)
        assertTrue(rows("tokens_push", "token", "token-fcm-silenciado-0123456789").isEmpty())
    }

    @Test
    fun theTableAlertsGoOnAndOffAtTheServerThroughThePreferenceWorker() = runBlocking {
        val luis = register("avisosluis")
        // Reads the user's avisos_mesas value as text from the server row.
        suspend fun alertas() = rows("usuarios", "id", luis.id).single()["avisos_mesas"]!!.jsonPrimitive.content
        val worker = TestListenableWorkerBuilder<SincronizarPreferenciaWorker>(app).build()

        AppDatabase.getInstance(app).getPartidaDao().guardarAvisosMesas(true)
        // Each run pushes the current local alerts value; the server value then follows it, first
        // true, then false.
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        assertEquals("true", alertas())
        AppDatabase.getInstance(app).getPartidaDao().guardarAvisosMesas(false)
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        assertEquals("false", alertas())

        // without a session the server refuses it, and the worker tries again later
        requireSupabase().auth.signOut()
        // After sign-out the worker returns retry rather than success.
        assertEquals(ListenableWorker.Result.retry(), worker.doWork())
    }

    @Test
    fun theMatchStateWorkerWritesTheStateOnlyOverAnOlderPly() = runBlocking {
        register("estadoeva")
        // Inserts a room with ply 3; select() returns the inserted row, so its generated id can be
        // read.
        val sala = requireSupabase().from("salas").insert(buildJsonObject { put("codigo", "ESTADO1"); put("ply", 3) }) {
            select()
        }.decodeList<JsonObject>().single()["id"]!!.jsonPrimitive.content
        fun worker(ply: Int) = TestListenableWorkerBuilder<SincronizarEstadoPartidaWorker>(app).setInputData(workDataOf(
            "sala_id" to sala, "puntos_equipo" to "[45,60]", "numero_mano" to 4, "indice_empieza_siguiente" to 1,
            "partida_terminada" to false, "ply" to ply,
        )).build()

        // 7 is newer than the stored 3, so the state is written.
        assertEquals(ListenableWorker.Result.success(), worker(7).doWork())
        val row = rows("salas", "id", sala).single()
        // toString of the JSON array gives its compact text, "[45,60]".
        assertEquals("[45,60]", row["puntos_equipo"].toString())
        assertEquals(listOf("4", "1", "false", "7"),
            listOf("numero_mano", "indice_empieza_siguiente", "partida_terminada", "ply").map { row[it]!!.jsonPrimitive.content })

        // a state that is not newer than the stored one is not written
        assertEquals(ListenableWorker.Result.retry(), worker(7).doWork())
        assertEquals("7", rows("salas", "id", sala).single()["ply"]!!.jsonPrimitive.content)
    }

    @Test
    fun aLocalDatabaseOfAnOlderVersionOpensAtSixKeepingItsCache() = runBlocking {
        // Builds a version-3 "telrivel.db" by hand, holding only cache_local with one row for
        // "salas".
        app.openOrCreateDatabase("telrivel.db", 0, null).use { db ->
            db.execSQL("CREATE TABLE `cache_local` (`clave` TEXT NOT NULL, `json` TEXT NOT NULL, `actualizadoEn` INTEGER NOT NULL, PRIMARY KEY(`clave`))")
            db.execSQL("INSERT INTO cache_local VALUES ('salas', '[]', 1)")
            db.version = 3
        }
        // getInstance has to upgrade the version-3 file. The cached row survives, the alerts value
        // is null, and global notifications read as on.
        val database = AppDatabase.getInstance(app)
        assertEquals("[]", database.cacheLocalDao().leerJson("salas"))
        assertNull(database.getPartidaDao().avisosMesas())
        assertTrue(PreferenciasManager(app).notificacionesGlobales())
    }
}
