/*
 * Supplies a generated function named clone for the containing class. The function's name is
 * created once in the companion object and shared by every instance.
 */
package builtins

import ig.f_2
import kf.b_2
import kf.d0_2
import kf.e_2
import kf.t_2
import kf.x_2
import kf.y0_2
import mf.g0_2
import og.a_2
import lock.n_2
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.g_2

class CloneMethodDescriptor(
    storageManager: n_2,
    containingClass: e_2
) : rg.e_2(storageManager, containingClass) {
    companion object {
        val cloneName = f_2.g("clone")
    }

    // Declares a single open "clone" function on the containing class.
    override fun i(): List<x_2> {
        val cloneMethod = g0_2.i1(
            l(), g_2.d0.b(), cloneName,
            b_2.a_2.DECLARATION, y0_2.a
        )
        cloneMethod.O0(
            null,
            l().G0(),
            emptyList(),
            emptyList(),
            emptyList(),
            a_2.f(l()).i(),
            d0_2.OPEN,
            t_2.c
        )
        // Each call to i builds and returns a new descriptor, and nothing is cached here.
        return listOf(cloneMethod)
    }
}
