package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding for a layout that is a single BottomNavigationView. navigationView and the root are the
 * same object.
 */
public final class BottomNavBinding implements ViewBinding {
  @NonNull
  private final BottomNavigationView rootView;

  @NonNull
  public final BottomNavigationView navigationView;

  private BottomNavBinding(@NonNull BottomNavigationView rootView,
      @NonNull BottomNavigationView navigationView) {
    this.rootView = rootView;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public BottomNavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, and casting null succeeds. Without this check a null
    // root would pass through and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BottomNavigationView navigationView = (BottomNavigationView) rootView;

    return new BottomNavBinding((BottomNavigationView) rootView, navigationView);
  }
}
