package m0;

import app.online2.SupabaseProviderKt;
import kotlin.jvm.functions.Function0;

/**
 * Initializer that app.online2.LazyInstanceHolder hands to lazy(). The int picks the body; the
 * files build it only with 28, the creation of the app's Supabase client.
 */
public final class u_2 implements Function0<Object> {
    private final int body;

    public u_2(int body) {
        this.body = body;
    }

    @Override
    public Object invoke() {
        return SupabaseProviderKt.createSupabaseClient();
    }
}
