package app.res.ids;

public final class ResourceIds {
    /**
     * Set in a static block, so this is not a compile-time constant and is never inlined into
     * callers.
     */
    public static final int resourceId;

    static {
        resourceId = 2131230889;
    }
}
