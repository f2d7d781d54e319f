/*
 * Defines the transfer flow's actions. Each one is a DoshAction that changes the TransferAppState
 * nested inside AppState. InitiateAction, then account and amount selection, move flowStatus
 * toward CONFIRM. ConfirmAction sets LOADING, and a success or error action then records the
 * result. The two Managed actions clear a result once it has been handled, and FlowFinishedAction
 * returns the flow to IDLE.
 */
package com.solsaren.client.arch.redux.wallet

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.core.DoshAction
import com.solsaren.client.model.Account
import com.solsaren.client.model.BasicAlert
import java.math.BigDecimal
import java.util.UUID

sealed class TransferActions : DoshAction() {

    /**
     * This is final, so every subclass can only reduce the transfer slice found at
     * authedAppState.walletAppState.transferState.
     */
    final override fun reduce(state: AppState) {
        reduce(state.authedAppState.walletAppState.transferState)
    }

    protected abstract fun reduce(state: TransferAppState)

    object InitiateAction : TransferActions() {
        override fun reduce(state: TransferAppState) {
            // Each start gets a new random token and clears any earlier amount and account.
            state.requestToken = UUID.randomUUID().toString()
            state.flowStatus = FlowStatus.SELECT_DESTINATION
            state.selectedAmount = null
            state.selectedAccount = null
        }
    }

    class AccountSelectedAction(val account: Account) : TransferActions() {
        override fun reduce(state: TransferAppState) {
            state.selectedAccount = account
            // Example: after ChangeAccountAction from CONFIRM the amount is still set, so picking
            // an account goes straight back to CONFIRM.
            state.flowStatus = when (state.selectedAmount) {
                null -> FlowStatus.SELECT_AMOUNT
                else -> FlowStatus.CONFIRM
            }
        }
    }

    class AmountSelectedAction(val amount: BigDecimal?) : TransferActions() {
        override fun reduce(state: TransferAppState) {
            state.selectedAmount = amount
            // This moves to CONFIRM even when amount is null.
            state.flowStatus = FlowStatus.CONFIRM
        }
    }

    object ConfirmAction : TransferActions() {
        override fun reduce(state: TransferAppState) {
            state.flowStatus = FlowStatus.LOADING
        }
    }

    class TransferSuccessAction(val basicAlert: BasicAlert) : TransferActions() {
        override fun reduce(state: TransferAppState) {
            state.flowStatus = FlowStatus.COMPLETED
            state.alert = this.basicAlert
        }
    }

    class TransferErrorAction(val error: Throwable) : TransferActions() {
        override fun reduce(state: TransferAppState) {
            // Only the error is stored, so flowStatus stays LOADING if ConfirmAction came before.
            state.error = error
        }
    }

    object TransferCompletedManagedAction : TransferActions() {
        override fun reduce(state: TransferAppState) {
            // The selection and alert are cleared while flowStatus stays COMPLETED until
            // FlowFinishedAction.
            state.alert = null
            state.requestToken = null
            state.selectedAmount = null
            state.selectedAccount = null
        }
    }

    object TransferErrorManagedAction : TransferActions() {
        override fun reduce(state: TransferAppState) {
            state.error = null
            // Going back to CONFIRM keeps the same account and amount so they can be confirmed
            // again.
            state.flowStatus = FlowStatus.CONFIRM
        }
    }

    object ChangeAccountAction : TransferActions() {
        override fun reduce(state: TransferAppState) {
            state.flowStatus = FlowStatus.SELECT_DESTINATION
        }
    }

    object ChangeAmountAction : TransferActions() {
        override fun reduce(state: TransferAppState) {
            state.flowStatus = FlowStatus.SELECT_AMOUNT
        }
    }

    object FlowFinishedAction : TransferActions() {
        override fun reduce(state: TransferAppState) {
            state.flowStatus = FlowStatus.IDLE
        }
    }

}
