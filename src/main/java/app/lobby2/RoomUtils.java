// R8-outlined helper re-implemented from its call sites: kotlinx.serialization's nullable wrapper.
package app.lobby2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class RoomUtils {
    private RoomUtils() {}

    /** {@code BuiltinSerializersKt.getNullable(s)}: the serializer for {@code T?}. */
    public static <T> KSerializer<T> wrapIfNeeded(KSerializer<T> s) {
        return BuiltinSerializersKt.getNullable(s);
    }

    /** Same as {@link #wrapIfNeeded}: {@code BuiltinSerializersKt.getNullable(s)}. */
    public static <T> KSerializer<T> nullable(KSerializer<T> s) {
        return BuiltinSerializersKt.getNullable(s);
    }
}
