/*
 * Stand-in for the Zendesk Support SDK's HelpCenterActivity (no registry serves the SDK): the screen
 * of the help center, a plain activity here since the help-desk service is not available (it says
 * so in place of the articles), and the builder that opens it with its options.
 */
package zendesk.support.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import zendesk.configurations.Configuration;

public class HelpCenterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView articles = new TextView(this);
        articles.setPadding(32, 32, 32, 32);
        articles.setText("Help center: no help desk is reachable from this machine, so there are no articles.");
        setContentView(articles);
    }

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
