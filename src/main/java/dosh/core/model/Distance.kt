package dosh.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A distance as the server formats it for display (e.g. on a venue).
 */
@Parcelize
data class Distance(
    val formatted: String
) : Parcelable
