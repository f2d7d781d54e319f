/*
 * Maps the pelmeNo query result into the core PelmeNo model, copying its title, description and
 * counts and converting its list of actions. Each action keeps its texts, but it also needs a
 * status and a type that both have core counterparts. An action that fails either conversion is
 * dropped rather than failing the whole result.
 */
package app.mapper

import app.graphql.GetPelmeNoQuery
import dosh.core.model.PelmeNo
import dosh.core.model.PelmeNoActionStatus
import dosh.core.model.PelmeNoActionType
import dosh.schema.model.authed.type.PermissionType
import dosh.schema.model.authed.type.ToggleState

object PelmeNoMapper {

    private fun toActions(
        actions: List<GetPelmeNoQuery.Action>,
    ): List<PelmeNo.Action> =
        actions.mapNotNull { action ->
            val actionStatus = action.status.toActionStatus()
            val actionType = action.type.toActionType()
            // Both conversions must succeed; for example, a LOCATION action with an unmatched
            // toggle state is left out, so the returned list can be shorter than the input.
            if (actionStatus != null && actionType != null) {
                PelmeNo.Action(
                    title = action.title,
                    subtitle = action.subtitle,
                    status = actionStatus,
                    description = action.description,
                    type = actionType
                )
            } else {
                null
            }
        }

    /**
     * Only ENABLED and DISABLED map, and any other toggle state gives null, which removes that
     * action.
     */
    private fun ToggleState.toActionStatus(): PelmeNoActionStatus? =
        when (this) {
            ToggleState.ENABLED -> PelmeNoActionStatus.ENABLED
            ToggleState.DISABLED -> PelmeNoActionStatus.DISABLED
            else -> null
        }

    /**
     * Only these three permission types map; any other type gives null, and its action is dropped.
     */
    private fun PermissionType.toActionType(): PelmeNoActionType? =
        when (this) {
            PermissionType.PUSH_NOTIFICATIONS -> PelmeNoActionType.PUSH_NOTIFICATIONS
            PermissionType.LOCATION -> PelmeNoActionType.LOCATION
            PermissionType.DAY_OF_BIRTH -> PelmeNoActionType.DAY_OF_BIRTH
            else -> null
        }

    /**
     * totalActions and actionsComplete are copied as sent, so they need not match the size of the
     * filtered actions list.
     */
    fun toPelmeNo(data: GetPelmeNoQuery.Data): PelmeNo =
        PelmeNo(
            title = data.pelmeNo.title,
            description = data.pelmeNo.description,
            totalActions = data.pelmeNo.totalActions,
            actionsComplete = data.pelmeNo.actionsComplete,
            actions = toActions(data.pelmeNo.actions)
        )
}
