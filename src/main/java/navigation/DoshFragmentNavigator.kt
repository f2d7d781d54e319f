package navigation

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * The "fragment" navigator of the app's nav hosts (AuthedDoshNavHostFragment,
 * UnAuthedDoshNavHostFragment). Destinations are created through the host's child fragment
 * manager, so they come from the fragment factory the host sets on it.
 */
@Navigator.Name("fragment")
class DoshFragmentNavigator(
    context: Context,
    fragmentManager: FragmentManager,
    containerId: Int
) : FragmentNavigator(context, fragmentManager, containerId)
