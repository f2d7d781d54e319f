/*
 * Shows an onboarding screen that asks for fine location permission and reports the user's choice
 * to an AuthenticationViewModel scoped to the host activity. onCreate injects dependencies and
 * gets that shared view model. onViewCreated fills a generic permission layout with location text
 * and an image, and wires the skip and enable buttons. The system's answer comes back through
 * onRequestPermissionsResult. It marks a selection, fetches an id through getCognitoId off the
 * main thread, and logs whether the permission is granted together with that id. The back button
 * also counts as a selection.
 */
package com.solsaren.client.ui.onboarding.location

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.solsaren.client.R
import com.solsaren.client.analytics.PermissionRequestAnalyticsService
import com.solsaren.client.controllers.AuthenticationController
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.ViewModelFactory
import com.solsaren.client.ui.main.KotlinBaseFragment
import com.solsaren.client.ui.onboarding.AuthenticationViewModel
import com.solsaren.client.ui.utils.CropTopTransformation
import com.solsaren.client.utils.PermissionUtils
import com.solsaren.client.utils.rx.AbstractSingleSubscriber

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class LocationPermissionFragment : KotlinBaseFragment() {

    companion object {
        /**
         * Request code passed to requestPermissions and matched in onRequestPermissionsResult, so
         * results for any other code are left to the superclass.
         */
        private var LOCATION_PERMISSION_REQUEST = 41
    }

    /**
     * Fetched from the activity's ViewModelProvider, so other fragments of the same activity share
     * this instance. It is lateinit, so it is only usable after onCreate.
     */
    private lateinit var viewModel: AuthenticationViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var authenticationController: AuthenticationController
    @Inject
    lateinit var permissionsRequestAnalyticsService: PermissionRequestAnalyticsService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).activityComponent.inject(this)

        // If the fragment has no activity, this throws instead of leaving viewModel unset.
        viewModel = activity?.let {
            ViewModelProviders.of(it, viewModelFactory).get(AuthenticationViewModel::class.java)
        } ?: throw IllegalArgumentException("Invalid Activity")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is generic; its header, subtitle and button texts are set in onViewCreated.
        return inflater.inflate(R.layout.onboarding_permission, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loads the location illustration at immediate priority through CropTopTransformation into
        // the screenshot view.
        Glide.with(requireContext())
            .load(R.drawable.enable_location)
            .apply(RequestOptions()
                .priority(Priority.IMMEDIATE)
                .transform(CropTopTransformation()))
            .into(view.findViewById<ImageView>(R.id.screenshot))

        view.findViewById<TextView>(R.id.header).setText(R.string.onboarding_permissions_location_title)
        view.findViewById<TextView>(R.id.subtitle).setText(R.string.onboarding_permissions_location_subtitle)
        view.findViewById<TextView>(R.id.enablePermissionButton).setText(R.string.on_boarding_location_permission_button)

        // Skipping never requests the permission; it marks a selection and records the skip as
        // true.
        view.findViewById<TextView>(R.id.skipButton).setOnClickListener {
            viewModel.madePermissionSelection()
            viewModel.didSkipLocationPermission(true)
        }

        // requestPermissions returns before the user answers, so the skip flag is recorded as
        // false as soon as the button is pressed, whatever the user later chooses.
        view.findViewById<TextView>(R.id.enablePermissionButton).setOnClickListener {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_PERMISSION_REQUEST)
            viewModel.didSkipLocationPermission(false)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION_REQUEST) {
            // Runs whether the user granted or denied, since both count as a selection.
            viewModel.madePermissionSelection()
            authenticationController.getCognitoId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : AbstractSingleSubscriber<String>() {
                    override fun onSuccess(result: String) {
                        // The id arrives later on the main thread. If the fragment has lost its
                        // activity by then, nothing is logged. Grant state is read again through
                        // PermissionUtils rather than taken from grantResults.
                        activity?.apply {
                            val grantedPermission = PermissionUtils.hasGrantedPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                            permissionsRequestAnalyticsService.logLocationPermissionStatusOnResult(grantedPermission, result)
                        }
                    }
                })
        }
    }
    /**
     * Pressing back also marks a selection, then returns true to the base fragment.
     */
    override fun manageBackButtonClick(): Boolean {
        viewModel.madePermissionSelection()
        return true
    }
}
