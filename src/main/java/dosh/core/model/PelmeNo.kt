/*
 * Holds PelmeNo text, total and completed action counts, and its actions; the counts are stored
 * fields, not computed from the list.
 */
package dosh.core.model

data class PelmeNo(
    val title: String,
    val description: String,
    val totalActions: Int,
    val actionsComplete: Int,
    val actions: List<Action>
) {
    data class Action(
        val title: String,
        val subtitle: String?,
        val status: PelmeNoActionStatus,
        val description: String,
        val type: PelmeNoActionType
    )
}
