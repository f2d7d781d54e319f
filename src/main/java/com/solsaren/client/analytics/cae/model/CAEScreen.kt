package com.solsaren.client.analytics.cae.model

/**
 * The device screen sent with each CAE batch: real height and width in pixels, and density.
 */
class CAEScreen(
    val height: Int,
    val width: Int,
    val dpi: Int
)
