package dosh.core.model

/**
 * A model that can hand out a copy sharing no mutable state with itself.
 */
interface PerformsDeepCopy<T> {
    fun deepCopy(): T
}
