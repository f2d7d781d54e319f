package com.solsaren.client.model.share.type

import java.io.Serializable

/**
 * Contains the values used for the branch links and its analytics.
 */
interface ShareType : Serializable {
    /**
     * The id metadata attached to the share.
     */
    val idMetadata: Map<String, String>

    /**
     * The title of the share message.
     */
    val title: String?

    /**
     * The share message description.
     */
    val description: String?

    /**
     * The targeted image name.
     */
    val imageName: String

    /**
     * The temporary file name for the share image.
     */
    val tempFileName: String

    /**
     * The location the share is made from.
     */
    val shareLocation: ShareLocation

    /**
     * The branch io feature name.
     */
    val branchIoFeature: String

    /**
     * The canonical identifier for branch io.
     */
    val canonicalIdentifier: String

    /**
     * Prefix of the share action names.
     */
    val shareActionPrefix: String

    /**
     * The action name for a started share.
     */
    val startAction: String

    /**
     * The action name for a completed share.
     */
    val completeAction: String

    /**
     * The feature query parameter name.
     */
    val featureQueryParam: String
}
