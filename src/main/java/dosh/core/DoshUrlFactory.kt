/*
 * Builds service endpoint URLs for each environment: the GraphQL URL fills the environment path
 * into a host template, and the CAE URL fills the application id into one.
 */
package dosh.core

object DoshUrlFactory {
    const val LOCAL_URL = "http://127.0.0.1/"

    fun getGQLEndpointUrl(environment: Environment): String {
        val baseUrl = when (environment) {
                        is Environment.Dev -> {
                            "https://devapi.backend.example/consumer/%1\$s/v1/"
                        }
                        is Environment.Prod -> {
                            "https://api.backend.example/consumer/%1\$s/v1/"
                        }
                        is Environment.Local -> {
                            LOCAL_URL
                        }
                        is Environment.DevAlias -> {
                            "https://devapi.backend.example/consumer/%1\$s/v1/"
                        }
                        is Environment.ProdAlias -> {
                            "https://api.backend.example/consumer/%1\$s/v1/"
                        }
                        is Environment.Custom -> {
                            // A Custom url serves as the template itself, and its path is empty,
                            // so any %1$s in it becomes blank.
                            environment.url
                        }
                    }
        return baseUrl.format(environment.path)
    }
    fun getCAEEndpointUrl(applicationId: ApplicationId, environment: Environment): String {
        // Prod and ProdAlias use the production host and a Custom environment its own base URL.
        // Every other environment, including Local, gets the dev host.
        val baseUrl =
            if (environment is Environment.Prod || environment is Environment.ProdAlias) {
            "https://api.backend.example/cae/d67c7e7ef/appId/%1\$s"
        } else if (environment is Environment.Custom) {
            // The custom url is joined with no separator, so it must end in a slash for cae to
            // start a new path segment.
            environment.url + "cae/d67c7e7ef/appId/%1\$s"
        } else {
            "https://devapi.backend.example/cae/d67c7e7ef/appId/%1\$s"
        }
        return baseUrl.format(applicationId.id)
    }

}
