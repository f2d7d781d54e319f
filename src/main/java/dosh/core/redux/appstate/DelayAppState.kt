/*
 * Indexes delayed entries both by dispatch time, kept sorted by TreeMap, and by group id.
 */
package dosh.core.redux.appstate

import java.util.TreeMap
import org.joda.time.DateTime

data class DelayAppState(
    val timelineDelayActions: TreeMap<DateTime, MutableList<DelayActionEntry>> = TreeMap(),
    val delayActionsGroups: MutableMap<String, MutableList<DelayActionEntry>> = mutableMapOf()
)
