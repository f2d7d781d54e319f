/*
 * Picks a deep-link action parser for a URI from a fixed ordered list, falls back to
 * NotHandledParser, and stores the URI on the chosen parser.
 */
package dosh.core.deeplink.parser

import android.net.Uri

/**
 * The concrete DeepLinkActionParserFactory
 */
open class CoreDeepLinkActionParserFactory : DeepLinkActionParserFactory {
    /**
     * Order matters: the first entry whose ableToParse accepts the URI wins when several match.
     */
    private val parsers = listOf(
        DeepLinkActionParser.BrandParser,
        DeepLinkActionParser.OffersParser,
        DeepLinkActionParser.OfferFeedParser,
        DeepLinkActionParser.OfferSubFeedParser,
        DeepLinkActionParser.OffersMapParser,
        DeepLinkActionParser.OffersSearchParser,
        DeepLinkActionParser.WebLinkParser,
        DeepLinkActionParser.OfferCollectionParser,
        DeepLinkActionParser.AccountSummaryParser,
        DeepLinkActionParser.NoOp,
        DeepLinkActionParser.EducationalAlert,
        DeepLinkActionParser.CardsParser,
        DeepLinkActionParser.ContentFeedParser,
        DeepLinkActionParser.OfferInterstitialsParser,
        DeepLinkActionParser.SearchEditParser,
        DeepLinkActionParser.ScrollToFeedSectionParser
    )

    override fun createParser(uri: Uri): DeepLinkActionParser {
        val parser =
            parsers.find { it.ableToParse(uri) } ?: DeepLinkActionParser.NotHandledParser
        // The same parser instance comes back for every matching URI, so this assignment replaces
        // the uri from any earlier call.
        parser.uri = uri
        return parser
    }
}
