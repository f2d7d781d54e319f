/*
 * Enumerates three CfsStatus values: verified, unverified, or unknown.
 */
package com.solsaren.client.model

enum class CfsStatus {
    VERIFIED,
    UNVERIFIED,
    UNKNOWN
}
