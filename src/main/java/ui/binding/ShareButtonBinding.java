/*
 * Gives typed access to the views of the share_button layout, which is inflated straight into a
 * caller's parent instead of into a root of its own. inflate adds the layout's views to the parent
 * and then runs bind on that same parent, so getRoot returns the parent the caller supplied. bind
 * looks up each required child id in a fixed order, and on the first one it cannot find it throws
 * an exception naming that id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class ShareButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final TextView shareDescription;

  @NonNull
  public final FrameLayout shareButtonFrame;

  @NonNull
  public final ImageView shareButtonIcon;

  @NonNull
  public final TextView shareButtonText;

  @NonNull
  public final View shareBottomDivider;

  private ShareButtonBinding(@NonNull View rootView, @NonNull TextView shareTitle, @NonNull TextView shareDescription, @NonNull FrameLayout shareButtonFrame, @NonNull ImageView shareButtonIcon, @NonNull TextView shareButtonText, @NonNull View shareBottomDivider) {
    this.rootView = rootView;
    this.shareTitle = shareTitle;
    this.shareDescription = shareDescription;
    this.shareButtonFrame = shareButtonFrame;
    this.shareButtonIcon = shareButtonIcon;
    this.shareButtonText = shareButtonText;
    this.shareBottomDivider = shareBottomDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent becomes the binding's root, so a null parent cannot work. Java callers can still
    // pass null despite the annotation, and this check fails at once with the argument's name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent means this call attaches the layout's views to it. The returned view is
    // ignored because bind searches from the parent.
    inflater.inflate(R.layout.share_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ShareButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup that finds nothing breaks out of this block with id still holding the id that
    // failed. Only a run where every view is found reaches the return.
    missingId: {
      // Ids are checked in this order, and only the first missing one is reported. For example, if
      // shareTitle and shareButtonText are both absent, the message names shareTitle.
      id = R.id.shareTitle;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.shareDescription;
      TextView shareDescription = ViewBindings.findChildViewById(rootView, id);
      if (shareDescription == null) {
        break missingId;
      }

      id = R.id.shareButtonFrame;
      FrameLayout shareButtonFrame = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonFrame == null) {
        break missingId;
      }

      id = R.id.shareButtonIcon;
      ImageView shareButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonIcon == null) {
        break missingId;
      }

      id = R.id.shareButtonText;
      TextView shareButtonText = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonText == null) {
        break missingId;
      }

      id = R.id.shareBottomDivider;
      View shareBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomDivider == null) {
        break missingId;
      }

      return new ShareButtonBinding(rootView, shareTitle, shareDescription, shareButtonFrame, shareButtonIcon, shareButtonText, shareBottomDivider);
    }
    // getResourceName gives the full "package:type/entry" name, so the message shows which layout
    // id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
