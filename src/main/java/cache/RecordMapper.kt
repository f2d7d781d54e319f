package cache

/**
 * Maps a cache of type [T] to a result of type [R].
 */
interface RecordMapper<T : Any?, R : Any?> {

    /**
     * Both T and R may be nullable types.
     */
    fun map(cache: T): R
}
