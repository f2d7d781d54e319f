/*
 * Models the rows of a travel location list as a closed set of item types. Each type holds only
 * the data its row needs and answers the two comparisons that Differentiator requires.
 */
package app.base.location

import dosh.core.Location
import dosh.core.model.SearchLocation
import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class TravelLocationItem : Differentiator {

  class SectionHeaderItem(val sectionText: String, val isFirstSection: Boolean) : TravelLocationItem() {
    /**
     * Identity is decided by subclass alone, so two headers with different text count as the same
     * item. Every subclass here follows this rule.
     */
    override fun areItemsTheSame(instance: Differentiator): Boolean =
      instance is SectionHeaderItem

    /**
     * Contents never compare equal, so header, user address and search rows always read as
     * changed. The current-location and add-location rows carry no data and always compare equal.
     */
    override fun areContentsTheSame(instance: Differentiator): Boolean = false
  }

  class UserAddressItem(val userAddress: Location?, val addressTitle: String?) : TravelLocationItem() {
    override fun areItemsTheSame(instance: Differentiator): Boolean =
      instance is UserAddressItem

    override fun areContentsTheSame(instance: Differentiator): Boolean = false
  }

  class CurrentLocationItem : TravelLocationItem() {
    override fun areItemsTheSame(instance: Differentiator): Boolean =
      instance is CurrentLocationItem

    override fun areContentsTheSame(instance: Differentiator): Boolean = true
  }

  class AddLocationItem : TravelLocationItem() {
    override fun areItemsTheSame(instance: Differentiator): Boolean =
      instance is AddLocationItem

    override fun areContentsTheSame(instance: Differentiator): Boolean = true
  }

  class SearchLocationItem(val searchLocation: SearchLocation, val isLastItem: Boolean) : TravelLocationItem() {
    override fun areItemsTheSame(instance: Differentiator): Boolean =
      instance is SearchLocationItem

    override fun areContentsTheSame(instance: Differentiator): Boolean = false
  }
}
