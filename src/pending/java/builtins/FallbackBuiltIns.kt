/*
 * Provides one shared fallback built-ins object, and the private constructor makes the companion
 * instance the only one created.
 */
package builtins

import kotlin.reflect.jvm.internal.impl.builtins.b_2
import lf.c_2
import lock.f_2

private class FallbackBuiltIns private constructor() :
    b_2(f_2("FallbackBuiltIns")) {
    init {
        f(true)
    }

    override fun M(): c_2.a_2 = c_2.a_2.a

    companion object {
        val instance: b_2 = FallbackBuiltIns()
    }
}
