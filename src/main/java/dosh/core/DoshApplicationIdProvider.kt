/*
 * Builds the DOSH ApplicationId for an environment from a fixed id string.
 */
package dosh.core

object DoshApplicationIdProvider {

    fun getDoshApplicationId(environment: Environment): ApplicationId {
        val applicationId = when (environment) {
            is Environment.Prod, is Environment.ProdAlias -> {
                "dosh:00000000-0000-0000-0000-000000000000"
            }
            else -> {
                "dosh:00000000-0000-0000-0000-000000000000"
            }
        }
        // If ApplicationId.create gives null, checkNotNull throws IllegalStateException with this
        // message.
        return checkNotNull(ApplicationId.create(applicationId)) {
            "The DOSH ApplicationId is not valid"
        }
    }

}
