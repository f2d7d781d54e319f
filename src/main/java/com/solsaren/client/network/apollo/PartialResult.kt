/*
 * Carries a possibly null result together with errors keyed by name, so data and failures can be
 * returned side by side. Both default to empty.
 */
package com.solsaren.client.network.apollo

import com.solsaren.client.exceptions.BackendException

data class PartialResult<T>(
  val data: T? = null,
  val errors: Map<String, BackendException> = mapOf()
)
