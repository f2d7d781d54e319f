package app.resources;

/**
 * Resource id constant.
 *
 */
public final class LayoutIds {

    /**
     * Constant int inlined by callers. Edits require recompiling every user.
     */
    public static final int layoutId = 2131427342;
}
