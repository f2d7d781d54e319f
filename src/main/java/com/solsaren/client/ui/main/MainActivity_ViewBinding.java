/*
 * Binds MainActivity's views and tab click handlers from a layout root, then undoes all of it on
 * unbind. The constructor looks up each required view by id and writes it into the activity's
 * field; for the five tabs it also keeps the view in a field here and attaches a debounced
 * listener that calls the matching activity method. unbind clears the activity's fields and those
 * listeners, and can run only once because the cleared target marks the binding as spent.
 */
package com.solsaren.client.ui.main;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaren.client.R;
import com.solsaren.client.ui.common.toast.ToastView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats a null value as already unbound.
   */
  private MainActivity target;

  /**
   * Tab views are held here so unbind can detach their listeners after the activity's fields are
   * cleared.
   */
  private View offersView;

  private View travelView;

  private View walletView;

  private View referView;

  private View activityView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so a layout missing any of these views fails
    // here rather than later.
    target.content = Utils.findRequiredView(source, R.id.screen_content, "field 'content'");
    view = Utils.findRequiredView(source, R.id.offers, "field 'offersTab' and method 'onOffersClicked'");
    target.offersTab = Utils.castView(view, R.id.offers, "field 'offersTab'", ViewGroup.class);
    offersView = view;
    // The listener is debounced, so taps arriving in quick succession are ignored before the
    // activity handler runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOffersClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.travel, "field 'travelTab' and method 'onTravelClicked'");
    target.travelTab = Utils.castView(view, R.id.travel, "field 'travelTab'", ViewGroup.class);
    travelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTravelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet, "field 'walletTab' and method 'onWalletClicked'");
    target.walletTab = Utils.castView(view, R.id.wallet, "field 'walletTab'", ViewGroup.class);
    walletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWalletClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.refer, "field 'referTab' and method 'onReferClicked'");
    target.referTab = Utils.castView(view, R.id.refer, "field 'referTab'", ViewGroup.class);
    referView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReferClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity, "field 'activityTab' and method 'onActivityClick'");
    target.activityTab = Utils.castView(view, R.id.activity, "field 'activityTab'", ViewGroup.class);
    activityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivityClick();
      }
    });
    target.toastView = Utils.findRequiredViewAsType(source, R.id.toast_view, "field 'toastView'", ToastView.class);
    target.tabBar = Utils.findRequiredView(source, R.id.tab_bar, "field 'tabBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.offersTab = null;
    target.travelTab = null;
    target.walletTab = null;
    target.referTab = null;
    target.activityTab = null;
    target.toastView = null;
    target.tabBar = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    offersView.setOnClickListener(null);
    offersView = null;
    travelView.setOnClickListener(null);
    travelView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    referView.setOnClickListener(null);
    referView = null;
    activityView.setOnClickListener(null);
    activityView = null;
  }
}
