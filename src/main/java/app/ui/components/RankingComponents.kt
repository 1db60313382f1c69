@file:JvmName("GameScreenComponents")
@file:JvmMultifileClass

package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.RankingEntry
import app.model.RankingOptions
import java.util.Locale

/**
 * One line of the ranking list (app/enrollment2/ContentLambda kind 1 draws one per row): the position, the username
 * (the user's own line in bold) and the criterion's figure; a divider below every line but the last.
 */
@Composable
fun showRankingRow(fila: RankingEntry, opciones: RankingOptions, isLast: Boolean) {
    val peso = if (fila.esPropia) FontWeight.Bold else FontWeight.Normal
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            fila.posicion?.let { "#$it" } ?: "—",
            modifier = Modifier.width(48.dp),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyLarge,
        )
        Text(fila.username, modifier = Modifier.weight(1f), fontWeight = peso, style = MaterialTheme.typography.bodyLarge)
        Text(cifraRanking(fila, opciones), fontWeight = peso, style = MaterialTheme.typography.bodyMedium)
    }
    if (!isLast) HorizontalDivider()
}

/** The figure a line shows for the criterion: its victories, or its percentage with the victories over the played. */
fun cifraRanking(fila: RankingEntry, opciones: RankingOptions): String = when (opciones) {
    RankingOptions.VICTORIAS -> "${fila.partidasGanadas} victorias"
    RankingOptions.PORCENTAJE ->
        String.format(Locale.ROOT, "%.1f%%", fila.porcentaje) + " (${fila.partidasGanadas}/${fila.partidasJugadas})"
}

/**
 * The ranking screen as the first commit's Java calls it (app/enrollment2/ListContentLambda, with one `changed`
 * int for its nineteen arguments, where Kotlin's composable takes two): the call goes on, with the composer, to
 * [RankingScreen] through `remap.RankingForwarders`.
 */
fun showRankingScreen(
    filas: List<RankingEntry>,
    cargando: Boolean,
    criterios: List<RankingOptions>,
    miPosicion: RankingEntry?,
    criterio: RankingOptions,
    sinConexion: Boolean,
    onCriterio: (RankingOptions) -> Any?,
    onReintentar: () -> Any?,
    count: Int?,
    prices: List<*>,
    isFree: Boolean,
    isOwner: Boolean,
    onRefresh: (Any?) -> Any?,
    list: java.util.ArrayList<*>,
    index: Int,
    onOpen: () -> Any?,
    onSelect: (Any?) -> Any?,
    onBack: (Any?) -> Any?,
    onHelp: (Any?) -> Any?,
    composer: Composer,
    changed: Int,
) {
    remap.RankingForwarders.rankingScreen(
        filas, cargando, criterios, miPosicion, criterio, sinConexion, onCriterio, onReintentar, count, prices, isFree,
        isOwner, onRefresh, list, index, onOpen, onSelect, onBack, onHelp, composer, changed,
    )
}
