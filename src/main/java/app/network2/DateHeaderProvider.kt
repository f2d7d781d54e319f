package app.network2

import app.network.AwsDateFormats
import app.network.RequestSigner
import app.network.HeaderProviderInput

/**
 * Returns the request's date-time formatted with the timestamp formatter.
 */
open class DateHeaderProvider : RequestSigner {
    /**
     * Uses the same timestamp format as the signer's x-amz-date value.
     */
    override fun sign(headerProviderInput: HeaderProviderInput): String {
        return AwsDateFormats.timestampFormatter.print(headerProviderInput.dateTime)
    }
}
