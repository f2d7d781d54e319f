/*
 * Maps the create-account mutation result to CreateAccountResponse. The user UUID becomes userId,
 * the returned password becomes temporaryPassword, and the optional toast goes through the private
 * toToast.
 */
package app.mapping2

import app.graphql.mutation.CreateAccountMutation
import dosh.core.model.CreateAccountResponse
import dosh.core.model.Toast

object CreateAccountMapper {

    /**
     * Toasts built here have no title. A null toast gives null.
     */
    private fun toToast(data: CreateAccountMutation.Toast?): Toast? =
        data?.let {
            Toast(
                message = it.message,
                duration = it.duration
            )
        }

    fun toCreateAccountResponse(data: CreateAccountMutation.CreateAccount): CreateAccountResponse =
        CreateAccountResponse(
            userId = data.userUUID,
            temporaryPassword = data.password,
            toast = toToast(data.toast)
        )
}
