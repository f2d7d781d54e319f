/*
 * Immutable pair of ints, first and second, fixed at construction.
 */
package app.model;

public class IntPair {
    public final int first, second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
