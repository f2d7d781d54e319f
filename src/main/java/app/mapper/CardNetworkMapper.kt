package app.mapper

import com.solsaren.client.model.DoshCardNetwork
import dosh.schema.model.authed.type.CardBrand

object CardNetworkMapper {
    /**
     * Card brands the app has no network for (UNKNOWN and values this client does not recognise)
     * map to `$UNKNOWN`.
     */
    fun toDoshCardNetwork(data: CardBrand): DoshCardNetwork = when (data) {
        CardBrand.VISA -> DoshCardNetwork.VISA
        CardBrand.MASTERCARD -> DoshCardNetwork.MASTERCARD
        CardBrand.AMEX -> DoshCardNetwork.AMEX
        else -> DoshCardNetwork.`$UNKNOWN`
    }
}
