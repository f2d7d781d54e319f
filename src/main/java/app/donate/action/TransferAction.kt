/*
 * Defines the actions that drive the transfer flow by mutating the transfer slice in place through
 * a protected apply. The default reduce hands that slice to apply. TransferInfoLoaded instead
 * overrides reduce and writes link-account flags, the account list and flowStatus across three
 * slices. StartTransfer creates a request token and clears earlier selections, and the selection
 * actions then move flowStatus on toward CONFIRM and COMPLETED.
 */
package app.donate.action

import com.solsaren.client.model.Account
import dosh.core.model.BasicAlert
import dosh.core.model.wallet.TransferInfo
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.wallet.FlowStatus
import dosh.core.redux.appstate.wallet.TransferAppState
import java.math.BigDecimal
import java.util.UUID

sealed class TransferAction : DoshAction() {

    /**
     * Protected, so it runs only through reduce.
     */
    protected abstract fun apply(state: TransferAppState)

    /**
     * Left open so a subclass can write outside the transfer slice, as TransferInfoLoaded does.
     */
    override fun reduce(state: AppState) =
        state.authedAppState.walletAppState.transferState.let {
            apply(it)
        }

    object StartTransfer : TransferAction() {
        override fun apply(state: TransferAppState) {
            with(state) {
                requestToken = UUID.randomUUID().toString()
                flowStatus = FlowStatus.LOADING_ACCOUNTS
                selectedAmount = null
                selectedAccount = null
                // The alert from an earlier completion is not cleared here; ResetTransfer does
                // that.
                error = null
            }
        }
    }

    class TransferInfoLoaded(
        private val transferInfo: TransferInfo?
    ) : TransferAction() {

        /**
         * Empty because the overriding reduce never calls super, so apply is never reached.
         */
        override fun apply(state: TransferAppState) {}

        /**
         * A null transferInfo sets all three link flags and the accounts to null, yet still moves
         * to SELECT_DESTINATION.
         */
        override fun reduce(state: AppState) {
            with(state.authedAppState.linkAccountAppState) {
                canLinkBank = transferInfo?.canLinkBank
                canLinkVenmo = transferInfo?.canLinkVenmo
                canLinkPayPal = transferInfo?.canLinkPaypal
            }
            with(state.authedAppState.accountsAppState) {
                accounts = transferInfo?.accounts
            }
            with(state.authedAppState.walletAppState.transferState) {
                flowStatus = FlowStatus.SELECT_DESTINATION
            }
        }
    }

    class TransferInfoFailed(
        private val error: Throwable?
    ) : TransferAction() {
        /**
         * The error may be null, which leaves LOADING_ACCOUNTS_ERROR set with no error stored.
         */
        override fun apply(state: TransferAppState) {
            with(state) {
                this.error = this@TransferInfoFailed.error
                flowStatus = FlowStatus.LOADING_ACCOUNTS_ERROR
            }
        }
    }

    class SelectAccount(private val account: Account) : TransferAction() {
        override fun apply(state: TransferAppState) {
            with(state) {
                selectedAccount = account
                // Same rule as the donation flow: with an amount already set, the amount step is
                // skipped and it goes to CONFIRM.
                flowStatus = if (state.selectedAmount == null) FlowStatus.SELECT_AMOUNT else FlowStatus.CONFIRM
            }
        }
    }

    class SetAmount(private val amount: BigDecimal?) : TransferAction() {
        override fun apply(state: TransferAppState) {
            with(state) {
                // The amount may be null and the flow still goes to CONFIRM.
                selectedAmount = amount
                flowStatus = FlowStatus.CONFIRM
            }
        }
    }

    object ShowLoading : TransferAction() {
        override fun apply(state: TransferAppState) {
            state.flowStatus = FlowStatus.LOADING
        }
    }

    class TransferCompleted(
        private val basicAlert: BasicAlert
    ) : TransferAction() {
        override fun apply(state: TransferAppState) {
            with(state) {
                flowStatus = FlowStatus.COMPLETED
                alert = basicAlert
            }
        }
    }

    class TransferFailed(private val error: Throwable) : TransferAction() {
        override fun apply(state: TransferAppState) {
            with(state) {
                // flowStatus is not changed, so it keeps whatever value it had before the failure.
                this.error = this@TransferFailed.error
            }
        }
    }

    object ResetTransfer : TransferAction() {
        override fun apply(state: TransferAppState) {
            // flowStatus and error are kept; the token becomes null until StartTransfer makes a
            // new one.
            with(state) {
                alert = null
                requestToken = null
                selectedAmount = null
                selectedAccount = null
            }
        }
    }

    object ShowConfirm : TransferAction() {
        override fun apply(state: TransferAppState) {
            state.apply {
                // Clears any earlier error so the confirm screen starts without one.
                error = null
                flowStatus = FlowStatus.CONFIRM
            }
        }
    }

    object ShowSelectDestination : TransferAction() {
        override fun apply(state: TransferAppState) {
            state.flowStatus = FlowStatus.SELECT_DESTINATION
        }
    }

    object ShowSelectAmount : TransferAction() {
        override fun apply(state: TransferAppState) {
            state.flowStatus = FlowStatus.SELECT_AMOUNT
        }
    }

    object IdleTransfer : TransferAction() {
        override fun apply(state: TransferAppState) {
            state.flowStatus = FlowStatus.IDLE
        }
    }
}
