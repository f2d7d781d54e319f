/*
 * Wraps property descriptions so the generic adapter can diff them.
 */
package com.solsaren.client.ui.main.travel.details

import com.solsaren.client.model.travel.TravelPropertyDescription
import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class DescriptionWrapper : Differentiator {
    class Description(
        val description: TravelPropertyDescription
    ) : DescriptionWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean =
            instance is Description

        /**
         * Unlike AmenityWrapper, this compares with equals, so equal copies count as unchanged;
         * the cast throws if the other item is not a Description.
         */
        override fun areContentsTheSame(instance: Differentiator): Boolean =
            (instance as Description).description == description
    }
}
