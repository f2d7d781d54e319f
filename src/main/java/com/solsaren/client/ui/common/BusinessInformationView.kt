/*
 * Shows one offer location's address, distance, phone number and collapsible hours of operation
 * from its own layout. A caller passes an OfferLocation to setLocation, which stores it and fills
 * or hides each row. The click handlers read that stored location: distance or address taps open
 * Google Maps navigation, the phone number logs analytics and posts a DialPhone event on the
 * injected EventBus, and taps on the view toggle the hours section.
 */
package com.solsaren.client.ui.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.solsaren.client.App
import com.solsaren.client.R
import com.solsaren.client.analytics.OffersAnalyticsService
import com.solsaren.client.model.OfferLocation
import com.solsaren.client.ui.events.DialPhone

import java.util.Locale

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class BusinessInformationView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attr, defStyle) {

    /**
     * Passed with the location to analytics and the DialPhone event; the view never assigns it, so
     * callers must.
     */
    var locationName: String = ""

    init {
        orientation = LinearLayout.VERTICAL
        isClickable = true
        // Injection runs before the field declarations below; the lateinit fields have no
        // initializer, so their values survive, but location's null initializer runs after this
        // block.
        App.getDiComponent().inject(this)
        inflate(context, R.layout.business_information_view, this)

        findViewById<TextView>(R.id.distance).setOnClickListener(this::launchGoogleMaps)
        findViewById<TextView>(R.id.streetAddress).setOnClickListener(this::launchGoogleMaps)
        findViewById<TextView>(R.id.phoneNumber).setOnClickListener(this::showDialDialog)

        val tap = object : GestureDetector.SimpleOnGestureListener() {
            // Called only after the double-tap window passes, so a double tap on the address does
            // not toggle the hours.
            override fun onSingleTapConfirmed(ev: MotionEvent?): Boolean {
                toggleHoursOfOperation()
                return super.onSingleTapConfirmed(ev)
            }
        }

        val gestureDetector = GestureDetector(context, tap)
        // A single tap on the address toggles the hours of operation
        findViewById<TextView>(R.id.streetAddress).setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
        }

        setOnClickListener {
            toggleHoursOfOperation()
        }
    }

    @Inject
    internal lateinit var eventBus: EventBus

    @Inject
    internal lateinit var offersAnalyticsProvider: OffersAnalyticsService

    private var location: OfferLocation? = null

    fun setLocation(location: OfferLocation) {
        this.location = location

        // A null or blank address hides the row rather than showing empty text.
        if (location.address.isNullOrBlank().not()) {
            findViewById<TextView>(R.id.streetAddress).text = location.address
            findViewById<TextView>(R.id.streetAddress).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.streetAddress).visibility = View.GONE
        }

        findViewById<TextView>(R.id.distance).text = location.distance

        // A null phone gives a null number here, which hides the row.
        val phoneNumber = location.phone?.displayablePhoneNumber
        if (phoneNumber.isNullOrBlank().not()) {
            findViewById<TextView>(R.id.phoneNumber).text = phoneNumber
            findViewById<TextView>(R.id.phoneNumber).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.phoneNumber).visibility = View.GONE
        }

        findViewById<HoursOfOperationView>(R.id.hoursOfOperationView)
            .loadHoursOfOperation(location.hoursOfOperation)
    }

    /**
     * The hours view's visibility is the only expanded state, so expand and hide must change the
     * view and header together.
     */
    private fun toggleHoursOfOperation() {
        if(findViewById<HoursOfOperationView>(R.id.hoursOfOperationView).visibility != View.VISIBLE) {
            expandHoursOfOperation()
        } else {
            hideHoursOfOperation()
        }
    }

    fun expandHoursOfOperation() {
        findViewById<HoursOfOperationView>(R.id.hoursOfOperationView).visibility = View.VISIBLE
        findViewById<ExpandableHeader>(R.id.hoursOfOperationHeader).expand()
    }

    private fun hideHoursOfOperation() {
        findViewById<HoursOfOperationView>(R.id.hoursOfOperationView).visibility = View.GONE
        findViewById<ExpandableHeader>(R.id.hoursOfOperationHeader).collapse()
    }

    /**
     * Analytics run only when a location is set, but the event is posted even while location is
     * still null.
     */
    private fun showDialDialog(v: View) {
        location?.let {
            offersAnalyticsProvider.onPhoneNumberClicked(it, locationName)
        }

        eventBus.post(DialPhone.create(resources, location, locationName))
    }

    /**
     * Does nothing until a location with a latLng has been set.
     */
    private fun launchGoogleMaps(v: View) {
        val latLng = location?.latLng

        location?.latLng?.let {
            // Locale.US keeps a dot as the decimal separator; %f prints six decimals, so 40.5 and
            // -73.25 give google.navigation:q=40.500000,-73.250000.
            val navigation = String.format(Locale.US, GOOGLE_MAP_NAVIGATION_DIRECTION_PREFIX, latLng?.latitude, latLng?.longitude)
            val gmmIntentUri = Uri.parse(navigation)
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // Sends the URI to the Google Maps app rather than any handler.
            mapIntent.setPackage(GOOGLE_MAP_PACKGE)
            context.startActivity(mapIntent)
        }
    }

    companion object {
        private const val GOOGLE_MAP_NAVIGATION_DIRECTION_PREFIX = "google.navigation:q=%f,%f"
        private const val GOOGLE_MAP_PACKGE = "com.google.android.apps.maps"
    }
}
