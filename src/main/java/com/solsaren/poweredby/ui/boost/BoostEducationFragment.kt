/*
 * Shows the boost education modal. The base modal class inflates the layout and binds it. This
 * class then styles the header, title, description and close button, and tells the view model that
 * the screen was shown. The view model comes from the factory passed to the constructor and is
 * created lazily on its first use in onViewCreated.
 */
package com.solsaren.poweredby.ui.boost

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.modals.ModalFragment
import com.solsaren.poweredby.ui.common.styles.PrimaryButtonStyle
import dosh.core.theme.PoweredByDoshFontStyle
import app.resources.LayoutIds2
import ui.binding.BoostEducationBinding

internal class BoostEducationFragment(private val viewModelFactory: ViewModelProvider.Factory) : ModalFragment<BoostEducationBinding>() {

    override fun getContentLayout(): Int = LayoutIds2.boostEducation

    override fun bindView(view: View): BoostEducationBinding = BoostEducationBinding.bind(view)

    /**
     * The factory is asked for the view model only when onShown is first reached, which is after
     * the view is built and styled.
     */
    private val boostEducationViewModel by viewModels<BoostEducationViewModel> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.headerText.setTextColor { header }
        binding.headerText.setTypeface(PoweredByDoshFontStyle.Bold)
        binding.headerText.setTextSize(16f)

        binding.titleText.setTextColor { darkText }
        binding.titleText.setTypeface(PoweredByDoshFontStyle.Medium)
        binding.titleText.setTextSize(26f)

        binding.descriptionText.setTextColor { mediumGray }
        binding.descriptionText.setTypeface(PoweredByDoshFontStyle.Regular)
        binding.descriptionText.setTextSize(14f)

        binding.closeButton.applyStyle(PrimaryButtonStyle())
        // Closing goes through the activity's back handling. If the fragment is detached and
        // activity is null, the tap does nothing.
        binding.closeButton.setOnClickListener {
            activity?.onBackPressed()
        }

        // Runs on each onViewCreated, so a recreated view dispatches the shown action again.
        boostEducationViewModel.onShown()
    }
}
