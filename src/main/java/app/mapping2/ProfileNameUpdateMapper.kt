/*
 * Maps the update-profile-name mutation result to ProfileNameUpdate, copying first and last name
 * and converting the toast through ToastMapper.
 */
package app.mapping2

import app.graphql.UpdateProfileNameMutation
import app.mapper.ToastMapper
import dosh.core.model.user.ProfileNameUpdate

object ProfileNameUpdateMapper {

    fun mapProfileNameUpdate(data: UpdateProfileNameMutation.UpdateProfileName): ProfileNameUpdate {

        return ProfileNameUpdate(
            firstName = data.firstName,
            lastName = data.lastName,
            toast = ToastMapper.toToast(data.toast.fragments.toastDetails),
        )
    }
}
