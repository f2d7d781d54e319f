package dosh.core.utils

/**
 * A NullableLiveData that its owner sets through value or update.
 */
class NullableMutableLiveData<T> : NullableLiveData<T>()
