package app.online2

import android.content.Context
import com.russhwolf.settings.SharedPreferencesSettings
import com.telrivel.app.R
import com.telrivel.app.TelriVelApp
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.SettingsCodeVerifierCache
import io.github.jan.supabase.auth.SettingsSessionManager
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.serializer.KotlinXSerializer
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.realtime.Realtime
import kotlinx.serialization.json.Json

/** The app's one Supabase client, created once by LazyInstanceHolder. */
object SupabaseProvider {
    val client: SupabaseClient get() = LazyInstanceHolder.getLazyInstance()
}

fun requireSupabase(): SupabaseClient = SupabaseProvider.client

/**
 * URL and key come from the settings in res/values. The session is kept in the app's default
 * preferences, the settings that the auth library's Android default uses.
 */
fun createSupabaseClient(): SupabaseClient {
    val context = TelriVelApp.instance
    val url = context.getString(R.string.supabase_url)
    val settings = SharedPreferencesSettings(context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE))
    return createSupabaseClient(url, context.getString(R.string.supabase_key)) {
        // the rows read name only the columns the app uses
        defaultSerializer = KotlinXSerializer(Json { ignoreUnknownKeys = true })
        install(Auth) {
            sessionManager = SettingsSessionManager(settings)
            codeVerifierCache = SettingsCodeVerifierCache(settings)
        }
        install(Postgrest)
        install(Realtime)
    }
}
