/*
 * Copies the unauthenticated configuration query result into UnauthedAppConfiguration field by
 * field; a null configuration yields null.
 */
package app.mapper

import app.graphql.unauthed.ConfigurationQuery
import dosh.core.model.UnauthedAppConfiguration

object UnauthedAppConfigMapper {

  /**
   * No field is checked or transformed, so each getter's value is passed through as it was
   * returned.
   */
  fun toConfiguration(data: ConfigurationQuery.Configuration?) = data?.run {
    UnauthedAppConfiguration(
      createSupportTicketURL = createSupportTicketURL(),
      privacyPolicyURL = privacyPolicyURL(),
      termsOfServiceURL = termsOfServiceURL(),
      travelTermsOfUseURL = travelTermsOfUseURL(),
      passwordEncryptionKey = passwordEncryptionKey(),
      helpUrl = helpUrl())
  }
}
