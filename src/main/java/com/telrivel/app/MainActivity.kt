/*
 * Locks the screen to portrait, draws edge to edge, and on creation builds one SoundPool into the
 * shared SoundPlayer state unless SoundPlayer.ready says one already exists. It then installs a
 * CrashHandler for uncaught exceptions and sets the Compose content. It also copies any non-blank
 * "codigo_sala" extra into RemoteHub.shared, from the launch intent here and from later intents in
 * onNewIntent. onDestroy releases the pool and resets ready and the loaded map, so the next
 * onCreate builds a fresh pool.
 */
package com.telrivel.app

import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowCompat
import audio.SoundEffect
import audio.SoundLoadListener
import audio.SoundPlayer
import core.AppContent
import core.CrashHandler
import sync.RemoteHub

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window, false)

        try {
            // The ready flag keeps a second pool from being built while SoundPlayer still holds
            // one from an earlier onCreate.
            if (SoundPlayer.ready) {
                Log.w("AudioManager", "Ya estaba inicializado")
            } else {
                val audioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()

                val s = SoundPool.Builder()
                    .setMaxStreams(4)
                    .setAudioAttributes(audioAttributes)
                    .build()

                // load returns a sound ID at once while decoding continues in the background, and
                // each ID is stored under its effect key.
                SoundPlayer.loaded[SoundEffect.FICHA_CAE] = s.load(this, R.raw.ficha_cae, 1)
                SoundPlayer.loaded[SoundEffect.PASE_TURNO] = s.load(this, R.raw.pase_turno, 1)

                s.setOnLoadCompleteListener(SoundLoadListener())

                SoundPlayer.soundPool = s
                // ready is set last, so if any step above throws, the catch only logs it and ready
                // stays false.
                SoundPlayer.ready = true
                Log.d("AudioManager", "Inicializado correctamente")
            }
        } catch (e: Exception) {
            Log.e("AudioManager", "Error inicializando: ${e.message}")
        }

        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(this))

        setContent(content = AppContent.content)

        // Captura el código de sala si la app se abrió desde una notificación
        intent?.getStringExtra("codigo_sala")?.let { codigo ->
            if (codigo.isNotBlank()) {
                RemoteHub.shared.value = codigo
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Liberamos recursos
        val loadedSounds = SoundPlayer.loaded // Guardamos la referencia a los sonidos cargados
        try {
            // The safe call skips release when no pool was built, for example after initialization
            // failed.
            SoundPlayer.soundPool?.release() // Libera la memoria de los sonidos
        } catch (e: Exception) {
            Log.e("AudioManager", "Error liberando: ${e.message}")
        } finally {
            // Independientemente de si hubo error, limpiamos refs
            SoundPlayer.soundPool = null
            loadedSounds.clear()
            SoundPlayer.ready = false
        }
    }

    // Cuando la app ya está abierta y llega una nueva notificación
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent replaces the activity's stored intent, so later reads of intent see this one
        // instead of the launch intent.
        setIntent(intent)
        intent.getStringExtra("codigo_sala")?.let { codigo ->
            if (codigo.isNotBlank()) {
                RemoteHub.shared.value = codigo
            }
        }
    }

    companion object {
        const val ZERO = 0
    }
}
