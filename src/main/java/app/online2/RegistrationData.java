/*
 * Value pair of a username and a possibly null password. equals needs both to match, and hashCode
 * is username.hashCode() * 31 plus the password's hash.
 */
package app.online2;

import ic.Intrinsics;

public final class RegistrationData {

    public final String username;

    public final String password;

    public RegistrationData(String username, String password) {
        // Only username passes through Intrinsics.f; password may be null.
        Intrinsics.f(username, "username");
        this.username = username;
        this.password = password;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegistrationData)) {
            return false;
        }
        RegistrationData registrationData = (RegistrationData) other;
        if (Intrinsics.areEqual(this.username, registrationData.username)) {
            return Intrinsics.areEqual(this.password, registrationData.password);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int usernameHash = this.username.hashCode() * 31;
        // A null password adds 0, so the hash is then just username.hashCode() * 31.
        return (this.password == null ? 0 : this.password.hashCode()) + usernameHash;
    }

    @Override
    public final String toString() {
        // Printed under the label DatosRegistro, with both fields written out.
        return "DatosRegistro(username=" + this.username + ", password=" + this.password + ")";
    }
}
