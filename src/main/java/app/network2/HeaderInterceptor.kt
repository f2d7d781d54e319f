/*
 * Adds client-identifying headers to every outgoing OkHttp request before passing it down the
 * chain: fixed app values, the OS level, a per-request UUID, the device time zone, feature flags,
 * the device id and both capability sets, plus the advertising id when one is available. The id
 * retrievers and both capability sources are queried again on each call, so changes to them apply
 * from the next request on.
 */
package app.network2

import android.os.Build
import app.headers.addHeader
import app.headers.addHeaders
import app.mapper.FeatureFlags
import dosh.core.IdRetriever
import java.util.TimeZone
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response

open class HeaderInterceptor(private val adIdRetriever: IdRetriever,
                             private val deviceIdRetriever: IdRetriever,
                             private val clientCapabilitiesProvider: ClientCapabilities,
                             private val deviceCapabilitiesProvider: DeviceCapabilities) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val advertisingId = adIdRetriever.getId()
        val newRequest = chain.request()
            .newBuilder()
            .apply {
                addHeader(HeaderName.X_DOSH_APPLICATION_ID, "YOUR_APPLICATION_ID")
                addHeader(HeaderName.X_CLIENT_APP, "Android")
                addHeader(HeaderName.X_CLIENT_VERSION, "3.84.0")
                addHeader(HeaderName.X_CLIENT_OS_VERSION, Build.VERSION.SDK_INT.toString())
                // A new random UUID is made on each interception, so no two intercepted requests
                // share a value.
                addHeader(HeaderName.X_REQUEST_MAKER, UUID.randomUUID().toString())
                addHeader(HeaderName.X_CLIENT_TIME_ZONE, TimeZone.getDefault().id)
                addHeaders(HeaderName.X_CLIENT_FEATURES, FeatureFlags.featureFlags)
                addHeader(HeaderName.X_CLIENT_UUID, deviceIdRetriever.getId())
                addHeaders(HeaderName.X_CLIENT_CAPABILITIES, clientCapabilitiesProvider.getCapabilities())
                addHeaders(HeaderName.X_DEVICE_CAPABILITIES, deviceCapabilitiesProvider.capabilities)
            }

        // The advertising id header is only sent when the id is not empty
        if (advertisingId.isNotEmpty()) {
            newRequest.addHeader(HeaderName.X_CLIENT_IDFA, advertisingId)
        }

        // Only the rebuilt request proceeds; the one from chain.request() is left as it was.
        return chain.proceed(newRequest.build())
    }
}
