/*
 * Shortens a stack trace to at most maxSize frames by running the given trimmers in order until
 * the result fits, then cutting out the middle if it still does not.
 */
package stacktrace;

public class CompositeStackTraceTrimmer implements StackTraceTrimmer {

    private final HeadTailStackTraceTrimmer frontBackTrimmer;
    private final StackTraceTrimmer[] trimmers;
    private final int maxSize;

    public CompositeStackTraceTrimmer(int maxSize, StackTraceTrimmer... trimmers) {
        this.maxSize = maxSize;
        this.trimmers = trimmers;
        this.frontBackTrimmer = new HeadTailStackTraceTrimmer(maxSize);
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] input) {
        // A trace already within the limit comes back as the same array, untouched.
        if (input.length <= maxSize) {
            return input;
        }

        StackTraceElement[] result = input;
        // With maxSize 10 and a 30-frame trace, a first trimmer that yields 8 frames ends the
        // loop, and the later trimmers never run.
        for (StackTraceTrimmer trimmer : trimmers) {
            if (result.length <= maxSize) {
                break;
            }
            result = trimmer.trim(result);
        }

        if (result.length > maxSize) {
            return frontBackTrimmer.trim(result);
        }
        return result;
    }
}
