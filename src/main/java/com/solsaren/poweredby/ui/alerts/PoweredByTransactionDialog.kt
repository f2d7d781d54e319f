/*
 * Picks and shows an alert modal for a transaction row. The public showTransactionItem maps
 * failed, succeeded and pending wrappers to an alert and a status, and the private overload
 * chooses the dialog by alert type. A UrlAlert becomes a two-button dialog whose action goes to
 * the shared handler, and a BasicAlert becomes a one-button dialog whose icon comes from the
 * status. Every dialog is shown on the activity's supportFragmentManager under one shared tag.
 */
package com.solsaren.poweredby.ui.alerts

import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity
import app.resources.DrawableIds
import com.solsaren.client.model.Alert
import dosh.core.model.BasicAlert
import dosh.core.model.PendingTransaction
import com.solsaren.client.model.TransactionStatus
import dosh.core.model.UrlAlert
import dosh.core.ui.TransactionItemWrapper

class PoweredByTransactionDialog {
    companion object {
        private const val ALERT_MODAL_TAG = "alertModal"

        /**
         * Created on first access, usually the first action click, and then shared by every URL
         * dialog through the companion object.
         */
        internal val alertHandler by lazy {
            ModalUrlAlertHandler()
        }

        @DrawableRes
        private fun getImageResFromStatus(status: TransactionStatus?): Int =
            when (status) {
                // The mapping is exhaustive over the statuses listed. For example, FAILED gives
                // the alert icon, while SUCCEEDED or a null status gives the success icon.
                TransactionStatus.PENDING, TransactionStatus.FAILED, TransactionStatus.UNKNOWN -> DrawableIds.transactionAlertIcon
                TransactionStatus.SUCCEEDED, null -> DrawableIds.transactionSuccessIcon
            }

        private fun showBasicAlert(title: String, body: String, button: String, transactionStatus: TransactionStatus?, activity: FragmentActivity) {
            val fragment =
                PoweredByDialogFragment.newInstance(title, body, getImageResFromStatus(transactionStatus), button)
            fragment.show(activity.supportFragmentManager, ALERT_MODAL_TAG)
        }

        private fun showFailedTransactionItem(alert: UrlAlert, activity: FragmentActivity) {
            // The icon is fixed to the FAILED one whatever the row's status, so a succeeded row
            // carrying a UrlAlert still shows the alert icon.
            val imageRes = getImageResFromStatus(TransactionStatus.FAILED)
            val fragment = PoweredByDialogFragment.newInstance(alert, imageRes)
            // The dialog does not close on a secondary click, so the callback dismisses it after
            // handing the alert to the handler.
            fragment.secondaryButtonCallback = {
                alertHandler.handle(alert)
                fragment.dismiss()
            }
            fragment.show(activity.supportFragmentManager, ALERT_MODAL_TAG)
        }

        private fun showPendingTransactionItem(pendingTransaction: PendingTransaction, activity: FragmentActivity) {
            val alert: Alert?
            val transactionStatus: TransactionStatus?
            when (pendingTransaction) {
                is PendingTransaction.Deposit -> {
                    // A pending deposit or withdrawal without an alert returns early and shows
                    // nothing. Any other pending subtype is handled the same way.
                    alert = pendingTransaction.alert ?: return
                    transactionStatus = pendingTransaction.transactionStatus
                }

                is PendingTransaction.Withdrawal -> {
                    alert = pendingTransaction.alert ?: return
                    transactionStatus = pendingTransaction.transactionStatus
                }

                else -> return
            }
            showTransactionItem(alert, transactionStatus, activity)
        }

        /**
         * A null alert, or one that is neither a UrlAlert nor a BasicAlert, shows nothing. The
         * status only affects the BasicAlert branch.
         */
        private fun showTransactionItem(alert: Alert?, transactionStatus: TransactionStatus?, activity: FragmentActivity) {
            if (alert != null) {
                if (alert is UrlAlert) {
                    showFailedTransactionItem(alert, activity)
                } else if (alert is BasicAlert) {
                    showBasicAlert(alert.title, alert.body, alert.button, transactionStatus, activity)
                }
            }
        }

        fun showTransactionItem(transactionItem: TransactionItemWrapper, activity: FragmentActivity) {
            when (transactionItem) {
                is TransactionItemWrapper.FailedTransaction -> {
                    // The status comes from the wrapper type, not from the item, so a failed
                    // wrapper always gets FAILED.
                    showTransactionItem(transactionItem.transactionItem.alert, TransactionStatus.FAILED, activity)
                }

                is TransactionItemWrapper.SucceedTransaction -> {
                    showTransactionItem(transactionItem.transactionItem.alert, TransactionStatus.SUCCEEDED, activity)
                }

                is TransactionItemWrapper.Pending -> {
                    showPendingTransactionItem(transactionItem.pendingTransaction, activity)
                }

                // Headers, separators and the other rows open no alert.
                else -> Unit
            }
        }
    }
}
