/*
 * Holds typed references to the views of a hotel filter screen whose root is a LinearLayout. The
 * static bind method looks up each required child by resource id under the given root, in a fixed
 * order, and passes them all to the private constructor. The first id that finds nothing aborts
 * bind with a NullPointerException naming that id's resource. Once built, the binding only stores
 * the references, so callers read the public final fields or getRoot to reach the views. The
 * content field and the root are the same LinearLayout instance.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.client.ui.common.seekbar.RangeSeekBar;
import com.solsaren.poweredby.ui.common.BouncingDotsView;

/**
 * Every field is final and set once in the private constructor, so bind is the only way to get an
 * instance, and each field is non-null once bind returns.
 */
public final class HotelFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that bind also stores in
   * content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout amenities;

  @NonNull
  public final BouncingDotsView amenitiesBouncingDots;

  @NonNull
  public final View amenitiesDivider;

  @NonNull
  public final TextView amenitiesTitle;

  /**
   * Not looked up by id. bind fills it with the root view itself, so content and getRoot() return
   * one object.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditText dummyFocus;

  @NonNull
  public final TextView filterBy;

  @NonNull
  public final TextView filterByHotelName;

  @NonNull
  public final View filterByHotelNameDivider;

  @NonNull
  public final TextView filterByRating;

  @NonNull
  public final EditText hotelNameInput;

  @NonNull
  public final ImageView hotelNameInputClear;

  @NonNull
  public final LinearLayout hotelNameInputContainer;

  @NonNull
  public final TextView priceDisplay;

  @NonNull
  public final AppCompatRadioButton priceDisplayAfterCashBack;

  @NonNull
  public final AppCompatRadioButton priceDisplayPerNight;

  @NonNull
  public final RadioGroup priceDisplayRadioGroup;

  @NonNull
  public final RangeSeekBar ratingSeekbar;

  @NonNull
  public final TextView ratingValue;

  @NonNull
  public final TextView sortBy;

  @NonNull
  public final AppCompatRadioButton sortByCashBackPercentage;

  @NonNull
  public final AppCompatRadioButton sortByDistance;

  @NonNull
  public final View sortByDivider;

  /**
   * Read from an id constant whose name is not this field's name, so searching the layout for the
   * field name will not find its view.
   */
  @NonNull
  public final AppCompatRadioButton sortByPicks;

  @NonNull
  public final AppCompatRadioButton sortByMostCashBack;

  @NonNull
  public final AppCompatRadioButton sortByPriceHighToLow;

  @NonNull
  public final AppCompatRadioButton sortByPriceLowToHigh;

  @NonNull
  public final RadioGroup sortByRadioGroup;

  /**
   * Parameters are positional and many share a type (TextView, View, AppCompatRadioButton), so the
   * call in bind must keep exactly this order. A swap still compiles but wires views to the wrong
   * fields. Note that content comes after filterByRating here, not where its field is declared.
   */
  private HotelFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout amenities,
      @NonNull BouncingDotsView amenitiesBouncingDots, @NonNull View amenitiesDivider,
      @NonNull TextView amenitiesTitle, @NonNull EditText dummyFocus, @NonNull TextView filterBy,
      @NonNull TextView filterByHotelName, @NonNull View filterByHotelNameDivider,
      @NonNull TextView filterByRating, @NonNull LinearLayout content,
      @NonNull EditText hotelNameInput, @NonNull ImageView hotelNameInputClear,
      @NonNull LinearLayout hotelNameInputContainer, @NonNull TextView priceDisplay,
      @NonNull AppCompatRadioButton priceDisplayAfterCashBack,
      @NonNull AppCompatRadioButton priceDisplayPerNight, @NonNull RadioGroup priceDisplayRadioGroup,
      @NonNull RangeSeekBar ratingSeekbar, @NonNull TextView ratingValue, @NonNull TextView sortBy,
      @NonNull AppCompatRadioButton sortByCashBackPercentage,
      @NonNull AppCompatRadioButton sortByDistance, @NonNull View sortByDivider,
      @NonNull AppCompatRadioButton sortByPicks,
      @NonNull AppCompatRadioButton sortByMostCashBack,
      @NonNull AppCompatRadioButton sortByPriceHighToLow,
      @NonNull AppCompatRadioButton sortByPriceLowToHigh, @NonNull RadioGroup sortByRadioGroup) {
    this.rootView = rootView;
    this.amenities = amenities;
    this.amenitiesBouncingDots = amenitiesBouncingDots;
    this.amenitiesDivider = amenitiesDivider;
    this.amenitiesTitle = amenitiesTitle;
    this.dummyFocus = dummyFocus;
    this.filterBy = filterBy;
    this.filterByHotelName = filterByHotelName;
    this.filterByHotelNameDivider = filterByHotelNameDivider;
    this.filterByRating = filterByRating;
    this.content = content;
    this.hotelNameInput = hotelNameInput;
    this.hotelNameInputClear = hotelNameInputClear;
    this.hotelNameInputContainer = hotelNameInputContainer;
    this.priceDisplay = priceDisplay;
    this.priceDisplayAfterCashBack = priceDisplayAfterCashBack;
    this.priceDisplayPerNight = priceDisplayPerNight;
    this.priceDisplayRadioGroup = priceDisplayRadioGroup;
    this.ratingSeekbar = ratingSeekbar;
    this.ratingValue = ratingValue;
    this.sortBy = sortBy;
    this.sortByCashBackPercentage = sortByCashBackPercentage;
    this.sortByDistance = sortByDistance;
    this.sortByDivider = sortByDivider;
    this.sortByPicks = sortByPicks;
    this.sortByMostCashBack = sortByMostCashBack;
    this.sortByPriceHighToLow = sortByPriceHighToLow;
    this.sortByPriceLowToHigh = sortByPriceLowToHigh;
    this.sortByRadioGroup = sortByRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a LinearLayout with every required id somewhere beneath it,
   * each on a view of the declared class. findChildViewById is generic, so a view found under an
   * id but of another class fails with ClassCastException at the assignment, not with the
   * missing-view message.
   */
  @NonNull
  public static HotelFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the id tried last, so when a lookup breaks out of this labeled block, the
    // code after it resolves exactly the failing id. A full pass returns from inside the block and
    // never reaches that code.
    missingId: {
      id = R.id.amenities;
      // findChildViewById searches below rootView and yields null when nothing there carries the
      // id; that null is what triggers the break.
      LinearLayout amenities = ViewBindings.findChildViewById(rootView, id);
      if (amenities == null) {
        break missingId;
      }

      id = R.id.amenitiesBouncingDots;
      BouncingDotsView amenitiesBouncingDots = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesBouncingDots == null) {
        break missingId;
      }

      id = R.id.amenitiesDivider;
      View amenitiesDivider = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesDivider == null) {
        break missingId;
      }

      id = R.id.amenitiesTitle;
      TextView amenitiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesTitle == null) {
        break missingId;
      }

      id = R.id.dummyFocus;
      EditText dummyFocus = ViewBindings.findChildViewById(rootView, id);
      if (dummyFocus == null) {
        break missingId;
      }

      id = R.id.filterBy;
      TextView filterBy = ViewBindings.findChildViewById(rootView, id);
      if (filterBy == null) {
        break missingId;
      }

      id = R.id.filterByHotelName;
      TextView filterByHotelName = ViewBindings.findChildViewById(rootView, id);
      if (filterByHotelName == null) {
        break missingId;
      }

      id = R.id.filterByHotelNameDivider;
      View filterByHotelNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterByHotelNameDivider == null) {
        break missingId;
      }

      id = R.id.filterByRating;
      TextView filterByRating = ViewBindings.findChildViewById(rootView, id);
      if (filterByRating == null) {
        break missingId;
      }

      // The cast sits in the middle of the lookups, so a root that is not a LinearLayout is only
      // caught after the lookups above succeed, and it fails with ClassCastException rather than
      // the missing-view error.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.hotelNameInput;
      EditText hotelNameInput = ViewBindings.findChildViewById(rootView, id);
      if (hotelNameInput == null) {
        break missingId;
      }

      id = R.id.hotelNameInputClear;
      ImageView hotelNameInputClear = ViewBindings.findChildViewById(rootView, id);
      if (hotelNameInputClear == null) {
        break missingId;
      }

      id = R.id.hotelNameInputContainer;
      LinearLayout hotelNameInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotelNameInputContainer == null) {
        break missingId;
      }

      id = R.id.priceDisplay;
      TextView priceDisplay = ViewBindings.findChildViewById(rootView, id);
      if (priceDisplay == null) {
        break missingId;
      }

      id = R.id.priceDisplayAfterCashBack;
      AppCompatRadioButton priceDisplayAfterCashBack = ViewBindings.findChildViewById(rootView, id);
      if (priceDisplayAfterCashBack == null) {
        break missingId;
      }

      id = R.id.priceDisplayPerNight;
      AppCompatRadioButton priceDisplayPerNight = ViewBindings.findChildViewById(rootView, id);
      if (priceDisplayPerNight == null) {
        break missingId;
      }

      id = R.id.priceDisplayRadioGroup;
      RadioGroup priceDisplayRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (priceDisplayRadioGroup == null) {
        break missingId;
      }

      id = R.id.ratingSeekbar;
      RangeSeekBar ratingSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingSeekbar == null) {
        break missingId;
      }

      id = R.id.ratingValue;
      TextView ratingValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingValue == null) {
        break missingId;
      }

      id = R.id.sortBy;
      TextView sortBy = ViewBindings.findChildViewById(rootView, id);
      if (sortBy == null) {
        break missingId;
      }

      id = R.id.sortByCashBackPercentage;
      AppCompatRadioButton sortByCashBackPercentage = ViewBindings.findChildViewById(rootView, id);
      if (sortByCashBackPercentage == null) {
        break missingId;
      }

      id = R.id.sortByDistance;
      AppCompatRadioButton sortByDistance = ViewBindings.findChildViewById(rootView, id);
      if (sortByDistance == null) {
        break missingId;
      }

      id = R.id.sortByDivider;
      View sortByDivider = ViewBindings.findChildViewById(rootView, id);
      if (sortByDivider == null) {
        break missingId;
      }

      // The id constant and the field name differ here, so keep this pairing intact if either one
      // is renamed.
      id = R.id.sortByDoshPicks;
      AppCompatRadioButton sortByPicks = ViewBindings.findChildViewById(rootView, id);
      if (sortByPicks == null) {
        break missingId;
      }

      id = R.id.sortByMostCashBack;
      AppCompatRadioButton sortByMostCashBack = ViewBindings.findChildViewById(rootView, id);
      if (sortByMostCashBack == null) {
        break missingId;
      }

      id = R.id.sortByPriceHighToLow;
      AppCompatRadioButton sortByPriceHighToLow = ViewBindings.findChildViewById(rootView, id);
      if (sortByPriceHighToLow == null) {
        break missingId;
      }

      id = R.id.sortByPriceLowToHigh;
      AppCompatRadioButton sortByPriceLowToHigh = ViewBindings.findChildViewById(rootView, id);
      if (sortByPriceLowToHigh == null) {
        break missingId;
      }

      id = R.id.sortByRadioGroup;
      RadioGroup sortByRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortByRadioGroup == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the field order. The root is cast
      // again here and also passed as content, so both fields end up holding the same object.
      return new HotelFilterBinding((LinearLayout) rootView, amenities, amenitiesBouncingDots,
          amenitiesDivider, amenitiesTitle, dummyFocus, filterBy, filterByHotelName,
          filterByHotelNameDivider, filterByRating, content, hotelNameInput, hotelNameInputClear,
          hotelNameInputContainer, priceDisplay, priceDisplayAfterCashBack, priceDisplayPerNight,
          priceDisplayRadioGroup, ratingSeekbar, ratingValue, sortBy, sortByCashBackPercentage,
          sortByDistance, sortByDivider, sortByPicks, sortByMostCashBack,
          sortByPriceHighToLow, sortByPriceLowToHigh, sortByRadioGroup);
    }
    // getResourceName turns the failing integer id into its package:type/entry name. For example,
    // a missing rating seek bar gives a message ending in "id/ratingSeekbar".
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists on this path, so callers that handle failures from bind must expect
    // NullPointerException for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
