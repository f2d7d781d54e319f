/*
 * Gathers the listed builder and module classes into one Dagger module, so that a component
 * installing this module receives all of their bindings at once; the class declares no bindings of
 * its own.
 */
package com.solsaren.client.ui

import com.solsaren.client.ui.common.CommonBuilder
import com.solsaren.client.ui.main.MainBuilder
import com.solsaren.client.ui.main.offers.OffersBuilder
import com.solsaren.client.ui.main.paypal.AccountsAndCardsBuilder
import com.solsaren.client.ui.main.plaid.PlaidBuilder
import com.solsaren.client.ui.main.policiesandagreements.PoliciesAndAgreementModule
import com.solsaren.client.ui.main.referral.ReferralBuilder
import com.solsaren.client.ui.main.sidemenu.SideMenuBuilder
import com.solsaren.client.ui.main.travel.TravelBuilder
import com.solsaren.client.ui.main.user.edit.EditUserBuilder
import com.solsaren.client.ui.main.wallet.WalletBuilder
import com.solsaren.client.ui.onboarding.OnBoardingBuilder
import com.solsaren.client.ui.onboarding.login.LoginBuilder
import com.solsaren.client.ui.onboarding.signup.SignUpBuilder
import com.solsaren.client.ui.onboarding.tutorial.TutorialBuilder

import dagger.Module

/**
 * A screen's builder or module becomes reachable from the component only once it is added to this
 * includes list.
 */
@Module(includes = [
    EditUserBuilder::class,
    MainBuilder::class,
    ReferralBuilder::class,
    TravelBuilder::class,
    SideMenuBuilder::class,
    CommonBuilder::class,
    PoliciesAndAgreementModule::class,
    OnBoardingBuilder::class,
    LoginBuilder::class,
    PlaidBuilder::class,
    TutorialBuilder::class,
    SignUpBuilder::class,
    WalletBuilder::class,
    AccountsAndCardsBuilder::class,
    SignUpBuilder::class,
    OffersBuilder::class
])
/**
 * Abstract with an empty body because it serves only as the holder of the includes list.
 */
abstract class PresentationModule
