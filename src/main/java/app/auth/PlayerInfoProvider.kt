package app.auth

import io.github.jan.supabase.auth.Auth

/**
 * The name the online files give the Supabase auth plugin when they ask it who is playing
 * (`requireAuthPlugin(...) as PlayerInfoProvider`): the plugin itself.
 */
typealias PlayerInfoProvider = Auth
