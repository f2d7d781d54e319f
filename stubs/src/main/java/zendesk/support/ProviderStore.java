/*
 * Stand-in for the Zendesk Support SDK's ProviderStore (no registry serves the SDK). Without the
 * help-desk service, requests and attachments are kept on the device, in memory.
 */
package zendesk.support;

public class ProviderStore {
    private final RequestProvider requestProvider = new RequestProvider();
    private final UploadProvider uploadProvider = new UploadProvider();

    public RequestProvider requestProvider() {
        return requestProvider;
    }

    public UploadProvider uploadProvider() {
        return uploadProvider;
    }
}
