/*
 * Wraps a single error text as an OperationResult; equality, hashing and the printed form
 * "Error(mensaje=...)" all depend on that text alone.
 */
package app.online2;

import app.ui.compose.ObjectSupport;

public final class ErrorMessage extends OperationResult {
    public final String message;

    public ErrorMessage(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorMessage)) {
            return false;
        }
        ErrorMessage other = (ErrorMessage) obj;
        if (!ic.l_2.b(this.message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls message.hashCode() directly, so hashing an instance whose message is null throws
        // NullPointerException.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return ObjectSupport.wrapToString("Error(mensaje=", this.message, ")");
    }
}
