/*
 * Callback that receives an Intent along with the Context it is delivered in.
 */
package analytics.measurement;

import android.content.Context;
import android.content.Intent;

public interface IntentHandler {
    void onReceive(Context context, Intent intent);
}
