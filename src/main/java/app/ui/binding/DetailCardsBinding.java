/*
 * Binds the editing_or_unlinking_card_sheet_menu_dialog layout into typed fields: a LinearLayout
 * root and eight children, made up of a title, three buttons, a cancel label, two separators and a
 * dismiss area. Callers obtain an instance only from inflate or bind, and inflate always delegates
 * to bind. bind requires all eight children, so a missing id stops construction with an exception
 * that names the id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class DetailCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button editCardNicknameButton;

  @NonNull
  public final Button removeCardButton;

  @NonNull
  public final TextView cancelButtonText;

  /**
   * separator1, separator2 and dismissArea are typed as plain View, so a view of any class
   * carrying these ids satisfies bind.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final View dismissArea;

  /**
   * Parameter order mirrors the field order and the order of the lookups in bind.
   */
  private DetailCardsBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull Button editCardNicknameButton, @NonNull Button removeCardButton, @NonNull TextView cancelButtonText, @NonNull View separator1, @NonNull View separator2, @NonNull Button cancelButton, @NonNull View dismissArea) {
    this.rootView = rootView;
    this.title = title;
    this.editCardNicknameButton = editCardNicknameButton;
    this.removeCardButton = removeCardButton;
    this.cancelButtonText = cancelButtonText;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.cancelButton = cancelButton;
    this.dismissArea = dismissArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's root. attachToParent is
    // then honored by the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.editing_or_unlinking_card_sheet_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailCardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run from title to dismissArea. The first null result breaks out with id still set to
    // that view's id; for example, a layout without separator2 fails on separator2 even if
    // cancelButton is also absent.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.editCardNicknameButton;
      Button editCardNicknameButton = ViewBindings.findChildViewById(rootView, id);
      if (editCardNicknameButton == null) {
        break missingId;
      }

      id = R.id.removeCardButton;
      Button removeCardButton = ViewBindings.findChildViewById(rootView, id);
      if (removeCardButton == null) {
        break missingId;
      }

      id = R.id.cancelButtonText;
      TextView cancelButtonText = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonText == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dismissArea;
      View dismissArea = ViewBindings.findChildViewById(rootView, id);
      if (dismissArea == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new DetailCardsBinding((LinearLayout) rootView, title, editCardNicknameButton, removeCardButton, cancelButtonText, separator1, separator2, cancelButton, dismissArea);
    }
    // Converts the numeric id into its package:type/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
