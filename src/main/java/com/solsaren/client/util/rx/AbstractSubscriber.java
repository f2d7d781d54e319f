/*
 * Subscriber base with no-op onCompleted and onNext and an onError that only logs, so subclasses
 * override just the events they need.
 */
package com.solsaren.client.util.rx;

import com.amazonaws.mobileconnectors.apigateway.ApiClientException;
import com.solsaren.client.log.DoshLogger;
import com.solsaren.client.ui.common.errors.ValidationException;

import rx.Subscriber;

public class AbstractSubscriber<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onError(Throwable e) {
        // ApiClientException is logged with its getErrorMessage rather than getMessage; all other
        // errors log getMessage.
        if(e instanceof ValidationException){
            DoshLogger.error("validation exception: {}",e.getMessage());
        }else if(e instanceof ApiClientException){
            DoshLogger.error("ApiClientException: {}",((ApiClientException) e).getErrorMessage());
        }
        else {
            DoshLogger.error("Error in observer: {}", e.getMessage());
        }
    }
}
