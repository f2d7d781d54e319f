/*
 * Stand-in for the Zendesk Support SDK's Zendesk singleton (no registry serves the SDK): holds the
 * account settings given to init and the identity of the signed-in user.
 */
package zendesk.core;

import android.content.Context;

public enum Zendesk {
    INSTANCE;

    private String url;
    private String appId;
    private String clientId;
    private JwtIdentity identity;

    public void init(Context context, String url, String appId, String clientId) {
        this.url = url;
        this.appId = appId;
        this.clientId = clientId;
    }

    public boolean isInitialized() {
        return url != null && appId != null && clientId != null;
    }

    public void setIdentity(JwtIdentity identity) {
        this.identity = identity;
    }

    public JwtIdentity getIdentity() {
        return identity;
    }
}
