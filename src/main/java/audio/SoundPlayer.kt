package audio

import android.media.SoundPool
import android.util.Log

/** The app's two sounds, loaded by MainActivity into one SoundPool; played on tile drop and pass. */
object SoundPlayer {
    @JvmField
    var ready = false

    @JvmField
    var soundPool: SoundPool? = null

    /** Sound ids by effect, as SoundPool.load returned them. */
    @JvmField
    val loaded = HashMap<SoundEffect, Int>()

    /** The name GameSuspendLambda.kt (sonido.GestorSonidos) gives play. */
    fun reproducir(effect: SoundEffect) = play(effect)

    @JvmStatic
    fun play(effect: SoundEffect) {
        val id = loaded[effect] ?: return
        try {
            soundPool?.play(id, 1f, 1f, 1, 0, 1f)
        } catch (e: Exception) {
            Log.e("AudioManager", "Error reproduciendo: ${e.message}")
        }
    }
}
