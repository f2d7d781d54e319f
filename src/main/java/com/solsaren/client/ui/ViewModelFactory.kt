/*
 * Creates ViewModel instances for ViewModelProvider by looking up the requested class in a
 * Dagger-injected map of ViewModel classes to providers.
 */
package com.solsaren.client.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(
    private val creators: @JvmSuppressWildcards Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
    ) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators[modelClass]

        if (creator == null) {
            // Fallback when no exact key exists: takes the first entry, in map iteration order,
            // whose key is the requested class or a subclass of it.
            creator = creators.iterator().asSequence().find {
                modelClass.isAssignableFrom(it.key)
            }?.value
        }

        // Throws IllegalArgumentException when neither lookup found a provider.
        requireNotNull(creator) { "unknown model class $modelClass" }

        return try {
            @Suppress("UNCHECKED_CAST")
            creator.get() as T
        } catch (e: Exception) {
            // Any failure inside the provider is rethrown wrapped in a RuntimeException.
            throw RuntimeException(e)
        }
    }
}
