/*
 * Shows a property map fullscreen under a navigation bar whose title follows TitleViewModel.
 * onViewCreated puts a map fragment made by the subclass into the container, starts observing the
 * title, wires the left container as back, and registers a pre-draw listener. That listener runs
 * once to set the title area's right margin and hide the right container.
 */
package app.travel.propertymap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import app.di.store.BaseFragment
import app.ui.binding.MapFragmentBinding
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.gone

/**
 * Fullscreen wrapper around the property map fragment.
 */
abstract class TravelPropertyFragment : BaseFragment<MapFragmentBinding>() {
    /**
     * The property map fragment shown in the fullscreen container.
     */
    protected abstract fun createMapFragment(): PropertyMapFragment

    /** A copy of this view model which is appropriate for this fragment should be returned. */
    protected abstract val viewModel: TitleViewModel

    override fun bindView(view: View): MapFragmentBinding {
        return MapFragmentBinding.bind(view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.travel_property_fullscreen_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // replace removes any fragment already in the container, so a re-created view gets a
        // single new map rather than a second one.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.fullScreenPropertyMapFragmentContainer, createMapFragment())
            .commit()
        observeViewModel()

        binding.navBarLayout.leftContainerClickListener = { goBackInActivity() }

        val middleContainer = binding.navBarLayout.getMiddleContainer()
        // Runs just before the next draw, when the middle container has been laid out.
        middleContainer.viewTreeObserver.addOnPreDrawListener(
            MiddleContainerPreDrawListener(
                middleContainer,
                true,
                this
            )
        )
        createMapFragment().interactive = true
    }

    override fun getInsetsTargetView(view: View): View {
        return binding.navBarLayout
    }

    private fun observeViewModel() {
        // A null title leaves the text that is already set.
        viewModel.title.observe(viewLifecycleOwner, { title ->
            title?.let { binding.navBarLayoutTitle.setText(it) }
        })
    }

    class MiddleContainerPreDrawListener(
        private val view: View,
        val keepDrawing: Boolean,
        val fragment: TravelPropertyFragment
    ) : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // Removed first so the margin and visibility changes, which cause a new layout pass,
            // do not run this listener again.
            view.viewTreeObserver.removeOnPreDrawListener(this)

            // Read the laid-out size.
            view.width
            view.height

            // Set the right margin to the navigation bar icon size.
            val middleContainer = fragment.binding.navBarLayout.getMiddleContainer()
            val lp = middleContainer.layoutParams as ViewGroup.MarginLayoutParams
            // getDimensionPixelSize converts the navigation bar icon size to whole pixels for the
            // margin.
            lp.rightMargin =
                middleContainer.resources.getDimensionPixelSize(R.dimen.dosh_navigation_bar_icon_size)

            // Hide the right container.
            fragment.binding.navBarLayout.getRightContainer().gone()
            // keepDrawing is passed as true above, so this frame is drawn; false would cancel it.
            return keepDrawing
        }
    }
}
