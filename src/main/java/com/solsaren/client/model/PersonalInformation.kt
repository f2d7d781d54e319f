/*
 * Holds a person's name, date of birth as a string, and a single-line postal address.
 */
package com.solsaren.client.model

data class PersonalInformation(
    val firstName: String,
    val lastName: String,
    val dateOfBirth: String,
    val addressLine1: String,
    val city: String,
    val state: String,
    val zip: String
)
