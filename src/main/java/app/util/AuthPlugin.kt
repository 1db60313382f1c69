package app.util

import app.online2.requireSupabase
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.auth

/** The auth plugin of the app's Supabase client. */
fun requireAuthPlugin(): Auth = requireSupabase().auth

/** The auth plugin of the given client (the online files pass the app's client, `LazyInstanceHolder.getLazyInstance()`). */
fun requireAuthPlugin(client: io.github.jan.supabase.SupabaseClient): Auth = client.auth
