/*
 * Implements CloudMessagingService by passing both calls straight to the wrapper, with no
 * scheduling or caching of its own.
 */
package com.solsaren.client.arch.redux.cloudmessaging

import com.solsaren.client.notifications.CloudMessagingWrapper
import rx.Single
import java.io.IOException
import javax.inject.Inject

internal class DoshCloudMessagingService @Inject constructor(private val fcm: CloudMessagingWrapper) :
    CloudMessagingService {

    override fun registerDevice(): Single<String> {
        return fcm.registerDevice()
    }

    @Throws(IOException::class)
    override fun unregisterDevice() {
        fcm.unregisterDevice()
    }
}
