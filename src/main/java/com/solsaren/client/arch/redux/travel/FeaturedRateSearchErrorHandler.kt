/*
 * An error callback for the featured rate search that discards every error.
 */
package com.solsaren.client.arch.redux.travel

import rx.functions.Action1

internal object FeaturedRateSearchErrorHandler : Action1<Throwable> {
  override fun call(t: Throwable) {
    // Errors are ignored
  }
}
