/*
 * Serializable row with a single required username string. Its only constructor is the decoding
 * one, which takes the value first and the presence bitmask second and throws unless bit 1 is set.
 */
package app.lobby;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class UsernameRow {
    public final String username;

    public static final UsernameRowCompanion Companion = new UsernameRowCompanion();

    public UsernameRow(String username, int i_) {
        // For example i_ = 0, when the username element was absent, leads to a
        // MissingFieldException built from UsernameRowSerializer's descriptor.
        if ((i_ & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(i_, 1, UsernameRowSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.username = username;
    }

    @Override
    public String toString() {
        return "UsernameRow(username=" + username + ")";
    }

    @Override
    public int hashCode() {
        return username.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UsernameRow)) return false;
        UsernameRow that = (UsernameRow) other;
        return Intrinsics.areEqual(username, that.username);
    }
}
