/*
 * Closed parent type for the account flow's steps, letting when-expressions over them be
 * exhaustive.
 */
package app.donate

sealed class AccountStep
