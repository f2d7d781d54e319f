/*
 * Holds one user's profile: names, an optional birthday and avatar, the join year, one phone, any
 * number of email addresses, and achievements.
 */
package dosh.core.model

import dosh.core.model.user.Achievements
import dosh.core.model.user.EmailAddress
import dosh.core.model.user.Phone

data class Profile(
    val firstName: String,
    val lastName: String,
    val dayOfBirth: String?,
    val avatar: Image?,
    val yearJoined: String,
    val phone: Phone,
    val emails: List<EmailAddress>,
    val achievements: Achievements
)
