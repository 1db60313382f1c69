/*
 * Checked exception that passes a message, a cause or both to Exception, or builds its message
 * from a Play services Status.
 */
package app.core;

import com.google.android.gms.common.api.Status;

import ic.Intrinsics;

public class ApiException extends Exception {
    public ApiException(Status status) {
        // The message is the status field f, then ": ", then field g, or nothing after the colon
        // when g is null.
        super(status.f + ": " + (status.g != null ? status.g : ""));
    }

    // The kind argument only selects this constructor.
    public ApiException(String message, int kind) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public ApiException() {
    }

    public ApiException(String message) {
        super(message);
    }

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }

    public ApiException(Throwable cause) {
        super(cause);
    }
}
