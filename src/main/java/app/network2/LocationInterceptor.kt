/*
 * Adds an X-Client-Location header of latitude and longitude while a location is set, and passes
 * the request through unchanged when it is null.
 */
package app.network2

import dosh.core.Location
import java.text.NumberFormat
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

open class LocationInterceptor(private var location: Location?) : Interceptor {

    fun setLocation(location: Location?) {
        this.location = location
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().newBuilder()
        location?.let { currentLocation ->
            val formatter = NumberFormat.getInstance(Locale.ENGLISH)
            newRequest.addHeader(
                "X-Client-Location",
                "${formatter.format(currentLocation.lat)},${formatter.format(currentLocation.lon)}"
            )
        }
        return chain.proceed(newRequest.build())
    }
}
