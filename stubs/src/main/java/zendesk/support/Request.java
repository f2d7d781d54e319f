/*
 * Stand-in for the Zendesk Support SDK's Request (no registry serves the SDK): a created ticket.
 */
package zendesk.support;

public class Request {
    private final String id;
    private final CreateRequest createRequest;

    Request(String id, CreateRequest createRequest) {
        this.id = id;
        this.createRequest = createRequest;
    }

    public String getId() {
        return id;
    }
}
