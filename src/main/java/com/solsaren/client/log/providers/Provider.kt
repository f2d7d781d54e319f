/*
 * Enumerates three provider constants; declaration order fixes each ordinal.
 */
package com.solsaren.client.log.providers

enum class Provider {
    CAE, LEANPLUM, MIXPANEL
}
