/*
 * Delegate contract: getValue reads and setValue writes the property's value for thisRef.
 */
package delegates

import kotlin.reflect.KProperty

public interface ReadWriteProperty<in T, V> {
    public operator fun getValue(thisRef: T, property: KProperty<*>): V

    public operator fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
