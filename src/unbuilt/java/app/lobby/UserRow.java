/*
 * Serializable network record of a user: id, username, phone, an internal email, admin and blocked
 * flags and an optional block reason. Its only constructor takes a presence mask. The low four
 * bits must all be set, while the two flags default to false and the reason to null when their
 * bits are clear. equals, hashCode and toString cover all seven fields in declaration order.
 */
package app.lobby;

import app.state.StateHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * Representa un usuario completo en formato de fila de red.
 */
@Serializable
public final class UserRow {
    public static final UserRowCompanion Companion = new UserRowCompanion();
    public final String id;
    public final String username;
    public final String phone;
    public final String internalEmail;
    public final boolean isAdmin;
    public final boolean isBlocked;
    public final String blockReason;

    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof UserRow)) return false;
        final UserRow other = (UserRow) o;
        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (!Intrinsics.areEqual(this.username, other.username)) return false;
        if (!Intrinsics.areEqual(this.phone, other.phone)) return false;
        if (!Intrinsics.areEqual(this.internalEmail, other.internalEmail)) return false;
        if (this.isAdmin != other.isAdmin) return false;
        if (this.isBlocked != other.isBlocked) return false;
        if (!Intrinsics.areEqual(this.blockReason, other.blockReason)) return false;
        return true;
    }

    /**
     * Threads id, username, phone and internalEmail through hashString, then both flags through
     * hashBoolean. blockReason is added last, as 0 when null, with no trailing multiply.
     */
    public final int hashCode() {
        final int result = StateHelpers.hashString(StateHelpers.hashString(StateHelpers.hashString(this.id.hashCode() * 31, 31, this.username), 31, this.phone), 31, this.internalEmail);
        final int result2 = StateHelpers.hashBoolean(StateHelpers.hashBoolean(result, 31, this.isAdmin), 31, this.isBlocked);
        final String razonBloqueo = this.blockReason;
        final int result3 = result2 + (razonBloqueo == null ? 0 : razonBloqueo.hashCode());
        return result3;
    }

    public final String toString() {
        // startBuilder takes the first two labels with their values and then the next label, so
        // appending resumes with phone's value. The labels use Spanish names such as telefono.
        final StringBuilder n = StateHelpers.startBuilder("UsuarioRow(id=", this.id, ", username=", this.username, ", telefono=");
        n.append(this.phone);
        n.append(", emailInterno=");
        n.append(this.internalEmail);
        n.append(", esAdmin=");
        n.append(this.isAdmin);
        n.append(", estaBloqueado=");
        n.append(this.isBlocked);
        n.append(", razonBloqueo=");
        n.append(this.blockReason);
        n.append(")");
        return n.toString();
    }

    public UserRow(final int n, final String id, final String username, final String phone, final String internalEmail, boolean isAdmin, boolean isBlocked, final String blockReason) {
        // 0xF requires the low four bits, the ones for the four string fields. A mask of 0x0F or
        // 0x7F passes, while 0x0E goes to kc.c1_2.j with the required mask 15 and
        // UserRowSerializer's descriptor.
        if (0xF != (n & 0xF)) {
            kc.c1_2.j(n, 15, UserRowSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.username = username;
        this.phone = phone;
        this.internalEmail = internalEmail;
        // When bit 0x10 is clear the isAdmin argument is overwritten with false, so only an input
        // carrying that element can set the flag; bit 0x20 does the same for isBlocked.
        if ((n & 0x10) == 0x0) {
            isAdmin = false;
        }
        this.isAdmin = isAdmin;
        if ((n & 0x20) == 0x0) {
            isBlocked = false;
        }
        this.isBlocked = isBlocked;
        // Bit 0x40 governs blockReason. With mask 0x0F, all three optional fields take their
        // defaults: false, false and null.
        this.blockReason = (String)((n & 0x40) == 0x0 ? null : blockReason);
    }
}
