/*
 * Wraps a MutableLiveData so that callers read and write a nullable value and observe it with
 * Kotlin lambdas as well as with Observer objects.
 */
package dosh.core.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import dosh.core.extensions.update

open class NullableLiveData<T>(private val base: MutableLiveData<T> = MutableLiveData()) {

    var value: T?
        get() { return base.value }
        set(value) { base.value = value }

    fun observe(owner: LifecycleOwner, observer: Observer<T>) = base.observe(owner, observer)

    /**
     * Adapts the lambda owner into a LifecycleOwner and the lambda into an Observer.
     */
    fun observe(owner: () -> Lifecycle, observer: (T?) -> Unit) =
        base.observe({ owner() }, { observer(it) })

    fun observeForever(observer: Observer<T>) = base.observeForever(observer)

    fun observeForever(observer: (T?) -> Unit) = base.observeForever { observer(it) }

    fun update(value: T?) = base.update(value)
}
