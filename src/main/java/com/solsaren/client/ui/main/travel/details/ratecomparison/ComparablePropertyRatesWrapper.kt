/*
 * The sealed wrapper gives the rate list two row kinds, compared through Differentiator. A Dosh
 * row counts as the same item as any other Dosh row. A competitor row's identity is its whole rate
 * value, and a match is always treated as unchanged content.
 */
package com.solsaren.client.ui.main.travel.details.ratecomparison

import dosh.core.model.travel.TravelComparablePropertyRate
import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class ComparablePropertyRatesWrapper : Differentiator {
        class ComparablePropertyDoshRate(val comparablePropertyRate: TravelComparablePropertyRate, val roomDescription: String?) : ComparablePropertyRatesWrapper() {
            // Only one Dosh rate is shown, so any other Dosh rate is the same item
            override fun areItemsTheSame(instance: Differentiator): Boolean {
                return instance is ComparablePropertyDoshRate
            }

            override fun areContentsTheSame(instance: Differentiator): Boolean {
                return instance is ComparablePropertyDoshRate && comparablePropertyRate == instance.comparablePropertyRate && roomDescription == instance.roomDescription
            }
        }

        class ComparablePropertyCompetitorRate(val comparablePropertyRate: TravelComparablePropertyRate, val roomDescription: String?) : ComparablePropertyRatesWrapper() {
            override fun areItemsTheSame(instance: Differentiator): Boolean {
                // Comparing the full rate value means any change to a competitor's rate makes a
                // new item, not changed content.
                return instance is ComparablePropertyCompetitorRate && comparablePropertyRate == instance.comparablePropertyRate
            }

            override fun areContentsTheSame(instance: Differentiator): Boolean {
                // Identity already requires equal rates, so a matched pair never needs redrawing;
                // roomDescription is not compared.
                return true
            }
        }
    }
