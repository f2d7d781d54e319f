/*
 * Converts the GraphQL card-link configuration response into the core CardLinkConfiguration model.
 * The result is null unless rules, invalid-card settings and terms are all present. The public map
 * call hands each part to a private helper. Rules are narrowed to the BIN-filter variant, and each
 * BIN string becomes either a single prefix or a zero-padded range. Alerts survive only in their
 * basic-alert form, while images, analytics and formatted text are converted by other mappers.
 */
package app.mapper

import app.graphql.GetCardLinkConfigurationQuery.AsBasicAlert
import app.graphql.GetCardLinkConfigurationQuery.AsBasicAlert1
import app.graphql.GetCardLinkConfigurationQuery.AsCardLinkBINFilter
import app.graphql.GetCardLinkConfigurationQuery.Bin
import app.graphql.GetCardLinkConfigurationQuery.CardLinkRule
import app.graphql.GetCardLinkConfigurationQuery.CardLinkTerms
import app.graphql.GetCardLinkConfigurationQuery.Data
import app.graphql.GetCardLinkConfigurationQuery.InvalidCard
import app.graphql.GetCardLinkConfigurationQuery.RejectionAlert
import app.graphql.GetCardLinkConfigurationQuery.RejectionAlert1
import dosh.core.model.CardLinkConfiguration
import dosh.core.model.CardLinkConfiguration.Rule

object CardLinkConfigMapper {

    fun map(data: Data): CardLinkConfiguration? {
        val rules = data.cardLinkRules()?.rules()
        val invalidCard = data.cardLinkRules()?.invalidCard()
        val terms = data.cardLinkTerms()

        // All three parts are required together; if any one is missing, no partial configuration
        // is built and the caller gets null.
        return if (rules != null && invalidCard != null && terms != null) {
            CardLinkConfiguration(
                rules = mapRules(rules),
                invalidCard = mapInvalidCard(invalidCard),
                terms = mapTerms(terms)
            )
        } else {
            null
        }
    }

    /**
     * The invalid-card alert and the rule alert are separate generated types, hence two helpers;
     * any variant other than the basic alert, or a null alert, maps to null.
     */
    private fun mapAlert(alert: RejectionAlert1?) =
        (alert as? AsBasicAlert1)?.let { AlertMapper.toNullableBasicAlert(it.fragments().basicAlertDetails()) }

    private fun mapAlertFragment(alert: RejectionAlert?) =
        (alert as? AsBasicAlert)?.let { AlertMapper.toNullableBasicAlert(it.fragments().basicAlertDetails()) }

    private fun mapBin(bin: Bin): Rule.BIN {
        // The BIN text is either a plain prefix or a "low-high" pair separated by a hyphen.
        val split = bin.bin().split("-")
        val length = bin.length()

        return if (split.size == 1) {
            // A single BIN uses the same length value for both the minimum and the maximum.
            Rule.BIN.Single(split[0], length, length, bin.spaceIndices())
        } else {
            var smallBin = split[0]
            val largeBin = split[1]

            // pad the lower bound with zeros up to the length of the upper bound
            while (smallBin.length < largeBin.length) {
                // Right-padding gives both bounds the same digit count, e.g. "4-49999" yields the
                // lower bound "40000" against the upper bound "49999".
                smallBin += "0"
            }

            Rule.BIN.Range(smallBin, largeBin, length, length, bin.spaceIndices())
        }
    }

    private fun mapInvalidCard(invalidCard: InvalidCard): CardLinkConfiguration.InvalidCard {
        return CardLinkConfiguration.InvalidCard(
            rejectionAlert = mapAlert(invalidCard.rejectionAlert()),
            rejectionAnalytics = AnalyticsMapper.toAnalytics(invalidCard.rejectionAnalytic())
        )
    }

    private fun mapRules(rules: List<CardLinkRule>): List<Rule> {
        val result = mutableListOf<Rule>()

        for (rule in rules) {
            // Only the BIN-filter variant is handled, so other rule variants are skipped and the
            // returned list can be shorter than the input, or empty.
            when(rule) {
                is AsCardLinkBINFilter -> {
                    result.add(
                        Rule(
                            bins = rule.bins().map(::mapBin),
                            isLinkingAllowed = rule.isLinkingAllowed(),
                            cardImageBase64 = Base64ImageMapper.optionalBase64Image(rule.cardImageBase64().fragments()?.base64ImageDetails()),
                            securityCodeLength = rule.securityCodeLength(),
                            rejectionAlert = mapAlertFragment(rule.rejectionAlert()),
                            rejectionAnalytics = AnalyticsMapper.toAnalyticsFromS(rule.rejectionAnalytic())
                        )
                    )
                }
            }
        }

        return result
    }

    private fun mapTerms(cardLinkTerms: CardLinkTerms): CardLinkConfiguration.Terms {
        return CardLinkConfiguration.Terms(
            body = FormattedTextMapper.toFormattedTextDetails(cardLinkTerms.body().fragments().formattedTextDetails())
        )
    }
}
