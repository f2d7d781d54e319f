/*
 * Pairs updated first and last names with a Toast value, all three non-null.
 */
package com.solsaren.client.model

data class ProfileNameUpdate  (
	val firstName: String,
	val lastName: String,
	val toast: Toast
)
