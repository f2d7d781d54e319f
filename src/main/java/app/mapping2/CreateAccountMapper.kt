package app.mapping2

import app.graphql.mutation.CreateAccountMutation
import com.solsaren.client.model.CreateAccountResponse
import com.solsaren.client.model.Toast

object CreateAccountMapper {

    /**
     * Toasts built here always have a null id. A null toast gives null.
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
