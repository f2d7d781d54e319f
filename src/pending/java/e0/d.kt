package e0

import u.n_2
import w.c_2

interface d {

    /**
     * The operation argument is nullable, so implementations must accept a call without one.
     */
    fun a(logger: c_2, operation: n_2<*, *, *>?): b_2
}
