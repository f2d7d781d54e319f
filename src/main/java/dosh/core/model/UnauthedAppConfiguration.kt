package dosh.core.model

/**
 * Each URL falls back to its default when not supplied; passwordEncryptionKey and helpUrl have
 * no default value.
 */
data class UnauthedAppConfiguration(
    val createSupportTicketURL: String = "https://support.example/hc/en-us/requests/new",
    val privacyPolicyURL: String = "https://www.app.example/privacy-policy",
    val termsOfServiceURL: String = "https://www.app.example/terms-of-service",
    val travelTermsOfUseURL: String = "https://www.app.example/travel-terms",
    val passwordEncryptionKey: String? = null,
    val helpUrl: String? = null
)
