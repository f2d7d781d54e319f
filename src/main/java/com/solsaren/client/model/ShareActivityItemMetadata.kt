/*
 * Holds metadata for a share activity item. It adds a message and a URL to share to the four
 * Metadata fields, which it overrides and passes to the parent constructor.
 */
package com.solsaren.client.model

import dosh.core.model.Image

data class ShareActivityItemMetadata(override val icon: Image?,
                                     override val title: String?,
                                     override val description: String,
                                     override val timestamp: String,
                                     val shareableMessage: String,
                                     val shareableURL: String
): Metadata(icon, title, description, timestamp)
