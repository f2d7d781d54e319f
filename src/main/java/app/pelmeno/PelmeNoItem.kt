package app.pelmeno

import dosh.core.model.PelmeNo
import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class PelmeNoItem : Differentiator {
    data class ActionItem(val action: PelmeNo.Action) : PelmeNoItem() {

        override fun areContentsTheSame(instance: Differentiator): Boolean =
            instance is ActionItem && action == instance.action

        /**
         * Two ActionItems count as the same item only when their actions are equal.
         */
        override fun areItemsTheSame(instance: Differentiator): Boolean =
            instance is ActionItem && action == instance.action

        override fun toString(): String = "ListItem(action=$action)"
    }
}
