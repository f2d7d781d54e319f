/*
 * Declares a one-method contract; implementers must return a non-null String identifier.
 */
package com.solsaren.client.network.apollo

interface AdIdRetriever {
    fun getId(): String
}
