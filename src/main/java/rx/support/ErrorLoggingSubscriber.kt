package rx.support

import app.logging.LogManager
import com.amazonaws.mobileconnectors.apigateway.ApiClientException
import rx.Subscriber

/**
 * Base [rx.Subscriber] which only logs an error if there is one.
 * */
open class ErrorLoggingSubscriber<T> : Subscriber<T>() {
    override fun onNext(t: T) {

    }

    /**
     * An ApiClientException logs its errorMessage in the placeholder. Any other error logs only
     * the message argument.
     */
    override fun onError(e: Throwable) {
        when (e) {
            is ApiClientException -> LogManager.error("ApiClientException: {}", e.errorMessage)
            else -> LogManager.error("Error in observer", e.message)
        }
    }

    override fun onCompleted() {
        //no op
    }
}
