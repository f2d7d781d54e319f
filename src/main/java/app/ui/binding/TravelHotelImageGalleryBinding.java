/*
 * Inflates or binds the hotel image gallery layout, whose root is a ConstraintLayout holding a
 * back image, a photo pager and a page indicator text. Both inflate variants end in bind, which
 * finds each view by id under the root and throws NullPointerException naming the first one
 * missing. The private constructor only stores the references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.client.ui.common.PhotoViewPager;

public final class TravelHotelImageGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final PhotoViewPager imageViewPager;

  @NonNull
  public final TextView pageIndicator;

  private TravelHotelImageGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull PhotoViewPager imageViewPager, @NonNull TextView pageIndicator) {
    this.rootView = rootView;
    this.back = back;
    this.imageViewPager = imageViewPager;
    this.pageIndicator = pageIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelHotelImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build LayoutParams for the root, so the
    // layout_ attributes on the XML root are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelHotelImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. This way parent is used only to build
    // LayoutParams, the inflated root itself is returned, and attaching is done next by hand.
    View root = inflater.inflate(R.layout.travel_hotel_image_gallery, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since with null this call throws
      // NullPointerException. The view is added before bind runs, so if bind throws, root stays
      // inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelHotelImageGalleryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.imageViewPager;
      PhotoViewPager imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      TextView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. This cast runs only after all three lookups succeed,
      // so a wrong root type shows up as ClassCastException.
      return new TravelHotelImageGalleryBinding((ConstraintLayout) rootView, back, imageViewPager,
          pageIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
