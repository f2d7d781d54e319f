/*
 * Binds the hotel details screen's view tree to typed fields. The static bind method takes a view
 * tree that is already inflated and whose root is a ConstraintLayout. It looks up each required
 * child by resource id, in a fixed order, and passes the results to the private constructor, which
 * stores them in public final fields. Two included sub-layouts are wrapped in their own binding
 * objects instead of being stored as raw views. If any looked-up view is absent, bind throws
 * instead of returning a partly filled binding, so callers can use each looked-up field without
 * null checks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solsaren.client.R;
import com.solsaren.client.ui.common.ImageViewSwitcher;
import com.solsaren.poweredby.ui.common.BouncingDotsView;
import com.solsaren.poweredby.ui.common.DoshErrorView;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Holds direct references to the views of one inflated layout, so callers avoid repeated view
 * searches. Instances come only from bind, because the constructor is private.
 */
public final class HotelDetailsBinding implements ViewBinding {
  /**
   * The top of the bound tree, returned by getRoot. bind fills it by casting the view passed in,
   * so it is the same object as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final View amenitiesTopDivider;

  @NonNull
  public final RecyclerView amenityRecyclerView;

  /**
   * A nested binding over the included bonus sub-layout, built by BonusBinding.bind from the view
   * found under the bonusItem id. Its children are reached through this object's own fields rather
   * than through this class.
   */
  @NonNull
  public final BonusBinding bonusItem;

  @NonNull
  public final FrameLayout changeDates;

  @NonNull
  public final RecyclerView descriptionRecyclerView;

  @NonNull
  public final DoshErrorView errorLayout;

  @NonNull
  public final TextView featuredCashBack;

  /**
   * Declared as plain View, so bind only checks that a view with this id exists, not what class it
   * is.
   */
  @NonNull
  public final View featuredCashBackShimmer;

  @NonNull
  public final View featuredPerNightAmountShimmer;

  @NonNull
  public final View featuredPerNightShimmer;

  @NonNull
  public final TextView featuredPrice;

  @NonNull
  public final TextView featuredSubText;

  /**
   * Refers to the same ConstraintLayout as rootView. It is not found by id but taken from the root
   * itself, and it is exposed publicly under its own name while rootView stays private.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final TextView imagePageIndicator;

  @NonNull
  public final ViewPager imageViewPager;

  @NonNull
  public final BouncingDotsView loadingAmenities;

  @NonNull
  public final BouncingDotsView loadingDescriptions;

  @NonNull
  public final View loadingDescriptionsDivider;

  @NonNull
  public final BouncingDotsView loadingImage;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final View mapTopDivider;

  @NonNull
  public final TextView navBarDates;

  @NonNull
  public final NavigationBarLayout navBarLayoutHotelDetails;

  @NonNull
  public final TextView navBarOccupants;

  @NonNull
  public final TextView navBarRooms;

  @NonNull
  public final TextView navBarTitle;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final FrameLayout propertyMapFragmentContainer;

  @NonNull
  public final TextView rateComparisonAmount;

  @NonNull
  public final LinearLayout rateComparisonAmountLayout;

  @NonNull
  public final TextView rateComparisonAmountPerNight;

  @NonNull
  public final View rateComparisonBottomDivider;

  @NonNull
  public final ImageViewSwitcher rateComparisonCompetitorsImageViewSwitcher;

  @NonNull
  public final ConstraintLayout rateComparisonLayout;

  @NonNull
  public final TextView rateComparisonTitle;

  @NonNull
  public final View rateComparisonTopDivider;

  @NonNull
  public final TextView ratesRetryButton;

  /**
   * A nested binding over the included empty-rooms sub-layout, built the same way as bonusItem.
   */
  @NonNull
  public final RoomsEmptyStateBinding roomsEmptyLayout;

  @NonNull
  public final LinearLayout roomsError;

  @NonNull
  public final TextView roomsErrorMessage;

  @NonNull
  public final RecyclerView roomsRecyclerView;

  @NonNull
  public final TextView seeMoreRooms;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final View topDivider;

  /**
   * Only stores its arguments; all the null checks happen in bind before this runs. Many
   * parameters share a type, such as TextView or View, so swapping two arguments in the call from
   * bind would still compile but would wire views to the wrong fields.
   */
  private HotelDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull View amenitiesTopDivider, @NonNull RecyclerView amenityRecyclerView,
      @NonNull BonusBinding bonusItem, @NonNull FrameLayout changeDates,
      @NonNull RecyclerView descriptionRecyclerView, @NonNull DoshErrorView errorLayout,
      @NonNull TextView featuredCashBack, @NonNull View featuredCashBackShimmer,
      @NonNull View featuredPerNightAmountShimmer, @NonNull View featuredPerNightShimmer,
      @NonNull TextView featuredPrice, @NonNull TextView featuredSubText,
      @NonNull ConstraintLayout container, @NonNull TextView hotelName,
      @NonNull TextView imagePageIndicator, @NonNull ViewPager imageViewPager,
      @NonNull BouncingDotsView loadingAmenities, @NonNull BouncingDotsView loadingDescriptions,
      @NonNull View loadingDescriptionsDivider, @NonNull BouncingDotsView loadingImage,
      @NonNull NestedScrollView mainScrollView, @NonNull View mapTopDivider,
      @NonNull TextView navBarDates, @NonNull NavigationBarLayout navBarLayoutHotelDetails,
      @NonNull TextView navBarOccupants, @NonNull TextView navBarRooms,
      @NonNull TextView navBarTitle, @NonNull TextView phoneNumber,
      @NonNull FrameLayout propertyMapFragmentContainer, @NonNull TextView rateComparisonAmount,
      @NonNull LinearLayout rateComparisonAmountLayout,
      @NonNull TextView rateComparisonAmountPerNight, @NonNull View rateComparisonBottomDivider,
      @NonNull ImageViewSwitcher rateComparisonCompetitorsImageViewSwitcher,
      @NonNull ConstraintLayout rateComparisonLayout, @NonNull TextView rateComparisonTitle,
      @NonNull View rateComparisonTopDivider, @NonNull TextView ratesRetryButton,
      @NonNull RoomsEmptyStateBinding roomsEmptyLayout, @NonNull LinearLayout roomsError,
      @NonNull TextView roomsErrorMessage, @NonNull RecyclerView roomsRecyclerView,
      @NonNull TextView seeMoreRooms, @NonNull ShimmerLayout shimmerLayout,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.address = address;
    this.amenitiesTopDivider = amenitiesTopDivider;
    this.amenityRecyclerView = amenityRecyclerView;
    this.bonusItem = bonusItem;
    this.changeDates = changeDates;
    this.descriptionRecyclerView = descriptionRecyclerView;
    this.errorLayout = errorLayout;
    this.featuredCashBack = featuredCashBack;
    this.featuredCashBackShimmer = featuredCashBackShimmer;
    this.featuredPerNightAmountShimmer = featuredPerNightAmountShimmer;
    this.featuredPerNightShimmer = featuredPerNightShimmer;
    this.featuredPrice = featuredPrice;
    this.featuredSubText = featuredSubText;
    this.container = container;
    this.hotelName = hotelName;
    this.imagePageIndicator = imagePageIndicator;
    this.imageViewPager = imageViewPager;
    this.loadingAmenities = loadingAmenities;
    this.loadingDescriptions = loadingDescriptions;
    this.loadingDescriptionsDivider = loadingDescriptionsDivider;
    this.loadingImage = loadingImage;
    this.mainScrollView = mainScrollView;
    this.mapTopDivider = mapTopDivider;
    this.navBarDates = navBarDates;
    this.navBarLayoutHotelDetails = navBarLayoutHotelDetails;
    this.navBarOccupants = navBarOccupants;
    this.navBarRooms = navBarRooms;
    this.navBarTitle = navBarTitle;
    this.phoneNumber = phoneNumber;
    this.propertyMapFragmentContainer = propertyMapFragmentContainer;
    this.rateComparisonAmount = rateComparisonAmount;
    this.rateComparisonAmountLayout = rateComparisonAmountLayout;
    this.rateComparisonAmountPerNight = rateComparisonAmountPerNight;
    this.rateComparisonBottomDivider = rateComparisonBottomDivider;
    this.rateComparisonCompetitorsImageViewSwitcher = rateComparisonCompetitorsImageViewSwitcher;
    this.rateComparisonLayout = rateComparisonLayout;
    this.rateComparisonTitle = rateComparisonTitle;
    this.rateComparisonTopDivider = rateComparisonTopDivider;
    this.ratesRetryButton = ratesRetryButton;
    this.roomsEmptyLayout = roomsEmptyLayout;
    this.roomsError = roomsError;
    this.roomsErrorMessage = roomsErrorMessage;
    this.roomsRecyclerView = roomsRecyclerView;
    this.seeMoreRooms = seeMoreRooms;
    this.shimmerLayout = shimmerLayout;
    this.topDivider = topDivider;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the root of this particular layout, already inflated; it inflates nothing and attaches
   * nothing.
   */
  @NonNull
  public static HotelDetailsBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress. When a check fails, control leaves the
    // block with id still set, so the code after the block can name exactly the view that was
    // missing.
    int id;
    // Each break jumps past the return to the throw at the end, so reaching the return means every
    // check passed. Lookups run in a fixed order, so when several views are missing only the first
    // in this order is reported. For example, if both hotelName and phoneNumber are absent, the
    // error names hotelName.
    missingId: {
      id = R.id.address;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when rootView is not a ViewGroup, so a root of the wrong kind fails on
      // this first lookup. The generic result is cast to the declared type on assignment, so a
      // view that has this id but a different class throws ClassCastException here instead of the
      // missing-view error.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.amenitiesTopDivider;
      View amenitiesTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesTopDivider == null) {
        break missingId;
      }

      id = R.id.amenityRecyclerView;
      RecyclerView amenityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (amenityRecyclerView == null) {
        break missingId;
      }

      id = R.id.bonusItem;
      // Found first as a plain View so that the null check can report the bonusItem id itself
      // before the view is wrapped.
      View bonusItem = ViewBindings.findChildViewById(rootView, id);
      if (bonusItem == null) {
        break missingId;
      }
      // Any exception from BonusBinding.bind propagates straight out of this method. It bypasses
      // the missing-id report below, and the lookups after this point never run.
      BonusBinding bonusItemBinding = BonusBinding.bind(bonusItem);

      id = R.id.changeDates;
      FrameLayout changeDates = ViewBindings.findChildViewById(rootView, id);
      if (changeDates == null) {
        break missingId;
      }

      id = R.id.descriptionRecyclerView;
      RecyclerView descriptionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionRecyclerView == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      DoshErrorView errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.featuredCashBack;
      TextView featuredCashBack = ViewBindings.findChildViewById(rootView, id);
      if (featuredCashBack == null) {
        break missingId;
      }

      id = R.id.featuredCashBackShimmer;
      View featuredCashBackShimmer = ViewBindings.findChildViewById(rootView, id);
      if (featuredCashBackShimmer == null) {
        break missingId;
      }

      id = R.id.featuredPerNightAmountShimmer;
      View featuredPerNightAmountShimmer = ViewBindings.findChildViewById(rootView, id);
      if (featuredPerNightAmountShimmer == null) {
        break missingId;
      }

      id = R.id.featuredPerNightShimmer;
      View featuredPerNightShimmer = ViewBindings.findChildViewById(rootView, id);
      if (featuredPerNightShimmer == null) {
        break missingId;
      }

      id = R.id.featuredPrice;
      TextView featuredPrice = ViewBindings.findChildViewById(rootView, id);
      if (featuredPrice == null) {
        break missingId;
      }

      id = R.id.featuredSubText;
      TextView featuredSubText = ViewBindings.findChildViewById(rootView, id);
      if (featuredSubText == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById only looks below
      // rootView and could never return the root. If rootView is a ViewGroup of another class, the
      // earlier lookups can still succeed and this cast then throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.hotelName;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.imagePageIndicator;
      TextView imagePageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imagePageIndicator == null) {
        break missingId;
      }

      id = R.id.imageViewPager;
      // The declared type is ViewPager from androidx.viewpager, so a view of another pager class
      // with this id fails the cast on assignment.
      ViewPager imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = R.id.loadingAmenities;
      BouncingDotsView loadingAmenities = ViewBindings.findChildViewById(rootView, id);
      if (loadingAmenities == null) {
        break missingId;
      }

      id = R.id.loadingDescriptions;
      BouncingDotsView loadingDescriptions = ViewBindings.findChildViewById(rootView, id);
      if (loadingDescriptions == null) {
        break missingId;
      }

      id = R.id.loadingDescriptionsDivider;
      View loadingDescriptionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (loadingDescriptionsDivider == null) {
        break missingId;
      }

      id = R.id.loadingImage;
      BouncingDotsView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.mapTopDivider;
      View mapTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (mapTopDivider == null) {
        break missingId;
      }

      id = R.id.navBarDates;
      TextView navBarDates = ViewBindings.findChildViewById(rootView, id);
      if (navBarDates == null) {
        break missingId;
      }

      id = R.id.navBarLayoutHotelDetails;
      NavigationBarLayout navBarLayoutHotelDetails = ViewBindings.findChildViewById(rootView, id);
      if (navBarLayoutHotelDetails == null) {
        break missingId;
      }

      id = R.id.navBarOccupants;
      TextView navBarOccupants = ViewBindings.findChildViewById(rootView, id);
      if (navBarOccupants == null) {
        break missingId;
      }

      id = R.id.navBarRooms;
      TextView navBarRooms = ViewBindings.findChildViewById(rootView, id);
      if (navBarRooms == null) {
        break missingId;
      }

      id = R.id.navBarTitle;
      TextView navBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (navBarTitle == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.propertyMapFragmentContainer;
      FrameLayout propertyMapFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (propertyMapFragmentContainer == null) {
        break missingId;
      }

      id = R.id.rateComparisonAmount;
      TextView rateComparisonAmount = ViewBindings.findChildViewById(rootView, id);
      if (rateComparisonAmount == null) {
        break missingId;
      }

      id = R.id.rateComparisonAmountLayout;
      LinearLayout rateComparisonAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateComparisonAmountLayout == null) {
        break missingId;
      }

      id = R.id.rateComparisonAmountPerNight;
      TextView rateComparisonAmountPerNight = ViewBindings.findChildViewById(rootView, id);
      if (rateComparisonAmountPerNight == null) {
        break missingId;
      }

      id = R.id.rateComparisonBottomDivider;
      View rateComparisonBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (rateComparisonBottomDivider == null) {
        break missingId;
      }

      id = R.id.rateComparisonCompetitorsImageViewSwitcher;
      ImageViewSwitcher rateComparisonCompetitorsImageViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (rateComparisonCompetitorsImageViewSwitcher == null) {
        break missingId;
      }

      id = R.id.rateComparisonLayout;
      ConstraintLayout rateComparisonLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateComparisonLayout == null) {
        break missingId;
      }

      id = R.id.rateComparisonTitle;
      TextView rateComparisonTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateComparisonTitle == null) {
        break missingId;
      }

      id = R.id.rateComparisonTopDivider;
      View rateComparisonTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (rateComparisonTopDivider == null) {
        break missingId;
      }

      id = R.id.ratesRetryButton;
      TextView ratesRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (ratesRetryButton == null) {
        break missingId;
      }

      id = R.id.roomsEmptyLayout;
      // Found as a plain View first so that the roomsEmptyLayout id is reported if it is absent,
      // as with bonusItem.
      View roomsEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomsEmptyLayout == null) {
        break missingId;
      }
      // As with BonusBinding.bind above, an exception from this nested bind escapes the method
      // directly, and the views after roomsEmptyLayout are never looked up.
      RoomsEmptyStateBinding roomsEmptyLayoutBinding = RoomsEmptyStateBinding.bind(roomsEmptyLayout);

      id = R.id.roomsError;
      LinearLayout roomsError = ViewBindings.findChildViewById(rootView, id);
      if (roomsError == null) {
        break missingId;
      }

      id = R.id.roomsErrorMessage;
      TextView roomsErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (roomsErrorMessage == null) {
        break missingId;
      }

      id = R.id.roomsRecyclerView;
      RecyclerView roomsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roomsRecyclerView == null) {
        break missingId;
      }

      id = R.id.seeMoreRooms;
      TextView seeMoreRooms = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreRooms == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Passes the cast root twice, once as rootView and once as container, so both fields share
      // one object. The arguments must follow the constructor's parameter order exactly.
      return new HotelDetailsBinding((ConstraintLayout) rootView, address, amenitiesTopDivider,
          amenityRecyclerView, bonusItemBinding, changeDates, descriptionRecyclerView, errorLayout,
          featuredCashBack, featuredCashBackShimmer, featuredPerNightAmountShimmer,
          featuredPerNightShimmer, featuredPrice, featuredSubText, container, hotelName,
          imagePageIndicator, imageViewPager, loadingAmenities, loadingDescriptions,
          loadingDescriptionsDivider, loadingImage, mainScrollView, mapTopDivider, navBarDates,
          navBarLayoutHotelDetails, navBarOccupants, navBarRooms, navBarTitle, phoneNumber,
          propertyMapFragmentContainer, rateComparisonAmount, rateComparisonAmountLayout,
          rateComparisonAmountPerNight, rateComparisonBottomDivider,
          rateComparisonCompetitorsImageViewSwitcher, rateComparisonLayout, rateComparisonTitle,
          rateComparisonTopDivider, ratesRetryButton, roomsEmptyLayoutBinding, roomsError,
          roomsErrorMessage, roomsRecyclerView, seeMoreRooms, shimmerLayout, topDivider);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message names the missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind declares no throws clause and callers are not
    // forced to handle the missing-view case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
