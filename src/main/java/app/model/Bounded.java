/*
 * Contract for objects that expose a Flag and an IntPair of bounds.
 */
package app.model;

public interface Bounded {
    public Flag getFlag();
    public IntPair getBounds();
}
