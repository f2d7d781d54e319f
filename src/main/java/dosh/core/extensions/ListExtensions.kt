/*
 * Neighbour lookups that return null at the list's end or when the list is too short.
 */
package dosh.core.extensions

fun <T> List<T>.followingOrNull(index: Int): T? = if (index < lastIndex) get(index + 1) else null

fun <T> List<T>.secondLastOrNull(): T? {
    if (size > 1) {
        return get(size - 2)
    }

    return null
}
