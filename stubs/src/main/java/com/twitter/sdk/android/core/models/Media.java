/*
 * Part of the Twitter Kit stand-in (see TwitterCore): an uploaded medium.
 */
package com.twitter.sdk.android.core.models;

public class Media {
    public final String mediaIdString;

    public Media(String mediaIdString) {
        this.mediaIdString = mediaIdString;
    }
}
