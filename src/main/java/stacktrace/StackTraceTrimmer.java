/*
 * Shortens a stack trace array, returning either a new array or the input itself.
 */
package stacktrace;

public interface StackTraceTrimmer {

    StackTraceElement[] trim(StackTraceElement[] input);

}
