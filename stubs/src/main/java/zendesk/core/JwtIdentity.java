/*
 * Stand-in for the Zendesk Support SDK's JwtIdentity (no registry serves the SDK): the user's
 * identity token.
 */
package zendesk.core;

public class JwtIdentity {
    private final String token;

    public JwtIdentity(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
