/*
 * Describes one email address together with its preferred and verified flags.
 */
package dosh.core.model.user

data class EmailAddress(
                                  val email: String,
                                  val preferred: Boolean,
                                  val verified: Boolean
)
