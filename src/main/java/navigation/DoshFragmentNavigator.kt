package navigation

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import com.solsaren.poweredby.ui.common.modals.ModalFragment

/**
 * The "fragment" navigator of the app's nav hosts (AuthedDoshNavHostFragment,
 * UnAuthedDoshNavHostFragment). Destinations are created through the host's child fragment
 * manager, so they come from the fragment factory the host sets on it. A modal is laid over the
 * screen it opens from, which stays below it (the modals' callbacks look for it there:
 * ErrorModalFragment.onAttach, DoshAlertModalFragment.onAttach); other screens replace it.
 */
@Navigator.Name("fragment")
class DoshFragmentNavigator(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, fragmentManager, containerId) {

    /** One entry per back stack entry of this navigator: true where a modal lies over a screen. */
    private val overlays = ArrayDeque<Boolean>()

    override fun navigate(destination: Destination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?): NavDestination? {
        val modal = ModalFragment::class.java.isAssignableFrom(Class.forName(destination.className, false, context.classLoader))
        if (!modal || overlays.isEmpty() || fragmentManager.isStateSaved) {
            return super.navigate(destination, args, navOptions, navigatorExtras)?.also { overlays.addLast(false) }
        }
        val fragment = fragmentManager.fragmentFactory.instantiate(context.classLoader, destination.className).apply { arguments = args }
        fragmentManager.beginTransaction().apply {
            navOptions?.run { setCustomAnimations(enterAnim.coerceAtLeast(0), exitAnim.coerceAtLeast(0), popEnterAnim.coerceAtLeast(0), popExitAnim.coerceAtLeast(0)) }
            add(containerId, fragment)
            setPrimaryNavigationFragment(fragment)
            addToBackStack(null)
            setReorderingAllowed(true)
        }.commit()
        overlays.addLast(true)
        return destination
    }

    override fun popBackStack(): Boolean {
        if (overlays.lastOrNull() != true) return super.popBackStack().also { if (it) overlays.removeLastOrNull() }
        if (fragmentManager.isStateSaved) return false
        fragmentManager.popBackStack()
        overlays.removeLast()
        return true
    }

    override fun onSaveState(): Bundle? = super.onSaveState()?.apply { putBooleanArray(KEY_OVERLAYS, overlays.toBooleanArray()) }

    override fun onRestoreState(savedState: Bundle) {
        super.onRestoreState(savedState)
        savedState.getBooleanArray(KEY_OVERLAYS)?.let { overlays.clear(); overlays.addAll(it.toList()) }
    }

    private companion object {
        const val KEY_OVERLAYS = "navigation:overlays"
    }
}
