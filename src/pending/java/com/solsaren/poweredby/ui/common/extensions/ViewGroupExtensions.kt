package com.solsaren.poweredby.ui.common.extensions

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.usebutton.sdk.impression.CreativeType
import com.usebutton.sdk.impression.ImpressionView
import com.usebutton.sdk.impression.OfferDetails
import dosh.core.arch.utils.ButtonSDKCheck
import dosh.core.model.ButtonImpressionPayload
import f.d.d.t.b

/**
 * ViewGroup helper function to create/configure/adjust a [com.usebutton.sdk.impression.ImpressionView]
 * in a view group based on if the [ButtonImpressionPayload] is present. If [ButtonImpressionPayload] is null
 * the [ImpressionView] will be removed from the view group.
 *
 * In a ConstraintLayout the view is constrained to all edges of the layout; in any other view group
 * it is added with match-parent layout params.
 *
 * @param viewCreativeType The creative type set on the impression view
 *
 * @return The created or updated view, or null if it was removed or the Button SDK is not configured
 */
fun ViewGroup.updateButtonImpressionView(
  view: ImpressionView?,
  payload: ButtonImpressionPayload?,
  viewCreativeType: CreativeType,
  impressionViewCreator: (Context) -> ImpressionView = { ImpressionView(it) }
): ImpressionView? =
  if (ButtonSDKCheck.isConfigured()) {
    // Local copy, because the given view may be created or removed below and the result returns
    // whichever is current.
    var impressionView = view

    payload?.let { buttonImpressionPayload ->

      if (impressionView == null) {
        // Created only when no view was passed in; an existing view is kept and only reconfigured.
        impressionView = impressionViewCreator(context)

        when (this) {
          is ConstraintLayout -> {
            // ConstraintSet connects children to the parent by id, so the layout needs a real id
            // first.
            if (id == View.NO_ID) {
              id = View.generateViewId()
            }

            impressionView!!.id = View.generateViewId()
            // Index 0 places it behind the other children; the 0x0 size lets the four edge
            // connections below set its size to the whole layout.
            addView(impressionView!!, 0, ConstraintLayout.LayoutParams(0, 0))

            val constraintSet = ConstraintSet()
            // Cloning copies the current constraints of every child, so applyTo does not drop
            // them.
            constraintSet.clone(this)
            constraintSet.connect(
              impressionView!!.id,
              ConstraintSet.START,
              id,
              ConstraintSet.START
            )
            constraintSet.connect(
              impressionView!!.id,
              ConstraintSet.END,
              id,
              ConstraintSet.END
            )
            constraintSet.connect(
              impressionView!!.id,
              ConstraintSet.TOP, id,
              ConstraintSet.TOP
            )
            constraintSet.connect(
              impressionView!!.id,
              ConstraintSet.BOTTOM,
              id,
              ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(this)
          }
          else -> {
            addView(
              impressionView, 0,
              ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
              )
            )
          }
        }
      }

    } ?: run {
      // With no payload, any existing view is removed and null is returned.
      if (impressionView != null) {
        removeView(impressionView)
        impressionView = null
      }
    }

    impressionView?.also { originalImpressionView ->
      originalImpressionView.creativeType = viewCreativeType
      payload?.let {
        val offerDetails = OfferDetails.Builder(
          payload.url, payload.offerId, payload.cashBackRepresentableDetails.getButtonVisibleRate(),
          b.a_4.b(payload.cashBackRepresentableDetails)
        ).build()

        originalImpressionView.configureWith(offerDetails)
      }
    }
  } else {
    // When the SDK is not configured, a passed-in view is left in place and null is returned.
    null
  }
