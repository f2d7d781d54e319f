/*
 * Holds metadata for a link card, adding a required buttonTitle to the four Metadata fields, which
 * it overrides and passes to the parent constructor.
 */
package com.solsaren.client.model

import dosh.core.model.Image

data class LinkCardItemMetadata(override val icon: Image?,
                                override val title: String?,
                                override val description: String,
                                override val timestamp: String,
                                val buttonTitle: String
): Metadata(icon, title, description, timestamp)
