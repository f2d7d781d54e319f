/*
 * Carries references to one image at several sizes as a Serializable bean: an original, three iOS
 * scales and a small Android variant. Each field is set and read on its own, with nothing tying
 * the variants together.
 */
package dosh.sdk.model.common;

import java.io.Serializable;

public class ScaledImage implements Serializable {

    private String original;
    private String ios1x;
    private String ios2x;
    private String ios3x;
    private String android_small;

    public String getOriginal() {
        return original;
    }

    public void setOriginal(final String original) {
        this.original = original;
    }

    public String getIos1x() {
        return ios1x;
    }

    public void setIos1x(final String ios1x) {
        this.ios1x = ios1x;
    }

    public String getIos2x() {
        return ios2x;
    }

    public void setIos2x(final String ios2x) {
        this.ios2x = ios2x;
    }

    public String getIos3x() {
        return ios3x;
    }

    public void setIos3x(final String ios3x) {
        this.ios3x = ios3x;
    }

    public String getAndroid_small() {
        return android_small;
    }

    public void setAndroid_small(final String android_small) {
        this.android_small = android_small;
    }

    /**
     * Lists all five fields in declaration order, each in single quotes, so a null field shows as
     * 'null' and an empty one as ''.
     */
    @Override
    public String toString() {
        return "ScaledImage{" +
                "original='" + original + '\'' +
                ", ios1x='" + ios1x + '\'' +
                ", ios2x='" + ios2x + '\'' +
                ", ios3x='" + ios3x + '\'' +
                ", android_small='" + android_small + '\'' +
                '}';
    }
}
