/*
 * Maps the educational alert query response into a core EducationalAlert. toEducationalAlert picks
 * a builder by response subtype: a paginated alert or a list alert, each read from its own
 * fragment. Both builders map cards through toCard and action buttons through ActionButtonMapper
 * with the caller's DeepLinkManager. Pagination alerts always get a null subtitle, while list
 * alerts copy theirs from the response.
 */
package app.mapper

import app.feed.EducationalAlertCardDetails
import app.feed.EducationalAlertDetails
import app.feed.ListEducationalAlertDetails
import app.graphql.EducationalAlertQuery
import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.EducationAlertType
import dosh.core.model.EducationalAlert
import dosh.core.model.EducationalAlertCard

object EducationalAlertMapper {
    /**
     * Paginated details expose cards through method calls, while list details expose items as
     * properties. For this reason each details type needs its own toCards.
     */
    private fun EducationalAlertDetails.toCards(): List<EducationalAlertCard> =
        cards().map { card ->
            card.fragments().educationalAlertCardDetails().toCard()
        }

    private fun ListEducationalAlertDetails.toCards(): List<EducationalAlertCard> =
        items.map { item ->
            item.fragments.educationalAlertCardDetails.toCard()
        }

    private fun EducationalAlertQuery.AsEducationalAlert.toPaginatedAlert(deepLinkManager: DeepLinkManager): EducationalAlert? {
        // If the response lacks this fragment, the result is null rather than a partly filled
        // alert.
        val details = fragments.educationalAlertDetails ?: return null
        return EducationalAlert(
            leftNavActionButton = ActionButtonMapper.toNullableActionButton(deepLinkManager, details.navBarLeftAction()?.fragments()?.urlActionButtonDetails()),
            rightNavActionButton = ActionButtonMapper.toNullableActionButton(deepLinkManager, details.navBarRightAction()?.fragments()?.urlActionButtonDetails()),
            title = details.title(),
            cards = details.toCards(),
            primaryActionButton = ActionButtonMapper.toNullableActionButton(deepLinkManager, details.primaryAction().fragments().urlActionButtonDetails()),
            additionalInfo = FormattedTextMapper.toNullableFormattedText(details.additionalInfo()?.fragments()?.formattedTextDetails()),
            type = EducationAlertType.PAGINATION,
            subTitle = null
        )
    }

    private fun EducationalAlertQuery.AsListEducationalAlert.toListAlert(deepLinkManager: DeepLinkManager): EducationalAlert? {
        // Same null rule as the paginated case, applied to the list fragment.
        val details = fragments.listEducationalAlertDetails ?: return null
        return EducationalAlert(
            leftNavActionButton = ActionButtonMapper.toNullableActionButton(deepLinkManager, details.navBarLeftAction?.fragments?.urlActionButtonDetails),
            rightNavActionButton = ActionButtonMapper.toNullableActionButton(deepLinkManager, details.navBarRightAction?.fragments?.urlActionButtonDetails),
            title = details.title,
            cards = details.toCards(),
            primaryActionButton = ActionButtonMapper.toNullableActionButton(deepLinkManager, details.primaryAction.fragments.urlActionButtonDetails),
            additionalInfo = FormattedTextMapper.toNullableFormattedText(details.additionalInfo?.fragments?.formattedTextDetails),
            type = EducationAlertType.LIST,
            subTitle = details.subtitle
        )
    }

    /**
     * A missing image or body fragment sends null to the nullable mapper for that field; the
     * subtitle is copied as is.
     */
    private fun EducationalAlertCardDetails.toCard(): EducationalAlertCard =
        EducationalAlertCard(
            image = ImageMapper.nullableImage(this.image?.fragments?.imageDetails),
            subtitle = this.subtitle,
            body = FormattedTextMapper.toNullableFormattedText(this.body?.fragments?.formattedTextDetails)
        )

    /**
     * An unrecognised response subtype throws IllegalArgumentException. A recognised subtype whose
     * fragment is missing returns null instead.
     */
    fun toEducationalAlert(data: EducationalAlertQuery.Data, deepLinkManager: DeepLinkManager): EducationalAlert? {
        return when (val response = data.getEducationalAlertResponse()) {
            is EducationalAlertQuery.AsEducationalAlert -> response.toPaginatedAlert(deepLinkManager)

            is EducationalAlertQuery.AsListEducationalAlert -> response.toListAlert(deepLinkManager)

            else -> throw IllegalArgumentException("Unsupported GetEducationalAlertResponseQuery")
        }
    }
}
