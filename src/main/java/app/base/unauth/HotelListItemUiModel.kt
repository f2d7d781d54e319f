/*
 * Holds the display-ready values for one hotel row in the results list and gives it value
 * equality. Equality and hash code both cover all ten constructor fields. Two rows built from the
 * same property data therefore compare equal, which lets list holders detect unchanged rows.
 */
package app.base.unauth

import com.solsaren.client.mvp.UIModel
import dosh.core.model.Image

class HotelListItemUiModel(
  val id: String,
  val name: String,
  val formattedAddress: String,
  val rating: Float?,
  val image: Image?,
  val rateStatus: RoomAvailability,
  val pricePerNight: String?,
  val cashBackText: String?,
  val bonus: String?,
  val displayAfterCashBack: Boolean
) : UIModel {

  /**
   * Compares field by field and returns false at the first difference, after the identity and type
   * checks.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HotelListItemUiModel) return false

    if (id != other.id) return false
    if (name != other.name) return false
    if (formattedAddress != other.formattedAddress) return false
    if (rating != other.rating) return false
    if (image != other.image) return false
    if (rateStatus != other.rateStatus) return false
    if (pricePerNight != other.pricePerNight) return false
    if (cashBackText != other.cashBackText) return false
    if (bonus != other.bonus) return false
    if (displayAfterCashBack != other.displayAfterCashBack) return false

    return true
  }

  /**
   * Combines the fields in the same order as equals using the multiply-by-31 pattern, so objects
   * that are equal by every field get the same hash.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + formattedAddress.hashCode()
    // A null nullable field contributes 0, so two rows that both lack a rating hash the same.
    result = 31 * result + (rating?.hashCode() ?: 0)
    result = 31 * result + (image?.hashCode() ?: 0)
    result = 31 * result + rateStatus.hashCode()
    result = 31 * result + (pricePerNight?.hashCode() ?: 0)
    result = 31 * result + (cashBackText?.hashCode() ?: 0)
    result = 31 * result + (bonus?.hashCode() ?: 0)
    // The flag adds 1 when true and 0 when false.
    result = 31 * result + (if (displayAfterCashBack) 1 else 0)
    return result
  }

  override fun toString(): String {
    return "HotelResultsListItemUIModel(id=$id, name=$name, formattedAddress=$formattedAddress, rating=$rating, image=$image, rateStatus=$rateStatus, pricePerNight=$pricePerNight, cashBackText=$cashBackText, bonus=$bonus, displayAfterCashBack=$displayAfterCashBack)"
  }
}
