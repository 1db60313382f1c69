package app.round

import og.AppUtils

/** The restart of og.AppUtils's composables that take only a modifier: kind 0 TileOutline, kind 1 SyncIndicator. */
class ModifierComposableRestart(private val modifier: j1.q_2, private val changed: Int, private val kind: Int) : hc.n_2 {
    override fun m(composer: Any?, force: Any?): Any? {
        val flags = v0.r_2.I(changed or 1)
        when (kind) {
            0 -> AppUtils.TileOutline(modifier, composer as v0.q_2, flags)
            else -> AppUtils.SyncIndicator(modifier, composer as v0.q_2, flags)
        }
        return sb.b0_2.a
    }
}
