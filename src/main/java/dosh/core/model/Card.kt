/*
 * Describes a card by id, optional name, network, base64 image, last four digits and description,
 * with its Parcel code generated by @Parcelize.
 */
package dosh.core.model

import android.os.Parcelable
import com.solsaren.client.model.DoshCardNetwork
import kotlinx.parcelize.Parcelize

@Parcelize
data class Card(
    val cardId: String,
    val cardName: String?,
    val cardNetwork: DoshCardNetwork,
    val cardImageBase64: Base64Image,
    val last4: String,
    val description: String
) : Parcelable
