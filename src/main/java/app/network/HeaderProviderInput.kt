/*
 * Bundles the OkHttp request, a Joda DateTime and AWS credentials, the input RequestSigner.sign
 * takes.
 */
package app.network

import com.amazonaws.auth.AWSCredentials
import okhttp3.Request
import org.joda.time.DateTime

data class HeaderProviderInput(
        val request: Request,
        val dateTime: DateTime,
        val credentials: AWSCredentials
)
