/*
 * Inflates or binds a layout whose root is a single AppCompatRadioButton; the root and radioButton
 * fields are the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.solsaren.client.R;

public final class OptionsDialogItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatRadioButton rootView;

  @NonNull
  public final AppCompatRadioButton radioButton;

  private OptionsDialogItemBinding(@NonNull AppCompatRadioButton rootView,
      @NonNull AppCompatRadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public AppCompatRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false makes inflate return the new radio button rather
    // than the parent, so bind receives the right view. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.options_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsDialogItemBinding bind(@NonNull View rootView) {
    // Gives a null root an explicit NullPointerException with the message rootView, instead of
    // letting it pass the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatRadioButton radioButton = (AppCompatRadioButton) rootView;

    return new OptionsDialogItemBinding((AppCompatRadioButton) rootView, radioButton);
  }
}
