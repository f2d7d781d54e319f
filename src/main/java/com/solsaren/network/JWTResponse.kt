/*
 * Holds token claims named as in a JWT, with exp as a Double while iat stays a String.
 */
package com.solsaren.network

data class JWTResponse(
    val iss: String,
    val sub: String,
    val exp: Double,
    val jti: String,
    val iat: String
)
