/*
 * Wraps an error message as an EconomyResult; equality, hashing and text all depend on that single
 * message, so two errors with the same text compare equal.
 */
package app.lobby;

public final class ErrorResult extends EconomyResult {
    public final String message;
    public ErrorResult(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        ErrorResult result = (ErrorResult)obj;
        if (!s8.l_2.b(this.message, result.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the message alone, which keeps the hash in step with equals.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return app.state.DataClassHelpers.concat("Error(mensaje=", this.message, ")");
    }
}
