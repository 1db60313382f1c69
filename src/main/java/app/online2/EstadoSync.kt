package app.online2

import io.github.jan.supabase.SupabaseClient

/** The app's Supabase client, as the room-state updates (ArbitrajeStateSync.kt) name it: `supabaseClient.postgrest`. */
internal val supabaseClient: SupabaseClient get() = requireSupabase()
