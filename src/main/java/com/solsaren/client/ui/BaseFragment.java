/*
 * Base for full-screen fragments that stack in the host activity's container. After the view is
 * created, it resolves a root view. It then gives the view that a subclass returns from
 * getTopViewForInsets a top margin equal to the status bar height, first from the platform
 * dimension and then from the first real window insets. Keyboard visibility is tracked by a
 * listener registered in onResume and removed in onPause, or by comparing view heights on layout
 * passes. Helpers route errors to a modal added through BaseActivity and messages through
 * MainActivity, and the view binder and pending tasks are released over the lifecycle.
 */
package com.solsaren.client.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.FragmentActivity;

import butterknife.Unbinder;

import dosh.core.DoshAnimation;
import com.solsaren.client.ui.common.modals.ErrorAlertData;
import com.solsaren.client.ui.common.modals.ErrorModalFragment;
import com.solsaren.client.ui.events.ShowSuccessMessage;
import com.solsaren.client.ui.main.MainActivity;
import com.solsaren.client.ui.util.UiUtil;
import com.solsaren.client.ui.utils.ErrorHelper;
import com.solsaren.client.ui.utils.PendingTaskManager;
import com.solsaren.client.ui.utils.WindowInsetHelper;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

public abstract class BaseFragment extends RxAwareFragment implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Stored in statusBarHeight once the dimension lookup fails, so later views skip the lookup; 0
     * means not looked up yet.
     */
    private static final int STATUS_BAR_HEIGHT_NOT_FOUND = -1;
    public boolean keyboardVisible;
    protected View rootView;
    private Unbinder unbinder;
    private Unregistrar keyboardVisibilityEventListener;
    public final PendingTaskManager pendingTaskManager = new PendingTaskManager();
    /**
     * 200dp converted to pixels once at class load, e.g. 600px on a 3x-density screen.
     */
    private static final int KEYBOARD_HEIGHT_THRESHOLD = UiUtil.dpToPx( 200.0F );


    protected int statusBarHeight = 0;
    protected WindowInsets lastInsets;

    @Override
    @CallSuper
    public void onViewCreated( final View view, @Nullable final Bundle savedInstanceState ) {
        super.onViewCreated( view, savedInstanceState );
        // A clickable root consumes touches, so taps do not reach fragments stacked beneath it in
        // the same container.
        view.setClickable( true );
        final Activity activity = getActivity();
        if (activity != null) {
            // The activity's content view is preferred as the reference for keyboard checks. If
            // the activity is gone, rootView stays null, which also keeps onResume from
            // registering the keyboard listener.
            rootView = activity.findViewById( android.R.id.content );
            if (rootView == null) {
                rootView = view;
            }
        }

        handleInsets( view );
    }

    private void handleInsets( final View view ) {

        final View topViewForInsets = getTopViewForInsets( view );
        if (topViewForInsets != null) {
            // Applies the resource-based margin right away, so the first layout already leaves
            // room under the status bar before any insets arrive.
            updateTopMarginSync( topViewForInsets );

            if (view != null) {
                final BaseFragment fragment = this;
                view.setOnApplyWindowInsetsListener( ( v, insets ) -> {
                    // Because the listener removes itself first, only the first insets dispatch is
                    // handled.
                    view.setOnApplyWindowInsetsListener( null );
                    fragment.lastInsets = insets;
                    WindowInsetHelper.INSTANCE.setLastWindowInset( insets );
                    fragment.insetsSet( view );

                    ViewGroup.LayoutParams layoutParams = topViewForInsets.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayout = (ViewGroup.MarginLayoutParams) layoutParams;
                        // The real top inset overrides the margin set earlier from the resource
                        // value.
                        marginLayout.topMargin = insets.getSystemWindowInsetTop();
                    }

                    topViewForInsets.setLayoutParams( layoutParams );

                    return insets;
                } );
                // Asks for an insets pass so the listener above runs.
                view.requestApplyInsets();
            }
        }
    }

    private void updateTopMarginSync( final View topViewForInsets ) {
        if (statusBarHeight == STATUS_BAR_HEIGHT_NOT_FOUND) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = topViewForInsets.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayout = (ViewGroup.MarginLayoutParams) layoutParams;
            // A positive cached height is reused without another resource lookup.
            if (statusBarHeight > 0) {
                marginLayout.topMargin = statusBarHeight;
            } else {
                try {
                    // An id of 0 means the platform defines no such dimension.
                    int resourceId = getResources().getIdentifier( "status_bar_height", "dimen", "android" );
                    if (resourceId != 0) {
                        statusBarHeight = getResources().getDimensionPixelSize( resourceId );
                        marginLayout.topMargin = statusBarHeight;
                    } else {
                        statusBarHeight = STATUS_BAR_HEIGHT_NOT_FOUND;
                    }
                } catch (Resources.NotFoundException ex) {
                    statusBarHeight = STATUS_BAR_HEIGHT_NOT_FOUND;
                }
            }
        }
    }

    public abstract
    @StyleRes
    int getMainTheme();

    /**
     * Returning null here skips all insets handling for the fragment.
     */
    @Nullable
    protected View getTopViewForInsets( final View view ) {
        //nop, children classes should return the view to manage insets
        return null;
    }

    /**
     * Called after lastInsets is stored but before the top margin is updated from them.
     */
    public void insetsSet( final View view ) {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (rootView != null) {
            keyboardVisibilityEventListener = KeyboardVisibilityEvent.INSTANCE.registerEventListener( getActivity(), this::onKeyboardToggled );
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (keyboardVisibilityEventListener != null) {
            keyboardVisibilityEventListener.unregister();
        }
    }

    @CallSuper
    protected void onKeyboardToggled( boolean visible ) {
        this.keyboardVisible = visible;
    }

    /*
     * Checks on each layout pass whether the keyboard visibility changed
     */
    @Override
    public void onGlobalLayout() {
        // Example: root 2000px tall and content 1300px give a 700px difference, which beats a
        // 600px threshold, so the keyboard counts as visible. Requires rootView to be set.
        final boolean syncKeyboardVisible = rootView.getRootView().getHeight() - rootView.getHeight() > KEYBOARD_HEIGHT_THRESHOLD;

        // The toggle hook fires only on an actual change, not on every layout pass.
        if (keyboardVisible != syncKeyboardVisible) {
            keyboardVisible = syncKeyboardVisible;
            onKeyboardToggled( keyboardVisible );
        }
    }

    /**
     * Returning true consumes the back press in BaseActivity; the default false lets it pop the
     * back stack.
     */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        if (rootView != null) {
            // Detaches this fragment from the root view's tree observer before unbinding views.
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener( this );
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void startActivity( final Intent intent ) {
        // Skips the launch once the fragment is detached or its activity is finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        super.startActivity( intent );
    }

    protected void manage( final Unbinder unbinder ) {
        this.unbinder = unbinder;
    }

    @Override
    public void onDestroyView() {
        // Pending tasks are cancelled together with the view, before super tears it down.
        pendingTaskManager.cancelPendingTasks();
        super.onDestroyView();
    }

    /**
     * Hook for subclasses to handle a deep link
     *
     * @param uri Uri to process for deeplinking
     */
    public void manageDeepLink( @NonNull final Uri uri ) {

    }

    public void showErrorOnModal( @NonNull final Throwable errorThrown ) {
        showErrorOnModal( errorThrown, true );
    }

    protected void showErrorOnModal( @NonNull final Throwable errorThrown, boolean cancelable ) {
        final Context context = getContext();
        // Without a context, both the message and the button label fall back to empty strings.
        final String message = context == null ? "" : ErrorHelper.INSTANCE.getErrorMessage( context, errorThrown );
        showErrorOnModal( new ErrorAlertData( cancelable, null, message, com.solsaren.client.R.drawable.alert_octagon, null, context == null ? "" : context.getString( com.solsaren.client.R.string.ok ), null ) );
    }

    public void showErrorOnModal( @NonNull final ErrorAlertData errorAlertData ) {
        final FragmentActivity activity = getActivity();
        // Only a BaseActivity host can show the modal; it is added on the back stack so back
        // dismisses it, and other hosts show nothing.
        if (activity instanceof BaseActivity) {
            ( (BaseActivity) activity ).addFullScreen( ErrorModalFragment.newInstance( errorAlertData ), DoshAnimation.TRANSFER, true );
        }

    }

    protected void showToast( @NonNull final String message ) {
        final FragmentActivity activity = getActivity();
        // Outside MainActivity the message is dropped silently.
        if (activity instanceof MainActivity) {
            ( (MainActivity) activity ).showSuccessMessage( new ShowSuccessMessage( message, 0 ) );
        }
    }

    protected void goBack() {
        final FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            activity.onBackPressed();
        }
    }

    /**
     * Estimates keyboard height as the root view's height minus the visible display frame minus
     * the top and bottom system insets last seen. Example: 2000 - 1200 - (80 + 0) = 720px. Returns
     * 0 when there is no activity or the content view is empty.
     */
    protected int measureKeyboardHeight() {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return 0;
        }
        ViewGroup contentView = activity.findViewById( android.R.id.content );
        if (contentView == null || contentView.getChildCount() == 0) {
            return 0;
        }
        final View view = contentView.getChildAt( 0 );

        Rect r = new Rect();
        view.getWindowVisibleDisplayFrame( r );

        int insets = 0;
        if (lastInsets != null) {
            insets = lastInsets.getSystemWindowInsetTop() + lastInsets.getSystemWindowInsetBottom();
        }

        return view.getRootView().getHeight() - r.height() - insets;
    }
}
