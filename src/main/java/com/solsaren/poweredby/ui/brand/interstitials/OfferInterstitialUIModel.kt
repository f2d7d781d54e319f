/*
 * Everything the interstitial screen renders; rightLogo, suffix and buttonText are nullable, and
 * the other fields are non-null.
 */
package com.solsaren.poweredby.ui.brand.interstitials

data class OfferInterstitialUIModel(
    val displayBackArrow: Boolean,
    val title: String,
    val leftLogo: LogoSource,
    val rightLogo: LogoSource?,
    val prefix: String,
    val content: Content,
    val suffix: String?,
    val buttonText: String?,
)
