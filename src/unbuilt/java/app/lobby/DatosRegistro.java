/*
 * Value pair of a required username and a password that may be null, with equality, hashing and
 * printing over both fields.
 */
package app.lobby;

import s8.Intrinsics;

public final class DatosRegistro {
    public final String username;
    public final String password;

    public DatosRegistro(String username, String password) {
        // Only username is checked for null; password is stored as given, possibly null.
        Intrinsics.checkNotNullParameter(username, "username");
        this.username = username;
        this.password = password;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DatosRegistro)) {
            return false;
        }
        DatosRegistro datosRegistro = (DatosRegistro) other;
        // Intrinsics.areEqual compares both fields, so two instances with the same username and
        // null passwords are equal.
        if (!Intrinsics.areEqual(this.username, datosRegistro.username) || !Intrinsics.areEqual(this.password, datosRegistro.password)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null password hashes as 0, as equals compares it with null-safe equality.
        return (this.username.hashCode() * 31) + (this.password == null ? 0 : this.password.hashCode());
    }

    @Override
    public final String toString() {
        return "DatosRegistro(username=" + this.username + ", password=" + this.password + ")";
    }
}
