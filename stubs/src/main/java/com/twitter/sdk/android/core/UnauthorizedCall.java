/*
 * Part of the Twitter Kit stand-in (see TwitterCore): a call that answers 401, as the service does
 * for a request without a user session.
 */
package com.twitter.sdk.android.core;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UnauthorizedCall<T> implements Call<T> {
    private boolean executed;
    private boolean canceled;

    @Override
    public Response<T> execute() throws IOException {
        executed = true;
        return Response.error(401, ResponseBody.create("No Twitter session", MediaType.get("text/plain")));
    }

    @Override
    public void enqueue(Callback<T> callback) {
        // This calls back at once on the caller's thread, where Retrofit runs the call in the
        // background and calls back later on Android's main thread.
        try {
            callback.onResponse(this, execute());
        } catch (IOException e) {
            callback.onFailure(this, e);
        }
    }

    @Override
    public boolean isExecuted() {
        return executed;
    }

    @Override
    public void cancel() {
        canceled = true;
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public Call<T> clone() {
        return new UnauthorizedCall<>();
    }

    @Override
    public Request request() {
        return new Request.Builder().url("https://twitter.invalid/").build();
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }
}
