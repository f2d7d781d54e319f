/*
 * Calls Throwable.addSuppressed through reflection when the runtime provides it. The method is
 * looked up once and otherwise does nothing; the class is open so callers can override it.
 */
package throwable.support

open class ThrowableSuppressionHelper {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // When the lookup found nothing, the safe call makes this a no-op.
        ThrowableMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun defaultRandom(): kotlin.random.c_2 = kotlin.random.b_2()

    // Reflective handles to Throwable's suppression methods, null when not present.
    private object ThrowableMethods {
        @JvmField
        val addSuppressedMethod = Throwable::class.java.methods.firstOrNull {
            it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
        }

        @JvmField
        @Suppress("UNUSED")
        val getSuppressedMethod = Throwable::class.java.methods.firstOrNull {
            it.name == "getSuppressed"
        }
    }
}
