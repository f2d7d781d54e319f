/*
 * Lists issue types in a recycler and, when one is tapped, records it on the view model and
 * navigates to the deposit destination. The view model publishes a UI model through LiveData,
 * which this fragment observes for the lifetime of its view, pushing the issue types into the
 * adapter and showing any error through the error handler. The factory, adapter and error handler
 * are lateinit, so each must be set before the view model is first used or an update arrives.
 */
package com.solsaren.client.ui.main.support.issuetype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.store.BaseFragment
import app.injection.support.IssueTypeAdapter
import app.injection.support.IssueTypeUIModel
import app.injection.support.IssueTypeViewModel
import app.injection.support.ListItem
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.ui.binding.RecyclerNavBinding
import app.ui.dialogs.ErrorMessageHandler
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.NavigationBarLayout
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import dosh.core.model.IssueType

class IssueTypeFragment : BaseFragment<RecyclerNavBinding>(), Observer<IssueTypeUIModel>, IssueTypeAdapter.IssueTypeListener {

    lateinit var factory: ViewModelProvider.Factory
    /**
     * Created lazily on first access, so factory must already be assigned by then.
     */
    private val viewModel by viewModels<IssueTypeViewModel> { factory }

    lateinit var adapter: IssueTypeAdapter
    lateinit var uiErrorHandler: ErrorMessageHandler

    override fun bindView(view: View) = RecyclerNavBinding.bind(view)

    private fun applyBackgroundColor() {
        binding.root.setBackgroundColor { primary }
    }

    private fun setupNavigationBarClick() {
        binding.navigationBar.leftContainerClickListener = {
            goBackInActivity()
        }
    }

    private fun setupRecyclerView() {
        activity?.let { activity ->
            binding.recycler.layoutManager = LinearLayoutManager(activity)
            // The adapter is created only when the fragment is attached to an activity; it reports
            // taps back with this fragment as listener.
            adapter = IssueTypeAdapter(activity, this)
            binding.recycler.adapter = adapter
        }
    }

    override fun onChanged(uiModel: IssueTypeUIModel?) {
        // A null model is ignored; otherwise the list is replaced even when an error is also
        // present, and the error is shown only while an activity is available.
        uiModel ?: return
        adapter.setItems(uiModel.issueTypes)
        uiModel.error?.let { error ->
            activity?.let { uiErrorHandler.showError(it, error) }
        }
    }

    override fun onItemClicked(item: ListItem) = Unit

    override fun onIssueTypeClicked(issueType: IssueType) {
        viewModel.selectIssueType(issueType)
        DestinationNavigator.getInstance()?.navigate(Destination.Deposit)
    }

    override fun getInsetsTargetView(view: View): NavigationBarLayout = binding.navigationBar

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.issue_type_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyBackgroundColor()
        setupNavigationBarClick()
        setupRecyclerView()
        // Observed last so the adapter exists before the first model is delivered; tying the
        // observer to viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.uiModelLiveData.observe(viewLifecycleOwner, this)
    }
}
