/*
 * Part of the Twitter Kit stand-in (see TwitterCore): a posted status.
 */
package com.twitter.sdk.android.core.models;

public class Tweet {
    public final String idStr;

    public Tweet(String idStr) {
        this.idStr = idStr;
    }
}
