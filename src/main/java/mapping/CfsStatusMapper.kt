/*
 * Maps the schema's verification status onto the client CfsStatus; null or any other value becomes
 * UNKNOWN.
 */
package mapping

import com.solsaren.client.model.CfsStatus
import dosh.schema.model.authed.type.VerificationStatus

object CfsStatusMapper {
    fun toCfsStatus(status: VerificationStatus?): CfsStatus = when (status) {
        VerificationStatus.VERIFIED -> CfsStatus.VERIFIED
        VerificationStatus.UNVERIFIED -> CfsStatus.UNVERIFIED
        else -> CfsStatus.UNKNOWN
    }
}
