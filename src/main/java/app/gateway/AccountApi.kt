/*
 * Declares the callback-based account operations: user, account and card lookups, linking and
 * delinking bank and email accounts, phone verification, and per-account transaction-data and
 * transfer settings. It extends AppApi, so an implementation must also supply every general
 * operation declared there. Each method reports its outcome through callbacks instead of a return
 * value: a result through onSuccess and a Throwable through onError. None of these methods takes a
 * GraphqlEndpoint, so the implementation chooses the endpoint.
 */
package app.gateway

import com.solsaren.client.model.Account
import dosh.core.model.AccountsAndCardsResponse
import dosh.core.model.AddAccountResponse
import dosh.core.model.PelmeNo
import com.solsaren.client.model.DelinkAccountResponse
import com.solsaren.client.model.DisableTransferForAccount
import dosh.core.model.EngagementAlert
import dosh.core.model.SetTransactionDataEnabledForAccount
import dosh.core.model.Toast
import dosh.core.model.UnauthedAppConfiguration
import dosh.core.model.user.UserInfo
import dosh.core.model.user.VerifyNewPhoneNumberResponse

interface AccountApi : AppApi {

    fun getUserInfo(
        onSuccess: (UserInfo) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun getEngagementAlert(
        onSuccess: (EngagementAlert) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun getAccountsAndCards(
        onSuccess: (AccountsAndCardsResponse) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun getPelmeNo(
        onSuccess: (PelmeNo) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun getUnauthedConfiguration(
        onSuccess: (UnauthedAppConfiguration) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun setTransactionDataEnabled(
        isEnabled: Boolean,
        accountId: String,
        onSuccess: (SetTransactionDataEnabledForAccount) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun disableTransfer(
        accountId: String,
        onSuccess: (DisableTransferForAccount) -> Unit,
        onError: (Throwable) -> Unit
    )

    /**
     * Unlike the other per-account calls, which take an accountId string, this one takes the whole
     * Account object.
     */
    fun delinkAccount(
        account: Account,
        onSuccess: (DelinkAccountResponse) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun hasActiveSession(
        onSuccess: (Boolean) -> Unit,
        onError: (Throwable) -> Unit
    )

    /**
     * Has the same name and phone-number argument as RxApolloClient.requestPhoneVerification,
     * which sends ForgotPasswordMutation and completes without a value; success here likewise
     * carries no value.
     */
    fun requestPhoneVerification(
        phoneNumber: String,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    )

    fun getPhoneNumberToken(
        phoneNumber: String,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    )

    /**
     * The four string parameters match RxApolloClient.setPassword in name and order, and that
     * method sends them unchanged in ResetPasswordMutation.
     */
    fun verifyPhoneWithPassword(
        phoneNumber: String,
        verificationCode: String,
        encryptedPassword: String,
        initializationVector: String,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    )

    fun addBankAccount(
        accountNumber: String,
        routingNumber: String,
        onSuccess: (AddAccountResponse) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun verifyNewPhoneNumber(
        token: String,
        verificationCode: String,
        onSuccess: (VerifyNewPhoneNumberResponse) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun addEmailAccount(
        email: String,
        onSuccess: (AddAccountResponse) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun sendEmailVerification(
        emailAddress: String,
        onSuccess: (Toast) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun createAccount(
        onSuccess: (AddAccountResponse) -> Unit,
        onError: (Throwable) -> Unit
    )
}
