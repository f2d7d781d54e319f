/*
 * Picks the action parser for a URI in three steps: it asks the base factory first, then scans its
 * own list, and finally falls back to the not-handled parser. Whichever parser wins has the URI
 * stored on it before it is returned.
 */
package dosh.core.deeplink

import android.net.Uri

import dosh.core.deeplink.parser.CoreDeepLinkActionParserFactory
import dosh.core.deeplink.parser.DeepLinkActionParser

class DoshDeepLinkActionParserFactory : CoreDeepLinkActionParserFactory() {
    /**
     * Order matters here, because the first entry whose ableToParse accepts the URI wins. The list
     * is public and mutable, so callers can add or remove entries at run time.
     */
    val parsers: MutableList<DeepLinkActionParser> = mutableListOf(
        DeepLinkActionParser.ActivityParser, DeepLinkActionParser.TravelParser, DeepLinkActionParser.TravelSearchParser,
        DeepLinkActionParser.TravelPropertyParser, DeepLinkActionParser.WalletParser, DeepLinkActionParser.SocialParser,
        DeepLinkActionParser.ShareSheetParser, DeepLinkActionParser.CharityParser, DeepLinkActionParser.BonusTutorialParser,
        DeepLinkActionParser.SpendingStreakTutorialParser, DeepLinkActionParser.SignUpParser, DeepLinkActionParser.WelcomeOfferParser,
        DeepLinkActionParser.LoginParser, DeepLinkActionParser.TerminateParser, DeepLinkActionParser.GooglePlayMarket,
        DeepLinkActionParser.LinkCardParser, DeepLinkActionParser.OSPushPermissionParser, DeepLinkActionParser.NearbyOffersParser,
        DeepLinkActionParser.PelmeNoParser
    )

    override fun createParser(uri: Uri): DeepLinkActionParser {
        // A NotHandledParser from the base factory is mapped to null so that the elvis chain moves
        // on to this class's own list instead of stopping there.
        val parser = super.createParser(uri).let { if (it is DeepLinkActionParser.NotHandledParser) null else it }
            ?: parsers.firstOrNull { it.ableToParse(uri) }?.apply { this.uri = uri }
            ?: DeepLinkActionParser.NotHandledParser.apply { this.uri = uri }

        return parser
    }
}
