package lock

import kotlin.reflect.KProperty

/**
 * Lets a ValueProvider be used as a property delegate.
 */

operator fun <T> ValueProvider<T>.getValue(thisRef: Any?, property: KProperty<*>): T = invoke()

/**
 * Not an operator getValue, so `by` cannot use it; call it directly.
 */
fun <T> LazyValueProvider<T>.getValueFromProvider(thisRef: Any?, property: KProperty<*>): T = invoke()
