/*
 * Contract for a measurement backend: events are logged with an origin, a name and a parameter
 * Bundle, and callers can read session length, current screen, app identifiers and user
 * properties, set opt-out and remove conditional user properties by name.
 */
package analytics.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementApi {

    void logEvent(String origin, String name, Bundle params);

    void logCustomEvent(String origin, String name, Bundle params);

    long getSessionDuration();

    List<Bundle> getConditionalUserProperties(String origin, String name);

    void setOptOut(String value);

    void deleteConditionalUserProperty(String name);

    Map<String, Object> getUserProperties(String origin, String name, boolean includeInternal);

    String getCurrentScreenName();

    String getCurrentScreenClass();

    String getAppId();

    String getGmpAppId();

    int getMaxUserPropertyCount(String origin);

    void setConditionalEventParams(Bundle bundle);

}
