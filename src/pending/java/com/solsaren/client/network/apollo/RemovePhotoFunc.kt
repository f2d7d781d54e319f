package com.solsaren.client.network.apollo

import com.solsaren.client.model.Toast
import com.solsaren.client.network.apollo.mappers.ToastMapper

import app.graphql.DeleteProfilePhotoMutation

import rx.functions.Func1

/**
 * Maps the delete-photo reply to a Toast through its toastDetails fragment.
 */
internal object RemovePhotoFunc : Func1<DeleteProfilePhotoMutation.Data, Toast> {
	override fun call(data: DeleteProfilePhotoMutation.Data): Toast {
		return ToastMapper.from(data.deleteProfilePhoto().fragments().toastDetails())
	}
}
