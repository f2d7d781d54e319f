/*
 * Converts image fragments from several queries into the core Image, translating the schema scale
 * mode and the optional accessibility text. Each query-specific function unwraps its fragment and
 * routes it through nullableImage, which calls toImage for non-null details.
 */
package app.mapper

import app.feed.ImageDetails
import app.feed.PropertyRatesResults
import app.graphql.ActivitiesQuery
import app.graphql.GetFeaturedTravelSectionsQuery
import app.graphql.GetPendingReferralsQuery
import dosh.core.model.Image
import dosh.schema.model.authed.type.ImageScaleMode

object ImageMapper {
    /**
     * The when is exhaustive, so a new ImageScaleMode constant stops compilation until it is
     * mapped; the schema's unknown placeholder maps to UNKNOWN.
     */
    private fun scalingMode2(data: ImageScaleMode): Image.ScalingMode {
        return when (data) {
            ImageScaleMode.FILL -> Image.ScalingMode.FILL
            ImageScaleMode.FIT -> Image.ScalingMode.FIT
            ImageScaleMode.`$UNKNOWN` -> Image.ScalingMode.UNKNOWN
        }
    }

    fun imageOfTemplate(data: ActivitiesQuery.CashBackLogo): Image? {
        return this.nullableImage(data.fragments.imageDetails)
    }

    fun imageFromQueryData(data: GetFeaturedTravelSectionsQuery.Image2): Image? {
        return nullableImage(data.fragments.imageDetails)
    }

    fun toImage(data: ImageDetails): Image {
        return Image(
            url = data.url,
            scalingMode = this.scalingMode2(
                data.scalingMode
            ),
            accessibilityText = data.text?.fragments?.accessibilityStringDetails?.let {
                AccessibilityTextMapper.toAccessibilityText(
                    it
                )
            },
        )
    }

    fun imageFromProviderLogo(data: PropertyRatesResults.ProviderLogo): Image? {
        return this.nullableImage(data.fragments().imageDetails())
    }

    fun optionalImageFromData(data: GetPendingReferralsQuery.Avatar?): Image? {
        return data?.let { avatar ->
               this.nullableImage(avatar.fragments().imageDetails())
        }
    }

    fun nullableImage(data: ImageDetails?): Image? {
        if (data != null) {
            return toImage(data)
        }
        return null
    }

    /**
     * JvmName avoids a JVM signature clash with the plain nullableImage, since the receiver
     * compiles to the same single parameter.
     */
    @JvmName("extensionNullableImage")
    fun ImageDetails?.nullableImage(): Image? = nullableImage(this)
}
