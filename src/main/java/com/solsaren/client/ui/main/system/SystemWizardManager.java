/*
 * Holds the navigation actions for system screens: each show method builds a fragment or dialog
 * and hands it to the hosting activity's full-screen slot, and copyCognitoId fetches the user's
 * Cognito id off the main thread and puts it on the clipboard. The hosting activity must be a
 * BaseActivity, for injection in onCreate, and a ViewSlotManager, for every navigation call.
 */
package com.solsaren.client.ui.main.system;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.solsaren.client.R;
import com.solsaren.client.controllers.AuthenticationController;
import com.solsaren.client.model.LandingInfo;
import com.solsaren.client.ui.BaseActivity;
import com.solsaren.client.ui.BaseFragment;
import com.solsaren.client.ui.ViewSlotManager;
import dosh.core.DoshAnimation;
import com.solsaren.client.ui.common.InternalBrowserFragment;
import com.solsaren.client.ui.common.dialogs.LandingDialog;
import com.solsaren.client.ui.main.policiesandagreements.PoliciesAndAgreementsFragment;
import com.solsaren.client.ui.main.refer.code.ReferralCodeFragment;
import com.solsaren.client.ui.main.user.profile.UserProfileFragment;
import com.solsaren.client.util.rx.AbstractSubscriber;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SystemWizardManager extends BaseFragment {

    @Inject
    AuthenticationController authenticationController;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs here, after super.onCreate, so authenticationController stays null until
        // this fragment has been created and copyCognitoId cannot be used before then.
        super.onCreate(savedInstanceState);
        ((BaseActivity) getActivity()).getActivityComponent().inject(this);
    }

    /**
     * getActivity() returns null once the fragment is detached, so this and the other navigation
     * methods need an attached fragment.
     */
    public void showPolicyAgreementFragment() {
        ((ViewSlotManager) getActivity()).addFullScreen(PoliciesAndAgreementsFragment.newInstance(false), DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT, true);
    }

    public void showProfileFragment() {
        ((ViewSlotManager) getActivity()).addFullScreen(new UserProfileFragment(), DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT, true);
    }

    public void showReferralCodeFragment(Boolean isReferredCode) {
        // The referral flag is stored in the fragment's arguments Bundle, which Android restores
        // when the fragment is recreated.
        ReferralCodeFragment referralCodeFragment = new ReferralCodeFragment();
        referralCodeFragment.setArguments(ReferralCodeFragment.Companion.newInstance(isReferredCode));
        ((ViewSlotManager) getActivity()).addFullScreen(referralCodeFragment, DoshAnimation.TRANSFER, true);
    }

    public void showLandingDialog(LandingInfo landingInfo) {
        LandingDialog landingDialog = new LandingDialog();
        // Only the cashback alert from landingInfo is passed on, and landingInfo must be non-null;
        // the dialog is added as a full-screen fragment with the TRANSFER animation rather than
        // shown on its own.
        landingDialog.setArguments(LandingDialog.ArgsFactory.createArgs(landingInfo.getCashbackAlert()));
        ((ViewSlotManager) getActivity()).addFullScreen(landingDialog, DoshAnimation.TRANSFER, true);
    }

    public void copyCognitoId(Context context) {
        // The id is fetched on the io scheduler and delivered on the main thread, where the
        // clipboard write and the Toast must run.
        authenticationController
                .getCognitoId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractSubscriber<String>() {
                    @Override
                    public void onNext(String cognitoId) {
                        // The caller's context, not getActivity(), so an id arriving after this
                        // fragment detached is still copied.
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText(context.getString(R.string.text_copied), cognitoId);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(context, "Cognito ID: " + cognitoId, Toast.LENGTH_SHORT).show();
                    }
                });

    }

    public void openUrl(String url) {
        ((ViewSlotManager) getActivity()).addFullScreen(InternalBrowserFragment.newInstance(url), DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT, true);
    }

    @Override
    public int getMainTheme() {
        // Style resource this fragment reports as its main theme.
        return R.style.MainTheme;
    }
}
