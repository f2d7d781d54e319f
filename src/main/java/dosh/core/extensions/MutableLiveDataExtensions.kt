package dosh.core.extensions

import androidx.lifecycle.MutableLiveData

/**
 * Sets the value of this MutableLiveData to the new value if and only if the value
 * is actually changing.
 *
 * @return Whether or not the value changed as a result of this operation.
 */
fun <T> MutableLiveData<T>.update(newValue: T?): Boolean {
    // Compares with equals, so an equal but distinct instance does not notify observers.
    return if (newValue != this.value) {
        value = newValue
        true
    } else {
        false
    }
}
