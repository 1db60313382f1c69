/*
 * Immutable server message holding one error text, where equals and hashCode depend only on
 * message and toString prints it under the label Error(mensaje=…).
 */
package app.online2;

import ic.Intrinsics;
import app.ui.compose.ComposeUtils;

public final class ErrorMessage2 extends ServerMessage {

    public final String message;

    public ErrorMessage2(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorMessage2)) {
            return false;
        }
        ErrorMessage2 errorMessage = (ErrorMessage2) other;
        if (!Intrinsics.areEqual(this.message, errorMessage.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is Error, not the class name, so log lines show Error(mensaje=text).
        return ComposeUtils.concat("Error(mensaje=", this.message, ")");
    }
}
