package dosh.core.redux.appstate

import com.solsaren.client.model.Account
import dosh.core.model.Card
import com.solsaren.client.model.DelinkAccountResponse
import com.solsaren.client.model.DisableTransferForAccount
import dosh.core.model.RemoveLinkedCardResponse
import dosh.core.model.SetCardNameResponse
import dosh.core.model.SetTransactionDataEnabledForAccount
import dosh.core.model.Toast

/**
 * @property bankFlowState State relating to the linking of bank accounts.
 * @property payPalFlowState State relating to the linking of PayPal accounts.
 * @property venmoFlowState State relating to the linking of Venmo accounts.
 * @property userInfoLoading True if a request is in progress to get the user's info.
 * @property userInfoError An error that occurred while trying to get the user's info.
 * @property accounts A list of the user's accounts or null if not loaded.
 * @property cards A list of the user's cards or null if not loaded.
 * @property accountsLoading Tracks requests to get account info.
 * @property accountsError An error that occurred while trying to get the user's accounts.
 * @property delink Status of the unlinking of a card.
 * @property setCardName Status of the setting of a card name.
 * @property deleteAccount Status of the deleting of an account.
 * @property resendEmailVerification Status of a resend verification email request.
 * @property setTransactionDataEnabled Status of saving whether transaction data is enabled for an account.
 * @property disconnectTransfer Status of disabling transfers for an account.
 * @property accountSummaryAppState State of the account summary.
 */
data class AccountsAppState(
    var bankFlowState: AccountFlowState = AccountFlowState(),
    var payPalFlowState: AccountFlowState = AccountFlowState(),
    var venmoFlowState: AccountFlowState = AccountFlowState(),
    var userInfoLoading: Boolean = false,
    var userInfoError: Throwable? = null,
    var accounts: List<Account>? = null,
    var cards: List<Card>? = null,
    var accountsLoading: Loading = Loading(),
    var accountsError: Throwable? = null,
    var delink: DataFetch<RemoveLinkedCardResponse> = DataFetch(),
    var setCardName: DataFetch<SetCardNameResponse> = DataFetch(),
    var deleteAccount: DataFetch<DelinkAccountResponse> = DataFetch(),
    var resendEmailVerification: DataFetch<Toast> = DataFetch(),
    var setTransactionDataEnabled: DataFetch<SetTransactionDataEnabledForAccount> = DataFetch(),
    var disconnectTransfer: DataFetch<DisableTransferForAccount> = DataFetch(),
    var accountSummaryAppState: AccountSummaryAppState = AccountSummaryAppState()
)
