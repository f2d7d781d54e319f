/*
 * Stand-in for the Zendesk Support SDK's TicketFieldOption (no registry serves the SDK): one choice
 * of a tagger field.
 */
package zendesk.support;

public class TicketFieldOption {
    private final String name;
    private final String value;

    public TicketFieldOption(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
