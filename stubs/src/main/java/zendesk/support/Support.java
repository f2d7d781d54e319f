/*
 * Stand-in for the Zendesk Support SDK's Support singleton (no registry serves the SDK): gives the
 * providers once it is initialized with an initialized Zendesk, null before.
 */
package zendesk.support;

import zendesk.core.Zendesk;

public enum Support {
    INSTANCE;

    private ProviderStore providerStore;

    public void init(Zendesk zendesk) {
        if (zendesk.isInitialized() && providerStore == null) {
            providerStore = new ProviderStore();
        }
    }

    public ProviderStore provider() {
        return providerStore;
    }
}
