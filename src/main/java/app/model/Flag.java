/*
 * Immutable holder for a single boolean, set once through the constructor.
 */
package app.model;

public class Flag {
    public final boolean enabled;

    public Flag(boolean enabled) {
        this.enabled = enabled;
    }

}
