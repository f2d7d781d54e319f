/*
 * Carries the share request's loading flag, its error if any, and the text to share, compared by
 * value across all three fields.
 */
package travel.referrals

import com.solsaren.client.mvp.UIModel

class TravelReferralsShareUIModel(val loading: Boolean, val error: Throwable?, val shareText: String?) : UIModel {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TravelReferralsShareUIModel) return false

        if (loading != other.loading) return false
        if (error != other.error) return false
        if (shareText != other.shareText) return false

        return true
    }

    override fun hashCode(): Int {
        // Loading hashes as 1 or 0. The error is compared with Throwable's equals and hashCode,
        // which are identity-based unless a subclass overrides them.
        var result = if (loading) 1 else 0
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (shareText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TravelReferralsShareUIModel(loading=$loading, error=$error, shareText=$shareText)"
    }
}
