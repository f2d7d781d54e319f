/*
 * Keeps each value with an expiry instant in a private inner map and answers HashMap calls from
 * that map, hiding entries whose expiry has passed by the injected clock. Expired entries stay
 * stored until get or remove reaches them, and size and isEmpty count stored entries whether or
 * not they have expired.
 */
package dosh.core.utils

import org.joda.time.DateTime
import org.joda.time.Period

/**
 * A [HashMap] that has a time to live (TTL).
 * A single timeline is used for all entries: all new and updated entries
 * begin with an expiration that is the 'time to live' from the point in
 * time when they are created.
 */
class ExpirationHashMap<K, V>(
    private val ttl: Period,
    private val currentTimeProvider: () -> DateTime = { DateTime.now() }
) : HashMap<K, V>() {

    private val internalMap = HashMap<K, ExpirationEntry<V>>()

    // With a ttl of five minutes and a clock reading 10:00, the expiry is 10:05.
    private fun calculateExpiration(): DateTime = currentTimeProvider().plus(ttl)

    override val size: Int
        get() = internalMap.size

    override fun clear() = internalMap.clear()

    @Suppress("UNCHECKED_CAST")
    override fun containsKey(key: K): Boolean = internalMap[key]?.let { !it.isExpired } ?: false

    override fun containsValue(value: V): Boolean = internalMap.values.any { !it.isExpired && it.data == value }

    override fun get(key: K): V? {
        return internalMap[key]?.let {
            if (it.isExpired) {
                // Drops the stale entry on read, so expired data is freed lazily.
                remove(key)
                null
            } else {
                it.data
            }
        }
    }

    override fun getOrDefault(key: K, defaultValue: V): V {
        return get(key) ?: defaultValue
    }

    override fun isEmpty(): Boolean = internalMap.isEmpty()

    override fun put(key: K, value: V): V? {
        val oldValue = internalMap.put(key, ExpirationEntry<V>(value, calculateExpiration()))
        // An old value that had already expired is reported as absent, matching what get would
        // have returned.
        return if (oldValue == null || oldValue.isExpired) {
            null
        } else {
            oldValue.data
        }
    }

    override fun putAll(from: Map<out K, V>) {
        // One expiry is computed for the whole batch, so every entry added together expires
        // together.
        val expirationDate = calculateExpiration()
        internalMap.putAll(from.mapValues {
            ExpirationEntry<V>(it.value, expirationDate)
        })
    }

    override fun remove(key: K): V? {
        val removedValue = internalMap.remove(key)
        return if (removedValue == null || removedValue.isExpired) {
            null
        } else {
            removedValue.data
        }
    }

    private inner class ExpirationEntry<T>(val data: T, val expirationDateTime: DateTime) {

        override fun equals(other: Any?): Boolean {
            return other is ExpirationHashMap<*, *>.ExpirationEntry<*> &&
                other.data == data &&
                other.expirationDateTime == expirationDateTime
        }

        override fun hashCode(): Int {
            return (data?.hashCode() ?: 0) + expirationDateTime.hashCode()
        }

        /**
         * Uses a strict comparison, so an entry read at exactly its expiry instant is still live.
         */
        val isExpired: Boolean
            get() = expirationDateTime.isBefore(currentTimeProvider())
    }
}
