/*
 * Bundles a featured search context with its list of featured sections so both can travel as one
 * Parcel. The context is written first, then the section count, then each section in list order,
 * and createFromParcel reads them back in that same sequence.
 */
package dosh.core.model.travel

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import com.solsaren.client.model.travel.TravelFeaturedSearchContext
import com.solsaren.client.model.travel.TravelFeaturedSection
import kotlinx.parcelize.parcelableCreator

/**
 * A data class holding travel featured sections together with their searchContext
 */
data class TravelFeaturedData(
    val searchContext: TravelFeaturedSearchContext,
    val sections: List<TravelFeaturedSection>
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        searchContext.writeToParcel(out, flags)
        // The count goes ahead of the sections so the reader knows how many to read back; an empty
        // list writes just 0 and no section data.
        out.writeInt(sections.size)
        for (section in sections) {
            section.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TravelFeaturedData> {
            override fun createFromParcel(parcel: Parcel): TravelFeaturedData {
                val searchContext = parcelableCreator<TravelFeaturedSearchContext>().createFromParcel(parcel)
                val size = parcel.readInt()
                // Capacity is preset to the read count; with three sections the loop reads indices
                // 0 to 2 and keeps the original order.
                val sections = ArrayList<TravelFeaturedSection>(size)
                for (index in 0 until size) {
                    sections.add(parcelableCreator<TravelFeaturedSection>().createFromParcel(parcel))
                }
                return TravelFeaturedData(searchContext, sections)
            }

            override fun newArray(size: Int) = arrayOfNulls<TravelFeaturedData>(size)
        }
    }
}
