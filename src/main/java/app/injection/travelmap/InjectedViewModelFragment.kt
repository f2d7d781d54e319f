/*
 * PropertyMapFragment whose TravelViewModel is created by an injected ViewModelFactory and scoped
 * to this fragment's viewModelStore.
 */
package app.injection.travelmap

import androidx.fragment.app.createViewModelLazy
import app.di.factories.ViewModelFactory
import app.travel.propertymap.PropertyMapFragment

class InjectedViewModelFragment : PropertyMapFragment() {
    /**
     * Must be assigned before viewModel is first read, because the factory producer reads it then.
     */
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModelLazy = createViewModelLazy(
        TravelViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    protected override val viewModel: TravelViewModel get() {
        return viewModelLazy.value
    }
}
