package app.pelmeno

import dosh.core.model.PelmeNo
import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class PelmeNoItem : Differentiator {
    data class ActionItem(val action: PelmeNo.Action) : PelmeNoItem() {

        override fun areContentsTheSame(instance: Differentiator): Boolean =
            instance is ActionItem && action == instance.action

        /**
         * Any two ActionItems count as the same item. Differences show up only through
         * areContentsTheSame, which compares actions.
         */
        override fun areItemsTheSame(instance: Differentiator): Boolean =
            instance is ActionItem

        override fun toString(): String = "ListItem(action=$action)"
    }
}
