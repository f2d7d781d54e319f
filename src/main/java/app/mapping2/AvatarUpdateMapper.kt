/*
 * Maps a profile photo mutation result to AvatarUpdate, sending the avatar through
 * ImageMapper.nullableImage and the toast through ToastMapper.
 */
package app.mapping2

import app.graphql.UpdateProfilePhotoMutation
import app.mapper.ImageMapper
import app.mapper.ToastMapper
import dosh.core.model.user.AvatarUpdate

object AvatarUpdateMapper {

    fun toAvatarUpdate(data: UpdateProfilePhotoMutation.UpdateProfilePhoto): AvatarUpdate =
        AvatarUpdate(
            image = ImageMapper.nullableImage(data.avatar.fragments.imageDetails),
            toast = ToastMapper.toToast(data.toast.fragments.toastDetails),
        )
}
