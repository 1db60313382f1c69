package audio

import android.media.SoundPool
import android.util.Log

/** Logs each sound that the pool finishes decoding, or fails to. */
class SoundLoadListener : SoundPool.OnLoadCompleteListener {
    override fun onLoadComplete(soundPool: SoundPool, sampleId: Int, status: Int) {
        if (status == 0) Log.d("AudioManager", "Sonido $sampleId cargado") else Log.e("AudioManager", "Sonido $sampleId falló ($status)")
    }
}
