package dosh.core

/**
 * A partner whose GraphQL endpoint path replaces the app's own endpoint paths (ApiClientFactory).
 */
class PartnerType(val path: String)
