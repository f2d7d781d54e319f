/*
 * Hosts navigation for the signed-in part of the app. It injects its dependencies at attach and
 * uses DoshFragmentNavigator for fragment destinations. In onCreate it installs the injected
 * fragment factory, then attaches DestinationNavigator to its NavController. Deep links are
 * forwarded to MainActivity, and navigation is logged to analytics.
 */
package com.solsaren.client.ui.common.nav

import android.content.Context
import android.os.Bundle
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.solsaren.client.ui.MainActivity
import app.navigation.DoshDeepLinkNavigator
import app.ui.dialogs.AppFragmentFactory
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import app.navigation2.AnalyticsDirectionsLogger
import app.navigation2.DestinationNavigator
import navigation.DoshFragmentNavigator
import analytics.cae.CaeTracker

class AuthedDoshNavHostFragment : NavHostFragment() {

    @Inject
    lateinit var doshFragmentFactory: AppFragmentFactory

    @Inject
    lateinit var analytics: CaeTracker

    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> {
        return DoshFragmentNavigator(requireContext(), childFragmentManager, id)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must come before super.onCreate, which restores child fragments; otherwise those
        // fragments would be created without the injected factory.
        childFragmentManager.fragmentFactory = doshFragmentFactory
        super.onCreate(savedInstanceState)

        DestinationNavigator.attach(
            findNavController(),
            DoshDeepLinkNavigator { (activity as MainActivity).onDeepLinkEvent(it) },
            AnalyticsDirectionsLogger(analytics)
        )
    }
}
