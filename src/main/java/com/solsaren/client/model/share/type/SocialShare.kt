package com.solsaren.client.model.share.type

/**
 * Contains the constant values used within the social tab sharing.
 */
class SocialShare : ShareType {

    /**
     * Title and description stay null, so this share carries no message text. startAction and
     * completeAction below repeat shareActionPrefix followed by "started" and "completed". Keep
     * all three in step if the prefix changes.
     */
    override val title: String? = null

    override val description: String? = null

    /**
     * The id metadata attached to the share.
     */
    override val idMetadata: HashMap<String, String> = HashMap()

    /**
     * The targeted share image name.
     */
    override val imageName
        get() = "dosh"

    /**
     * The temporary file name for the share image.
     */
    override val tempFileName
        get() = "temp.gif"

    /**
     * The location the share is made from.
     */
    override val shareLocation
        get() = ShareLocation.SOCIAL

    /**
     * The feature name to analyze with.
     */
    override val branchIoFeature
        get() = "social_tab"

    /**
     * Prefix of the share action names.
     */
    override val shareActionPrefix
        get() = "share_dosh_"

    /**
     * The canonical identifier for Branch.io.
     */
    override val canonicalIdentifier
        get() = "dosh"

    /**
     * The action name for a started share.
     */
    override val startAction
        get() = "share_dosh_started"

    /**
     * The action name for a completed share.
     */
    override val completeAction
        get() = "share_dosh_completed"

    /**
     * The feature query parameter name.
     */
    override val featureQueryParam
        get() = "r"
}
