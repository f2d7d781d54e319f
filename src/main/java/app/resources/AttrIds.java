package app.resources;

/**
 * Attribute resource id.
 */
public final class AttrIds {

    /**
     * Compile-time constant, so callers inline it. Changing it needs a rebuild.
     */
    public static final int attrId = 2130772027;
}
