package app.domino.ui

// The family-A facade app.domino.ui.AppUtils that the app/coins rows call: renderSettingRow and renderLabelBadge, the
// section card and the option chip, are the same functions as og.AppUtils' SettingSection and OptionChip (R8 copied
// them into both files), as UiHelpers.kt's drawSectionHeader and drawLabeledIcon are.
object AppUtils {
    @JvmStatic
    fun renderSettingRow(title: String, icon: w1.f_2, content: d1.g_2, composer: v0.q_2, changed: Int) =
        og.AppUtils.SettingSection(title, icon, content, composer, changed)

    @JvmStatic
    fun renderLabelBadge(changed: Int, defaults: Int, onClick: hc.a_2, modifier: j1.q_2, texto: String, composer: v0.q_2, icon: w1.f_2?, selected: Boolean) =
        og.AppUtils.OptionChip(changed, defaults, onClick, modifier, texto, composer, icon, selected)
}
