/*
 * Bundles an Account with an optional Toast as one Parcelable result.
 */
package dosh.core.model

import android.os.Parcelable
import com.solsaren.client.model.Account

@kotlinx.parcelize.Parcelize
data class AddAccountResponse(
    val account : Account,
    val toast : Toast?,
) : Parcelable
