/*
 * Models a feed filter bar: a title, the selectors that can be shown, and an optional list of
 * selected options. Selector and Option implement Parcelable by hand, and the outer class does
 * not. Selector writes its id, title, mode name, option count and then each option's own fields.
 * Its CREATOR reads them back in the same order and hands each option to Option.CREATOR, so both
 * sides must change together.
 */
package dosh.core.model.feed

import android.os.Parcel
import android.os.Parcelable

data class ContentFeedFilterBar(val title: String, val showByOptions: List<Selector>, val selectedOptions: List<Option>?) {
    data class Selector(val id: String, val title: String, val mode: Mode, val options: List<Option>) : Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(title)
            // The mode is stored by enum name, and Mode.valueOf on read throws if the parcel holds
            // a name that no constant has.
            dest.writeString(mode.name)
            // The count tells the reader how many Option records follow; for example, two options
            // give the int 2 and then two Option records.
            dest.writeInt(options.size)
            options.forEach { it.writeToParcel(dest, flags) }
        }

        enum class Mode {
            SINGLE,
            MULTIPLE
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Selector> = object : Parcelable.Creator<Selector> {
                override fun createFromParcel(source: Parcel): Selector {
                    // Non-null assertions match the writer, which stores non-null strings; a null
                    // here throws NullPointerException.
                    val id = source.readString()!!
                    val title = source.readString()!!
                    val mode = Mode.valueOf(source.readString()!!)
                    val optionsCount = source.readInt()
                    val options = ArrayList<Option>(optionsCount)
                    for (i in 0 until optionsCount) {
                        // Options are read inline with no per-option size, so Option's field order
                        // must match its writer exactly.
                        options.add(Option.CREATOR.createFromParcel(source))
                    }
                    return Selector(id, title, mode, options)
                }

                override fun newArray(size: Int) = arrayOfNulls<Selector>(size)
            }
        }
    }

    data class Option(val id: String, val selectorId: String, val title: String, val isSelected: Boolean) : Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(selectorId)
            dest.writeString(title)
            // The boolean is stored as 1 or 0; the reader treats any nonzero int as true.
            dest.writeInt((if (isSelected) 1 else 0))
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Option> = object : Parcelable.Creator<Option> {
                override fun createFromParcel(source: Parcel): Option {
                    return Option(
                            source.readString()!!,
                            source.readString()!!,
                            source.readString()!!,
                            source.readInt() != 0
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<Option>(size)
            }
        }
    }
}
