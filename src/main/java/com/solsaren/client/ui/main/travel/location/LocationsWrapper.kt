/*
 * Item types for the travel location list, one sealed subclass per kind of row. Each subclass
 * gives the list's diffing two answers: whether an item is the same row as another, and whether
 * its contents are unchanged. Same row is decided only by subclass type, so any two items of one
 * subclass count as the same row. CurrentLocation, Section and Location report changed contents
 * every time, so they are always rebound.
 */
package com.solsaren.client.ui.main.travel.location

import com.solsaren.client.model.SearchLocation
import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class LocationsWrapper : Differentiator {
    class CurrentLocation(
        val userAddress: com.solsaren.client.location.model.Location?,
        val addressTitle: String?
    ) : LocationsWrapper() {
        /**
         * Only the type is compared, so an old and a new current-location row are treated as one
         * item whatever their address.
         */
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is CurrentLocation
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            // Always false, so the row is rebound on every list update and picks up a new address
            // or title.
            return false
        }
    }

    class CurrentLocationUnavailable : LocationsWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is CurrentLocationUnavailable
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            // This row carries no data, so an existing one never needs rebinding.
            return true
        }
    }

    class Divider : LocationsWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is Divider
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return true
        }
    }

    class Section(val sectionText: String, val isFirstSection: Boolean) : LocationsWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            // Any two sections match as items, so a header with new text is rebound rather than
            // replaced, because its contents always report changed.
            return instance is Section
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return false
        }
    }

    class Location(val searchLocation: SearchLocation, val isLastItem: Boolean) : LocationsWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            // Matches any other Location regardless of which place it holds, so the diff rebinds
            // rows in place instead of moving them.
            return instance is Location
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return false
        }

    }

}
