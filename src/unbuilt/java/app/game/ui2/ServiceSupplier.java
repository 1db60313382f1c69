/*
 * Factory whose get() runs one of three bodies chosen by kind: 0 builds an e9.a_2 whose a flag
 * comes from a stored preference, from manifest meta-data or defaults to true; 1 passes a new
 * ca.a_2 to the owner's f.a; any other kind builds an x8.g_2 from a context and a string.
 */
package app.game.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class ServiceSupplier implements z8.a_2 {
    // Selects which supplier body get() runs.
    public final int kind;
    /**
     * Their types depend on kind: app and context for 0, request and owner for 1, string and
     * context otherwise.
     */
    public final Object first;
    public final Object second;

    public ServiceSupplier(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets kind 2 and stores the context in second and the string in first, matching the default
     * branch's casts.
     */
    public ServiceSupplier(Context context, String str) {
        this.kind = 2;
        this.second = context;
        this.first = str;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                k8.g_2 app = (k8.g_2) this.first;
                Context context = (Context) this.second;
                String persistenceKey = app.c();
                app.d.d(w8.a_2.class);
                e9.a_2 settings = new e9.a_2();
                Context context2 = context.createDeviceProtectedStorageContext();
                // Preferences live in device-protected storage under a name suffixed with app.c(),
                // so different c() values use different files.
                SharedPreferences sharedPreferences = context2.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, 0);
                boolean z = true;
                // A stored preference wins over the manifest meta-data default.
                if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
                    z = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
                } else {
                    // Without a stored value, manifest meta-data (flag 128, GET_META_DATA) is
                    // consulted; if the key is absent or the lookup throws NameNotFoundException,
                    // true stays. E.g. no preference and meta-data false gives false.
                    try {
                        PackageManager packageManager = context2.getPackageManager();
                        if (packageManager != null) {
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context2.getPackageName(), 128);
                            BaseBundle bundle;
                            if (applicationInfo != null && (bundle = applicationInfo.metaData) != null && bundle.containsKey("firebase_data_collection_default_enabled")) {
                                z = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                            }
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                }
                settings.a = z;
                return settings;
            case 1:
                n8.e_2 request = (n8.e_2) this.first;
                n8.b_2 owner = (n8.b_2) this.second;
                return owner.f.a(new ca.a_2(owner, request));
            default:
                return new x8.g_2((Context) this.second, (String) this.first);
        }
    }
}
