/*
 * Shows the wallet's total balance in a toolbar slot and posts a ShowWallet event on the event bus
 * when the slot is tapped. The fields are injected in onCreate and the views bound in
 * onViewCreated. Only then does onResume subscribe to the balance stream, so both the controller
 * and the TextView exist before any emission arrives.
 */
package com.solsaren.client.ui.main.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaren.client.R;
import com.solsaren.client.controllers.WalletController;
import com.solsaren.client.model.WalletInfo;
import com.solsaren.client.repositories.Data;
import com.solsaren.client.ui.BaseActivity;
import com.solsaren.client.ui.BaseFragment;
import com.solsaren.client.ui.main.events.ShowWallet;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

public class ToolbarWalletFragment extends BaseFragment {

  /**
   * Package-private rather than private, because the generated
   * ToolbarWalletFragment_MembersInjector assigns these fields directly from the same package.
   */
  @Inject WalletController walletController;
  @Inject EventBus eventBus;

  @BindView(R.id.wallet_value) TextView walletValue;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((BaseActivity) getActivity()).getActivityComponent().inject(this);
  }

  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.main_toolbar_wallet, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.bind(this, view);
    setClickAction(view);
  }

  /**
   * Protected so a subclass can replace the tap behaviour; the listener goes on the root view, so
   * a tap anywhere in the slot posts ShowWallet.
   */
  protected void setClickAction(View view) {
    view.setOnClickListener(v -> eventBus.post(new ShowWallet()));
  }

  @Override
  public void onResume() {
    super.onResume();

    // Emissions are moved to the main thread because setText must run on the UI thread; an error
    // clears the balance text instead of leaving a stale figure.
    manage(
        walletController.getWalletBalanceStream(true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::showStatus, throwable -> walletValue.setText(null)));
  }

  /**
   * A null value blanks the text; a non-null value is read through wallet, then total balance,
   * then its display string.
   */
  private void showStatus(Data<WalletInfo.StaticData> data) {
    if (data.getValue() != null) {
      walletValue.setText(data.getValue().getWallet().getTotalBalance().getDisplay());
    } else {
      walletValue.setText(null);
    }
  }

  @Override
  public int getMainTheme() {
    return R.style.MainTheme;
  }
}
