/*
 * Inflates the hamburger toolbar layout and turns any tap on its root view into a ShowSideMenu
 * event on the injected EventBus. The bus field is filled in onCreate from the hosting activity's
 * component. The click listener set in onViewCreated relies on that earlier injection.
 */
package com.solsaren.client.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.solsaren.client.R;
import com.solsaren.client.ui.BaseActivity;
import com.solsaren.client.ui.BaseFragment;
import com.solsaren.client.ui.main.events.ShowSideMenu;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Toolbar widget showing the hamburger button. Tapping it posts ShowSideMenu on the injected bus,
 * which the main activity answers by opening the side menu.
 */
public class ToolbarHamburgerFragment extends BaseFragment {

  @Inject EventBus eventBus;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // The injection that follows casts the host to BaseActivity, so hosting this fragment in any
    // other activity throws ClassCastException.
    super.onCreate(savedInstanceState);
    ((BaseActivity) getActivity()).getActivityComponent().inject(this);
  }

  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.main_toolbar_hamburger, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Posts a new event object on every tap, and bus subscribers decide what the tap does.
    view.setOnClickListener(v -> eventBus.post(new ShowSideMenu()));
  }

  @Override
  public int getMainTheme() {
    return R.style.MainTheme;
  }
}
