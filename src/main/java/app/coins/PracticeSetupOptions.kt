package app.coins

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Layers
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.game.screens.PlayerCountSetter
import app.model.RoomStatus
import og.AppUtils

// The option rows of og.AppUtils.PracticeSetupScreen's sections (the section's content, a composable lambda called
// with the composer) and the restarts of og.AppUtils's OptionChip and SettingSection. The chips are the first
// commit's OptionChip, called as the older app/coins/GameSettingsContent calls it (renderLabelBadge).

/** Runs [content] with the composer that Compose hands a section's content lambda. */
@Suppress("UNCHECKED_CAST")
private fun runContent(composer: Any?, content: @Composable () -> Unit): Any? {
    (content as (Composer, Int) -> Unit)(composer as Composer, 0)
    return Unit
}

/** One choice of a row: og.AppUtils.OptionChip, sharing the row's width with the others. */
@Composable
private fun RowScope.Choice(label: String, selected: Boolean, icon: ImageVector? = null, onClick: () -> Unit) {
    @Suppress("CAST_NEVER_SUCCEEDS")
    AppUtils.OptionChip(
        24582, if (icon == null) 8 else 0, onClick as hc.a_2, Modifier.weight(1f) as j1.q_2, label,
        currentComposer as v0.q_2, icon as w1.f_2?, selected,
    )
}

@Composable
private fun ChoiceRow(content: @Composable RowScope.() -> Unit) {
    Row(Modifier.fillMaxWidth(), Arrangement.spacedBy(10.dp), Alignment.CenterVertically, content)
}

/** A section's choices of a MutableState: kind 0 the variant (Doble 6, Doble 9), kind 2 the pozo (with or without). */
class StateOptionsContent(private val state: MutableState<Any?>, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = runContent(composer) {
        ChoiceRow {
            if (kind == 0) {
                Choice("Doble 6", state.value == RoomStatus.DOBLE_SEIS) { state.value = RoomStatus.DOBLE_SEIS }
                Choice("Doble 9", state.value == RoomStatus.DOBLE_NUEVE) { state.value = RoomStatus.DOBLE_NUEVE }
            } else {
                Choice("Con pozo", state.value == true, Icons.Filled.Layers) { state.value = true }
                Choice("Sin pozo", state.value == false, Icons.Filled.Close) { state.value = false }
            }
        }
    }
}

/** A section's choices of a count: kind 0 the players (2, 3, 4), kind 1 the points to win. */
class CountOptionsContent(private val state: MutableIntState, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = runContent(composer) {
        ChoiceRow {
            if (kind == 0) {
                // the first commit's setters of the player count (kinds 0, 1, 2: 2, 3, 4 players)
                for ((i, value) in listOf(2, 3, 4).withIndex()) {
                    Choice(value.toString(), state.intValue == value) { PlayerCountSetter(state as Any as composition.MutableIntState, i).invoke() }
                }
            } else {
                for (value in listOf(50, 100, 150, 200)) {
                    Choice(value.toString(), state.intValue == value) { state.intValue = value }
                }
            }
        }
    }
}

/** The four-player block that AnimatedVisibility shows (kind 0): each for himself or in teams. */
class AnimatedOptionsContent(private val individual: MutableState<Any?>, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = runContent(composer) {
        ChoiceRow {
            Choice("Individual", individual.value == true) { individual.value = true }
            Choice("Por equipos", individual.value == false) { individual.value = false }
        }
    }
}

/** OptionChip's click (kind 3): the chip's onClick. */
class ClickForwarder(private val kind: Int, private val onClick: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = onClick()
}

/** The restart of og.AppUtils.OptionChip (kind 0): the chip again with the caller's changed flags. */
class OptionChipRestart(
    private val label: String,
    private val selected: Boolean,
    private val modifier: j1.q_2,
    private val icon: w1.f_2?,
    private val onClick: hc.a_2,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : hc.n_2 {
    override fun m(composer: Any?, force: Any?): Any? {
        AppUtils.OptionChip(v0.r_2.I(changed or 1), defaults, onClick, modifier, label, composer as v0.q_2, icon, selected)
        return sb.b0_2.a
    }
}

/** The restart of og.AppUtils.SettingSection (kind 0): the section again with the caller's changed flags. */
class SettingSectionRestart(
    private val title: String,
    private val icon: w1.f_2,
    private val content: d1.g_2,
    private val changed: Int,
    private val kind: Int,
) : hc.n_2 {
    override fun m(composer: Any?, force: Any?): Any? {
        AppUtils.SettingSection(title, icon, content, composer as v0.q_2, v0.r_2.I(changed or 1))
        return sb.b0_2.a
    }
}
