package com.solsaren.client.model.support

import zendesk.support.ProviderStore
import zendesk.support.Support

/**
 * A module that provides the Zendesk [ProviderStore] of the [Support] SDK.
 */
class SupportModule {

    /**
     * Returns the [ProviderStore] of the [Support] instance, failing if Zendesk has not been initialized.
     */
    fun provideProviderStore(): ProviderStore {
        // provider() gives null until Zendesk and Support are initialized. This turns that case
        // into an exception instead of returning null.
        return Support.INSTANCE.provider() ?: throw IllegalStateException("Zendesk has not been initialized yet")
    }
}
