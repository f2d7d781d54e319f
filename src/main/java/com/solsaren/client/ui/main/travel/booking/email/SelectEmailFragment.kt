/*
 * Presents a modal list of email addresses from which the user picks one. The fragment gets its
 * EmailSelectionViewModel from the injected factory and observes its uiModel. Each non-null
 * model's emails go into an EmailAdapter shown in a vertical RecyclerView. Tapping an EmailItem
 * passes its address to selectEmail and closes the modal, while other wrapper kinds are ignored.
 * The adapter is created in onViewCreated before the observer is attached, so onEmailsChanged
 * always finds it initialized.
 */
package com.solsaren.client.ui.main.travel.booking.email

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.modals.RecyclerViewModalFragment
import com.solsaren.client.ui.common.genericadapter.GenericListener
import app.textstyles.BookingSelectionTitleStyle
import app.theme.colors.ColorPalette
import app.ui.binding.SectionListBinding
import app.email.select.EmailAdapter
import app.email.select.EmailItemWrapper
import app.email.select.EmailSelectionViewModel
import app.email.select.EmailSelectionUiModel

class SelectEmailFragment(
    private val viewModelFactory: ViewModelProvider.Factory
) : RecyclerViewModalFragment<SectionListBinding>() {

    /**
     * Created lazily through the injected factory and scoped to this fragment, since viewModels
     * uses the fragment as its store owner.
     */
    private val viewModel by viewModels<EmailSelectionViewModel> { viewModelFactory }
    private lateinit var emailsAdapter: EmailAdapter

    override fun getTopLeftLabelString(): String =
        getString(R.string.dosh_cancel)

    override fun getContentLayout() = R.layout.travel_select_email

    override fun getRecyclerView(view: View) = binding.recyclerView;

    override fun getConstraintLayout(view: View): ConstraintLayout {
        return binding.content;
    }

    /**
     * The list gets whatever height remains below the title and divider, using their laid-out
     * heights. For example, 600 px available with a 56 px title and a 1 px divider leaves 543 px.
     */
    override fun calculateRecyclerViewHeight(view: View, maxAvailableHeight: Int): Int {
        return maxAvailableHeight - binding.title.height - binding.divider.height
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyTextStyles()

        // Apply padding
        val padding = 20.dp
        rootBinding.contentContainer.setPadding(padding, 0, padding, 0)

        // Setup recycler
        emailsAdapter =
            EmailAdapter(requireContext(), object : GenericListener<EmailItemWrapper> {
                override fun onItemClicked(wrapperItem: EmailItemWrapper) {
                    // Taps on any wrapper other than an EmailItem do nothing.
                    when (wrapperItem) {
                        is EmailItemWrapper.EmailItem -> {
                            viewModel.selectEmail(wrapperItem.emailAddress)
                            dismiss()
                        }
                        else -> {}
                    }
                }
            })
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = emailsAdapter
        }

        // Setup viewmodel
        viewModel.uiModel.observe(viewLifecycleOwner, ::onEmailsChanged)

        onContentSetupFinished(view)
    }

    private fun applyTextStyles() {
        binding.title.applyStyle(BookingSelectionTitleStyle)
        binding.divider.setBackgroundColor(ColorPalette.smoke)
    }

    private fun onEmailsChanged(uiModel: EmailSelectionUiModel?) {
        // A null model leaves the currently shown list unchanged.
        uiModel?.let {
            emailsAdapter.setItems(it.emails)
        }
    }

    override fun bindView(view: View): SectionListBinding = SectionListBinding.bind(view)

}
