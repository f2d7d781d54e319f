package dosh.sdk.model;

import java.io.Serializable;

/**
 * A featured banner image in each Android density the service sends. Any of them may be null.
 */
public class FeaturedBanner implements Serializable {

    private String original;
    private String hdpi;
    private String xhdpi;
    private String xxhdpi;
    private String xxxhdpi;

    public String getOriginal() {
        return original;
    }

    public String getHdpi() {
        return hdpi;
    }

    public String getXhdpi() {
        return xhdpi;
    }

    public String getXxhdpi() {
        return xxhdpi;
    }

    public String getXxxhdpi() {
        return xxxhdpi;
    }
}
