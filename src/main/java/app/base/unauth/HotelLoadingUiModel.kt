/*
 * Pairs the loading phase of the hotel search with its numeric progress. Copy, equality and hash
 * cover both values, so an unchanged pair compares equal to the previous one.
 */
package app.base.unauth

import com.solsaren.client.mvp.UIModel
import com.solsaren.client.ui.main.travel.results.HotelResultsLoadingState

class HotelLoadingUiModel(
  val loadingState: HotelResultsLoadingState,
  val progress: Float
): UIModel {

  /**
   * Any argument left out keeps its current value, so a caller can change just the progress.
   */
  fun copy(loadingState: HotelResultsLoadingState = this.loadingState,
           progress: Float = this.progress) =
    HotelLoadingUiModel(loadingState, progress)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HotelLoadingUiModel) return false

    if (loadingState != other.loadingState) return false
    if (progress != other.progress) return false

    return true
  }

  override fun hashCode(): Int {
    var result = loadingState.hashCode()
    result = 31 * result + progress.hashCode()
    return result
  }

  override fun toString(): String {
    return "HotelResultsLoadingUIModel(loadingState=$loadingState, progress=$progress)"
  }
}
