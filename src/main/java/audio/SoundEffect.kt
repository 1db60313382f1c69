/*
 * The two effects SoundPlayer keys its loaded SoundPool ids by.
 */
package audio

enum class SoundEffect {
    FICHA_CAE,
    PASE_TURNO
}
