/*
 * Stand-in for the Zendesk Support SDK's ZendeskCallback (no registry serves the SDK): the result
 * callback of the support providers.
 */
package com.zendesk.service;

public abstract class ZendeskCallback<T> {

    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse error);
}
