package com.solsaren.client.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Represents a line item
 *
 * Example: this is what a line item could look like for:
 * "$20 credit towards a holiday dinner for 4 once $40 has been spent at any location"
 * title: "$20 credit towards a holiday dinner for 4."
 * subtitle: "Available once $40 has been spent at any participating location"
 */
@Parcelize
data class LineItem(
    /**
     * Line item title
     */
    val title: String,

    /**
     * Line item subtitle
     */
    val subtitle: String?
) : Parcelable
