/*
 * Stand-in for the Zendesk Support SDK's Configuration (no registry serves the SDK): the options a
 * help-center screen is opened with, put on its intent as extras.
 */
package zendesk.configurations;

import android.content.Intent;

public interface Configuration {
    void putInto(Intent intent);
}
