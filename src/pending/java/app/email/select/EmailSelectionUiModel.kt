package app.email.select

import com.solsaren.poweredby.ui.galnerix.UIModel

/**
 * The confirmation e-mail choices, one item per address, the selected one marked.
 */
data class EmailSelectionUiModel(val emails: List<EmailItemWrapper.EmailItem>) : UIModel
