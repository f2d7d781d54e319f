/*
 * Computes an AWS Signature Version 4 authorization value. sign derives a signing key from the
 * secret through date, region and service, builds a canonical request from method, path, query,
 * the kept headers and the body hash, hashes that into a string to sign, and HMACs it with the key
 * into lowercase hex. Every date part is printed from the one input dateTime, so scope, key and
 * string to sign agree.
 */
package app.network2

import app.network.AwsDateFormats
import app.network.CanonicalRequest
import app.network.HeaderProviderInput
import com.solsaren.client.network.apollo.HeaderProvider
import com.amazonaws.auth.AWSCredentials
import com.amazonaws.regions.Regions
import java.io.ByteArrayInputStream
import java.util.Locale
import java.util.regex.Pattern
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.HttpUrl
import okhttp3.Request
import okio.Buffer
import org.joda.time.DateTime

/**
 * Builds the AWS Signature Version 4 authorization header value for a request.
 */
open class RequestSigner(private val regions: Regions,
                         private val serviceName: String): app.network.RequestSigner, HeaderProvider {

    /**
     * The older graph's interceptor (CognitoSignerInterceptor) asks for the same header as a
     * HeaderProvider.
     */
    override fun provide(headerProviderInput: com.solsaren.client.network.apollo.HeaderProviderInput): String =
        headerProviderInput.run { sign(HeaderProviderInput(request, dateTime, credentials)) }

    override fun sign(headerProviderInput: HeaderProviderInput): String {
        val dateStamp = AwsDateFormats.dateFormatter.print(headerProviderInput.dateTime)
        // The credential scope is the access key id, date stamp, region, service and aws4_request
        // joined by slashes; stringToSign uses the same parts without the key id.
        val scope = listOf(
            headerProviderInput.credentials.awsAccessKeyId,
            dateStamp,
            regions.getName(),
            serviceName,
            "aws4_request"
        ).joinToString("/")

        val signingKey = signingKey(headerProviderInput.dateTime, headerProviderInput.credentials)

        // The returned header map is the filtered one, so SignedHeaders in the result names
        // exactly the headers that went into the canonical request.
        val (canonicalRequest, signedHeaders) = canonicalRequest(headerProviderInput.request, headerProviderInput.dateTime)

        val stringToSign = stringToSign(sha256Hex(canonicalRequest), headerProviderInput.dateTime)
        val signature = hmacSha256(signingKey, stringToSign).toHex().lowercase(Locale.getDefault())

        return "AWS4-HMAC-SHA256 Credential=$scope, SignedHeaders=${signedHeaders.keys.joinToString(";")}, Signature=$signature"
    }

    companion object {
        // Only these headers are kept in the canonical request and signed
        private val signedHeaders = listOf<HeaderName>(
            HeaderName.CONTENT_TYPE,
            HeaderName.HOST,
            HeaderName.X_AMZ_DATE,
            HeaderName.X_AMZ_SECURITY_TOKEN
        ).map(HeaderName::keyName)

        private val whitespacePattern = Pattern.compile("\\s+")
        private val slashPattern = Pattern.compile("/+")
    }

    private fun canonicalHeaders(headersMap: Map<String, List<String>>): String {
        // Each header becomes name:values, with values trimmed, inner whitespace runs collapsed to
        // one space and values comma-joined, so "  a   b " and "c" give a b,c; lines follow map
        // order.
        return headersMap.entries.map { entry ->
            entry.key to entry.value.map(String::trim)
                .map { whitespacePattern.matcher(it).replaceAll(" ") }
                .joinToString(",")
        }
            .joinToString("\n") { (header, values) -> "$header:$values" }
    }

    private fun canonicalPath(url: HttpUrl): String {
        // Runs of slashes collapse to one, so /a//b///c becomes /a/b/c; the path otherwise stays
        // percent-encoded as HttpUrl holds it.
        return slashPattern.matcher(url.encodedPath).replaceAll("/")
    }

    private fun canonicalQueryString(url: HttpUrl): String {
        return if (url.querySize == 0) { "" } else {
            // Each distinct name is paired with its first value only, both percent-encoded with
            // spaces as %20, then sorted by encoded name, so ?b=2&a=x y yields a=x%20y&b=2.
            url.queryParameterNames.map { queryParamKey ->
                val value = url.queryParameter(queryParamKey) ?: ""
                queryParamKey.urlEncode() to value.urlEncode()
            }
            .sortedWith(Comparator(::compareQueryPairs))
            .joinToString("&") { (key, value) -> "$key=$value" }
        }
    }

    private fun compareQueryPairs(pair1: Pair<String, String>, pair2: Pair<String, String>): Int {
        return pair1.first.compareTo(pair2.first)
    }

    private fun canonicalRequest(request: Request,
                                 requestDateTime: DateTime): CanonicalRequest {
        // The whole body is copied into a buffer and hashed to lowercase hex; a request without a
        // body uses the empty-payload hash.
        val requestPayloadHash = request.body?.let { body ->
            val buffer = Buffer()
            body.writeTo(buffer)
            buffer.sha256().hex()
        } ?: Sha256Hasher.EMPTY_PAYLOAD_HASH

        val canonicalUri = canonicalPath(request.url)

        // The kept x-amz-date entry always comes from the input dateTime, so the signed date
        // matches the timestamp in the string to sign.
        val headersMap = request.headers.toMultimap().toMutableMap()
            .apply { this[HeaderName.X_AMZ_DATE.keyName] = listOf(AwsDateFormats.timestampFormatter.print(requestDateTime)) }

        headersMap.entries.iterator().run {
            // Removal goes through the iterator to avoid a ConcurrentModificationException; a key
            // survives only if it equals one of the lowercase signed names exactly.
            while (hasNext()) { if (!signedHeaders.contains(next().key)) { remove() } }
        }

        val canonicalHeaders = canonicalHeaders(headersMap)
        val canonicalQueryString = canonicalQueryString(request.url)
        val signedHeaders = headersMap.keys.joinToString(";")

        // The double newline ends the last header line and leaves the blank line that separates
        // the headers from the signed-header list.
        val canonicalRequest = "${request.method}\n" +
            "$canonicalUri\n" +
            "$canonicalQueryString\n" +
            "$canonicalHeaders\n\n" +
            "$signedHeaders\n" +
            requestPayloadHash

        return CanonicalRequest(canonicalRequest, headersMap)
    }

    private fun stringToSign(requestHash: String, requestDateTime: DateTime): String {
        return listOf(
            "AWS4-HMAC-SHA256",
            AwsDateFormats.timestampFormatter.print(requestDateTime),
            listOf(
                AwsDateFormats.dateFormatter.print(requestDateTime),
                regions.getName(),
                serviceName,
                "aws4_request"
            ).joinToString("/"),
            requestHash,
        ).joinToString("\n")
    }

    private fun signingKey(requestDateTime: DateTime, awsCredentials: AWSCredentials): ByteArray {
        val date = AwsDateFormats.dateFormatter.print(requestDateTime)
        // Each step is keyed by the previous result: AWS4 plus the secret signs the date, then
        // region, then service, then aws4_request.
        val dateKey: ByteArray = hmacSha256(("AWS4" + awsCredentials.awsSecretKey).toByteArray(Charsets.UTF_8), date)
        val regionKey: ByteArray = hmacSha256(dateKey, regions.getName())
        val serviceNameKey: ByteArray = hmacSha256(regionKey, serviceName)
        return hmacSha256(serviceNameKey, "aws4_request")
    }

    private fun hmacSha256(key: ByteArray, msg: String): ByteArray {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key, "HmacSHA256"))
        return mac.doFinal(msg.toByteArray(Charsets.UTF_8))
    }

    private fun sha256Hex(msg: String): String {
        return Sha256Hasher.sha256(ByteArrayInputStream(msg.toByteArray(Charsets.UTF_8))).toHex().lowercase(Locale.getDefault())
    }
}
