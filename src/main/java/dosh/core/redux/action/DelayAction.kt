/*
 * Delayed actions are tracked in two indexes inside the delay state: entry lists keyed by group id
 * and entry lists keyed by dispatch time. Scheduling adds one entry to both. Dispatching an entry,
 * or cancelling a group, removes entries from both. A list left empty has its key removed, so
 * neither map keeps empty lists.
 */
package dosh.core.redux.action

import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.DelayActionEntry
import org.joda.time.DateTime
import java.util.TreeMap
import java.util.UUID

sealed class DelayAction : DoshAction() {

    /**
     * Looks up the list at the entry's own dispatch time and removes the entry from it. If there
     * is no list at that time, nothing happens. If the list becomes empty, the time key is
     * dropped.
     */
    protected fun removeEntryFromTimeLine(timelineDelayActions: TreeMap<DateTime, MutableList<DelayActionEntry>>,
                                          delayActionEntry: DelayActionEntry) {
        val oldEntries = timelineDelayActions[delayActionEntry.dispatchDateTime]
        oldEntries?.let {
            it.remove(delayActionEntry)
            if (it.isEmpty()) {
                timelineDelayActions.remove(delayActionEntry.dispatchDateTime)
            }
        }
    }

    data class Schedule(val actionToDelay: BaseDoshAction,
                        val dispatchDateTime: DateTime,
                        val groupId: String,
                        val id: String = UUID.randomUUID().toString()) : DelayAction() {
        override fun reduce(state: AppState) {
            val delayAppState = state.delayAppState

            // The same entry object is added to both indexes, so later removal by that object can
            // find it in each.
            val entry = DelayActionEntry(id, actionToDelay, groupId, dispatchDateTime)
            val group = delayAppState.delayActionsGroups.getOrPut(groupId) { mutableListOf() }
            group.add(entry)

            val timeline = delayAppState.timelineDelayActions.getOrPut(dispatchDateTime) { mutableListOf() }
            timeline.add(entry)
        }
    }

    data class OnDelayActionDispatched(val delayActionEntry: DelayActionEntry) : DelayAction() {
        override fun reduce(state: AppState) {

            val delayAppState = state.delayAppState

            removeEntryFromTimeLine(delayAppState.timelineDelayActions, delayActionEntry)

            //remove from group
            delayAppState.delayActionsGroups[delayActionEntry.groupId]?.let { group ->
                group.remove(delayActionEntry)
                if (group.isEmpty()) {
                    delayAppState.delayActionsGroups.remove(delayActionEntry.groupId)
                }
            }
        }
    }

    data class CancelByGroupId(val groupId: String) : DelayAction() {
        override fun reduce(state: AppState) {

            val delayAppState = state.delayAppState

            //remove from group
            val group = delayAppState.delayActionsGroups.remove(groupId)
            group?.let {
                // Each entry of the removed group is also taken off the timeline, so cancelled
                // entries do not stay scheduled by time.
                it.forEach { removeEntryFromTimeLine(delayAppState.timelineDelayActions, it) }
            }
        }
    }
}
