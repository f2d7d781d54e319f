package app.email.select

import com.solsaren.client.mvp.UIModel

/**
 * The confirmation e-mail choices, one item per address, the selected one marked.
 */
data class EmailSelectionUiModel(val emails: List<EmailItemWrapper.EmailItem>) : UIModel
