/*
 * Stand-in for the Zendesk Support SDK's Request (no registry serves the SDK): a created ticket,
 * with the subject, description and custom fields it was created with.
 */
package zendesk.support;

import java.util.List;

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

    public String getSubject() {
        return createRequest.getSubject();
    }

    public String getDescription() {
        return createRequest.getDescription();
    }

    public List<CustomField> getCustomFields() {
        return createRequest.getCustomFields();
    }
}
