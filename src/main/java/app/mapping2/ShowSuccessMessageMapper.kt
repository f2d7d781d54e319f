package app.mapping2

import app.graphql.LinkChildReferralToParentMutation
import dosh.core.model.events.ShowSuccessMessage

object ShowSuccessMessageMapper {

    fun mapShowSuccessMessage(data: LinkChildReferralToParentMutation.LinkChildReferralToParentToast): ShowSuccessMessage {

        // Only the toast's message text is used; the icon is always -1.
        return ShowSuccessMessage(
            message = data.fragments.toastDetails.message,
            icon = -1
        )
    }
}
