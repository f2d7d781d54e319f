/*
 * A LinearLayout that shows one participating location: address, phone number, cash-back texts,
 * supported card images and a collapsible hours section. bind fills each child from a
 * LocationInfo, shows or hides it, and stores the info and dial callback that the click handlers
 * set in init read later, so the maps and dial taps do nothing before bind. Taps on the view, and
 * confirmed single taps on the address, open or close the hours, and the hours child's visibility
 * is the only record of that state.
 */
package com.solsaren.poweredby.ui.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import app.resources.AppResources
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.brand.cards.BrandDetailsSupportedCardsAdapter
import com.solsaren.poweredby.ui.brand.participating.locations.ParticipatingLocationsUiModel
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.events.DialPhone
import dosh.core.BuildConfig
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import ui.binding.HoursBinding
import java.util.Locale

class BusinessInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Both fields are null until bind runs; showDialDialog and launchGoogleMaps skip their work
     * while locationInfo is null.
     */
    private var callback: ((DialPhone) -> Unit)? = null
    private var locationInfo: ParticipatingLocationsUiModel.LocationInfo? = null
    private val binding: HoursBinding

    init {
        orientation = VERTICAL
        isClickable = true

        // Passing this as the parent attaches the inflated children straight into this
        // LinearLayout.
        binding = HoursBinding.inflate(LayoutInflater.from(context), this)

        binding.value.apply {
            setTextColor { it.darkText }
            setTypeface(PoweredByDoshFontStyle.Medium)
            setOnClickListener { launchGoogleMaps() }
        }

        binding.label.apply {
            setTextColor { it.mediumGray }
            setTypeface(PoweredByDoshFontStyle.Medium)
            setOnClickListener { showDialDialog() }
        }

        binding.subtitle.apply {
            setTextColor { it.primary }
            setTypeface(PoweredByDoshFontStyle.Medium)
        }

        binding.title.apply {
            setTypeface(PoweredByDoshFontStyle.Medium)
        }

        binding.icon.setImageDrawable(PoweredByDoshIconFactory.getInstantOfferIcon(context))

        // onSingleTapConfirmed fires only once a double tap is ruled out, so a tap on the address
        // toggles the hours after that short wait.
        val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                toggleHoursOfOperation()
                return super.onSingleTapConfirmed(e)
            }
        })
        // The touch listener sees the address's events before its click listener does and returns
        // the detector's result for each one.
        binding.value.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }

        setOnClickListener {
            toggleHoursOfOperation()
        }

        binding.header.apply {
            makeItFocusable()
            setText(context.getText(AppResources.dosh_hours_of_operation))
        }

        setupStyle()
    }

    private fun hideHoursOfOperation() {
        binding.hours.gone()
        binding.header.collapse()
    }

    private fun launchGoogleMaps() {
        locationInfo?.let {
            // Locale.US keeps a dot as the decimal separator, so a latitude of 40.5 becomes
            // "40.500000" and not "40,500000" on a device set to a comma locale.
            val gmmIntentUri = Uri.parse(String.format(Locale.US, "google.navigation:q=%f,%f", it.lat, it.lon))

            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            mapIntent.setPackage("com.google.android.apps.maps")

            // With the package set, the intent resolves only if that app is installed; otherwise
            // nothing is launched, and startActivity is never reached.
            if (mapIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(mapIntent)
            }
        }
    }

    private fun setupStyle() {
        val label = binding.header.textView
        // The SDK build uses a 12sp themed color for the hours header, and other builds use 11sp
        // with a fixed blue.
        if (BuildConfig.IS_SDK) {
            label.textSize = 12.0f
            label.setTextColor { it.interactive }
        } else {
            label.textSize = 11.0f
            label.setTextColor(PoweredByDoshCommonColors.BLUE)
        }
    }

    private fun showDialDialog() {
        locationInfo?.let { info ->
            callback?.invoke(DialPhone.create(resources, info.dialLocation))
        }
    }

    private fun toggleHoursOfOperation() {
        // Any state other than VISIBLE, including INVISIBLE, counts as closed, so the first toggle
        // opens the hours.
        if (binding.hours.visibility != View.VISIBLE) {
            expandHoursOfOperation()
        } else {
            hideHoursOfOperation()
        }
    }

    fun bind(
        locationInfo: ParticipatingLocationsUiModel.LocationInfo,
        instantOffersIconFeatureAllowed: Boolean,
        isAuthenticated: Boolean,
        showSupportedCards: Boolean,
        callback: (DialPhone) -> Unit
    ) {
        this.locationInfo = locationInfo
        this.callback = callback

        val b = binding

        if (locationInfo.address.isNotBlank()) {
            b.value.text = locationInfo.address
            b.value.visible()
        } else {
            b.value.gone()
        }

        if (instantOffersIconFeatureAllowed) {
            b.icon.visible()
            b.title.visible()

            // apply returns the non-null label, so the run branch sets the fallback resource text
            // only when cashBackLabel is null.
            locationInfo.cashBackLabel?.apply {
                b.title.text = this
            } ?: run {
                b.title.text = context.getText(AppResources.dosh_instant_cash_back_label)
            }
        } else {
            b.icon.gone()
            b.title.visible()

            locationInfo.cashBackLabel?.apply {
                b.title.text = this
            } ?: run {
                b.title.text = context.getText(AppResources.dosh_cash_back_label)
            }
        }

        if (locationInfo.dialLocation.displayablePhoneNumber.isNotBlank()) {
            b.label.text = locationInfo.dialLocation.displayablePhoneNumber
            b.label.visible()
        } else {
            b.label.gone()
        }

        // The check passes when cashBack is null or non-blank and the user is authenticated;
        // otherwise the title is hidden as well, overriding the visible() call made for it above,
        // so this block must stay after the title block.
        if (locationInfo.cashBack?.isBlank() != true && isAuthenticated) {
            b.subtitle.text = locationInfo.cashBack
            b.subtitle.visible()
        } else {
            b.subtitle.gone()
            b.title.gone()
        }

        if (locationInfo.showHoursOfOperation) {
            b.header.visible()
            b.hours.bind(locationInfo.hours)
        } else {
            b.header.gone()
        }

        // If supportedCardImages returns null, the list keeps whatever visibility and adapter it
        // had before.
        if (showSupportedCards) {
            val supportedCards = locationInfo.supportedCardImages()
            if (supportedCards != null) {
                b.list.adapter = BrandDetailsSupportedCardsAdapter(supportedCards)
                b.list.visible()
            }
        } else {
            b.list.gone()
        }
    }

    /**
     * Public so callers can open the hours directly; it sets the same visibility that
     * toggleHoursOfOperation reads.
     */
    fun expandHoursOfOperation() {
        binding.hours.visible()
        binding.header.expand()
    }
}
