/*
 * Extension form of Types.getRawType for any reflective Type.
 */
package com.squareup.moshi

import java.lang.reflect.Type

fun Type.rawType(): Class<*> {
    return Types.getRawType(this)
}
