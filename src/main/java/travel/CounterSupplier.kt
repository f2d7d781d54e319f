/*
 * Function object returning a new AtomicInteger starting at zero on every call.
 */
package travel

import java.util.concurrent.atomic.AtomicInteger

internal object CounterSupplier : () -> AtomicInteger by { AtomicInteger(0) }
