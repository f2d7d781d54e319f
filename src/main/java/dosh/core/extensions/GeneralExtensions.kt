/*
 * Casts to a reified type, yielding null on a mismatch or a null receiver.
 */
package dosh.core.extensions

inline fun <reified R> Any?.takeIfInstanceOf(): R? = this as? R
