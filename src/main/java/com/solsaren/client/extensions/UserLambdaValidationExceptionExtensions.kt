/*
 * Pulls the text wrapped in double braces out of a Cognito lambda validation error message.
 */
package com.solsaren.client.extensions

import com.amazonaws.services.cognitoidentityprovider.model.UserLambdaValidationException
import com.solsaren.client.exceptions.MissingUUIDException
import java.util.regex.Pattern

fun UserLambdaValidationException.getUUID(): String {
    // The whole message must match, so "Failed {{abc-1}}." yields "abc-1", and a message without
    // braces throws MissingUUIDException.
    val matcher = Pattern.compile(".*\\{\\{(.*)\\}\\}.*").matcher(errorMessage)
    if (matcher.matches()) {
        return matcher.group(1)
    } else {
        throw MissingUUIDException(this)
    }
}
