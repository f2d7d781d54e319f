/*
 * Stand-in for the Zendesk Support SDK's RequestProvider (no registry serves the SDK): keeps the
 * created tickets in memory, where a tester can read them (getRequests). It holds no remote
 * ticket forms, so a form lookup finds none and the callers keep their local fields.
 */
package zendesk.support;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RequestProvider {
    private final List<Request> requests = new CopyOnWriteArrayList<>();

    public void createRequest(CreateRequest createRequest, ZendeskCallback<Request> callback) {
        if (createRequest.getTicketFormId() == null) {
            callback.onError(new ErrorResponse("A request needs a ticket form id"));
            return;
        }
        Request request = new Request(String.valueOf(requests.size() + 1), createRequest);
        requests.add(request);
        callback.onSuccess(request);
    }

    public List<Request> getRequests() {
        return requests;
    }

    public void getTicketFormsById(List<Long> ids, ZendeskCallback<List<TicketForm>> callback) {
        callback.onSuccess(new ArrayList<TicketForm>());
    }
}
