@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

// Aplica la transformación y congela el resultado para que ya no se pueda modificar.
suspend fun DataStore<Preferences>.updatePreferences(
    transform: suspend (Preferences) -> Preferences,
): Preferences =
    updateData { preferences ->
        val updated = transform(preferences)
        (updated as MutablePreferences).freeze()
        // The cast throws unless the transform returns MutablePreferences. Freezing stops later
        // edits to the stored value.
        updated
    }

// Edita una copia mutable de las preferencias actuales y la guarda.
suspend fun DataStore<Preferences>.editPreferences(
    transform: suspend (MutablePreferences) -> Unit,
): Preferences =
    updateData { preferences ->
        val mutable = MutablePreferences(preferences.asMap().toMutableMap(), false)
        // The transform edits a copy, so the preferences handed in by updateData are left
        // untouched.
        transform(mutable)
        mutable
    }
