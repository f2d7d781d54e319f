/*
 * Looks up places by free text through the Mapbox geocoding endpoint and returns the matching
 * features as an RxJava Single. search builds the URL with buildSearchUrl, makes a blocking OkHttp
 * call and has Gson parse the body into a MapboxSearchResponse. The features are emitted as the
 * result. A non-2xx status is emitted as an error carrying the code, and I/O or JSON parsing
 * failures are passed to onError rather than thrown.
 */
package com.solsaren.client.network.mapbox

import com.solsaren.client.network.LocationSearchAPI
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import rx.Single

class MapboxSearchAPI constructor(private val okHttpClient: OkHttpClient) : LocationSearchAPI {

    override fun search(text: String): Single<List<MapboxFeature>> {
        // The request runs on each subscription and on whatever thread subscribes, because execute
        // below blocks and no scheduler is set here.
        return Single.create { subscriber ->
            val request = Request.Builder().url(buildSearchUrl(text)).get().build()
            try {
                // use closes the response and its body after parsing, whether parsing succeeds or
                // throws.
                okHttpClient.newCall(request).execute().use { response ->
                    if (response.isSuccessful) {
                        // The anonymous TypeToken subclass captures the full generic type so Gson
                        // can build the list of features.
                        val type = object : TypeToken<MapboxSearchResponse>() {}.type
                        val mapboxSearchResponse = Gson().fromJson<MapboxSearchResponse>(response.body?.charStream(), type)
                        subscriber.onSuccess(mapboxSearchResponse.features)
                    } else {
                        subscriber.onError(Throwable("Error from Mapbox search API, code: " + response.code))
                    }
                }
            } catch (ex: IOException) {
                subscriber.onError(ex)
            } catch (ex: JsonIOException) {
                subscriber.onError(ex)
            } catch (ex: JsonSyntaxException) {
                subscriber.onError(ex)
            }
        }
    }

    /**
     * The query is added as a path segment rather than as a parameter. The fixed query parameters
     * restrict place types, turn on prefix matching and cap the results.
     */
    private fun buildSearchUrl(text: String): HttpUrl {
        return HttpUrl.Builder()
            .scheme(SCHEME)
            .host(HOST)
            .addEncodedPathSegments(SEARCH_PATH)
            .addPathSegment("$text$JSON_POSTFIX")
            .addQueryParameter(ACCESS_TOKEN_QUERY_PARAM, ACCESS_TOKEN)
            .addQueryParameter(TYPES_QUERY_PARAM, TYPES)
            .addQueryParameter(AUTOCOMPLETE_QUERY_PARAM, AUTOCOMPLETE)
            .addQueryParameter(LIMIT_QUERY_PARAM, LIMIT)
            .build()
    }

    companion object {
        private const val SCHEME = "https"
        private const val HOST = "api.mapbox.com"
        private const val SEARCH_PATH = "geocoding/v5/mapbox.places/"
        private const val JSON_POSTFIX = ".json"
        private const val ACCESS_TOKEN_QUERY_PARAM = "access_token"

        private const val ACCESS_TOKEN = "YOUR_MAPBOX_ACCESS_TOKEN"

        // Place types included in the search results
        private const val TYPES_QUERY_PARAM = "types"
        private const val TYPES = "country,region,district,address,neighborhood,locality,postcode,place,poi"

        private const val AUTOCOMPLETE_QUERY_PARAM = "autocomplete"
        private const val AUTOCOMPLETE = "true"

        private const val LIMIT_QUERY_PARAM = "limit"
        /**
         * Sent as a string, like every query value, so Mapbox returns at most ten features.
         */
        private const val LIMIT = "10"
    }

}
