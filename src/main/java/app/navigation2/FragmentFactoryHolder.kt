package app.navigation2

import androidx.fragment.app.FragmentFactory

/**
 * Holds the currently active global Fragment Factory reference
 */
internal class FragmentFactoryHolder {
    companion object {
        /**
         * Shared for the whole process. It is null until something assigns it.
         */
        var fragmentFactory: FragmentFactory? = null
    }
}
