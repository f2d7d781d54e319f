/*
 * Parcelable address where locality and administrative area may be null, but displayableAddress is
 * always present.
 */
package dosh.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    val locality: String?,
    val administrativeArea: String?,
    val displayableAddress: String,
) : Parcelable
