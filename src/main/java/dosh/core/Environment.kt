package dosh.core

/**
 * The path is put into the endpoint URL template. Local and Custom use an empty path, and the
 * alias classes use their alias as the path.
 */
sealed class Environment(val path: String) {

    /**
     * The local environment can be used while testing your local endpoint.
     */
    object Local : Environment("")

    /**
     * The dev environment is where sandboxed, non production transactions should go through
     */
    object Dev: Environment("dev")

    /**
     * The dev environment that uses a custom endpoint
     */
    class DevAlias(alias: String): Environment(alias)

    /**
     * The prod environment is where true transactions that can effect financial status should go through
     */
    object Prod: Environment("prod")

    /**
     * The prod environment that uses a custom endpoint
     */
    class ProdAlias(val alias: String): Environment(alias)

    /**
     * A custom Environment that will use a custom url, for use cases like testing locally on your device against a localhost url
     */
    data class Custom(val url: String) : Environment("")

}
