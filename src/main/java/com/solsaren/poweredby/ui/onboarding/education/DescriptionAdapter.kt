/*
 * Supplies pager pages of a title and a formatted body, one per descriptionData pair.
 * instantiateItem inflates a view, adds it to the pager and returns it as the page key.
 * isViewFromObject then matches that key by equality, and destroyItem removes the view.
 */
package com.solsaren.poweredby.ui.onboarding.education

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import app.resources.LayoutIds
import app.resources.ResourceIds
import com.solsaren.poweredby.ui.common.extensions.setFormattedText
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.model.FormattedText
import dosh.core.theme.PoweredByDoshFontStyle

internal class DescriptionAdapter(
    context: Context,
    private val descriptionData: List<Pair<String, FormattedText>>
) :
    PagerAdapter() {

    private val layoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int = descriptionData.size

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val view = layoutInflater.inflate(LayoutIds.descriptionItem, collection, false)
        // The pager does not attach pages itself, so the view is added here; inflating with
        // attachToRoot false above keeps it from being added twice.
        collection.addView(view)
        val pair = descriptionData[position]
        // The safe calls skip missing views. The title uses the theme header color and Medium
        // type, and the body uses mediumGray and Regular.
        view.findViewById<TextView>(ResourceIds.descriptionTitle)?.apply {
            text = pair.first
            setTextColor {
                it.header
            }
            setTypeface(PoweredByDoshFontStyle.Medium)
        }
        view.findViewById<TextView>(ResourceIds.descriptionBody)?.apply {
            setFormattedText(pair.second)
            setTextColor {
                it.mediumGray
            }
            setTypeface(PoweredByDoshFontStyle.Regular)
        }
        return view
    }

    override fun isViewFromObject(view: View, any: Any): Boolean = view == any

    override fun destroyItem(collection: ViewGroup, position: Int, any: Any) {
        if (any is View) {
            collection.removeView(any)
        }
    }
}
