/*
 * Turns a tapped transaction into an optional modal alert. handleTransaction sorts the wrapper:
 * pending items go through showPendingAlert with their own status, while succeeded and failed
 * items pass a fixed status. showAlert then picks a layout by alert type. Basic alerts get one
 * button and an image chosen by status, while URL alerts always get the failure image plus a
 * second button handled by the shared modalHandler.
 */
package app.donate

import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity
import com.solsaren.client.R
import com.solsaren.poweredby.ui.alerts.DoshAlertModalFragment
import com.solsaren.poweredby.ui.alerts.ModalUrlAlertHandler
import dosh.core.deeplink.DeepLinkManager
import com.solsaren.client.model.Alert
import dosh.core.model.BasicAlert
import dosh.core.model.PendingTransaction
import com.solsaren.client.model.TransactionStatus
import dosh.core.model.UrlAlert
import dosh.core.ui.TransactionItemWrapper

class TransactionAlerts {

  companion object {

    /**
     * Created on first use, then kept by the companion and shared across every URL alert.
     */
    private val modalHandler: ModalUrlAlertHandler by lazy { ModalUrlAlertHandler() }

    private fun showBasicAlert(title: String, body: String, button: String, transactionStatus: TransactionStatus?, activity: FragmentActivity) {
      DoshAlertModalFragment.Builder()
        .setImageRes(imageResFor(transactionStatus))
        .setTitle(title)
        .setMessage(body)
        .setPrimaryButton(button)
        .setDismissibleType(DoshAlertModalFragment.AlertDismissibleType.Dismissible)
        .show(activity)
    }

    /**
     * Only FAILED and a missing status get the octagon image, while PENDING, SUCCEEDED and UNKNOWN
     * share the cash image. The when has no else branch, so a new TransactionStatus value will not
     * compile until it is added here.
     */
    @DrawableRes
    private fun imageResFor(transactionStatus: TransactionStatus?) = when (transactionStatus) {
      TransactionStatus.PENDING -> R.drawable.alert_cash
      TransactionStatus.FAILED -> R.drawable.dosh_alert_octagon
      TransactionStatus.SUCCEEDED -> R.drawable.alert_cash
      TransactionStatus.UNKNOWN -> R.drawable.alert_cash
      null -> R.drawable.dosh_alert_octagon
    }

    private fun showUrlAlert(alert: UrlAlert, activity: FragmentActivity) {
      DoshAlertModalFragment.Builder()
        .setImageRes(imageResFor(TransactionStatus.FAILED))
        .setTitle(alert.title)
        .setMessage(alert.body)
        .setPrimaryButton(alert.cancelButton)
        .setSecondaryButton(alert.actionButton) { modalHandler.handle(alert) }
        .setDismissibleType(DoshAlertModalFragment.AlertDismissibleType.Dismissible)
        .show(activity)
    }

    /**
     * A null alert, or an Alert that is neither a UrlAlert nor a BasicAlert, shows nothing.
     * transactionStatus only affects the image of a BasicAlert.
     */
    private fun showAlert(alert: Alert?, transactionStatus: TransactionStatus?, activity: FragmentActivity) {
      when (alert) {
        null -> return
        is UrlAlert -> showUrlAlert(alert, activity)
        is BasicAlert -> showBasicAlert(alert.title, alert.body, alert.button, transactionStatus, activity)
      }
    }

    private fun showPendingAlert(pendingTransaction: PendingTransaction, deepLinkManager: DeepLinkManager, activity: FragmentActivity) {
      val alert: Alert
      val transactionStatus: TransactionStatus?
      when (pendingTransaction) {
        is PendingTransaction.Deposit -> {
          // A deposit or withdrawal with no alert returns here, and any other pending type returns
          // in the else branch.
          alert = pendingTransaction.alert ?: return
          transactionStatus = pendingTransaction.transactionStatus
        }
        is PendingTransaction.Withdrawal -> {
          alert = pendingTransaction.alert ?: return
          transactionStatus = pendingTransaction.transactionStatus
        }
        else -> return
      }
      showAlert(alert, transactionStatus, activity)
    }

    fun handleTransaction(transactionItem: TransactionItemWrapper, deepLinkManager: DeepLinkManager, activity: FragmentActivity) {
      when (transactionItem) {
        is TransactionItemWrapper.Pending -> {
          showPendingAlert(transactionItem.pendingTransaction, deepLinkManager, activity)
        }
        is TransactionItemWrapper.SucceedTransaction -> {
          // Here the status is fixed by the wrapper type; for example, a FailedTransaction always
          // gets the octagon image for a BasicAlert.
          showAlert(transactionItem.transactionItem.alert, TransactionStatus.SUCCEEDED,
            activity)
        }
        is TransactionItemWrapper.FailedTransaction -> {
          showAlert(transactionItem.transactionItem.alert, TransactionStatus.FAILED,
            activity)
        }
        else -> Unit
      }
    }
  }
}
