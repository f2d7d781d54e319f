/*
 * Immutable UI model holding a single description string for display.
 */
package com.solsaren.client.ui.main.travel.booking

import com.solsaren.client.mvp.UIModel

data class BookingConfirmationUIModel(val description : String) : UIModel
