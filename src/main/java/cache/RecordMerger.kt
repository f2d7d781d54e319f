package cache

import http.Headers
import com.apollographql.apollo.cache.normalized.Record
import com.apollographql.apollo.cache.normalized.internal.ReadableStore as RecordResolver

/**
 * Merges a collection of [Record]s into the cache.
 */
interface RecordMerger : RecordResolver {

    /**
     * Returns a Set, so each string appears at most once.
     */
    fun mergeRecords(recordCollection: Collection<Record>, cacheHeaders: Headers): Set<String>
}
