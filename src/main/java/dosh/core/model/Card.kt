package dosh.core.model

import com.solsaren.client.model.DoshCardNetwork

/**
 * Only cardName may be null. The image and network are required.
 */
data class Card(
    val cardId: String,
    val cardName: String?,
    val cardNetwork: DoshCardNetwork,
    val cardImageBase64: Base64Image,
    val last4: String,
    val description: String
)
