/*
 * Header names used by the signing interceptor. OkHttp matches header names regardless of case, so
 * mixed case here does not affect removeHeader.
 */
package com.solsaren.client.network.apollo

enum class Header(val keyName: String) {
  AUTHORIZATION("authorization"),
  CONTENT_TYPE("content-type"),
  HOST("host"),
  X_AMZ_DATE("x-amz-date"),
  X_AMZ_SECURITY_TOKEN("x-amz-security-token"),
  X_CLIENT_IDFA("X-Client-IDFA")
}
