/*
 * Decides whether an incoming notification intent should open the app. It reads the application
 * lifecycle state once from the lifecycle monitor store obtained through the app's DI component.
 * If the app is in the background or idle, it starts SplashActivity in a fresh task carrying every
 * extra from the notification intent. In any other state nothing is started.
 */
package com.solsaren.client.notifications;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import com.solsaren.client.App;
import com.solsaren.client.monitors.LifecycleMonitorStore;
import com.solsaren.client.ui.onboarding.SplashActivity;
import com.solsaren.client.util.rx.AbstractSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NotificationHandlerService extends IntentService {
    public static final String EXTRA_PAYLOAD = "PAYLOAD";

    public NotificationHandlerService() {
        super(NotificationHandlerService.class.getName());
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        // Subscription work runs on the io scheduler and onNext is delivered on the main thread;
        // take(1) ends the subscription after the first state, so later state changes cannot
        // relaunch the activity.
        App.getDiComponent().getLifeCycleMonitorStore().getApplicationLifecycleState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribe(new AbstractSubscriber<LifecycleMonitorStore.ApplicationState>() {
                    @Override
                    public void onNext(LifecycleMonitorStore.ApplicationState applicationState) {
                        // States other than BACKGROUND and IDLE match no case, so a notification
                        // handled in any other state opens nothing.
                        switch (applicationState) {
                            case BACKGROUND:
                            case IDLE:
                                startActivityWithIntent(intent);
                                break;
                        }
                    }
                });
    }

    private void startActivityWithIntent(Intent intent) {
        final Intent activityIntent = new Intent(this, SplashActivity.class);
        // NEW_TASK is required because a Service has no activity task to launch into; CLEAR_TASK
        // removes any activities already in that task so SplashActivity becomes its root.
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        Bundle payload = intent.getExtras();
        // getExtras() returns null when the intent carries no extras; in that case the activity
        // starts without any payload.
        if (payload != null) {
            activityIntent.putExtras(payload);
        }

        startActivity(activityIntent);
    }
}
