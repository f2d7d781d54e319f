package com.solsaren.client.authentication;

import com.solsaren.client.network.apollo.CognitoSignerInterceptor;

import dagger.Provides;

import javax.inject.Singleton;

import dosh.core.authentication.AuthService;
import dosh.core.authentication.AuthSignerInterceptor;

/**
 * The older graph's sign-in bindings: the Cognito service behind AuthService and the Cognito
 * request signer behind AuthSignerInterceptor.
 */
@dagger.Module
public class AuthenticationModule {
    @Provides
    @Singleton
    public AuthService provideAuthService(DoshAuthService doshAuthService) {
        return doshAuthService;
    }

    @Provides
    @Singleton
    public AuthSignerInterceptor provideAuthSignerInterceptor(CognitoSignerInterceptor cognitoSignerInterceptor) {
        return cognitoSignerInterceptor;
    }
}
