/*
 * Maps each AuthFlowType to the ViewModelFlow whose submit the receive-code alert's secondary
 * button runs, passing the fragment and factory through so the flow can build its view model
 * later.
 */
package account.verification

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.changephone.ChangePhoneViewModelProvider

internal object FlowFactory {

    fun create(source: AuthFlowType, fragment: Fragment, factory: ViewModelProvider.Factory): ViewModelFlow<*> {
        // The when covers every enum value, so adding a flow type will not compile until a branch
        // is added here.
        return when (source) {
            AuthFlowType.SIGNUP -> SignupFlow(fragment, factory)
            AuthFlowType.FORGOT_PASSWORD -> ForgotPasswordFlow(fragment, factory)
            AuthFlowType.TWO_FA -> TwoFactorFlow(fragment, factory)
            AuthFlowType.CHANGE_PHONE_NUMBER -> ChangePhoneViewModelProvider(fragment, factory)
        }
    }
}
