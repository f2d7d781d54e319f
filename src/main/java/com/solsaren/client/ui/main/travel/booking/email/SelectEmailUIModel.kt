/*
 * Immutable snapshot of the rows the email picker list shows.
 */
package com.solsaren.client.ui.main.travel.booking.email

import com.solsaren.client.mvp.UIModel

data class SelectEmailUIModel(val items: List<EmailsWrapper>) : UIModel
