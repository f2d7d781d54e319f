/*
 * Binds a text-input layout whose root serves as both rootView and inputLayout, with one required
 * edit-text child found by id. inflate builds the layout without attaching, optionally adds it to
 * parent, then passes the root to bind, which throws a NullPointerException naming the input
 * field's id if that child is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds2;
import app.resources.ResourceIds;

import com.solsaren.poweredby.ui.common.forms.DoshTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class TextInputBinding implements ViewBinding {
  @NonNull
  private final DoshTextInputLayout rootView;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final DoshTextInputLayout inputLayout;

  private TextInputBinding(@NonNull DoshTextInputLayout rootView,
      @NonNull TextInputEditText inputField, @NonNull DoshTextInputLayout inputLayout) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public DoshTextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labeled block; the failure is thrown directly.
    int id = ResourceIds.inputField;
    TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
    if (inputField == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Cast after the lookup, so a missing field is reported before a wrong root type would cause
    // ClassCastException.
    DoshTextInputLayout inputLayout = (DoshTextInputLayout) rootView;

    return new TextInputBinding(inputLayout, inputField, inputLayout);
  }

  @NonNull
  public static TextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.textInput, parent, false);
    // A null parent is accepted only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
