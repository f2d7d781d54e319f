/*
 * Converts the different formatted-text fragment types into the core FormattedText model, which
 * carries plain, HTML and Markdown forms. Every wrapper unwraps its own fragment and funnels into
 * toFormattedTextDetails.
 */
package app.mapper

import app.feed.ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle
import app.feed.FormattedTextDetails
import app.feed.ContentFeedItemBonusMetadataDetails
import dosh.core.model.FormattedText

object FormattedTextMapper {
    /**
     * A null subtitle gives null; otherwise its formatted-text fragment is mapped.
     */
    fun toFormattedText(
        data: FormattedSubtitle?
    ): FormattedText? =
        data?.let { toFormattedTextDetails(data.fragments().formattedTextDetails()) }

    fun toFormattedTextDetails(
        data: FormattedTextDetails
    ): FormattedText = FormattedText(
        plainText = data.plainText(),
        htmlText = data.htmlText(),
        markdownText = data.markdownText()
    )

    fun toFormattedTextFromFragment(
        data: ContentFeedItemBonusMetadataDetails.Body?
    ) = data?.let {
        toFormattedTextDetails(
            data = data.fragments.formattedTextDetails
        )
    }


    fun toNullableFormattedText(
        data: FormattedTextDetails?
    ): FormattedText? = data?.let {
        toFormattedTextDetails(it)
    }
}
