/*
 * Metadata for an activity item, passing its four fields to the Metadata constructor.
 */
package com.solsaren.client.model

import dosh.core.model.Image

data class ActivityItemMetadata(
    override val icon: Image?,
    override val title: String?,
    override val description: String,
    override val timestamp: String
) : Metadata(icon, title, description, timestamp)
