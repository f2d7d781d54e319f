/*
 * Shows a tappable wallet pill that follows each WalletPillUIModel the view model emits. The pill
 * is hidden on error, shows dots without accepting taps while loading, and otherwise shows the
 * amount. The fragment observes the view model's live data on the view lifecycle once the view
 * exists. A tap asks the hosting MainActivity to open the wallet.
 */
package com.solsaren.client.ui.common.walletpill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.di.store.BaseFragment
import app.ui.binding.WalletPillBinding
import app.wallet.WalletPillUIModel
import app.wallet.WalletPillViewModel
import com.solsaren.client.R
import com.solsaren.client.ui.MainActivity
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.extensions.withViews

class WalletPillFragment : BaseFragment<WalletPillBinding>(), Observer<WalletPillUIModel> {

    /**
     * Must be assigned before viewModel is first read, because the viewModels delegate calls this
     * factory lambda on first access, which happens in onViewCreated.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: WalletPillViewModel by viewModels { viewModelFactory } // NOSONAR

    override fun bindView(view: View): WalletPillBinding {
        return WalletPillBinding.bind(view)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.wallet_pill, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pill.setOnClickListener(::onPillClicked)
        viewModel.uiModelLiveData.observe(viewLifecycleOwner, this)
    }

    override fun onChanged(uiModel: WalletPillUIModel?) {
        // Null updates are ignored and leave the views as they were.
        uiModel ?: return
        // Error is checked first, so a model with both an error and loading set hides the pill.
        when {
            uiModel.error != null -> binding.pill.gone()
            uiModel.loading -> {
                binding.pill.apply {
                    visible()
                    isClickable = false
                }

                binding.amount.gone()
                binding.pillDots.visible()
            }
            else -> {
                binding.pill.apply {
                    visible()
                    isClickable = true
                }

                binding.pillDots.gone()
                binding.amount.visible()

                // The text is set in a runnable posted to the amount view rather than right away,
                // so it runs after this visibility change.
                binding.amount.post { showAmount(uiModel) }
            }
        }
    }

    private fun showAmount(uiModel: WalletPillUIModel) {
        withViews {
            binding.amount.setText(uiModel.amount)
        }
    }

    /**
     * Does nothing when the host is not a MainActivity or the fragment has no activity.
     */
    private fun onPillClicked(view: View) {
        (activity as? MainActivity)?.openWallet()
    }
}
