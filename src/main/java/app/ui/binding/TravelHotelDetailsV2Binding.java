/*
 * Collects the views of a hotel details screen into one object of typed, final references, so
 * callers reach each child without repeating lookups. The static bind method walks a fixed list of
 * resource IDs under a root view that is already inflated and looks each one up once. For three of
 * those IDs it wraps the found subtree in its own nested binding object. Every lookup is required:
 * the first one that returns null ends the walk, and bind throws with that ID's resource name
 * instead of building a partial binding. On success the references go to the private constructor,
 * which stores each once; getRoot then returns the root ConstraintLayout, which is also exposed as
 * mainLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solsaren.client.ui.common.ImageViewSwitcher;
import com.solsaren.client.ui.main.travel.detailsv2.MakeRefundableCheckBox;
import com.solsaren.poweredby.ui.common.BouncingDotsView;
import com.solsaren.poweredby.ui.common.DoshErrorView;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Has one public final field per required view plus the private root. The class is final and its
 * constructor private, so instances come only from bind, and no field changes after bind returns.
 * A binding keeps a reference to every bound view for as long as the caller holds it.
 */
public final class TravelHotelDetailsV2Binding implements ViewBinding {
    /**
     * Reached only through getRoot. bind passes the same cast object here and as mainLayout, so
     * the two references never differ.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final View addressDivider;

    @NonNull
    public final View amenitiesBottomDivider;

    @NonNull
    public final LinearLayout amenitiesLayout;

    @NonNull
    public final View amenitiesTopDivider;

    /**
     * bind only finds this RecyclerView; it sets no adapter or layout manager, so the list shows
     * nothing until a caller supplies them.
     */
    @NonNull
    public final RecyclerView amenityRecyclerView;

    /**
     * Holds a nested binding object, not a View: bind looks up the view under the bonusItem ID and
     * passes it to BonusBinding.bind. The children of that subtree are reached through this
     * object.
     */
    @NonNull
    public final BonusBinding bonusItem;

    @NonNull
    public final FrameLayout bottomLayout;

    @NonNull
    public final FrameLayout changeDates;

    @NonNull
    public final View changeDatesDivider;

    @NonNull
    public final TextView continueButton;

    @NonNull
    public final RecyclerView descriptionRecyclerView;

    /**
     * The field type is the project's own error view class. If a view of another class sits under
     * this ID, the assignment in bind fails with ClassCastException, not with the missing-view
     * message.
     */
    @NonNull
    public final DoshErrorView errorLayout;

    @NonNull
    public final TextView imagePageIndicator;

    /**
     * bind attaches no adapter to the pager. imagePageIndicator is a separate TextView, and
     * nothing here ties its text to the pager's current page.
     */
    @NonNull
    public final ViewPager imageViewPager;

    @NonNull
    public final View licensePlateDivider;

    /**
     * Despite the View-style name, this field holds a LicensePlateDropBinding, built in bind from
     * the view found under the licensePlateDropView ID.
     */
    @NonNull
    public final LicensePlateDropBinding licensePlateDropView;

    @NonNull
    public final TextView licensePlateHotelLocality;

    @NonNull
    public final TextView licensePlateHotelName;

    @NonNull
    public final AppCompatRatingBar licensePlateHotelStars;

    @NonNull
    public final TextView licensePlateRateCashBack;

    @NonNull
    public final ConstraintLayout licensePlateRateDetails;

    @NonNull
    public final TextView licensePlateRatePrice;

    @NonNull
    public final TextView licensePlateRatePricePerNight;

    @NonNull
    public final View licensePlateShimmer1;

    @NonNull
    public final ShimmerLayout licensePlateShimmerLayout;

    /**
     * The three loading views are stored next to the content they stand beside. bind changes no
     * visibility, so which of a loading view and its content is showing depends on the layout's
     * defaults until a caller changes it.
     */
    @NonNull
    public final BouncingDotsView loadingAmenities;

    @NonNull
    public final BouncingDotsView loadingDescriptions;

    @NonNull
    public final View loadingDescriptionsDivider;

    @NonNull
    public final BouncingDotsView loadingImage;

    /**
     * Not looked up by ID: it is the root given to bind, cast to ConstraintLayout. If the layout's
     * root element changes type, that cast throws ClassCastException before any binding is built.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final NestedScrollView mainScrollView;

    @NonNull
    public final TextView navBarDates;

    @NonNull
    public final LinearLayout navBarEditDates;

    @NonNull
    public final TextView navBarEditDatesText;

    @NonNull
    public final NavigationBarLayout navBarLayoutHotelDetails;

    @NonNull
    public final TextView navBarOccupants;

    @NonNull
    public final TextView navBarRooms;

    @NonNull
    public final TextView navBarTitle;

    /**
     * bind only stores this container. Whatever is placed inside it later is not part of this
     * binding and gets no field here.
     */
    @NonNull
    public final FrameLayout propertyMapFragmentContainer;

    @NonNull
    public final TextView rateComparisonAmount;

    @NonNull
    public final LinearLayout rateComparisonAmountLayout;

    @NonNull
    public final TextView rateComparisonAmountPerNight;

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

    @NonNull
    public final ImageView roomTypeChevron;

    @NonNull
    public final ConstraintLayout roomTypeLayout;

    /**
     * Typed as the project's own check box class, so the field exposes that class's methods, not
     * only those of a plain view.
     */
    @NonNull
    public final MakeRefundableCheckBox roomTypeMakeRefundableCheckBox;

    @NonNull
    public final TextView roomTypeName;

    @NonNull
    public final TextView roomTypeRefundableDisclaimer;

    @NonNull
    public final TextView roomTypeRefundableNotAvailable;

    @NonNull
    public final TextView roomTypeTitle;

    /**
     * Holds a RoomsEmptyStateBinding built from the view under the roomsEmptyLayout ID. The
     * subtree's children are reached through it, not through fields of this class.
     */
    @NonNull
    public final RoomsEmptyStateBinding roomsEmptyLayout;

    /**
     * This rooms error container is separate from errorLayout. Each has its own field, and bind
     * sets neither one's visibility or text.
     */
    @NonNull
    public final LinearLayout roomsError;

    @NonNull
    public final TextView roomsErrorMessage;

    /**
     * Only stores its arguments and checks nothing, so the caller's argument order alone decides
     * which view lands in which field. There is one parameter per field, in the same order as the
     * field declarations.
     */
    private TravelHotelDetailsV2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
            @NonNull View addressDivider,
            @NonNull View amenitiesBottomDivider, @NonNull LinearLayout amenitiesLayout,
            @NonNull View amenitiesTopDivider, @NonNull RecyclerView amenityRecyclerView,
            @NonNull BonusBinding bonusItem, @NonNull FrameLayout bottomLayout,
            @NonNull FrameLayout changeDates, @NonNull View changeDatesDivider,
            @NonNull TextView continueButton, @NonNull RecyclerView descriptionRecyclerView,
            @NonNull DoshErrorView errorLayout, @NonNull TextView imagePageIndicator,
            @NonNull ViewPager imageViewPager, @NonNull View licensePlateDivider,
            @NonNull LicensePlateDropBinding licensePlateDropView,
            @NonNull TextView licensePlateHotelLocality, @NonNull TextView licensePlateHotelName,
            @NonNull AppCompatRatingBar licensePlateHotelStars,
            @NonNull TextView licensePlateRateCashBack,
            @NonNull ConstraintLayout licensePlateRateDetails,
            @NonNull TextView licensePlateRatePrice, @NonNull TextView licensePlateRatePricePerNight,
            @NonNull View licensePlateShimmer1, @NonNull ShimmerLayout licensePlateShimmerLayout,
            @NonNull BouncingDotsView loadingAmenities,
            @NonNull BouncingDotsView loadingDescriptions,
            @NonNull View loadingDescriptionsDivider, @NonNull BouncingDotsView loadingImage,
            @NonNull ConstraintLayout mainLayout, @NonNull NestedScrollView mainScrollView,
            @NonNull TextView navBarDates, @NonNull LinearLayout navBarEditDates,
            @NonNull TextView navBarEditDatesText,
            @NonNull NavigationBarLayout navBarLayoutHotelDetails,
            @NonNull TextView navBarOccupants, @NonNull TextView navBarRooms,
            @NonNull TextView navBarTitle, @NonNull FrameLayout propertyMapFragmentContainer,
            @NonNull TextView rateComparisonAmount,
            @NonNull LinearLayout rateComparisonAmountLayout,
            @NonNull TextView rateComparisonAmountPerNight,
            @NonNull ImageViewSwitcher rateComparisonCompetitorsImageViewSwitcher,
            @NonNull ConstraintLayout rateComparisonLayout,
            @NonNull TextView rateComparisonTitle, @NonNull View rateComparisonTopDivider,
            @NonNull TextView ratesRetryButton, @NonNull ImageView roomTypeChevron,
            @NonNull ConstraintLayout roomTypeLayout,
            @NonNull MakeRefundableCheckBox roomTypeMakeRefundableCheckBox,
            @NonNull TextView roomTypeName, @NonNull TextView roomTypeRefundableDisclaimer,
            @NonNull TextView roomTypeRefundableNotAvailable, @NonNull TextView roomTypeTitle,
            @NonNull RoomsEmptyStateBinding roomsEmptyLayout, @NonNull LinearLayout roomsError,
            @NonNull TextView roomsErrorMessage) {
        // Plain assignments with no side effects, so their order among themselves does not matter.
        // Each final field must be assigned exactly once here, so adding a view means adding a
        // field, a parameter, an assignment and an argument in bind.
        this.rootView = rootView;
        this.address = address;
        this.addressDivider = addressDivider;
        this.amenitiesBottomDivider = amenitiesBottomDivider;
        this.amenitiesLayout = amenitiesLayout;
        this.amenitiesTopDivider = amenitiesTopDivider;
        this.amenityRecyclerView = amenityRecyclerView;
        this.bonusItem = bonusItem;
        this.bottomLayout = bottomLayout;
        this.changeDates = changeDates;
        this.changeDatesDivider = changeDatesDivider;
        this.continueButton = continueButton;
        this.descriptionRecyclerView = descriptionRecyclerView;
        this.errorLayout = errorLayout;
        this.imagePageIndicator = imagePageIndicator;
        this.imageViewPager = imageViewPager;
        this.licensePlateDivider = licensePlateDivider;
        this.licensePlateDropView = licensePlateDropView;
        this.licensePlateHotelLocality = licensePlateHotelLocality;
        this.licensePlateHotelName = licensePlateHotelName;
        this.licensePlateHotelStars = licensePlateHotelStars;
        this.licensePlateRateCashBack = licensePlateRateCashBack;
        this.licensePlateRateDetails = licensePlateRateDetails;
        this.licensePlateRatePrice = licensePlateRatePrice;
        this.licensePlateRatePricePerNight = licensePlateRatePricePerNight;
        this.licensePlateShimmer1 = licensePlateShimmer1;
        this.licensePlateShimmerLayout = licensePlateShimmerLayout;
        this.loadingAmenities = loadingAmenities;
        this.loadingDescriptions = loadingDescriptions;
        this.loadingDescriptionsDivider = loadingDescriptionsDivider;
        this.loadingImage = loadingImage;
        this.mainLayout = mainLayout;
        this.mainScrollView = mainScrollView;
        this.navBarDates = navBarDates;
        this.navBarEditDates = navBarEditDates;
        this.navBarEditDatesText = navBarEditDatesText;
        this.navBarLayoutHotelDetails = navBarLayoutHotelDetails;
        this.navBarOccupants = navBarOccupants;
        this.navBarRooms = navBarRooms;
        this.navBarTitle = navBarTitle;
        this.propertyMapFragmentContainer = propertyMapFragmentContainer;
        this.rateComparisonAmount = rateComparisonAmount;
        this.rateComparisonAmountLayout = rateComparisonAmountLayout;
        this.rateComparisonAmountPerNight = rateComparisonAmountPerNight;
        this.rateComparisonCompetitorsImageViewSwitcher = rateComparisonCompetitorsImageViewSwitcher;
        this.rateComparisonLayout = rateComparisonLayout;
        this.rateComparisonTitle = rateComparisonTitle;
        this.rateComparisonTopDivider = rateComparisonTopDivider;
        this.ratesRetryButton = ratesRetryButton;
        this.roomTypeChevron = roomTypeChevron;
        this.roomTypeLayout = roomTypeLayout;
        this.roomTypeMakeRefundableCheckBox = roomTypeMakeRefundableCheckBox;
        this.roomTypeName = roomTypeName;
        this.roomTypeRefundableDisclaimer = roomTypeRefundableDisclaimer;
        this.roomTypeRefundableNotAvailable = roomTypeRefundableNotAvailable;
        this.roomTypeTitle = roomTypeTitle;
        this.roomsEmptyLayout = roomsEmptyLayout;
        this.roomsError = roomsError;
        this.roomsErrorMessage = roomsErrorMessage;
    }

    /**
     * Satisfies ViewBinding by returning the stored root with its ConstraintLayout type, so
     * callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object as mainLayout, so a change made through either reference shows
        // on both.
        return rootView;
    }

    /**
     * Needs a root already inflated from the matching layout; it inflates nothing itself. Each
     * lookup uses ViewBindings.findChildViewById, which searches only below the root's direct
     * children and returns null when the root is not a ViewGroup. In that case the first lookup,
     * address, fails and the exception names address. The cast of the root to ConstraintLayout is
     * not covered by the null checks: a root of another type throws ClassCastException once the
     * lookups before the cast have passed.
     */
    @NonNull
    public static TravelHotelDetailsV2Binding bind(@NonNull View rootView) {
        // Declared outside the labelled block so its value survives the break and reaches the
        // error path below. Each step assigns id before its lookup, so on a break it always holds
        // the ID of the lookup that just failed.
        int id;
        // A labelled block used as a single exit for failure. Every failed check runs break
        // missingId, which jumps past the block to the throw. The only normal way out is the
        // return at the end of the block, so the code after the block runs only when a view is
        // missing.
        missingId: {
            // Lookups run in a fixed order that is roughly alphabetical, and the first null stops
            // the walk. Only the first missing ID in this order is reported: if both
            // amenitiesLayout and roomTypeName are absent, the message names amenitiesLayout
            // alone.
            id = com.solsaren.client.R.id.address;
            // The generic lookup takes its type from the variable, so this line casts to TextView.
            // A view with this ID but of an unrelated class throws ClassCastException here, not
            // the missing-view error.
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.addressDivider;
            View addressDivider = ViewBindings.findChildViewById(rootView, id);
            if (addressDivider == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.amenitiesBottomDivider;
            View amenitiesBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (amenitiesBottomDivider == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.amenitiesLayout;
            LinearLayout amenitiesLayout = ViewBindings.findChildViewById(rootView, id);
            if (amenitiesLayout == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.amenitiesTopDivider;
            View amenitiesTopDivider = ViewBindings.findChildViewById(rootView, id);
            if (amenitiesTopDivider == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.amenityRecyclerView;
            RecyclerView amenityRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (amenityRecyclerView == null) {
                break missingId;
            }

            // Looked up as a plain View because the field stores a nested binding built from it,
            // not the view itself.
            id = com.solsaren.client.R.id.bonusItem;
            View bonusItem = ViewBindings.findChildViewById(rootView, id);
            if (bonusItem == null) {
                break missingId;
            }
            // Runs only after the null check has passed. Any exception this call throws leaves
            // bind directly and does not go through the missing-view message below, because that
            // path is reached only by break.
            BonusBinding binding_bonusItem = BonusBinding.bind(bonusItem);

            id = com.solsaren.client.R.id.bottomLayout;
            FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.changeDates;
            FrameLayout changeDates = ViewBindings.findChildViewById(rootView, id);
            if (changeDates == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.changeDatesDivider;
            View changeDatesDivider = ViewBindings.findChildViewById(rootView, id);
            if (changeDatesDivider == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.continueButton;
            TextView continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.descriptionRecyclerView;
            RecyclerView descriptionRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionRecyclerView == null) {
                break missingId;
            }

            // The last lookup before the root cast. Every lookup up to this one has passed before
            // the cast runs.
            id = com.solsaren.client.R.id.errorLayout;
            DoshErrorView errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }

            // The root layout itself is also exposed as mainLayout
            ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            id = com.solsaren.client.R.id.imagePageIndicator;
            TextView imagePageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (imagePageIndicator == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.imageViewPager;
            ViewPager imageViewPager = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPager == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.licensePlateDivider;
            View licensePlateDivider = ViewBindings.findChildViewById(rootView, id);
            if (licensePlateDivider == null) {
                break missingId;
            }

            // Like bonusItem, this is found as a plain View and wrapped in a nested binding on the
            // next numbered line.
            id = com.solsaren.client.R.id.licensePlateDropView;
            View licensePlateDropView = ViewBindings.findChildViewById(rootView, id);
            if (licensePlateDropView == null) {
                break missingId;
            }
            // An exception from LicensePlateDropBinding.bind ends this bind at once, and none of
            // the later IDs are checked.
            LicensePlateDropBinding binding_licensePlateDropView = LicensePlateDropBinding.bind(licensePlateDropView);

            id = com.solsaren.client.R.id.licensePlateHotelLocality;
            TextView licensePlateHotelLocality = ViewBindings.findChildViewById(rootView, id);
            if (licensePlateHotelLocality == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.licensePlateHotelName;
            TextView licensePlateHotelName = ViewBindings.findChildViewById(rootView, id);
            if (licensePlateHotelName == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.licensePlateHotelStars;
            AppCompatRatingBar licensePlateHotelStars = ViewBindings.findChildViewById(rootView, id);
            if (licensePlateHotelStars == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.licensePlateRateCashBack;
            TextView licensePlateRateCashBack = ViewBindings.findChildViewById(rootView, id);
            if (licensePlateRateCashBack == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.licensePlateRateDetails;
            ConstraintLayout licensePlateRateDetails = ViewBindings.findChildViewById(rootView, id);
            if (licensePlateRateDetails == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.licensePlateRatePrice;
            TextView licensePlateRatePrice = ViewBindings.findChildViewById(rootView, id);
            if (licensePlateRatePrice == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.licensePlateRatePricePerNight;
            TextView licensePlateRatePricePerNight = ViewBindings.findChildViewById(rootView, id);
            if (licensePlateRatePricePerNight == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.licensePlateShimmer1;
            View licensePlateShimmer1 = ViewBindings.findChildViewById(rootView, id);
            if (licensePlateShimmer1 == null) {
                break missingId;
            }

            // The shimmer container and licensePlateShimmer1 are looked up separately, so each
            // must carry its own ID under the root. Holding the container does not mean holding
            // its children.
            id = com.solsaren.client.R.id.licensePlateShimmerLayout;
            ShimmerLayout licensePlateShimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (licensePlateShimmerLayout == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.loadingAmenities;
            BouncingDotsView loadingAmenities = ViewBindings.findChildViewById(rootView, id);
            if (loadingAmenities == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.loadingDescriptions;
            BouncingDotsView loadingDescriptions = ViewBindings.findChildViewById(rootView, id);
            if (loadingDescriptions == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.loadingDescriptionsDivider;
            View loadingDescriptionsDivider = ViewBindings.findChildViewById(rootView, id);
            if (loadingDescriptionsDivider == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.loadingImage;
            BouncingDotsView loadingImage = ViewBindings.findChildViewById(rootView, id);
            if (loadingImage == null) {
                break missingId;
            }

            // Found by ID like the other views, even though mainLayout is taken directly from the
            // root. Both must be present for the binding to exist.
            id = com.solsaren.client.R.id.mainScrollView;
            NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
            if (mainScrollView == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.navBarDates;
            TextView navBarDates = ViewBindings.findChildViewById(rootView, id);
            if (navBarDates == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.navBarEditDates;
            LinearLayout navBarEditDates = ViewBindings.findChildViewById(rootView, id);
            if (navBarEditDates == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.navBarEditDatesText;
            TextView navBarEditDatesText = ViewBindings.findChildViewById(rootView, id);
            if (navBarEditDatesText == null) {
                break missingId;
            }

            // The navigation bar container and each of its text views are looked up separately
            // from the root, not through the container. Each needs a unique ID in the whole tree,
            // because the first match found in child order wins.
            id = com.solsaren.client.R.id.navBarLayoutHotelDetails;
            NavigationBarLayout navBarLayoutHotelDetails = ViewBindings.findChildViewById(rootView, id);
            if (navBarLayoutHotelDetails == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.navBarOccupants;
            TextView navBarOccupants = ViewBindings.findChildViewById(rootView, id);
            if (navBarOccupants == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.navBarRooms;
            TextView navBarRooms = ViewBindings.findChildViewById(rootView, id);
            if (navBarRooms == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.navBarTitle;
            TextView navBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (navBarTitle == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.propertyMapFragmentContainer;
            FrameLayout propertyMapFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (propertyMapFragmentContainer == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.rateComparisonAmount;
            TextView rateComparisonAmount = ViewBindings.findChildViewById(rootView, id);
            if (rateComparisonAmount == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.rateComparisonAmountLayout;
            LinearLayout rateComparisonAmountLayout = ViewBindings.findChildViewById(rootView, id);
            if (rateComparisonAmountLayout == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.rateComparisonAmountPerNight;
            TextView rateComparisonAmountPerNight = ViewBindings.findChildViewById(rootView, id);
            if (rateComparisonAmountPerNight == null) {
                break missingId;
            }

            // A project-specific view type. A view with this ID that is not this class fails with
            // ClassCastException at this assignment.
            id = com.solsaren.client.R.id.rateComparisonCompetitorsImageViewSwitcher;
            ImageViewSwitcher rateComparisonCompetitorsImageViewSwitcher = ViewBindings.findChildViewById(rootView, id);
            if (rateComparisonCompetitorsImageViewSwitcher == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.rateComparisonLayout;
            ConstraintLayout rateComparisonLayout = ViewBindings.findChildViewById(rootView, id);
            if (rateComparisonLayout == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.rateComparisonTitle;
            TextView rateComparisonTitle = ViewBindings.findChildViewById(rootView, id);
            if (rateComparisonTitle == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.rateComparisonTopDivider;
            View rateComparisonTopDivider = ViewBindings.findChildViewById(rootView, id);
            if (rateComparisonTopDivider == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.ratesRetryButton;
            TextView ratesRetryButton = ViewBindings.findChildViewById(rootView, id);
            if (ratesRetryButton == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.roomTypeChevron;
            ImageView roomTypeChevron = ViewBindings.findChildViewById(rootView, id);
            if (roomTypeChevron == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.roomTypeLayout;
            ConstraintLayout roomTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (roomTypeLayout == null) {
                break missingId;
            }

            // The check box is looked up like any other view; bind attaches no listener to it.
            id = com.solsaren.client.R.id.roomTypeMakeRefundableCheckBox;
            MakeRefundableCheckBox roomTypeMakeRefundableCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (roomTypeMakeRefundableCheckBox == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.roomTypeName;
            TextView roomTypeName = ViewBindings.findChildViewById(rootView, id);
            if (roomTypeName == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.roomTypeRefundableDisclaimer;
            TextView roomTypeRefundableDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (roomTypeRefundableDisclaimer == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.roomTypeRefundableNotAvailable;
            TextView roomTypeRefundableNotAvailable = ViewBindings.findChildViewById(rootView, id);
            if (roomTypeRefundableNotAvailable == null) {
                break missingId;
            }

            id = com.solsaren.client.R.id.roomTypeTitle;
            TextView roomTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (roomTypeTitle == null) {
                break missingId;
            }

            // The third nested binding: the view under this ID is wrapped by
            // RoomsEmptyStateBinding on the next numbered line.
            id = com.solsaren.client.R.id.roomsEmptyLayout;
            View roomsEmptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (roomsEmptyLayout == null) {
                break missingId;
            }
            // Like the other nested binds, any failure here propagates as is, without the
            // missing-view message.
            RoomsEmptyStateBinding binding_roomsEmptyLayout = RoomsEmptyStateBinding.bind(roomsEmptyLayout);

            id = com.solsaren.client.R.id.roomsError;
            LinearLayout roomsError = ViewBindings.findChildViewById(rootView, id);
            if (roomsError == null) {
                break missingId;
            }

            // The final lookup. Once this check passes, every required view has been found and the
            // block ends with the return.
            id = com.solsaren.client.R.id.roomsErrorMessage;
            TextView roomsErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (roomsErrorMessage == null) {
                break missingId;
            }

            // The cast root goes in both as the root and as mainLayout, so getRoot() and
            // mainLayout refer to one view. Arguments are positional and must stay in the
            // constructor's parameter order; two adjacent TextView or View arguments that are
            // swapped still compile but bind the wrong fields.
            return new TravelHotelDetailsV2Binding(mainLayout, address, addressDivider,
                    amenitiesBottomDivider, amenitiesLayout, amenitiesTopDivider,
                    amenityRecyclerView, binding_bonusItem, bottomLayout, changeDates,
                    changeDatesDivider, continueButton, descriptionRecyclerView, errorLayout,
                    imagePageIndicator, imageViewPager, licensePlateDivider,
                    binding_licensePlateDropView, licensePlateHotelLocality, licensePlateHotelName,
                    licensePlateHotelStars, licensePlateRateCashBack, licensePlateRateDetails,
                    licensePlateRatePrice, licensePlateRatePricePerNight, licensePlateShimmer1,
                    licensePlateShimmerLayout, loadingAmenities, loadingDescriptions,
                    loadingDescriptionsDivider, loadingImage, mainLayout, mainScrollView,
                    navBarDates, navBarEditDates, navBarEditDatesText, navBarLayoutHotelDetails,
                    navBarOccupants, navBarRooms, navBarTitle, propertyMapFragmentContainer,
                    rateComparisonAmount, rateComparisonAmountLayout, rateComparisonAmountPerNight,
                    rateComparisonCompetitorsImageViewSwitcher, rateComparisonLayout,
                    rateComparisonTitle, rateComparisonTopDivider, ratesRetryButton, roomTypeChevron,
                    roomTypeLayout, roomTypeMakeRefundableCheckBox, roomTypeName,
                    roomTypeRefundableDisclaimer, roomTypeRefundableNotAvailable, roomTypeTitle,
                    binding_roomsEmptyLayout, roomsError, roomsErrorMessage);
        }
        // Reached only through a break, with id holding the failed lookup's ID. getResourceName
        // turns it into a full name of the form package:id/entry. For example, if
        // roomsErrorMessage is missing, the message ends with the package name followed by
        // :id/roomsErrorMessage. If the ID cannot be resolved, getResourceName throws
        // Resources.NotFoundException, which replaces this message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so bind's @NonNull return type holds. A caller that
        // wants to recover from a layout that lacks a view has to catch NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
