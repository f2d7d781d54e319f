/*
 * Drives the wallet's add-account screens from inside a fragment. Each show method builds a target
 * fragment, fills its arguments and hands it to the hosting activity's ViewSlotManager for
 * full-screen display with a chosen animation. The host is captured in onAttach and cleared in
 * onDestroy, and the Store is injected in onCreate, so these methods only work between those
 * points. The account-and-routing and personal-information screens record the id that
 * addFullScreen returns, and exitAddBankAccountFlow uses those ids to choose how to unwind the
 * flow.
 */
package com.solsaren.client.ui.main.wallet;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solsaren.client.arch.redux.accounts.AccountsAction;
import com.solsaren.client.arch.redux.core.AppState;
import com.solsaren.client.model.AccountType;
import com.solsaren.client.ui.BaseActivity;
import com.solsaren.client.ui.RxAwareFragment;
import com.solsaren.client.ui.ViewSlotManager;
import dosh.core.DoshAnimation;
import com.solsaren.client.ui.main.accounts.AccountsFragment;
import com.solsaren.client.ui.main.bank.account.AccountAndRoutingFragment;
import com.solsaren.client.ui.main.bank.link.BankLinkFragment;
import com.solsaren.client.ui.main.bank.verify.PersonalInformationFragment;
import com.solsaren.client.ui.main.paypal.AddPayPalAccountFragment;
import com.solsaren.client.ui.main.plaid.flow.PlaidLinkFlowFragment;
import com.solsaren.client.ui.main.venmo.connect.ConnectVenmoAccountFragment;

import javax.inject.Inject;

import redux.api.Store;

public class WalletWizardManager extends RxAwareFragment {

    /**
     * Hosting activity cast to ViewSlotManager; it is null before onAttach and after onDestroy.
     */
    private ViewSlotManager mMainUiController;

    /**
     * Id returned by addFullScreen for the account-and-routing screen; it is -1 until that screen
     * is first shown, and this class never resets it.
     */
    private int mAddBankAccountTransaction = -1;
    /**
     * Same for the personal-information screen; once it is set, exitAddBankAccountFlow takes its
     * first branch.
     */
    private int mPersonalInformationTransaction = -1;

    @Inject
    Store<AppState> store;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The activity component fills store after super.onCreate, so methods that dispatch, such
        // as showAddPayPalAccountScreen, need onCreate to have run.
        super.onCreate(savedInstanceState);
        ((BaseActivity)getActivity()).getActivityComponent().inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement ViewSlotManager.
        mMainUiController = (ViewSlotManager) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMainUiController = null;
    }

    /* Card Link Screen */

    public void showCardLinkScreen() {
        Fragment fragment = PlaidLinkFlowFragment.Companion.newInstance();
        mMainUiController.addFullScreen(fragment, DoshAnimation.FADE_IN_SLIDE_DOWN_OUT, true);
    }

    public void showAddPayPalAccountScreen(boolean isNewAccount) {
        // Dispatches the start of a PayPal account creation, carrying isNewAccount, before the
        // screen is added.
        store.dispatch(new AccountsAction.AccountCreationAction.StartAccountAction(AccountType.PAYPAL, isNewAccount));

        Fragment fragment = new AddPayPalAccountFragment();
        mMainUiController.addFullScreen(fragment, DoshAnimation.SLIDE_UP, true);
    }

    // Bank Account Screen

    public void showAccountAndRoutingScreen(boolean isFromVerify) {
        // Passes the flag on as isAddSystem, with isAddingAfterVerified false.
        showAccountAndRoutingScreen(false, isFromVerify);
    }

    public void showAccountAndRoutingScreen(boolean isAddingAfterVerified, boolean isAddSystem) {
        Fragment fragment = new AccountAndRoutingFragment();
        fragment.setArguments(AccountAndRoutingFragment.Companion.createArgs(isAddingAfterVerified, isAddSystem));
        mAddBankAccountTransaction = mMainUiController.addFullScreen(fragment, DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT, true);
    }

    public void showPersonalInformationScreen(boolean isFromVerify) {
        showPersonalInformationScreen(false, isFromVerify);
    }

    public void showPersonalInformationScreen(boolean isFromFunding, boolean isAddingSystem) {
        Fragment fragment = new PersonalInformationFragment();
        // createArgs takes isAddingSystem first and isFromFunding second, the reverse of this
        // method's parameter order.
        fragment.setArguments(PersonalInformationFragment.Companion.createArgs(isAddingSystem, isFromFunding));
        mPersonalInformationTransaction = mMainUiController.addFullScreen(fragment, DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT, true);
    }

    public void showConnectVenmoAccountScreen(boolean isConnecting) {
        Fragment fragment = new ConnectVenmoAccountFragment();
        fragment.setArguments(ConnectVenmoAccountFragment.Companion.createArgs(isConnecting));
        mMainUiController.addFullScreen(fragment, DoshAnimation.SLIDE_UP, true);
    }

    /**
     * Unwinds the bank-account flow in three cases, checked in order: the personal-information
     * screen was shown; only account-and-routing was shown; or neither, in which case it opens the
     * accounts screen instead.
     */
    public void exitAddBankAccountFlow() {
        FragmentManager fragmentManager = getFragmentManager();

        if (mPersonalInformationTransaction != -1) {
            if (fragmentManager != null) {
                // Lookups by class-name tag find only fragments added under that tag; any that are
                // missing are skipped.
                Fragment fragment = fragmentManager.findFragmentByTag(PersonalInformationFragment.class.getName());
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                if (fragment != null) {
                    transaction.remove(fragment);
                }

                fragment = fragmentManager.findFragmentByTag(BankLinkFragment.class.getName());

                if (fragment != null) {
                    transaction.remove(fragment);
                }

                // commitNow runs the removals synchronously, so they finish before the back stack
                // is popped below.
                transaction.commitNow();
            }

            // Pops back to the state before the account-and-routing screen, using that screen's
            // recorded id even in this branch.
            mMainUiController.popBackstackBefore(mAddBankAccountTransaction);
        }
        else if (mAddBankAccountTransaction != -1) {
            if (fragmentManager != null) {
                Fragment fragment = fragmentManager.findFragmentByTag(BankLinkFragment.class.getName());
                if (fragment != null) {
                    getFragmentManager().beginTransaction().remove(fragment).commitNow();
                }
            }

            mMainUiController.popBackstackBefore(mAddBankAccountTransaction);
        }
        else {
            // When no flow id is recorded, it shows the accounts screen with no animation and both
            // arguments false.
            Fragment fragment = new AccountsFragment();
            fragment.setArguments(AccountsFragment.Companion.createArguments(false, false));
            mMainUiController.addFullScreen(fragment, DoshAnimation.NO_ANIMATION, true);
        }
    }

    public void showAccountsAndCards(boolean shouldShowUpFromBottom) {
        Fragment fragment = new AccountsFragment();
        fragment.setArguments(AccountsFragment.Companion.createArguments(shouldShowUpFromBottom, false));
        // For example, true gives SLIDE_UP and arguments (true, false), while false slides in from
        // the right.
        DoshAnimation animation = shouldShowUpFromBottom ? DoshAnimation.SLIDE_UP : DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT;
        mMainUiController.addFullScreen(fragment, animation, true);
    }

    /**  Bank Link */

    public void showCfsWidget(boolean isRelinking) {
        Fragment fragment = new BankLinkFragment();
        fragment.setArguments(BankLinkFragment.Companion.createArguments(isRelinking));
        mMainUiController.addFullScreen(fragment, DoshAnimation.SLIDE_UP, true);
    }
}
