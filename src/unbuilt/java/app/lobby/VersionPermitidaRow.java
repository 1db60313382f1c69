/*
 * Wraps one allowed app version string as a serializable row; the constructor requires bit 1 of
 * seen, and equality, hashing and text all come from that version.
 */
package app.lobby;

/**
 * Fila con una versión permitida de la app
 */
@gc.g_2
public final class VersionPermitidaRow {
    public static final VersionPermitidaRowCompanion Companion = new VersionPermitidaRowCompanion();
    public final String version;
    public VersionPermitidaRow(String version, int seen) {
        // With bit 1 clear the version was never read, and kc.c1_2.j gets the mask, the required
        // mask 1 and the descriptor. If that call returns, the throw null behind it raises a
        // NullPointerException, so no row is built.
        if (1 != (seen & 1)) {
            kc.c1_2.j(seen, 1, VersionPermitidaRowSerializer.INSTANCE.a());
            throw null;
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VersionPermitidaRow)) {
            return false;
        }
        VersionPermitidaRow versionPermitidaRow = (VersionPermitidaRow)other;
        if (!s8.l_2.b(this.version, versionPermitidaRow.version)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.version.hashCode();
    }

    @Override
    public final String toString() {
        return app.state.DataClassHelpers.concat("VersionPermitidaRow(version=", this.version, ")");
    }
}
