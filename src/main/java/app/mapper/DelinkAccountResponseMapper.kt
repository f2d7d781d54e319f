/*
 * Copies the account id from a delink-account mutation result into the client's
 * DelinkAccountResponse.
 */
package app.mapper

import app.graphql.DelinkAccountMutation
import com.solsaren.client.model.DelinkAccountResponse

object DelinkAccountResponseMapper {
    fun toDelinkAccountResponse(data: DelinkAccountMutation.DelinkAccount): DelinkAccountResponse =
        DelinkAccountResponse(
            accountId = data.accountId
        )
}
