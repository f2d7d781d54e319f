/*
 * Base for fragments that color the status bar from a theme each subclass supplies, and that can
 * open MainActivity's side bar.
 */
package com.solsaren.client.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.solsaren.client.ui.BaseFragment;
import com.solsaren.client.ui.utils.ThemeAwareHelper;

public abstract class MainFragment extends BaseFragment {
  @Override
  public abstract int getMainTheme();

  @Override
  public void onViewCreated(View root, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(root, savedInstanceState);

    // Runs after the base setup, every time a view is created.
    ThemeAwareHelper.INSTANCE.updateStatusBar(getMainTheme(), getActivity());
  }

  protected void showMenu() {
    FragmentActivity activity = getActivity();

    // Any other host activity is ignored, so showMenu then does nothing.
    if (activity instanceof MainActivity) {
      ((MainActivity) activity).showSideBar(null);
    }
  }
}
