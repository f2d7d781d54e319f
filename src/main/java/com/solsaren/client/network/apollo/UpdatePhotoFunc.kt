/*
 * Maps the update-profile-photo mutation data to an AvatarUpdate through a stateless RxJava Func1
 * singleton.
 */
package com.solsaren.client.network.apollo

import com.solsaren.client.model.AvatarUpdate
import com.solsaren.client.network.apollo.mappers.AvatarUpdateMapper

import app.graphql.UpdateProfilePhotoMutation

import rx.functions.Func1

internal object UpdatePhotoFunc : Func1<UpdateProfilePhotoMutation.Data, AvatarUpdate> {
	override fun call(data: UpdateProfilePhotoMutation.Data): AvatarUpdate {
		// Only the updateProfilePhoto field is passed to AvatarUpdateMapper.
		return AvatarUpdateMapper.from(data.updateProfilePhoto)
	}
}
