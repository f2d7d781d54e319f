package app.util

fun <T : Any> MutableCollection<in T>.addIfNotNull(element: T?) {
    if (element != null) {
        add(element)
    }
}

/**
 * Once size exceeds one, this returns the receiver itself, trimmed in place. Later changes to this
 * ArrayList show through the result.
 */
fun <T> ArrayList<T>.toCompactList(): List<T> {
    return when (size) {
        0 -> emptyList()
        1 -> listOf(first())
        else -> apply { trimToSize() }
    }
}

/**
 * With duplicates the last index wins, but the key keeps its first position: [a, b, a] gives {a=2,
 * b=1}.
 */
fun <K> Iterable<K>.indexMap(): Map<K, Int> {
    return LinkedHashMap<K, Int>().also { map ->
        this.forEachIndexed { index, value -> map[value] = index }
    }
}

// Capacity that holds expectedSize elements at the default load factor without resizing
private fun initialCapacity(expectedSize: Int): Int {
    // For 9 elements: 9 + 3 + 1 = 13 slots, and 13 × 0.75 = 9.75 stays at or above 9. Sizes below
    // 3, negatives included, get 3.
    return when {
        expectedSize < 3 -> 3
        else -> expectedSize + expectedSize / 3 + 1
    }
}

/**
 * Creates a new, empty map with an expected size.
 */
fun <K, V> newHashMap(expectedSize: Int) = HashMap<K, V>(initialCapacity(expectedSize))

/**
 * Creates an empty `HashSet` instance with the given expected size.
 *
 * @param expectedSize the number of elements you expect to add to the returned set
 * @return a new, empty `HashSet` with enough capacity to hold `expectedSize`
 * elements without resizing
 */
fun <E> newHashSet(expectedSize: Int) = HashSet<E>(initialCapacity(expectedSize))

/**
 * Creates an empty `LinkedHashSet` instance with the given expected size.
 */
fun <E> newLinkedHashSet(expectedSize: Int) = LinkedHashSet<E>(initialCapacity(expectedSize))
