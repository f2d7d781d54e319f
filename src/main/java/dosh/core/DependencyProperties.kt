package dosh.core

/**
 * The settings of one outside service the app depends on (Cognito, GraphQL, CAE ...), with the
 * base URL of the service where it has one.
 */
interface DependencyProperties {
    val baseUrl: String?
        get() = null
}
