/*
 * Holds a person's name, birth date and postal address as plain strings.
 */
package dosh.core.model

data class PersonalInformation(
		val firstName: String,
		val lastName: String,
		val dateOfBirth: String,
		val addressLine1: String,
		val city: String,
		val state: String,
		val zip: String
)
