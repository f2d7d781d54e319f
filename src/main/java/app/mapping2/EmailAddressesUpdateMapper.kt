/*
 * Converts the results of three email mutations (add, delete and set-primary) into the one shared
 * EmailAddressesUpdate model, so callers get the same shape whichever mutation ran. Each method
 * maps the returned address list into EmailAddress values and converts the mutation's toast
 * through ToastMapper.
 */
package app.mapping2

import app.graphql.AddEmailAddressMutation
import app.graphql.DeleteEmailAddressMutation
import app.graphql.SetPrimaryEmailAddressMutation
import app.mapper.ToastMapper
import dosh.core.model.user.EmailAddress
import dosh.core.model.user.EmailAddressesUpdate

object EmailAddressesUpdateMapper {

    /**
     * The emails list keeps the order and count of data.emailAddresses, and an empty list yields
     * empty emails.
     */
    fun mapEmailAddressesUpdate(data: AddEmailAddressMutation.AddEmailAddress): EmailAddressesUpdate {
        return EmailAddressesUpdate(
            emails = data.emailAddresses.map { emailAddress ->
                EmailAddress(emailAddress.email, emailAddress.preferred, emailAddress.verified)
            },
            toast = ToastMapper.toToast(data.toast.fragments.toastDetails)
        )
    }

    fun mapEmailAddressesUpdateResponse(data: DeleteEmailAddressMutation.DeleteEmailAddress): EmailAddressesUpdate {
        return EmailAddressesUpdate(
            emails = data.emailAddresses.map { emailAddress ->
                EmailAddress(
                    emailAddress.email,
                    emailAddress.preferred,
                    emailAddress.verified
                )
            },
            toast = (ToastMapper.toToast(data.toast.fragments.toastDetails))
        )
    }

    /**
     * The set-primary payload names its flags isPreferred and isVerified, unlike the other two,
     * but they fill the same second and third EmailAddress constructor arguments.
     */
    fun mapEmailAddressesUpdateData(data: SetPrimaryEmailAddressMutation.SetPrimaryEmailAddress): EmailAddressesUpdate {
        return EmailAddressesUpdate(
            emails = data.emailAddresses.map { emailAddress ->
                EmailAddress(
                    emailAddress.email,
                    emailAddress.isPreferred,
                    emailAddress.isVerified
                )
            },
            toast = (ToastMapper.toToast(data.toast.fragments.toastDetails))
        )
    }
}
