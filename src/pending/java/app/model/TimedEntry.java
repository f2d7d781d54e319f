/*
 * Immutable record that pairs the bounds and flag Bounded requires with an expiry time, an Origin,
 * and row and column counts; its only logic is the expiry test.
 */
package app.model;

public class TimedEntry implements Bounded {
    public final long expiresAt;
    public final Origin origin;
    public final IntPair bounds;
    public final Flag flag;
    public final int rows,columns;

    public TimedEntry(long expiresAt, Origin origin, IntPair bounds, Flag flag, int rows, int columns) {
        this.expiresAt = expiresAt;
        this.origin = origin;
        this.bounds = bounds;
        this.flag = flag;
        this.rows = rows;
        this.columns = columns;
    }

    @Override
    public Flag getFlag() {
        return flag;
    }

    @Override
    public IntPair getBounds() {
        return bounds;
    }

    public Origin getOrigin() {
        return origin;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    /**
     * The test is strictly before: with expiresAt 100, a currentTime of 100 gives false and 101
     * gives true.
     */
    public boolean isExpired(long currentTime){
        return expiresAt<currentTime;
    }
}
