/*
 * Models the rows of the feed filter list as a sealed set of wrappers. Each answers the two
 * questions a list differ asks: whether two entries are the same row, and whether their shown
 * content is unchanged. Groups are identified by id and compared on title and option list, while
 * the divider has a single shared instance.
 */
package com.solsaren.poweredby.ui.feed.filter

import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class FeedFilterItemWrapper : Differentiator {

    data class RadioGroup(
        val id: String,
        val title: String,
        val items: List<Item>
    ) : FeedFilterItemWrapper() {

        data class Item(
            val id: String,
            val title: String,
            var isChecked: Boolean
        )

        /**
         * A RadioGroup matches another RadioGroup with the same id.
         */
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is RadioGroup && instance.id == id
        }

        /**
         * Item is a data class, so list equality compares each option's id, title and isChecked in
         * order. Toggling one option or reordering the list makes the contents differ while the id
         * still matches.
         */
        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return if (instance is RadioGroup) {
                instance.title == title &&
                    instance.items == items
            } else {
                false
            }
        }
    }

    data class CheckBoxGroup(
        val id: String,
        val title: String,
        val items: List<Item>
    ) : FeedFilterItemWrapper() {

        data class Item(
            val id: String,
            val title: String,
            var isChecked: Boolean
        )

        /**
         * This follows the RadioGroup rule, so a CheckBoxGroup with the same id matches.
         */
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is CheckBoxGroup && instance.id == id
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return if (instance is CheckBoxGroup) {
                instance.title == title &&
                    instance.items == items
            } else {
                false
            }
        }
    }

    /**
     * There is one shared instance, so a divider matches any other divider in both item and
     * contents.
     */
    object Divider : FeedFilterItemWrapper() {

        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is Divider
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            // The object holds no state to compare, so any instance passed in counts as equal.
            return true
        }
    }
}
