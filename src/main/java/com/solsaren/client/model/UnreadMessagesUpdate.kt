/*
 * Wraps one Boolean, unreadMessages, as an immutable data class value.
 */
package com.solsaren.client.model

data class UnreadMessagesUpdate (val unreadMessages: Boolean)
