/*
 * Exposes one view under two names, getRoot and text, with no child lookup.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout whose root is a single TextView.
 */
public final class TextOnlyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private TextOnlyBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextOnlyBinding bind(@NonNull View rootView) {
    // Checked before the cast so that a null root reports the argument name; a root that is not a
    // TextView then fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text = (TextView) rootView;

    return new TextOnlyBinding((TextView) rootView, text);
  }
}
