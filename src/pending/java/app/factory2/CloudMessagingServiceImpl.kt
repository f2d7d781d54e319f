package app.factory2

import com.solsaren.client.notifications.FcmTokenProvider
import rx.l_2

class CloudMessagingServiceImpl(private val fcm: FcmTokenProvider) :
    CloudMessagingService {

    override fun fetchToken(): l_2<String> {
        // Hands back the provider's stream unchanged, with no caching here.
        return fcm.tokenObservable()
    }
}
