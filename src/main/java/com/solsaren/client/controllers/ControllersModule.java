/*
 * Declares how the media, tutorial and accounts controllers are built for the graph, with each
 * @Provides method calling the controller's constructor using the dependencies the graph injects.
 */
package com.solsaren.client.controllers;

import android.app.Application;

import com.solsaren.client.network.NetworkAPI;
import com.solsaren.client.repositories.AccountsAndCardsRepository;
import com.solsaren.client.ui.main.dagger.ActivityScope;
import com.google.gson.Gson;

import dagger.Provides;

@dagger.Module
public class ControllersModule {
    @Provides
    @ActivityScope
    public MediaController mediaController(Application app) {
        return new MediaController(app);
    }

    @Provides
    @ActivityScope
    public TutorialController tutorialController(Application app, Gson gson) {
        return new TutorialController(app, gson);
    }

    /**
     * WalletController must also be bindable in the same graph.
     */
    @Provides
    @ActivityScope
    public AccountsController accountsController(NetworkAPI networkAPI, AccountsAndCardsRepository accountsAndCardsRepository, WalletController walletController) {
        return new AccountsController(networkAPI, accountsAndCardsRepository, walletController);
    }
}
