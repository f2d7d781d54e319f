/*
 * Captures a throwable's localized message, class name and trimmed stack trace, and builds the
 * same record for each cause in its chain, trimming every level with one trimmer.
 */
package stacktrace;

public class ThrowableDetails {

    public final String message;

    public final String className;

    public final StackTraceElement[] stackTrace;

    public final ThrowableDetails cause;

    public ThrowableDetails(Throwable throwable, StackTraceTrimmer stackTraceTrimmer) {
        this.message = throwable.getLocalizedMessage();
        this.className = throwable.getClass().getName();
        this.stackTrace = stackTraceTrimmer.trim(throwable.getStackTrace());
        Throwable throwableCause = throwable.getCause();
        // Stays null for the last throwable in the chain, so a null cause field marks its end.
        ThrowableDetails temp = null;
        if (throwableCause != null) {
            temp = new ThrowableDetails(throwableCause, stackTraceTrimmer);
        }
        this.cause = temp;
    }
}
