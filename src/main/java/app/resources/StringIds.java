package app.resources;

/**
 * String resource id.
 *
 */
public final class StringIds {

    /**
     * Compile-time constant. Callers copy the value when they are compiled.
     */
    public static final int stringId = 2131886084;
}
