package dosh.core.authentication

/**
 * The credentials of the signed-in session that signed requests carry.
 */
interface SessionCredentials
