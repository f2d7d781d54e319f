/*
 * Parcelable url, title and mutable message; subclasses may override url and title.
 */
package com.solsaren.client.model

import android.net.Uri
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
open class Payload(
    open val url: Uri?,
    open val title: String?,
    var message: String? = null
) : Parcelable
