package app.email.select

import dosh.core.model.user.EmailAddress
import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class EmailItemWrapper : Differentiator {

  class EmailItem(val emailAddress: EmailAddress, val isSelected: Boolean) : EmailItemWrapper() {
    override fun areItemsTheSame(instance: Differentiator): Boolean {
      return instance is EmailItem && instance.emailAddress == emailAddress
    }

    /**
     * The unchecked cast throws ClassCastException if instance is not an EmailItem. Only the
     * addresses and the selection states are compared.
     */
    override fun areContentsTheSame(instance: Differentiator): Boolean {
      val otherEmailItem = (instance as EmailItem).emailAddress
      return otherEmailItem == emailAddress && instance.isSelected == isSelected
    }
  }
}
