/*
 * Unchecked IllegalArgumentException subtype whose constructors pass a message and optional cause
 * to the superclass; the first two then throw if the message is null.
 */
package app.core;

import ic.Intrinsics;

public final class InvalidArgumentException extends IllegalArgumentException {
    public InvalidArgumentException(String str) {
        super(str);
        Intrinsics.checkNotNullParameter(str, "message");
    }

    /**
     * The cause comes first here but goes second to the superclass.
     */
    public InvalidArgumentException(Exception exc, String str) {
        super(str, exc);
        Intrinsics.checkNotNullParameter(str, "message");
    }

    // The kind argument only selects this constructor.
    public InvalidArgumentException(String str, int kind) {
        super(str);
    }

    public InvalidArgumentException(String str, Throwable cause) {
        super(str, cause);
    }

    public InvalidArgumentException(Throwable cause) {
        super(cause);
    }
}
