/*
 * Keeps the first and last frames of an over-long trace, dropping its middle so exactly maxSize
 * frames remain.
 */
package stacktrace;

public class HeadTailStackTraceTrimmer implements StackTraceTrimmer {

    private final int maxSize;

    public HeadTailStackTraceTrimmer(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] input) {
        if (input.length <= maxSize) {
            return input;
        }

        // The head gets the odd frame: maxSize 5 keeps 3 head frames and 2 tail frames.
        int tailLength = maxSize / 2;
        int headLength = maxSize - tailLength;
        StackTraceElement[] newTrace = new StackTraceElement[maxSize];
        System.arraycopy(input, 0, newTrace, 0, headLength);
        System.arraycopy(input, input.length - tailLength, newTrace, headLength, tailLength);
        return newTrace;
    }

}
