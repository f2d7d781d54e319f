/*
 * Posts one batch as JSON to the configured url with a blocking OkHttp call inside
 * Single.fromCallable and maps the HTTP status to a CaeResult. Thrown errors never reach the
 * caller; they become Ready.
 */
package analytics.cae

import com.google.gson.Gson
import dosh.cae.dto.CAEBatch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import rx.Single

class CaeSender(private val gson: Gson, private val okHttpClient: OkHttpClient, private val url: String) {

    companion object {
        private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaTypeOrNull()
        private const val HTTP_ERROR_TOO_MANY_REQUESTS = 429
    }

    fun send(caeBatch: CAEBatch): Single<CaeResult> =
        Single.fromCallable {
            sendRequest(caeBatch)
        }.onErrorReturn { toRetrievableError(it) }

    private fun sendRequest(caeBatch: CAEBatch): CaeResult {
        //FIXME post url
        val request = Request.Builder()
                .url(url)
                .post(gson.toJson(caeBatch).toRequestBody(JSON_MEDIA_TYPE))
                .build()
        // execute() blocks the subscribing thread until the response arrives.
        val caeResponse = okHttpClient.newCall(request).execute()
        // use closes the response body after the status is read.
        return caeResponse.use { when {
            caeResponse.code in 200..299 -> CaeResult.Idle
            // For example, 204 gives Idle earlier; 429, 302 and 503 give Ready; 404 or 401 falls
            // through to Failure.
            caeResponse.code == HTTP_ERROR_TOO_MANY_REQUESTS || caeResponse.code < 400 || caeResponse.code >= 500 -> CaeResult.Ready
            else -> CaeResult.Failure(RuntimeException("${caeResponse.code} error"))
        } }
    }

    /**
     * Every thrown error, whether network or serialization, maps to Ready, which the flush
     * controller treats as a retry case.
     */
    private fun toRetrievableError(exception: Throwable): CaeResult =
        //TODO determine retrievable exceptions
        CaeResult.Ready
}
