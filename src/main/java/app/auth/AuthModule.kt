/*
 * Binds the app's concrete auth classes to the core auth interfaces by handing each injected
 * instance straight back under its interface type.
 */
package app.auth

import app.network.CognitoAuthService
import auth.CaeAuthSignerInterceptor
import dosh.core.authentication.AuthService
import dosh.core.authentication.AuthSignerInterceptor

class AuthModule() {

    fun provideAuthService(doshAuthService: CognitoAuthService): AuthService<out Any> = doshAuthService

    fun provideAuthSignerInterceptor(cognitoSignerInterceptor: CaeAuthSignerInterceptor): AuthSignerInterceptor {
        return cognitoSignerInterceptor
    }
}
