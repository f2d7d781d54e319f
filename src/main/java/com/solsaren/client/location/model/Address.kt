/*
 * Holds a city, state and zip as plain strings.
 */
package com.solsaren.client.location.model

data class Address(val city: String, val state: String, val zip: String)
