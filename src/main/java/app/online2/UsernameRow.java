/*
 * Holds a single username for kotlinx.serialization, with equality, hashing and the text form
 * based on that value alone. The constructor takes a presence mask i alongside the value. It
 * throws a missing-field exception, built from the mask and UsernameRowSerializer's descriptor,
 * unless bit 0 is set.
 */
package app.online2;

import app.ui.compose.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class UsernameRow {

    /**
     * Gives access to UsernameRowSerializer.INSTANCE through its serializer method.
     */
    public static final UsernameRowCompanion Companion = new UsernameRowCompanion();
    public final String username;

    public UsernameRow(String username, int i) {
        // bit 0 of i marks the required "username" element as present
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, UsernameRowSerializer.INSTANCE.getDescriptor());
            // Never reached, because throwMissingFieldException always throws; the statement only
            // closes the branch for the compiler. For example, i = 0 throws here, while i = 1 or i
            // = 3 stores the username.
            throw null;
        }
        this.username = username;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof UsernameRow) && Intrinsics.areEqual(this.username, ((UsernameRow) other).username);
    }

    @Override
    public final int hashCode() {
        // hashCode requires a non-null username, because it calls username.hashCode() directly.
        return this.username.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeUtils.concat("UsernameRow(username=", this.username, ")");
    }
}
