package app.resources;

/**
 * Names of raw resources that are played through android.resource:// URIs, which address a raw
 * resource by its type and name.
 */
public final class RawIds {

    public static final String headerVideo = "header_video";

    private RawIds() {
    }
}
