package account.verification

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

/**
 * This class allows us, in [ReceiveCodeAlertFragment], to support not just multiple ViewModels,
 * but also multiple ViewModel Flows Interfaces.
 *
 * It is abstract because we need to override [submit] to submit the correct flow
 */
abstract class ViewModelFlow<VM: ViewModel>(
        fragment: Fragment,
        factory: ViewModelProvider.Factory,
        private val viewModelClass: KClass<VM>
) {
    /**
     * Scoped to the given fragment's own ViewModelStore and resolved only on first access of
     * viewModel.
     */
    private val viewModelLazy = fragment.createViewModelLazy(
            viewModelClass = viewModelClass,
            storeProducer = { fragment.viewModelStore },
            factoryProducer = { factory }
    )
    protected val viewModel get() = viewModelLazy.value

    /**
     * Runs the flow-specific action for the alert's secondary button.
     */
    abstract fun submit()
}
