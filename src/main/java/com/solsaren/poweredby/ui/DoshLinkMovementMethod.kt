/*
 * Lets a TextView's ClickableSpan links be reached both by touch and by directional keys.
 * onTouchEvent maps the touch into layout coordinates and tries the touched line, then the one
 * above, then the one below, through findLinksInLine; a press selects the link and a release
 * clicks it. Arrow keys and Enter/centre go through action, which moves the selection to the
 * previous or next visible link or clicks the one selected. The FROM_BELOW marker span, set in
 * onTakeFocus on backward focus, makes an empty selection start from the end of the text.
 */
package com.solsaren.poweredby.ui

import android.text.Layout
import android.text.NoCopySpan
import android.text.Selection
import android.text.Spannable
import android.text.method.MovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * Movement method that selects and clicks [ClickableSpan] links in a TextView. On touch, links are
 * searched in the touched line and in the lines directly above and below it.
 */
class DoshLinkMovementMethod : ScrollingMovementMethod() {

  /**
   * Returns true when a link lies near x on the given line. Lines outside the layout, such as -1
   * or lineCount, return false, so callers may pass the neighbours of the first and last line.
   */
  private fun findLinksInLine(widget: TextView, action: Int, buffer: Spannable, line: Int, x: Int): Boolean {
    if (line >= 0 && line < widget.getLayout().getLineCount()) {
      val off: Int = widget.getLayout().getOffsetForHorizontal(line, x.toFloat())

      // Searches HORIZONTAL_THRESHOLD characters either side of the offset, so for off 10 the
      // range is 6..14; a touch just beside a link still hits it, and only the first returned span
      // is used.
      val links: Array<out ClickableSpan> = buffer.getSpans(
        off - HORIZONTAL_THRESHOLD, off + HORIZONTAL_THRESHOLD, ClickableSpan::class.java
      )

      if (links.isNotEmpty()) {
        val link = links[0]
        when (action) {
          MotionEvent.ACTION_UP -> {
            link.onClick(widget)
          }
          MotionEvent.ACTION_DOWN -> {
            Selection.setSelection(buffer, buffer.getSpanStart(link), buffer.getSpanEnd(link))
          }
        }
        return true
      }
    }
    return false
  }

  /**
   * Considers only links in the lines currently scrolled into view. It adjusts the selection to
   * that range, then clicks or moves to a neighbouring link. False means nothing was done, so the
   * callers fall back to the scrolling behaviour.
   */
  private fun action(what: Int, widget: TextView, buffer: Spannable): Boolean {
    val layout: Layout = widget.getLayout()
    val padding: Int = widget.getTotalPaddingTop() + widget.getTotalPaddingBottom()
    val areaTop: Int = widget.getScrollY()
    val areaBot: Int = areaTop + widget.getHeight() - padding
    val lineTop: Int = layout.getLineForVertical(areaTop)
    val lineBot: Int = layout.getLineForVertical(areaBot)

    val first: Int = layout.getLineStart(lineTop)
    val last: Int = layout.getLineEnd(lineBot)
    val links: Array<out ClickableSpan?> = buffer.getSpans(
      first, last, ClickableSpan::class.java
    )

    val a: Int = Selection.getSelectionStart(buffer)
    val b: Int = Selection.getSelectionEnd(buffer)

    var selStart: Int = Math.min(a, b)
    var selEnd: Int = Math.max(a, b)

    // With no selection and focus that arrived from below, both ends move to the end of the text,
    // so an UP move reaches the last link.
    if (selStart < 0) {
      if (buffer.getSpanStart(FROM_BELOW) >= 0) {
        selEnd = buffer.length

        selStart = selEnd
      }
    }

    // A selection wholly below the visible lines collapses to MAX_VALUE, and one wholly above
    // collapses to -1. Either way selStart equals selEnd, so the next move chooses among all
    // visible links.
    if (selStart > last) {
      selEnd = Integer.MAX_VALUE
      selStart = selEnd
    }
    if (selEnd < first) {
      selEnd = -1
      selStart = selEnd
    }

    when (what) {
      CLICK -> {
        // A click needs a non-empty selection covering exactly one link.
        if (selStart == selEnd) {
          return false
        }

        val link: Array<out ClickableSpan> = buffer.getSpans(
          selStart, selEnd, ClickableSpan::class.java
        )

        if (link.size != 1) return false

        link[0].onClick(widget)
      }

      UP -> {
        var bestStart: Int
        var bestEnd: Int

        bestEnd = -1
        bestStart = bestEnd

        // Picks the visible link with the greatest end that ends before selEnd. With an empty
        // selection every link qualifies, so the last one wins.
        for (i in links.indices) {
          val end: Int = buffer.getSpanEnd(links[i])

          if (end < selEnd || selStart == selEnd) {
            if (end > bestEnd) {
              bestStart = buffer.getSpanStart(links[i])
              bestEnd = end
            }
          }
        }

        if (bestStart >= 0) {
          // Anchor at the end and focus at the start, so the selection runs backwards over the
          // link.
          Selection.setSelection(buffer, bestEnd, bestStart)
          return true
        }
      }

      DOWN -> {
        var bestStart: Int
        var bestEnd: Int

        bestEnd = Integer.MAX_VALUE
        bestStart = bestEnd

        // Mirrors UP: it picks the link with the smallest start after selStart, or the first
        // visible link when the selection is empty.
        for (i in links.indices) {
          val start: Int = buffer.getSpanStart(links[i])

          if (start > selStart || selStart == selEnd) {
            if (start < bestStart) {
              bestStart = start
              bestEnd = buffer.getSpanEnd(links[i])
            }
          }
        }

        // bestEnd stays MAX_VALUE only when no link qualified.
        if (bestEnd < Integer.MAX_VALUE) {
          Selection.setSelection(buffer, bestStart, bestEnd)
          return true
        }
      }

      else -> {}
    }

    return false
  }

  override fun canSelectArbitrarily(): Boolean {
    return true
  }

  override fun down(widget: TextView, buffer: Spannable): Boolean {
    return action(DOWN, widget, buffer) ||
        super.down(widget, buffer)
  }

  override fun handleMovementKey(
    widget: TextView, buffer: Spannable, keyCode: Int, movementMetaState: Int, event: KeyEvent
  ): Boolean {
    when (keyCode) {
      // Only an unmodified first press of centre or Enter clicks. Repeats, releases and failed
      // clicks fall through to the scrolling handling.
      KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> if (KeyEvent.metaStateHasNoModifiers(movementMetaState)) {
        if (event.action == KeyEvent.ACTION_DOWN &&
          event.repeatCount == 0 &&
          action(CLICK, widget, buffer)
        ) {
          return true
        }
      }
    }
    return super.handleMovementKey(widget, buffer, keyCode, movementMetaState, event)
  }

  override fun initialize(widget: TextView, text: Spannable) {
    // Attaching text clears any leftover selection and FROM_BELOW marker.
    Selection.removeSelection(text)
    text.removeSpan(FROM_BELOW)
  }

  override fun left(widget: TextView, buffer: Spannable): Boolean {
    return action(UP, widget, buffer) || super.left(widget, buffer)
  }

  override fun onTakeFocus(view: TextView, text: Spannable, dir: Int) {
    Selection.removeSelection(text)
    // Backward focus places FROM_BELOW at 0..0 so key navigation starts from the end; any other
    // direction clears it.
    if (dir and View.FOCUS_BACKWARD != 0) {
      text.setSpan(FROM_BELOW, 0, 0, Spannable.SPAN_POINT_POINT)
    } else {
      text.removeSpan(FROM_BELOW)
    }
  }

  override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
    val action = event.action

    when (action) {
      MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> {
        val line: Int

        var x: Int = event.getX().toInt()
        var y: Int = event.getY().toInt()

        // Converts view coordinates into layout coordinates by removing padding and adding the
        // scroll offset.
        x -= widget.getTotalPaddingLeft()
        y -= widget.getTotalPaddingTop()

        x += widget.getScrollX()
        y += widget.getScrollY()

        val layout: Layout = widget.getLayout()
        line = layout.getLineForVertical(y)
        // A hit consumes the event here, so the default scrolling handling never sees it.
        if (findLinksInLine(widget, action, buffer, line, x)) {
          return true
        } else if (findLinksInLine(widget, action, buffer, line - 1, x)) {
          return true
        } else if (findLinksInLine(widget, action, buffer, line + 1, x)) {
          return true
        } else {
          // A touch that misses links on all three lines clears the selection before the default
          // handling runs.
          Selection.removeSelection(buffer)
        }
      }
    }

    return super.onTouchEvent(widget, buffer, event)
  }

  override fun right(widget: TextView, buffer: Spannable): Boolean {
    return action(DOWN, widget, buffer) || super.right(widget, buffer)
  }

  override fun up(widget: TextView, buffer: Spannable): Boolean {
    return action(UP, widget, buffer) || super.up(widget, buffer)
  }

  companion object {

    /**
     * Used only as an identity marker; NoCopySpan keeps it from being copied along with the text.
     */
    private val FROM_BELOW: Any = NoCopySpan.Concrete()

    private const val HIDE_FLOATING_TOOLBAR_DELAY_MS = 200
    private  var sInstance: DoshLinkMovementMethod? = null

    private const val CLICK = 1
    private const val UP = 2
    private const val DOWN = 3

    /**
     * Width, in characters, of the search window on each side of the touched offset.
     */
    private const val HORIZONTAL_THRESHOLD = 4

    /**
     * Returns the shared instance of this movement method, creating it on first use.
     */
    fun getInstance(): MovementMethod {
      if (sInstance == null) {
        sInstance = DoshLinkMovementMethod()
      }

      return sInstance!!
    }
  }
}
