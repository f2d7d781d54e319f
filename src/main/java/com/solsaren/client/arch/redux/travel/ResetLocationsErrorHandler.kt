/*
 * An error callback for resetting locations that drops the error without dispatching.
 */
package com.solsaren.client.arch.redux.travel

import rx.functions.Action1

internal object ResetLocationsErrorHandler : Action1<Throwable> {
  override fun call(t: Throwable) {
    // Errors are ignored
  }
}
