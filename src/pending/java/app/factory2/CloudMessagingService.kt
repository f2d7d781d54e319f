package app.factory2

import rx.l_2

/**
 * The middleware depends on this interface, not on FcmTokenProvider directly.
 */
interface CloudMessagingService {
    fun fetchToken(): l_2<String>
}
