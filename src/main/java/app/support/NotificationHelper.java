package app.support;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Tells whether the user lets the app post notifications.
 */
public class NotificationHelper {
  private final Context context;

  public NotificationHelper(Context context) {
    this.context = context;
  }

  public boolean isNotificationsEnabled() {
    return NotificationManagerCompat.from(context).areNotificationsEnabled();
  }
}
