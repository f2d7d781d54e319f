package com.solsaren.client

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import java.io.File

/**
 * What a phone's screen (360 by 740 dp) shows of each view: its size and place, and the faults a user meets there:
 * a shown view of 0 px, one off the screen, a control that a touch at its centre doesn't reach, a text in its
 * background's colour, a control with neither word nor picture.
 */
object ScreenProbe {

    private fun scrolls(view: View) = view is ScrollView || view is NestedScrollView || view is RecyclerView ||
        view is AbsListView || view is HorizontalScrollView || view is ViewPager

    private fun ancestors(view: View) = generateSequence(view.parent as? View) { it.parent as? View }

    private fun name(view: View): String =
        if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("#${view.id}") else "-"

    fun rect(view: View): Rect {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    /** The view a touch at this point of the window goes to: the topmost that takes clicks or scrolls, as Android dispatches it. */
    fun touched(root: View, x: Int, y: Int): View? {
        if (root.visibility != View.VISIBLE || !rect(root).contains(x, y)) return null
        if (root is ViewGroup) for (i in root.childCount - 1 downTo 0) touched(root.getChildAt(i), x, y)?.let { return it }
        return root.takeIf { it.isClickable || it.isLongClickable || scrolls(it) && it !is HorizontalScrollView }
    }

    private fun colour(view: View): Int? = when (val b = view.background) {
        is ColorDrawable -> b.color
        is GradientDrawable -> b.color?.defaultColor
        else -> null
    }

    /** The faults of each shown view with an id, or that takes clicks, under the root. */
    fun faults(root: View): List<String> {
        val window = rect(root)
        val out = mutableListOf<String>()
        for (view in all(root).filter { it.isShown && (it.id > 0 || it.hasOnClickListeners()) }) {
            val r = rect(view)
            val what = "${name(view)} (${view.javaClass.simpleName}) at $r"
            val scrolled = ancestors(view).firstOrNull(::scrolls)
            if (view.width == 0 || view.height == 0) {
                if (ancestors(view).none { it.width == 0 || it.height == 0 } && all(view).any(::holds)) out += "0 px: $what"
                continue
            }
            val across = r.left < window.left - 1 || r.right > window.right + 1
            val down = r.top < window.top - 1 || r.bottom > window.bottom + 1
            val sideways = scrolled is HorizontalScrollView || scrolled is ViewPager ||
                (scrolled as? RecyclerView)?.layoutManager?.canScrollHorizontally() == true
            if (scrolled == null && (across || down) || scrolled != null && !sideways && across || sideways && down) out += "off the screen: $what"
            if (view.hasOnClickListeners() && Rect.intersects(r, window)) {
                val cx = r.centerX().coerceIn(window.left, window.right - 1)
                val cy = r.centerY().coerceIn(window.top, window.bottom - 1)
                val hit = touched(root, cx, cy)
                if (hit != null && hit !== view && view !in ancestors(hit) && hit !in ancestors(view))
                    out += "not reached by a touch (${name(hit)} ${hit.javaClass.simpleName} takes it): $what"
                val shows = view is TextView && view.text.isNotBlank() || view is ImageView && view.drawable != null ||
                    view.background != null || view is ViewGroup && all(view).drop(1).any { it.isShown && (it is TextView && it.text.isNotBlank() || it is ImageView && it.drawable != null || it.background != null) }
                if (!shows) out += "no word or picture: $what"
            }
            if (view is TextView && view.text.isNotBlank()) {
                val back = (sequenceOf(view) + ancestors(view)).firstNotNullOfOrNull(::colour)
                if (back != null && (back and 0xFFFFFF) == (view.currentTextColor and 0xFFFFFF)) out += "text in its background's colour: $what"
            }
        }
        return out
    }

    /** Has something to show or take: a control, a text, an image view (filled by code or not). */
    private fun holds(view: View) = view.isShown && (view.hasOnClickListeners() || view is TextView && view.text.isNotBlank() || view is ImageView)

    fun all(view: View): Sequence<View> = sequenceOf(view) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { all(g.getChildAt(it)) } } ?: emptySequence())

    /** Each shown view's class, id, place and size (window px), and text, indented by depth. */
    fun dump(root: View): String = buildString {
        fun walk(view: View, depth: Int) {
            if (!view.isShown) return
            val text = (view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " \"$it\"" } ?: ""
            appendLine("${"  ".repeat(depth)}${view.javaClass.simpleName} ${name(view)} ${rect(view)}$text")
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), depth + 1)
        }
        walk(root, 0)
    }

    /** A PNG of the window as it is laid out now. */
    fun picture(root: View, path: String): File {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return File(path).apply { parentFile.mkdirs(); outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }
}
