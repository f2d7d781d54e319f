package statusbar

import android.content.res.Resources
import androidx.annotation.StringRes

/**
 * Describes a type of time period.
 *
 * pluralTextResource represents the base text resource for a plural period.
 * singularTextResource is quite obviously the singular version of [pluralTextResource].
 */
internal data class DescribedPeriod(
  @StringRes private val pluralTextResource: Int,
  @StringRes private val singularTextResource: Int = pluralTextResource,
  @StringRes private val pluralDescriptionResource: Int = pluralTextResource,
  @StringRes private val singularDescriptionResource: Int = singularTextResource
) {
  /**
   * An amount of 1 or less, including zero and negatives, selects the singular resource; the
   * amount is also the single format argument.
   */
  fun describeTitle(amount: Int, resources: Resources) =
      resources.getString(
          if (amount > 1) pluralTextResource else singularTextResource,
          amount
      )

  /**
   * Uses the same amount rule as describeTitle, but picks from the description resources.
   */
  fun describeDetail(amount: Int, resources: Resources) =
      resources.getString(
          if (amount > 1) pluralDescriptionResource else singularDescriptionResource,
          amount
      )

  fun isPlural(amount: Int) = amount >= 1
}
