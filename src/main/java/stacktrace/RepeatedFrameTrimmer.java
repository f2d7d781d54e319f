/*
 * Collapses recursion in a stack trace by finding places where a block of frames repeats back to
 * back and keeping at most maxRepeats copies of each block. A map records the latest index at
 * which each frame was seen; when a frame recurs and the frames from it repeat the block since
 * that prior index, the copy is kept or dropped and the scan jumps past it.
 */
package stacktrace;

import java.util.HashMap;
import java.util.Map;

public class RepeatedFrameTrimmer implements StackTraceTrimmer {

    private final int maxRepeats;

    public RepeatedFrameTrimmer(int maxRepeats) {
        this.maxRepeats = maxRepeats;
    }

    private static boolean isRepeatingSequence(StackTraceElement[] stackTrace, int startIndex1, int startIndex2) {
        // Checks whether the frames starting at startIndex2 repeat the frames
        // from startIndex1 up to startIndex2.
        int sequenceLength = startIndex2 - startIndex1;

        // A second block that would run past the end of the trace cannot be a full repeat.
        if (startIndex2 + sequenceLength > stackTrace.length) {
            return false;
        }

        for (int i = 0; i < sequenceLength; i++) {
            if (!stackTrace[startIndex1 + i].equals(stackTrace[startIndex2 + i])) {
                return false;
            }
        }

        return true;
    }

    /**
     * Works in one pass, copying kept frames into a scratch array of the input's length, so the
     * result is never longer than the input.
     */
    private static StackTraceElement[] collapseRepeats(StackTraceElement[] input, int maxRepeats) {
        Map<StackTraceElement, Integer> indexMap = new HashMap<>();
        StackTraceElement[] collapsed = new StackTraceElement[input.length];
        int index = 0;
        // Counts copies of the current block, the first included, and resets to 1 at any frame
        // that does not start a repeat.
        int repeats = 1;
        for (int i = 0; i < input.length; i++) {
            StackTraceElement element = input[i];
            int elementIndex = i;
            Integer priorIndex = indexMap.get(element);
            // With maxRepeats 2 and A B A B A B C, the block A B repeats at index 2 and is kept,
            // repeats again at index 4 and is dropped, giving A B A B C.
            if (priorIndex != null && isRepeatingSequence(input, priorIndex, i)) {
                // keep the repeated sequence only while under maxRepeats, then skip past it
                int repeatingFrames = i - priorIndex;
                if (repeats < maxRepeats) {
                    System.arraycopy(input, i, collapsed, index, repeatingFrames);
                    index += repeatingFrames;
                    repeats++;
                }
                // Minus one because the loop's own increment steps past the block's last frame.
                i += repeatingFrames - 1;
            } else {
                collapsed[index++] = input[i];
                repeats = 1;
            }
            // Only the block's first frame is moved to its new index, so the next match compares
            // against the most recent copy.
            indexMap.put(element, elementIndex);
        }

        StackTraceElement[] result = new StackTraceElement[index];
        System.arraycopy(collapsed, 0, result, 0, index);
        return result;
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] input) {
        StackTraceElement[] trimmed = collapseRepeats(input, maxRepeats);
        // When nothing collapsed, the original array is returned instead of the equal copy.
        if (trimmed.length < input.length) {
            return trimmed;
        }
        return input;
    }
}
