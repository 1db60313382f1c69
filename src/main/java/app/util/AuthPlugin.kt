package app.util

import app.online2.requireSupabase
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.auth

/** The auth plugin of the app's Supabase client. */
fun requireAuthPlugin(): Auth = requireSupabase().auth
