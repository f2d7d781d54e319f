/*
 * Holds brand display data; banner and more-info text are optional, share text required.
 */
package com.solsaren.client.model

import dosh.core.model.Image

data class BrandDetails(
    val banner: Image?,
    val moreInfo: String?,
    val shareText: String
)
