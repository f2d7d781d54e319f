/*
 * Pins each given host to each authority in Constants.Api's root list, then installs that pinner
 * on the builder and returns the builder for chaining.
 */
package dosh.core.extensions

import dosh.core.Constants
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

fun OkHttpClient.Builder.addAPICertificatePinner(vararg hosts: String): OkHttpClient.Builder {
    val certBuilder = CertificatePinner.Builder()
    Constants.Api.AMAZON_ROOT_CERTIFICATE_AUTHORITIES.forEach { authority ->
        hosts.forEach {
            certBuilder.add(it, authority)
        }
    }

    this.certificatePinner(certBuilder.build())
    return this
}
