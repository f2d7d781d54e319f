/*
 * Stand-in for the Zendesk Support SDK's HelpCenterActivity (no registry serves the SDK): the screen
 * of the help center, a plain activity here since the help-desk service is not available, and the
 * builder that opens it with its options.
 */
package zendesk.support.guide;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import zendesk.configurations.Configuration;

public class HelpCenterActivity extends AppCompatActivity {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        public Intent intent(Context context, Configuration... configurations) {
            Intent intent = new Intent(context, HelpCenterActivity.class);
            for (Configuration configuration : configurations) {
                configuration.putInto(intent);
            }
            return intent;
        }

        public void show(Context context, Configuration... configurations) {
            Intent intent = intent(context, configurations);
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
