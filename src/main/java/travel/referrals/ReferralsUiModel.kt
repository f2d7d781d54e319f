/*
 * Holds the text and optional image for the travel referral prompt, with value equality over all
 * five fields.
 */
package travel.referrals

import com.solsaren.client.mvp.UIModel
import dosh.core.model.Image

class TravelReferralsUIModel(val title: String, val subtitle: String, val body: String, val button: String, val image: Image?) : UIModel {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TravelReferralsUIModel) return false

        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (body != other.body) return false
        if (button != other.button) return false
        if (image != other.image) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + button.hashCode()
        // A null image hashes as 0. Each step multiplies the running result by 31 before adding
        // the next field's hash, so the order of the fields affects the result.
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TravelReferralsUIModel(title=$title, subtitle=$subtitle, body=$body, button=$button, image=$image)"
    }
}
