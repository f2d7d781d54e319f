package dosh.sdk.model.system;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * The tutorial's feed events as read by Gson from the tutorial_feed_events.json asset. A file
 * without the list gives an empty list.
 */
public class EventNotifications {

    @SerializedName("events")
    private List<EventNotification> events;

    public List<EventNotification> getEvents() {
        return events == null ? Collections.<EventNotification>emptyList() : events;
    }
}
