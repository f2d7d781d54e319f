/*
 * Hosts full-screen fragments in one container chosen by subclasses and implements the
 * slot-manager contract on top of the support FragmentManager. Every add and replace overload
 * funnels into one of two private helpers. Each helper hides the keyboard, skips a fragment whose
 * type already fills the container, and runs an optionally animated transaction. When that
 * transaction goes on the back stack, its commit id is kept so onBackPressed can pop exactly that
 * entry. onCreate must run first: it injects devSettings and creates the Facebook callback manager
 * that onActivityResult consults before the Twitter auth client.
 */
package com.solsaren.client.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.solsaren.client.App;
import com.solsaren.client.configuration.DevSettings;
import dosh.core.DoshAnimation;
import com.solsaren.client.ui.main.KotlinBaseFragment;
import com.solsaren.client.ui.main.dagger.ActivityAwareComponent;
import com.solsaren.client.ui.main.dagger.UiModule;
import com.solsaren.client.ui.util.UiUtil;
import com.facebook.CallbackManager;
import com.google.common.base.Preconditions;
import com.leanplum.fcm.R;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseActivity extends AppCompatActivity implements ViewSlotManager, PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    @Inject
    public DevSettings devSettings;

    /**
     * Built on the first call to getActivityComponent, which onCreate makes before anything reads
     * devSettings.
     */
    private ActivityAwareComponent activityComponent;
    private CallbackManager callbackManager;

    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Back-stack id of the last commit made with addToBackstack, or -1 when none is pending; reset
     * after onBackPressed pops it and left alone by transactions kept off the back stack.
     */
    private int lastFragmentTransaction = -1;
    private TwitterAuthClient _twitterAuthClient;

    @NonNull
    public ActivityAwareComponent getActivityComponent() {
        if (activityComponent == null) {
            activityComponent = App.getDiComponent().withActivity(new UiModule(this));
        }
        return activityComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before devSettings.init below, since that field stays null until the
        // component fills it.
        getActivityComponent().inject(this);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        callbackManager = CallbackManager.Factory.create();
        devSettings.init(this);
    }

    @Override
    public void popBackstackBefore(final int id) {
        // Rejects negative ids with IllegalArgumentException, including the negative value commit
        // returns for transactions not put on the back stack.
        Preconditions.checkArgument(id >= 0);
        // POP_BACK_STACK_INCLUSIVE removes the entry with this id as well as everything above it;
        // popBackstackTo passes 0 instead and keeps that entry.
        getSupportFragmentManager().popBackStackImmediate(id, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void popBackstackTo(final int id) {
        Preconditions.checkArgument(id >= 0);
        getSupportFragmentManager().popBackStackImmediate(id, 0);
    }

    @IdRes
    protected abstract int getFullScreenContainer();

    /**
     * Add a fullscreen fragment on top of the current fullscreen fragment
     *
     * @param animation        animations to set, can be null
     * @param fullScreenScreen Fragment to add
     * @param addToBackstack   Should add the added fragment to backstack
     */
    @Override
    public int addFullScreen(final BaseFragment fullScreenScreen, final DoshAnimation animation, final boolean addToBackstack) {
        return addFullScreenInternal(fullScreenScreen, animation, addToBackstack);
    }

    @Override
    public int addFullScreen(KotlinBaseFragment fullScreenScreen, DoshAnimation animation, boolean addToBackstack) {
        return addFullScreenInternal(fullScreenScreen, animation, addToBackstack);
    }

    @Override
    public int addFullScreen(DialogFragment dialogFragment, DoshAnimation animation, boolean addToBackstack) {
        return addFullScreenInternal(dialogFragment, animation, addToBackstack);
    }

    @Override
    public int replaceFullScreen(final BaseFragment fullscreenFragment, final DoshAnimation animation, final boolean addToBackstack) {
        return replaceFullScreenInternal(fullscreenFragment, animation, addToBackstack);
    }

    @Override
    public int replaceFullScreen(KotlinBaseFragment fullScreenFragment, DoshAnimation animation, boolean addToBackstack) {
        return replaceFullScreenInternal(fullScreenFragment, animation, addToBackstack);
    }


    @Override
    public int addFullScreen(Fragment fullScreenFragment, DoshAnimation animation, boolean addToBackstack) {
        return addFullScreenInternal(fullScreenFragment, animation, addToBackstack);
    }

    @Override
    public void onBackPressed() {
        // Give the current fullscreen fragment the first chance to handle the back press
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(getFullScreenContainer());
        if (currentFragment instanceof BaseFragment) {
            if (((BaseFragment) currentFragment).onBackPressed()) {
                return;
            }
        }
        if (currentFragment instanceof KotlinBaseFragment) {
            if (((KotlinBaseFragment) currentFragment).manageBackButtonClick()) {
                return;
            }
        }
        // Example: if the last back-stacked add returned id 5, this pops entry 5 and any entries
        // above it, then resets to -1 so the next back press falls through to the default
        // handling.
        if (lastFragmentTransaction >= 0) {
            getSupportFragmentManager().popBackStackImmediate(lastFragmentTransaction, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            lastFragmentTransaction = -1;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // unsubscribe rather than clear leaves the composite closed, so anything passed to manage
        // after this is unsubscribed at once.
        subscriptions.unsubscribe();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shake detection is live only while the activity is in the foreground; onPause
        // unregisters it before calling super.
        devSettings.registerShakeGesture();
    }

    @Override
    protected void onPause() {
        devSettings.unRegisterShakeGesture();
        super.onPause();
    }

    @NonNull
    public CallbackManager getCallbackManager() {
        return callbackManager;
    }

    public void manage(@NonNull final Subscription subscription) {
        subscriptions.add(subscription);
    }

    /**
     * Replace removes the fragments currently in the container; they come back only if this
     * transaction is later popped.
     */
    private int replaceFullScreenInternal(final Fragment fragment, final DoshAnimation animation, boolean addToBackstack) {
        UiUtil.hideKeyboard(findViewById(R.id.content));
        // A no-op when the container already shows this fragment's class or a superclass of it;
        // the caller then gets the remembered id, which may be -1.
        if (fragmentIsAdded(fragment)) {
            return lastFragmentTransaction;
        }
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (animation != null) {
            // The order is enter and exit, then pop-enter and pop-exit; the last two play when
            // this entry is popped.
            transaction.setCustomAnimations(animation.getEnter(), animation.getExit(), animation.getPopEnter(), animation.getPopExit());
        }
        final Class<? extends Fragment> fragmentClass = fragment.getClass();
        transaction.replace(getFullScreenContainer(), fragment, fragmentClass.getName());
        if (addToBackstack) {
            transaction.addToBackStack(fragmentClass.getName());
        }
        // commit returns a back-stack id only when addToBackStack was called and a negative value
        // otherwise, which is why the field is updated only in that case.
        final int result = transaction.commit();
        if (addToBackstack) {
            lastFragmentTransaction = result;
        }
        return result;
    }

    /**
     * Unlike replace, add leaves the current fragment in the container beneath the new one.
     */
    private int addFullScreenInternal(final Fragment fragment, final DoshAnimation animation, boolean addToBackstack) {
        UiUtil.hideKeyboard(findViewById(R.id.content));
        if (fragmentIsAdded(fragment)) {
            return lastFragmentTransaction;
        }
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (animation != null) {
            transaction.setCustomAnimations(animation.getEnter(), animation.getExit(), animation.getPopEnter(), animation.getPopExit());
        }
        final Class<? extends Fragment> fragmentClass = fragment.getClass();
        transaction.add(getFullScreenContainer(), fragment, fragmentClass.getName());
        if (addToBackstack) {
            transaction.addToBackStack(fragmentClass.getName());
        }
        final int result = transaction.commit();
        if (addToBackstack) {
            lastFragmentTransaction = result;
        }
        return result;
    }

    private boolean fragmentIsAdded(final Fragment fragment) {
        final Fragment currentFragment = getSupportFragmentManager().findFragmentById(getFullScreenContainer());
        // Checks type, not identity: the result is true when the new fragment's class equals or
        // extends the current one's, so adding a subclass of the showing screen is skipped. The
        // result is false when the container is empty.
        return currentFragment != null && currentFragment.getClass().isAssignableFrom(fragment.getClass());
    }

    /**
     * Created lazily on the first activity result that the Facebook callback manager does not
     * consume.
     */
    private synchronized TwitterAuthClient getTwitterAuthClient() {
        if (_twitterAuthClient == null) {
            _twitterAuthClient = new TwitterAuthClient();
        }
        return _twitterAuthClient;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UiUtil.hideKeyboard(getCurrentFocus());
        // The Facebook callback manager gets first claim; a true result means the result was its
        // own, and Twitter is not consulted.
        if (callbackManager.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        final TwitterAuthClient twitterAuthClient = getTwitterAuthClient();
        // Only results carrying the Twitter client's own request code are forwarded to it.
        if (twitterAuthClient.getRequestCode() == requestCode) {
            twitterAuthClient.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onPreferenceStartFragment(PreferenceFragmentCompat caller, Preference pref) {
        // Preference screens that open sub-fragments are handled by devSettings, whose return
        // value tells the framework whether it did so.
        return devSettings.onPreferenceStartFragment(pref);
    }
}
