package o;

import app.online2.SupabaseProviderKt;
import kotlin.jvm.functions.Function0;

/**
 * Initializer that app.lobby.ServiceHolder hands to lazy(). The int picks the body; the files build
 * it only with 15, the creation of the app's Supabase client.
 */
public final class f1_2 implements Function0<Object> {
    private final int body;

    public f1_2(int body) {
        this.body = body;
    }

    @Override
    public Object invoke() {
        return SupabaseProviderKt.createSupabaseClient();
    }
}
