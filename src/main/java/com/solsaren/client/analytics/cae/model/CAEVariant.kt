package com.solsaren.client.analytics.cae.model

/**
 * An experiment and the variant the user is in, attached to each CAE event.
 */
class CAEVariant(
    val name: String,
    val variant: String
)
