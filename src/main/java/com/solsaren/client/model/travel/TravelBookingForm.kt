/*
 * Holds a travel booking form as one immutable snapshot: the text of each input, a string resource
 * id for each input's error, and a validity flag for each input. @Parcelize makes it Parcelable,
 * so a whole snapshot can be put in a Bundle or Intent, and edits are made by copying it with new
 * values.
 */
package com.solsaren.client.model.travel

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.android.parcel.Parcelize

/**
 * The fields form matching sets of value, Error and Valid for nine inputs. A new instance has
 * empty text, -1 for every error id and false for every flag, so each flag reads false until a
 * copy sets it to true.
 */
@Parcelize
data class TravelBookingForm(
    val cvv: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val address: String = "",
    val city: String = "",
    val state: String = "",
    val zip: String = "",
    val guestFirstName: String = "",
    val guestLastName: String = "",


    @StringRes val cvvError: Int = -1,
    @StringRes val firstNameError: Int = -1,
    @StringRes val lastNameError: Int = -1,
    @StringRes val addressError: Int = -1,
    @StringRes val cityError: Int = -1,
    @StringRes val stateError: Int = -1,
    @StringRes val zipError: Int = -1,
    @StringRes val guestFirstNameError: Int = -1,
    @StringRes val guestLastNameError: Int = -1,

    val cvvValid: Boolean = false,
    val firstNameValid: Boolean = false,
    val lastNameValid: Boolean = false,
    val addressValid: Boolean = false,
    val cityValid: Boolean = false,
    val stateValid: Boolean = false,
    val zipValid: Boolean = false,
    val guestFirstNameValid: Boolean = false,
    val guestLastNameValid: Boolean = false
): Parcelable
