/*
 * Builds ViewPager pages from a list of tutorial pages. Each page inflates a shared frame, styles
 * its subtitle, description and disclaimer, and inflates the page's own layout into pageContainer.
 * That layout is handed to the page's binder before the texts are copied in. The frame's root view
 * is added to the pager and also returned as the page key, so isViewFromObject and destroyItem
 * both work on that same view.
 */
package tutorial

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import app.ui.binding.TutorialPageBinding
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

class TutorialPagerAdapter(private val context: Context, private val pages: List<TutorialPage>) : PagerAdapter() {
    private val layoutInflater = LayoutInflater.from(context)

    override fun destroyItem(collection: ViewGroup, position: Int, `object`: Any) {
        // The key is the root view returned by instantiateItem, so it is cast back to View and
        // removed from the pager.
        collection.removeView(`object` as View)
    }

    override fun getCount(): Int = pages.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without attaching, because the root is added to the container explicitly at the
        // end of this method.
        val tutorialPageBinding = TutorialPageBinding.inflate(layoutInflater, container, false)
        with(tutorialPageBinding) {
            subtitle.run {
                setTextColor { header }
                setTypeface(PoweredByDoshFontStyle.Bold)
                setTextSize(18f)
            }

            description.run {
                setTextColor(PoweredByDoshCommonColors.SILVER_CHALICE)
                setTypeface(PoweredByDoshFontStyle.Regular)
                setTextSize(15f)
            }

            disclaimer.run {
                setTextColor { mediumGray }
                setTypeface(PoweredByDoshFontStyle.Regular)
                setTextSize(13f)
            }

            val page = pages[position]
            pageContainer.apply {
                val view = layoutInflater.inflate(page.layoutId, this, false)
                // Index 0 puts the custom layout before any children that pageContainer already
                // holds.
                addView(view, 0)
                page.viewBindingDelegate.attachView(view)
            }

            // Copy values
            subtitle.text = page.subtitle
            description.text = page.description
            // A null or empty disclaimer is removed with gone. Otherwise the view is made visible
            // and given the text.
            if (page.disclaimer.isNullOrEmpty()) disclaimer.gone() else {
                disclaimer.visible()
                disclaimer.text = page.disclaimer
            }

            // The view must be added to the pager container here, because PagerAdapter leaves that
            // to instantiateItem.
            container.addView(root)
            return root
        }
    }
}
