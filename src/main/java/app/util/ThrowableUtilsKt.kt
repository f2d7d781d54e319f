package app.util

// Walks up the class hierarchy and compares the class names
fun Throwable.isProcessCanceledException(): Boolean {
    var clazz: Class<*>? = javaClass

    do {
        // Matching by name needs no dependency on the class and also accepts subclasses.
        if (clazz?.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") {
            return true
        }
        clazz = clazz?.superclass
    } while (clazz != null)

    return false
}

/**
 * Never returns; the return type lets callers write throw throwUnchecked(e).
 */
fun throwUnchecked(e: Throwable): RuntimeException {
    throw e
}
