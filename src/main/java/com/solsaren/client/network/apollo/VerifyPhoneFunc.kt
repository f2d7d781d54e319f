/*
 * Pulls the signup token string out of the verify-phone mutation data through a stateless RxJava
 * Func1 singleton.
 */
package com.solsaren.client.network.apollo

import app.graphql.mutation.VerifyPhoneMutation

import rx.functions.Func1

internal object VerifyPhoneFunc : Func1<VerifyPhoneMutation.Data, String> {
	override fun call(data: VerifyPhoneMutation.Data) = data.verifyPhone().signupToken()
}
