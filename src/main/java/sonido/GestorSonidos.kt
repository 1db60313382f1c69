package sonido

/** The sound player as GameSuspendLambda.kt names it (audio.SoundPlayer, its `reproducir` = `play`). */
typealias GestorSonidos = audio.SoundPlayer

typealias Sonido = audio.SoundEffect
