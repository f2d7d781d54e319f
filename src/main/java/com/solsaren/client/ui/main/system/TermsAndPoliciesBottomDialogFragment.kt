/*
 * Shows a bottom sheet with links to the privacy policy and the terms of service, plus a cancel
 * button. Each link closes the sheet before asking the terms and privacy view model to navigate,
 * while cancel only closes it.
 */
package com.solsaren.client.ui.main.system

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.solsaren.client.R
import com.solsaren.poweredby.ui.termsandprivacy.TermsAndPrivacyViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding.LegalLinksBinding

class TermsAndPoliciesBottomDialogFragment(
        private val viewModelFactory: ViewModelProvider.Factory)
    : BottomSheetDialogFragment() {

    /**
     * Built lazily from the factory passed to the constructor, so it is first created on a link
     * tap.
     */
    private val viewModel by viewModels<TermsAndPrivacyViewModel> { viewModelFactory }

    private fun onPrivacyPolicyClicked(view: View) {
        dismiss()
        viewModel.navigateToPrivacyPolicy()
    }

    private fun onTermsClicked(view: View) {
        dismiss()
        viewModel.navigateToTermsOfService()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * Gives the sheet its own style in place of the default bottom sheet theme.
     */
    override fun getTheme() = R.style.DoshBottomSheet_Theme

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.terms_and_policies, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is used only to wire the three click listeners and is not kept.
        LegalLinksBinding.bind(view).apply {
            privacyPolicy.setOnClickListener { onPrivacyPolicyClicked(it) }
            termsOfService.setOnClickListener { onTermsClicked(it) }
            cancel.setOnClickListener { onCloseClicked(it) }
        }
    }
}
