package arranque

import android.content.Context
import app.data.PushTokenRepository
import app.domino.model.ConnectionFailure
import app.model.OutdatedVersionState
import app.model.ValidState
import app.online2.VersionPermitidaRow
import app.online2.requireSupabase
import io.github.jan.supabase.postgrest.from

/** This app's version name, from its package info. */
fun versionApp(context: Context): String? =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName

/**
 * The version gate: ValidState when [version] is one of the active versions, OutdatedVersionState when it is not,
 * ConnectionFailure ("FalloDeRed") when the versions could not be read.
 */
suspend fun verificarVersion(version: String?): PushTokenRepository {
    val versiones = app.navigation.fetchVersionesPermitidas() ?: return ConnectionFailure.INSTANCE
    return if (version in versiones) ValidState.instance else OutdatedVersionState.instance
}
