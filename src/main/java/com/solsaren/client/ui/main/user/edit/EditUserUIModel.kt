/*
 * Immutable snapshot of the edit-profile screen. A null name means nothing is held locally yet, so
 * the view model fills it from the stored profile.
 */
package com.solsaren.client.ui.main.user.edit

import com.solsaren.client.model.EmailAddress
import com.solsaren.client.model.Image
import com.solsaren.client.model.Toast
import com.solsaren.client.mvp.UIModel

data class EditUserUIModel(
    val avatar: Image? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val phoneNumber: String = "",
    val emails: List<EmailAddress> = listOf(),
    val toast: Toast? = null,
    val showEmail: Boolean = false,
    val loading: Boolean = false,
    val error: Throwable? = null
) : UIModel
