/*
 * A plain data holder for a feed load failure; it is not a Throwable.
 */
package dosh.core.exceptions

data class FeedLoadException(val message: String?, val error: Throwable?)
