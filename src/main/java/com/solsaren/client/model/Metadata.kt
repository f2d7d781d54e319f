package com.solsaren.client.model

import dosh.core.model.Image

/**
 * What every kind of activity line item carries: an optional icon and title, a description and
 * the time it happened. Each payload type adds its own fields.
 */
abstract class Metadata(
    open val icon: Image?,
    open val title: String?,
    open val description: String,
    open val timestamp: String
)
