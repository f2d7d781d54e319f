/*
 * Carries a first and last name together with an accompanying Toast value.
 */
package dosh.core.model.user

import dosh.core.model.Toast

data class ProfileNameUpdate(
                                  val firstName: String,
                                  val lastName: String,
                                  val toast: Toast
)
