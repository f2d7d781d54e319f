package com.solsaren.client.ui.main.zendesk

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.support.actions.StartSupportFlow
import com.solsaren.client.R
import dagger.android.support.AndroidSupportInjection
import dosh.core.redux.appstate.AppState
import redux.Store
import javax.inject.Inject

/**
 * The help center's "need help" button: it starts the support flow and closes the help center; the
 * screen underneath then goes on with the issue types (SupportViewModel.endSupportFlow).
 */
class NeedHelpButtonFragment : Fragment() {

    @Inject lateinit var store: Store<AppState>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.need_help_button, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.needHelpButton).setOnClickListener {
            store.dispatch(StartSupportFlow)
            activity?.finish()
        }
    }
}
