/*
 * Describes the referral code screen: loading, a toast, the code, an error and whether submit is
 * enabled. The defaults give an idle screen with an empty code and submit disabled.
 */
package referral

import com.solsaren.client.mvp.UIModel
import dosh.core.model.events.ShowSuccessMessage

data class ReferralCodeUiModel (val loading : Boolean = false,
                                val toast : ShowSuccessMessage? = null,
                                val code : String = "",
                                val error : Throwable? = null,
                                val submitEnabled : Boolean = false
) : UIModel {

    override fun toString(): String {
        return "ReferralCodeUIModel(loading=$loading, toast=$toast, code=$code, error=$error, submitEnabled=$submitEnabled)"
    }
}
