/*
 * Captures the generic list type so stored recently viewed items can be rebuilt.
 */
package app.travel.dates

import com.google.gson.reflect.TypeToken
import dosh.core.model.travel.TravelRecentlyViewedItem

internal class RecentlyViewedListType : TypeToken<List<TravelRecentlyViewedItem>>()
