/*
 * Translates the core ShareLinkFeature into the schema ShareType, one value to one value.
 */
package app.mapping2

import dosh.core.model.ShareLinkFeature
import dosh.schema.model.authed.type.ShareType

object ShareLinkFeatureMapper {

    fun mapShareLinkFeature(data: ShareLinkFeature): ShareType {

        // The when has no else, so adding a ShareLinkFeature value stops compilation until a
        // branch for it is added here.
        return when (data) {
            ShareLinkFeature.SHARE_OFFER -> ShareType.SHARE_OFFER
            ShareLinkFeature.SHARE_BRAND -> ShareType.SHARE_BRAND
            ShareLinkFeature.SHARE_TRAVEL -> ShareType.SHARE_TRAVEL
        }
    }
}
