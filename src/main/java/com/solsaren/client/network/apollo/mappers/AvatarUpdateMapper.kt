/*
 * Turns the profile-photo mutation's result into an AvatarUpdate by handing its image and toast
 * fragments to their own mappers.
 */
package com.solsaren.client.network.apollo.mappers

import com.solsaren.client.model.AvatarUpdate
import app.graphql.UpdateProfilePhotoMutation

object AvatarUpdateMapper {

    fun from(data: UpdateProfilePhotoMutation.UpdateProfilePhoto): AvatarUpdate {
        // Arguments are positional, so the image must come before the toast to match the
        // AvatarUpdate constructor.
        return AvatarUpdate(
            ImageMapper.from(data.avatar.fragments.imageDetails),
            ToastMapper.from(data.toast.fragments.toastDetails)
        )
    }
}
