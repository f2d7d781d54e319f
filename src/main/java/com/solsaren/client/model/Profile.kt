/*
 * Bundles a user's profile details; only the avatar is allowed to be null.
 */
package com.solsaren.client.model

data class Profile(
        val firstName: String,
        val lastName: String,
        val avatar: Image?,
        val yearJoined: String,
        val phone: Phone,
        val emails: List<EmailAddress>,
        val achievements: Achievements
)
