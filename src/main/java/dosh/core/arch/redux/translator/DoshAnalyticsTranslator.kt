/*
 * Declares an empty class with no members, constructor parameters or supertypes.
 */
package dosh.core.arch.redux.translator

class DoshAnalyticsTranslator
