/*
 * Binds a form layout whose root is a LinearLayout to typed view fields, in the same way for every
 * field. The static bind method looks up each required child by ID and stops at the first one it
 * cannot find, throwing a NullPointerException that names it. When every lookup succeeds, it
 * passes the views to the private constructor. One field, contentRoot, is not looked up: it reuses
 * the root itself, so it and getRoot return the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;
import com.solsaren.poweredby.ui.common.forms.DoshFormField;

public final class AttachmentFormBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addAttachmentContainer;

  @NonNull
  public final DoshFormField addAttachmentLabel;

  @NonNull
  public final TextView addAttachmentSubtitle;

  /**
   * This is the same object as rootView. bind assigns the cast root here rather than searching for
   * a child.
   */
  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final LinearLayout fieldsContainer;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final NavigationBarLayout navigationBar;

  @NonNull
  public final TextView submitButton;

  private AttachmentFormBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addAttachmentContainer, @NonNull DoshFormField addAttachmentLabel,
      @NonNull TextView addAttachmentSubtitle, @NonNull LinearLayout contentRoot,
      @NonNull LinearLayout fieldsContainer, @NonNull FrameLayout footerContainer,
      @NonNull NavigationBarLayout navigationBar, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.addAttachmentContainer = addAttachmentContainer;
    this.addAttachmentLabel = addAttachmentLabel;
    this.addAttachmentSubtitle = addAttachmentSubtitle;
    this.contentRoot = contentRoot;
    this.fieldsContainer = fieldsContainer;
    this.footerContainer = footerContainer;
    this.navigationBar = navigationBar;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentFormBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still holding the ID just tried, and
    // control goes to the throw below.
    missingId: {
      id = R.id.addAttachmentContainer;
      LinearLayout addAttachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (addAttachmentContainer == null) {
        break missingId;
      }

      id = R.id.addAttachmentLabel;
      DoshFormField addAttachmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (addAttachmentLabel == null) {
        break missingId;
      }

      id = R.id.addAttachmentSubtitle;
      TextView addAttachmentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (addAttachmentSubtitle == null) {
        break missingId;
      }

      id = R.id.fieldsContainer;
      LinearLayout fieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fieldsContainer == null) {
        break missingId;
      }

      id = R.id.footerContainer;
      FrameLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBarLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for. If the root is not a
      // LinearLayout, this cast throws ClassCastException before submitButton is checked.
      LinearLayout contentRoot = (LinearLayout) rootView;

      // Because this lookup comes after the cast, a missing submitButton is reported only once the
      // root has been cast successfully.
      id = R.id.submitButton;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new AttachmentFormBinding((LinearLayout) rootView, addAttachmentContainer,
          addAttachmentLabel, addAttachmentSubtitle, contentRoot, fieldsContainer, footerContainer,
          navigationBar, submitButton);
    }
    // Reached only after a null lookup. For example, if footerContainer was missing, the message
    // ends with the resource name for id/footerContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
