package com.telrivel.app.notificaciones

import android.content.Context
import com.telrivel.app.data.local.AppDatabase
import com.telrivel.app.data.local.getInstance

/** The notification preferences kept in the local table `preferencias_push`. */
class PreferenciasManager(private val context: Context) {
    /** The table alerts (`avisos_mesas`); never set counts as on. */
    suspend fun notificacionesGlobales(): Boolean =
        AppDatabase.getInstance(context).getPartidaDao().avisosMesas() ?: true
}
