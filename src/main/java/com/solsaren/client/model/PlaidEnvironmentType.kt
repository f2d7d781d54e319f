/*
 * Lists the three environments, each with its lowercase name stored in rawValue.
 */
package com.solsaren.client.model

enum class PlaidEnvironmentType(val rawValue: String) {
    SANDBOX("sandbox"), DEVELOPMENT("development"), PRODUCTION("production")
}
