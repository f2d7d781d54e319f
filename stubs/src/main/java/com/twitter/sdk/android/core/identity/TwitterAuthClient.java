/*
 * Stand-in for Twitter Kit's TwitterAuthClient, which no registry serves. The app only forwards
 * activity results to it; the stand-in starts no sign-in, so no result is ever its own to finish.
 */
package com.twitter.sdk.android.core.identity;

import android.content.Intent;
import android.util.Log;

public class TwitterAuthClient {
    private static final int REQUEST_CODE = 140;

    public int getRequestCode() {
        return REQUEST_CODE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("TwitterAuthClient", "Result " + resultCode + " for request " + requestCode + "; no sign-in was started");
    }
}
