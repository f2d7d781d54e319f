/*
 * Unwraps the verify-new-phone-number mutation result and maps its phone details and toast through
 * their own mappers. The two results are combined into a VerifyNewPhoneNumberResponse.
 */
package app.mapper

import app.graphql.VerifyNewPhoneNumberMutation
import dosh.core.model.user.VerifyNewPhoneNumberResponse

object VerifyPhoneNumberMapper {
    fun toVerifyNewPhoneNumberResponse(data: VerifyNewPhoneNumberMutation.Data): VerifyNewPhoneNumberResponse {
        return data.verifyNewPhoneNumber.let { result ->
            val phone =
                PhoneMapper.mapPhoneDetails(result.phone.fragments.phoneDetails)
            val toast =
                ToastMapper.toToast(result.toast.fragments.toastDetails)
            VerifyNewPhoneNumberResponse(
                phone = phone,
                toast = toast,
            )
        }
    }
}
