package dosh.core.utils

/**
 * The view models' name for NullableLiveData: a MutableLiveData whose value may be set to null.
 */
typealias NullableMutableLiveData<T> = NullableLiveData<T>
