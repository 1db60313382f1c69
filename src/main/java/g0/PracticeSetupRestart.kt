package g0

import og.AppUtils

/**
 * The restart of og.AppUtils.PracticeSetupScreen (kind 3): when its group is invalidated, Compose calls it with a
 * composer, and it runs the screen again with the same callback and modifier and the caller's changed flags.
 */
class PracticeSetupRestart(
    private val changed: Int,
    private val kind: Int,
    private val onIniciarPartida: hc.q_2,
    private val modifier: j1.q_2?,
) : hc.n_2 {
    override fun m(composer: Any?, force: Any?): Any? {
        AppUtils.PracticeSetupScreen(onIniciarPartida, modifier, composer as v0.q_2, v0.r_2.I(changed or 1))
        return sb.b0_2.a
    }
}
