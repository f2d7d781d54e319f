/*
 * Holds one share-multiplier item: icon, title, description and timestamp go to the Metadata base,
 * and the other fields carry the sharing details.
 */
package com.solsaren.client.model

import dosh.core.model.Image

data class ShareMultiplierItemMetadata(
    override val icon: Image?,
    override val title: String?,
    override val description: String,
    override val timestamp: String,
    val multiplierId: String,
    val shareableMessage: String,
    val shareableURL: String,
    val buttonTitle: String
) : Metadata(icon = icon, title = title, description = description, timestamp = timestamp)
