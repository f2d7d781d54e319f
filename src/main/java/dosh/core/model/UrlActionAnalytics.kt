/*
 * Holds an analytics event name with ordered string pairs, and parcels them as the name, then a
 * count, then each pair serialized in turn. The reader loops exactly count times, so both sides
 * must keep this layout.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

data class UrlActionAnalytics(
    val name: String,
    val properties: List<Pair<String, String>>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UrlActionAnalytics> = object : Parcelable.Creator<UrlActionAnalytics> {
            override fun createFromParcel(parcel: Parcel): UrlActionAnalytics {
                return UrlActionAnalytics(
                    name = parcel.readString()!!,
                    properties = mutableListOf<Pair<String, String>>().also {
                        // A count of zero gives an empty list. Each pair is read back by Java
                        // serialization and cast without a runtime check of its element types.
                        repeat(parcel.readInt()) { _ ->
                            @Suppress("UNCHECKED_CAST")
                            it += parcel.readSerializable() as Pair<String, String>
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<UrlActionAnalytics?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt(properties.size)
        properties.forEach {
            out.writeSerializable(it)
        }
    }
}
