/*
 * Declares the source of a push token as one asynchronous value.
 */
package app.factory2

import rx.Single

interface CloudMessagingService {
    fun fetchToken(): Single<String>
}
