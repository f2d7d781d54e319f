/*
 * Holds an educational alert's content: optional navigation and primary buttons, title texts, a
 * card list and the alert type.
 */
package dosh.core.model

data class EducationalAlert(
    val leftNavActionButton: ActionButton?,
    val rightNavActionButton: ActionButton?,
    val title: String?,
    val cards: List<EducationalAlertCard>,
    val primaryActionButton: ActionButton?,
    val subTitle : String? = null,
    val type: EducationAlertType,
    val additionalInfo: FormattedText? = null
)
