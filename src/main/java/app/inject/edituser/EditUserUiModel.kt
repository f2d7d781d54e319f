package app.inject.edituser

import dosh.core.model.Image
import dosh.core.model.user.EmailAddress
import java.util.Date

/**
 * What the edit-profile screen shows. Null first or last name means nothing typed yet, so the
 * profile value is shown.
 */
data class EditUserUiModel(
    val isLoading: Boolean = false,
    val photo: Image? = null,
    val emails: List<EmailAddress> = listOf(),
    val firstName: String? = null,
    val lastName: String? = null,
    val phone: String? = null,
    val dob: Date? = null,
    val error: Throwable? = null,
    val isCreatingEmail: Boolean = false
)
