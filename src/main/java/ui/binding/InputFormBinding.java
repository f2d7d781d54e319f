/*
 * Exposes the views of an input form screen: a ConstraintLayout root holding a title, a header, a
 * divider, a RecyclerView list, a NavigationBarLayout, and three LinearLayout rows, along with
 * search and email icons and their EditText fields. Both inflate overloads end in bind. The
 * one-argument form inflates with no parent and no attachment, for callers that attach the root
 * themselves. bind resolves twelve children in a fixed order, stops at the first missing one, and
 * reports its resource name in a NullPointerException.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds2;
import app.resources.ResourceIds;

import com.solsaren.poweredby.ui.common.NavigationBarLayout;

public final class InputFormBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, the type that bind casts the inflated root to.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NavigationBarLayout navigationBar;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout searchRow;

  @NonNull
  public final LinearLayout inputRow;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayout emailRow;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final EditText emailInput;

  private InputFormBinding(@NonNull ConstraintLayout rootLayout, @NonNull View divider,
      @NonNull TextView titleText, @NonNull RecyclerView list,
      @NonNull NavigationBarLayout navigationBar, @NonNull TextView headerText,
      @NonNull LinearLayout searchRow, @NonNull LinearLayout inputRow,
      @NonNull ImageView searchIcon, @NonNull EditText searchInput, @NonNull LinearLayout emailRow,
      @NonNull ImageView emailIcon, @NonNull EditText emailInput) {
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.titleText = titleText;
    this.list = list;
    this.navigationBar = navigationBar;
    this.headerText = headerText;
    this.searchRow = searchRow;
    this.inputRow = inputRow;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.emailRow = emailRow;
    this.emailIcon = emailIcon;
    this.emailInput = emailInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static InputFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, so
    // whoever attaches the root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false makes inflate return the form root itself. When attaching is
    // requested, addView does it afterwards, using the params generated from parent.
    View root = inflater.inflate(LayoutIds2.inputForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The divider is held as a plain View, so any view class carrying this id is accepted.
      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.formTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.formList;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // This is the same navigationBar id that LoadingScreenBinding looks up for its own bar.
      id = ResourceIds.navigationBar;
      NavigationBarLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = ResourceIds.formHeader;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = ResourceIds.searchRow;
      LinearLayout searchRow = ViewBindings.findChildViewById(rootView, id);
      if (searchRow == null) {
        break missingId;
      }

      id = ResourceIds.inputRow;
      LinearLayout inputRow = ViewBindings.findChildViewById(rootView, id);
      if (inputRow == null) {
        break missingId;
      }

      id = ResourceIds.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = ResourceIds.searchInput;
      // EditText lookups are type-checked only at assignment, so a view with this id but another
      // class throws a ClassCastException rather than the missing-view error.
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = ResourceIds.emailRow;
      LinearLayout emailRow = ViewBindings.findChildViewById(rootView, id);
      if (emailRow == null) {
        break missingId;
      }

      id = ResourceIds.emailIcon;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = ResourceIds.emailInput;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups succeeded, so every field of the new binding
      // refers to an existing view.
      return new InputFormBinding((ConstraintLayout) rootView, divider, titleText, list,
          navigationBar, headerText, searchRow, inputRow, searchIcon, searchInput, emailRow,
          emailIcon, emailInput);
    }
    // id holds whichever lookup broke out. For example, if the email field is missing, id equals
    // ResourceIds.emailInput and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
