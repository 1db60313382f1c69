/*
 * Draws the whole ranking as one scrolling column. It shows a title, a chip row, the user's own
 * card, and then exactly one of four states: loading, offline, empty or the list. Chip taps only
 * go out through onCriterio, so the caller owns the selected criterion and must pass a new
 * criterio back to move the highlight. The own-position card reuses the same row composable as the
 * list, so both show the same figure for the same criterion.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.enrollment2.ContentLambda
import app.model.RankingEntry
import app.model.RankingOptions

/**
 * The ranking: a chip per criterion ([criterios], [criterio] chosen, [onCriterio]), the user's own line
 * ([miPosicion], with the played and won matches and, by percentage, how many are missing to enter), and the list
 * ([filas], drawn by the first commit's `ContentLambda` kind 1, one `showRankingRow` per line); while [cargando] a
 * progress line, and with no list and [sinConexion] the notice with "REINTENTAR" ([onReintentar]).
 *
 * The arguments after [onReintentar] are the rest of what `ListContentLambda` hands to `showRankingScreen` (named as
 * that file names them); nothing in the repo shows what the screen drew with them, so they are taken and not drawn.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun RankingScreen(
    filas: List<RankingEntry>,
    cargando: Boolean,
    criterios: List<RankingOptions>,
    miPosicion: RankingEntry?,
    criterio: RankingOptions,
    sinConexion: Boolean,
    onCriterio: (RankingOptions) -> Any?,
    onReintentar: () -> Any?,
    count: Int? = null,
    prices: List<*> = emptyList<Any>(),
    isFree: Boolean = false,
    isOwner: Boolean = false,
    onRefresh: (Any?) -> Any? = {},
    list: java.util.ArrayList<*> = java.util.ArrayList<Any>(),
    index: Int = 0,
    onOpen: () -> Any? = {},
    onSelect: (Any?) -> Any? = {},
    onBack: (Any?) -> Any? = {},
    onHelp: (Any?) -> Any? = {},
) {
    // Each item below is one lazy entry. The whole list of rows sits inside a single item, so
    // those rows are composed together rather than one by one as they scroll in.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item {
            Text("Ranking", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        }
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The chips follow the order of criterios and do not scroll. A chip is highlighted
                // when it equals criterio, so if criterio is missing from the list, no chip is
                // highlighted.
                for (opcion in criterios) {
                    FilterChip(
                        selected = opcion == criterio,
                        onClick = { onCriterio(opcion) },
                        label = { Text(opcion.titulo) },
                    )
                }
            }
        }
        // The own-position card sits outside the when block, so it appears in every state,
        // including while loading.
        item { TuPosicion(miPosicion, criterio) }
        when {
            // The when block checks its branches in order. Loading wins even if filas already
            // holds rows, hiding both the list and the offline notice. The offline notice needs an
            // empty list; with rows present and sinConexion true, the rows show and no notice
            // does.
            cargando -> item {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    CircularProgressIndicator(modifier = Modifier.size(24.dp))
                    Text("Cargando ranking…")
                }
            }
            filas.isEmpty() && sinConexion -> item {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("Sin conexión. No se pudo cargar el ranking.")
                    Button(onClick = { onReintentar() }) { Text("REINTENTAR") }
                }
            }
            // This branch is reached only with no rows, not loading and a connection.
            filas.isEmpty() -> item { Text("Todavía no hay jugadores en el ranking.") }
            else -> item {
                // The lambda is rebuilt only when filas or criterio change. It is cast to a
                // function of receiver, composer and changed flags and called directly.
                val lineas = remember(filas, criterio) {
                    @Suppress("UNCHECKED_CAST")
                    (ContentLambda(1, filas, criterio) as Any) as (Any?, Composer, Int) -> Any?
                }
                // Passes the Card's column scope as the receiver, the current composer, and 0 for
                // the changed flags.
                Card(modifier = Modifier.fillMaxWidth()) { lineas(this, currentComposer, 0) }
            }
        }
    }
}

@Composable
private fun TuPosicion(miPosicion: RankingEntry?, criterio: RankingOptions) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(vertical = 12.dp)) {
            Text(
                "Tu posición",
                modifier = Modifier.padding(horizontal = 16.dp),
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
            )
            // return@Column leaves only the Column's lambda, so the card still closes with just
            // the title and the placeholder.
            if (miPosicion == null) {
                Text("Sin datos todavía", modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
                return@Column
            }
            // Passing true for isLast keeps a divider from being drawn under the user's own row.
            showRankingRow(miPosicion, criterio, true)
            Text(
                "Partidas jugadas: ${miPosicion.partidasJugadas} · Ganadas: ${miPosicion.partidasGanadas}",
                modifier = Modifier.padding(horizontal = 16.dp),
                style = MaterialTheme.typography.bodySmall,
            )
            // Shown only for the percentage criterion with a positive count. For example,
            // faltanPartidas 3 reads "Te faltan 3 partidas…", while 0 or less hides the line.
            if (criterio == RankingOptions.PORCENTAJE && miPosicion.faltanPartidas > 0) {
                Text(
                    "Te faltan ${miPosicion.faltanPartidas} partidas para entrar al ranking",
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
