package remap;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import androidx.core.app.NotificationManagerCompat;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * Library members whose shape R8 changed in the first-commit files (arguments reordered or removed):
 * tools/remap/*.map redirects those calls here, and each forwards to the real member.
 */
public final class Forwarders {
    private Forwarders() {
    }

    public static void encodeIntElement(CompositeEncoder encoder, int index, int value, SerialDescriptor descriptor) {
        encoder.encodeIntElement(descriptor, index, value);
    }

    /** R8 dropped the index, which the encoders of this app do not read. */
    public static boolean shouldEncodeElementDefault(CompositeEncoder encoder, SerialDescriptor descriptor) {
        return encoder.shouldEncodeElementDefault(descriptor, 0);
    }

    /** R8 merged the collection serializers into one class with a kind; the files build only kind 0, the list. */
    public static ArrayListSerializer arrayListSerializer(KSerializer element, int kind) {
        return new ArrayListSerializer(element);
    }

    /** The files pass the serial name first; the real constructor takes the missing fields first. */
    public static MissingFieldException missingFieldException(String serialName, List<String> missingFields) {
        return new MissingFieldException(missingFields, serialName);
    }

    /** kotlin.NoWhenBranchMatchedException(), built with R8's class index. */
    public static NoWhenBranchMatchedException noWhenBranchMatched(int index) {
        return new NoWhenBranchMatchedException();
    }

    /**
     * NotificationManagerCompat.areNotificationsEnabled(), which R8 inlined as a read of the compat's private
     * NotificationManager: the read stands for the compat itself, whose areNotificationsEnabled() is then called.
     */
    public static NotificationManagerCompat notificationManager(NotificationManagerCompat compat) {
        return compat;
    }

    /** The app's notification settings (merged by R8 into kc.a_2), opened from the given context. */
    public static Object openNotificationSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName()));
        return Unit.INSTANCE;
    }

    /** gf.m0_2's constructor: the read-only view of a MutableStateFlow (the private ReadonlyStateFlow). */
    public static kotlinx.coroutines.flow.StateFlow readonlyStateFlow(kotlinx.coroutines.flow.MutableStateFlow flow) {
        return kotlinx.coroutines.flow.FlowKt.asStateFlow(flow);
    }
}
