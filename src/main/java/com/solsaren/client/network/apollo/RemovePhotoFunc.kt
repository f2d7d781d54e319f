/*
 * Converts the delete-profile-photo mutation result into a Toast through a stateless RxJava Func1
 * singleton.
 */
package com.solsaren.client.network.apollo

import com.solsaren.client.model.Toast
import com.solsaren.client.network.apollo.mappers.ToastMapper

import app.graphql.DeleteProfilePhotoMutation

import rx.functions.Func1

internal object RemovePhotoFunc : Func1<DeleteProfilePhotoMutation.DeleteProfilePhotoData, Toast> {
	override fun call(data: DeleteProfilePhotoMutation.DeleteProfilePhotoData): Toast {
		// Only the toast-details fragment is read; the rest of the payload is ignored.
		return ToastMapper.from(data.deleteProfilePhoto.fragments.toastDetails)
	}
}
