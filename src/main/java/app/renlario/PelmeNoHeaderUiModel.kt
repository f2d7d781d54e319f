/*
 * Holds a header's display texts, a progress number and a flag for all actions being complete.
 */
package app.renlario

data class PelmeNoHeaderUiModel(
    val titleText: String,
    val stepText: String,
    val completeText: String,
    val progress: Int,
    val descriptionText: String,
    val pelmeNoActionsComplete: Boolean,
)
