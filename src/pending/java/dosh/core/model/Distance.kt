package dosh.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A distance as the backend formats it for display, e.g. "0.3 mi".
 */
@Parcelize
data class Distance(val formatted: String) : Parcelable
