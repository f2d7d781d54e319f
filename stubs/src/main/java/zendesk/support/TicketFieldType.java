/*
 * Stand-in for the Zendesk Support SDK's TicketFieldType (no registry serves the SDK).
 */
package zendesk.support;

public enum TicketFieldType {
    Tagger
}
