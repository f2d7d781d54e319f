/*
 * A fragment that owns the offers filter state and drives navigation to the offer screens. The
 * current filter lives in a BehaviorSubject. onCreate seeds the subject with a default filter or
 * restores a saved one, the setters and sort events push new filter objects into it, getFilter
 * exposes it to observers, and onSaveInstanceState writes the latest value back out. The show
 * methods build a detail, category, map or search fragment and hand it to the host activity, which
 * must implement ViewSlotManager, for a full-screen replace; some of them also log the click. Sort
 * events arrive over the EventBus only while the fragment is started.
 */
package com.solsaren.client.ui.main.offers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solsaren.client.R;
import com.solsaren.client.analytics.OffersAnalyticsService;
import com.solsaren.client.arch.redux.core.AppState;
import com.solsaren.client.controllers.AuthenticationController;
import com.solsaren.client.location.model.Location;
import com.solsaren.client.model.CardLinkedOffer;
import com.solsaren.client.model.Image;
import com.solsaren.client.model.OfferCategory;
import com.solsaren.client.model.OnlineOfferSummary;
import com.solsaren.client.model.SortOption;
import com.solsaren.client.ui.BaseActivity;
import com.solsaren.client.ui.RxAwareFragment;
import com.solsaren.client.ui.ViewSlotManager;
import dosh.core.DoshAnimation;
import com.solsaren.client.ui.common.UiErrorHandler;
import com.solsaren.client.ui.common.loadingadapter.ListIndexInformation;
import com.solsaren.client.ui.events.SortChanged;
import com.solsaren.client.ui.main.offers.category.CategoryOffersFragment;
import com.solsaren.client.ui.main.offers.map.OffersMapFragment;
import com.solsaren.client.ui.main.offers.nearby.featured.NearbyFeaturedOffersFragment;
import com.solsaren.client.ui.main.search.OffersSearchFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import redux.api.Store;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class OffersWizardManager extends RxAwareFragment {
  /**
   * Bundle key under which the current filter is saved and restored.
   */
  private static final String OFFERS_FILTER = "offers_filter";
  /**
   * Request code that marks a SortChanged event as meant for the offers filter; events with any
   * other code are ignored.
   */
  private static final int OFFER_SORT_CODE = 4301;

  /**
   * The injected fields stay null until onCreate runs the activity component's inject, so nothing
   * may use them before that.
   */
  @Inject Store<AppState> store;
  @Inject EventBus eventBus;
  @Inject AuthenticationController authenticationController;
  @Inject OffersAnalyticsService offersEventLogger;
  @Inject UiErrorHandler errorHandler;

  /**
   * Replays the latest filter to each new subscriber, so a screen that subscribes after a change
   * still receives the current value.
   */
  private final BehaviorSubject<OffersFilter> offersFilterSubject;
  private final BehaviorSubject<OffersLocationFilter> offersLocationFilterSubject;

  public OffersWizardManager() {
    this.offersFilterSubject = BehaviorSubject.create();
    this.offersLocationFilterSubject = BehaviorSubject.create();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((BaseActivity) getActivity()).getActivityComponent().inject(this);

    // A fresh start emits the default filter and a restore re-emits the saved one; a bundle
    // without the key leaves the subject empty.
    if (savedInstanceState == null) {
      reset();
    } else if (savedInstanceState.containsKey(OFFERS_FILTER)) {
      changeOffersFilter((OffersFilter) savedInstanceState.getSerializable(OFFERS_FILTER));
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Skips saving until a filter has been emitted; onCreate checks for the key before reading it
    // back.
    if (offersFilterSubject.hasValue())
      outState.putSerializable(OFFERS_FILTER, offersFilterSubject.getValue());
    super.onSaveInstanceState(outState);
  }

  @Override public void onStart() {
    super.onStart();
    // Because the manager is registered only between start and stop, sort events posted while it
    // is stopped are not delivered here.
    eventBus.register(this);
  }

  @Override public void onStop() {
    eventBus.unregister(this);
    super.onStop();
  }

  /**
   * Replaces the constructor's rating sort with distance-descending, keeps the empty text filter,
   * and emits the result to all subscribers.
   */
  public void reset() {
    OffersFilter defaultFilter = new OffersFilter();
    defaultFilter.setSortOption(SortOption.DISTANCE_DESC);
    offersFilterSubject.onNext(defaultFilter);
  }

  public void changeOffersFilter(OffersFilter filter) {
    offersFilterSubject.onNext(filter);
  }

  /**
   * Drops null emissions, since changeOffersFilter accepts any value, including null.
   */
  public Observable<OffersFilter> getFilter() {
    return offersFilterSubject.filter(f -> f != null);
  }

  /**
   * Copies the current filter before changing the sort, so the object that subscribers already
   * received is not mutated. This relies on a filter having been emitted first. For example, a
   * current filter of {RATING_DESC, "pizza"} changed to DISTANCE_DESC emits a new {DISTANCE_DESC,
   * "pizza"}.
   */
  public void setFilterSort(SortOption sortOption) {
    OffersFilter currentFilter = offersFilterSubject.getValue().clone();
    currentFilter.setSortOption(sortOption);
    offersFilterSubject.onNext(currentFilter);
  }

  /**
   * Logs the click as coming from a list before navigating; if the host activity does not
   * implement ViewSlotManager, the cast throws.
   */
  public Fragment showOfferDetailsFromList(@NonNull CardLinkedOffer cardLinkedOffer, @Nullable ListIndexInformation listIndexInformation) {
    logOfferClick(cardLinkedOffer, listIndexInformation, true);
    OfferDetailFragment fragment = OfferDetailFragment.newInstance(cardLinkedOffer);
    ((ViewSlotManager) getActivity()).replaceFullScreen(fragment, DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT, true);

    return fragment;
  }

  /**
   * Works like the list path, but logs with no list index and fromList set to false, and passes
   * the category on to the detail screen.
   */
  public Fragment showOfferDetailsFromMap(@NonNull CardLinkedOffer cardLinkedOffer, @NonNull String category) {
    logOfferClick(cardLinkedOffer, null, false);
    OfferDetailFragment fragment = OfferDetailFragment.newInstance(cardLinkedOffer, category);
    ((ViewSlotManager) getActivity()).replaceFullScreen(fragment, DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT, true);

    return fragment;
  }

  /**
   * Navigates without logging a click, unlike the list and map paths.
   */
  public Fragment showOfferDetailsFromSelectionSheet(@NonNull CardLinkedOffer cardLinkedOffer) {
    OfferDetailFragment fragment = OfferDetailFragment.newInstance(cardLinkedOffer);
    ((ViewSlotManager) getActivity()).replaceFullScreen(fragment, DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT, true);

    return fragment;
  }

  private void logOfferClick(@NonNull CardLinkedOffer cardLinkedOffer, @Nullable ListIndexInformation listIndexInformation, boolean fromList) {
    // Reads the location now, on the calling thread, so the logged location is the one at click
    // time rather than when the id arrives.
    final Location usersLastKnownLocation = store.getState().getLocationAppState().getUsersLastKnownLocation();
    final OffersWizardManager manager = this;
    // Fetches the id on the io scheduler and logs on the main thread; the subscription is handed
    // to manage from RxAwareFragment.
    manage(authenticationController.getCognitoId().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(cognitoId -> {
      // No click is logged when the id is null or empty.
      if(!TextUtils.isEmpty(cognitoId)) {
        manager.offersEventLogger.onLocalOfferClicked(cardLinkedOffer, listIndexInformation,
          cognitoId, usersLastKnownLocation, fromList);
      }
    }));
  }

  /**
   * Wraps a plain-text ACTION_SEND intent in a chooser; if no activity can handle it, the
   * exception goes to the error handler instead of propagating.
   */
  public void showNativeShareDialog(String shareUrl) {
    Intent shareIntent = new Intent();
    shareIntent.setAction(Intent.ACTION_SEND);
    shareIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
    shareIntent.setType("text/plain");
    try {
      startActivity(Intent.createChooser(shareIntent, getString(R.string.share_offer)));
    } catch(ActivityNotFoundException e) {
      errorHandler.handleException(getActivity(), e);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSortChanged(SortChanged sortChanged) {
    // Runs on the main thread, as the annotation requires, and reacts only to events tagged with
    // this manager's request code.
    if (sortChanged.code == OFFER_SORT_CODE) {
      setFilterSort(sortChanged.sortOption);
    }
  }

  public Fragment showAffiliateOfferDetails(@NonNull OnlineOfferSummary.AffiliateOfferSummary affiliateOfferSummary) {
    final OnlineOfferDetailFragment fragment = OnlineOfferDetailFragment.Companion.newInstance(affiliateOfferSummary);
    ((ViewSlotManager) getActivity()).replaceFullScreen(fragment, DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT, true);

    return fragment;
  }

  public Fragment showOnlineCLODetails(@NonNull OnlineOfferSummary.OnlineCLOSummary onlineCLOSummary) {
    final OnlineCLODetailsFragment fragment = OnlineCLODetailsFragment.Companion.newInstance(onlineCLOSummary);
    ((ViewSlotManager) getActivity()).replaceFullScreen(fragment, DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT, true);

    return fragment;
  }

  public Fragment showOnlineCLODetails(@NonNull String imageUrl,
                                       @NonNull String description,
                                       @Nullable Image logo) {
    final OnlineCLODetailsFragment fragment = OnlineCLODetailsFragment.Companion.newInstance(
        imageUrl, description, logo, null);
    ((ViewSlotManager) getActivity()).replaceFullScreen(fragment, DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT, true);

    return fragment;
  }

  public Fragment showLinkedCardFeaturedOffer() {
    final NearbyFeaturedOffersFragment fragment = NearbyFeaturedOffersFragment.create();
    ((ViewSlotManager) getActivity()).replaceFullScreen(fragment, DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT, true);

    return fragment;
  }

  /**
   * Logs the category click, then opens the category by id with the optional location, which may
   * be null.
   */
  public Fragment showOfferCategory(@NonNull OfferCategory offerCategory, @Nullable Location location) {
    offersEventLogger.onOfferCategoryClicked(offerCategory);
    final CategoryOffersFragment fragment = CategoryOffersFragment.Companion.newInstance(offerCategory.getId(), location);
    ((ViewSlotManager) getActivity()).replaceFullScreen(fragment, DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT, true);

    return fragment;
  }

  public Fragment showOfferMap() {
    final OffersMapFragment fragment = new OffersMapFragment();
    ((ViewSlotManager) getActivity()).replaceFullScreen(fragment, DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT, true);

    return fragment;
  }

  /**
   * Passes a null animation, unlike every other show method here, all of which slide in from the
   * right.
   */
  public Fragment showSearch() {
    final OffersSearchFragment fragment = new OffersSearchFragment();
    ((ViewSlotManager) getActivity()).replaceFullScreen(fragment, (DoshAnimation) null, true);

    return fragment;
  }
}
