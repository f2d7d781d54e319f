/*
 * Activity entry that passes four shared fields to Metadata and adds an optional button and a
 * non-null action.
 */
package com.solsaren.client.model

import dosh.core.model.Image

data class DeeplinkItemMetadata(
    override val icon: Image?,
    override val title: String?,
    override val description: String,
    override val timestamp: String,
    val button: String?,
    val action: String
) : Metadata(icon, title, description, timestamp)
