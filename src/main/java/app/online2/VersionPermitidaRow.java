/*
 * Wraps one version string as a value that is compared, hashed and printed by that string alone;
 * its constructor also takes a presence mask.
 */
package app.online2;

import app.ui.compose.ObjectSupport;

@yf.g_2
public final class VersionPermitidaRow {
    public static final VersionPermitidaRowCompanion Companion = new VersionPermitidaRowCompanion();
    public final String version;

    public VersionPermitidaRow(String version, int mask) {
        // Only bit 1 matters: mask 0 fails, while mask 3 passes because 3 & 1 = 1. On failure,
        // throw null stops construction.
        if (1 != (mask & 1)) {
            cg.d1_2.j(mask, 1, VersionPermitidaRowSerializer.INSTANCE.a());
            throw null;
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionPermitidaRow)) {
            return false;
        }
        VersionPermitidaRow other = (VersionPermitidaRow) obj;
        if (!ic.l_2.b(this.version, other.version)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing needs a non-null version.
        return this.version.hashCode();
    }

    @Override
    public final String toString() {
        return ObjectSupport.wrapToString("VersionPermitidaRow(version=", this.version, ")");
    }
}
