/*
 * Pager adapter for the title and subtitle text of the tutorial. For each position it inflates one
 * item layout and fills it from a fixed list of string resource pairs. The inflated view itself is
 * the page key: instantiateItem adds it to the container, destroyItem removes it, and
 * isViewFromObject compares by identity.
 */
package com.solsaren.client.ui.onboarding.tutorial

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.solsaren.client.R

class DescriptionAdapter(context: Context) : PagerAdapter() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Index equals page position: first is the title, second is the subtitle.
     */
    private val descriptionData: ArrayList<Pair<Int, Int>> = arrayListOf(
        Pair(R.string.tutorial_step_1_title, R.string.tutorial_step_1_subtitle),
        Pair(R.string.onboarding_tutorial_logo_storm_title, R.string.onboarding_tutorial_logo_storm_summary),
        Pair(R.string.tutorial_step_2_title, R.string.tutorial_step_2_subtitle),
        Pair(R.string.empty_string, R.string.empty_string)
    )

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        // Inflating with attachToRoot false returns the item view itself, which is then added once
        // by hand and returned as the key.
        val view = layoutInflater.inflate(R.layout.tutorial_description_item, collection, false)
        collection.addView(view)

        val title = view.findViewById<TextView>(R.id.title)
        val description = descriptionData[position]
        title.setText(description.first)
        view.findViewById<TextView>(R.id.subtitle).setText(description.second)
        return view
    }

    /**
     * Objects that are not Views are ignored, since only Views are returned by instantiateItem.
     */
    override fun destroyItem(collection: ViewGroup, position: Int, any: Any) {
        if (any is View) {
            collection.removeView(any)
        }
    }

    /**
     * Must not exceed descriptionData's size, or instantiateItem throws on the last positions.
     */
    override fun getCount(): Int {
        return 4
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view === any
    }
}
