/*
 * Contract for getting a push key as a Single and for unregistering, which may throw IOException.
 */
package com.solsaren.client.arch.redux.cloudmessaging

import rx.Single
import java.io.IOException

interface CloudMessagingService {
    fun registerDevice(): Single<String>

    @Throws(IOException::class)
    fun unregisterDevice()
}
