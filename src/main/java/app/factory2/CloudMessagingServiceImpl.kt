/*
 * Supplies the push token by handing back FcmTokenProvider's token stream unchanged.
 */
package app.factory2

import com.solsaren.client.notifications.FcmTokenProvider
import rx.Single

class CloudMessagingServiceImpl(private val fcm: FcmTokenProvider) :
    CloudMessagingService {

    override fun fetchToken(): Single<String> {
        return fcm.getTokenObservable()
    }
}
