/*
 * Row types for the email list, with the comparison rules the generic adapter's Differentiator
 * uses. Email is the only case.
 */
package com.solsaren.client.ui.main.travel.booking.email

import com.solsaren.client.model.EmailAddress
import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class EmailsWrapper : Differentiator {

    class Email(val emailAddress: EmailAddress, val isSelected: Boolean) : EmailsWrapper() {

        override fun areItemsTheSame(instance: Differentiator): Boolean {
            // Identity is by type only, so any two Email rows count as the same item.
            return instance is Email
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return (instance as Email).emailAddress == emailAddress && instance.isSelected == isSelected
        }
    }
}
