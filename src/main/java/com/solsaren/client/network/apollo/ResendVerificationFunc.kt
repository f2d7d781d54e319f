/*
 * Turns the resend-email-verification mutation result into a Toast through a stateless RxJava
 * Func1 singleton.
 */
package com.solsaren.client.network.apollo

import com.solsaren.client.model.Toast
import com.solsaren.client.network.apollo.mappers.ToastMapper

import app.graphql.ResendEmailVerificationMutation

import rx.functions.Func1

internal object ResendVerificationFunc : Func1<ResendEmailVerificationMutation.ResendEmailVerificationData, Toast> {
	override fun call(data: ResendEmailVerificationMutation.ResendEmailVerificationData): Toast {
		// Only the toast-details fragment goes to ToastMapper, the same path RemovePhotoFunc uses.
		return ToastMapper.from(data.resendEmailVerification.fragments.toastDetails)
	}
}
