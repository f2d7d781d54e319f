/*
 * Describes the whole hotel list screen: three visibility flags plus the rows to show. The
 * hand-written copy, equals and hash code give it data-class-like value semantics.
 */
package app.base.unauth

import com.solsaren.client.mvp.UIModel

class HotelListUiModel(
  val showError: Boolean,
  val showEmpty: Boolean,
  val showList: Boolean,
  val hotels: List<ListItem>
) : UIModel {

  /**
   * Works like a data class copy: each argument left out keeps this object's current value.
   */
  fun copy(showError: Boolean = this.showError, showEmpty : Boolean = this.showEmpty, showList: Boolean = this.showList, hotels: List<ListItem> = this.hotels) =
    HotelListUiModel(showError, showEmpty, showList, hotels)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HotelListUiModel) return false

    if (showError != other.showError) return false
    if (showEmpty != other.showEmpty) return false
    if (showList != other.showList) return false
    // Compares lists element by element, so the result depends on how each ListItem defines
    // equality.
    if (hotels != other.hotels) return false

    return true
  }

  override fun hashCode(): Int {
    var result = if (showError) 1 else 0
    result = 31 * result + (if (showEmpty) 1 else 0)
    result = 31 * result + (if (showList) 1 else 0)
    // Booleans enter the hash as 1 or 0 before the list's own hash is mixed in.
    result = 31 * result + hotels.hashCode()
    return result
  }

  override fun toString(): String {
    return "HotelResultsListUIModel(showError=$showError, showEmpty=$showEmpty, showList=$showList, hotels=$hotels)"
  }
}
