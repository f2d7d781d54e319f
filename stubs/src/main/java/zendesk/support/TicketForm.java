/*
 * Stand-in for the Zendesk Support SDK's ticket form types (no registry serves the SDK): a form, its
 * fields, their type and their options.
 */
package zendesk.support;

import java.util.List;

public class TicketForm {
    private final long id;
    private final List<TicketField> ticketFields;

    public TicketForm(long id, List<TicketField> ticketFields) {
        this.id = id;
        this.ticketFields = ticketFields;
    }

    public List<TicketField> getTicketFields() {
        return ticketFields;
    }
}
