/*
 * Stand-in for the Zendesk Support SDK's TicketField (no registry serves the SDK).
 */
package zendesk.support;

import java.util.List;

public class TicketField {
    private final long id;
    private final TicketFieldType type;
    private final List<TicketFieldOption> ticketFieldOptions;

    public TicketField(long id, TicketFieldType type, List<TicketFieldOption> ticketFieldOptions) {
        this.id = id;
        this.type = type;
        this.ticketFieldOptions = ticketFieldOptions;
    }

    public long getId() {
        return id;
    }

    public TicketFieldType getType() {
        return type;
    }

    public List<TicketFieldOption> getTicketFieldOptions() {
        return ticketFieldOptions;
    }
}
