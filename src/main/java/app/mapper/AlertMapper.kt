/*
 * Turns GraphQL alert fragments and signup-mutation alerts into the client alert models
 * BasicAlert, UrlAlert and ResendEmailVerificationAlert. The nullable entry points return null on
 * null input and otherwise pass to the non-null builders. URL alerts need a DeepLinkManager,
 * passed in on each call, to turn action URLs into deep-link actions. Body alignment from the
 * schema enum is reduced to LEFT, RIGHT or CENTER.
 */
package app.mapper

import app.feed.BasicAlertDetails
import app.feed.ResendVerificationAlertDetails
import app.feed.UrlAlertDetails
import app.feed.WalletTransactionDetails
import app.graphql.mutation.InitiateSignupMutation
import dosh.core.deeplink.DeepLinkManager
import com.solsaren.client.model.Alert
import dosh.core.model.BasicAlert
import com.solsaren.client.model.TextAlignment
import dosh.core.model.UrlAction
import dosh.core.model.UrlActionAnalytics
import dosh.core.model.UrlAlert
import dosh.schema.model.authed.type.TextAlignment2

object AlertMapper {

  fun toNullableBasicAlert(data: BasicAlertDetails?) = data?.let { toBasicAlert(it) }

  fun toNullableUrlAlert(data: UrlAlertDetails?, deepLinkManager: DeepLinkManager) = data?.let { toUrlAlert(it, deepLinkManager) }

  /**
   * Returns null for null details. bodyAlignment goes through toTextAlignment, so an absent or
   * unrecognised alignment becomes CENTER.
   */
  fun toDialogAlert(data: ResendVerificationAlertDetails?) = data?.run {
    ResendEmailVerificationAlert(
      title = title,
      body = body,
      email = email,
      actionButton = actionButton,
      cancelButton = cancelButton,
      textAlignment = toTextAlignment(bodyAlignment)
    )
  }

  /**
   * Dispatches on the runtime subtype of the mutation's Alert. A null input and any subtype other
   * than the two handled both fall to else and give null.
   */
  fun toAlert(alertDetails: InitiateSignupMutation.Alert?, deepLinkManager: DeepLinkManager): Alert? = when (alertDetails) {
    is InitiateSignupMutation.BasicAlert -> {
      BasicAlert(
        title = alertDetails.title(),
        body = alertDetails.body(),
        button = alertDetails.button(),
        textAlignment = toTextAlignmentLegacy(alertDetails.bodyAlignment())
      )
    }
    is InitiateSignupMutation.UrlActionButtonAlert -> {
      // The action is built inline from the mutation's own fields instead of through
      // DeepLinkActionMapper. The url goes through deepLinkManager.parse, and analytics stay null when
      // none are sent.
      UrlAlert(
        title = alertDetails.title(),
        body = alertDetails.body(),
        action = alertDetails.urlActionButton().action.let { action ->
          UrlAction(
            deepLinkAction = deepLinkManager.parse(action.url),
            analytics = action.analytic?.let { analytic ->
              UrlActionAnalytics(
                name = analytic.name,
                properties = analytic.properties.map { Pair(it.key, it.value) }
              )
            }
          )
        },
        actionButton = alertDetails.urlActionButton().title(),
        cancelButton = alertDetails.cancelButton(),
        actionIsPrimary = alertDetails.actionIsPrimary()
      )
    }
    else -> null
  }

  /**
   * Shared by toBasicAlert and toBasicAlertFromFragment, so both entry points build identical
   * BasicAlerts from a basicAlertDetails fragment.
   */
  private fun buildBasicAlert(alertDetails: BasicAlertDetails) = BasicAlert(
    title = alertDetails.title,
    body = alertDetails.body,
    button = alertDetails.button,
    textAlignment = toTextAlignment(alertDetails.bodyAlignment)
  )

  fun toBasicAlert(data: BasicAlertDetails) = buildBasicAlert(data)

  /**
   * Unwraps the wallet transaction's BasicAlert2 to its basicAlertDetails fragment; a null input
   * gives null.
   */
  fun toBasicAlertFromFragment(data: WalletTransactionDetails.BasicAlert2?) = data?.let {
    buildBasicAlert(it.fragments().basicAlertDetails())
  }

  /**
   * The action and the button label are both read through urlActionButton's urlActionButtonDetails
   * fragment. The action comes from urlActionDetails via DeepLinkActionMapper.buildUrlAction, and
   * the label is the accessibilityStringDetails text.
   */
  fun toUrlAlert(data: UrlAlertDetails, deepLinkManager: DeepLinkManager) = data.run {
    UrlAlert(
      title = title(),
      body = body(),
      action = urlActionButton().fragments().urlActionButtonDetails().action.fragments.urlActionDetails.let {
        DeepLinkActionMapper.buildUrlAction(deepLinkManager, it)
      },
      actionButton = urlActionButton().fragments().urlActionButtonDetails().text.fragments.accessibilityStringDetails.text(),
      cancelButton = cancelButton(),
      actionIsPrimary = actionIsPrimary()
    )
  }

  /**
   * Null and every value other than LEFT or RIGHT map to CENTER; for example, a missing
   * bodyAlignment yields TextAlignment.CENTER.
   */
  fun toTextAlignment(gqlTextAlignment: TextAlignment2?) = when (gqlTextAlignment) {
    TextAlignment2.LEFT -> TextAlignment.LEFT
    TextAlignment2.RIGHT -> TextAlignment.RIGHT
    else -> TextAlignment.CENTER
  }

  /**
   * Uses the same mapping as toTextAlignment; the signup-mutation branch of toAlert calls this
   * one.
   */
  fun toTextAlignmentLegacy(gqlTextAlignment: TextAlignment2?) = when (gqlTextAlignment) {
    TextAlignment2.LEFT -> TextAlignment.LEFT
    TextAlignment2.RIGHT -> TextAlignment.RIGHT
    else -> TextAlignment.CENTER
  }
}
