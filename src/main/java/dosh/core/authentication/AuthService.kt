/*
 * Declares authentication operations generic over the session type T. Login with or without
 * two-factor, logout and password reset or change return RxJava Completables, and identity and
 * credential lookups return Singles. getSession reports through success and failure callbacks
 * instead, and the two-factor code is a nullable value with a getter and setter.
 */
package dosh.core.authentication

import rx.Completable
import rx.Single

interface AuthService<T> {
    fun getTwoFaCode(): String?
    fun setTwoFaCode(value: String?)
    fun isUserLoggedIn(): Single<Boolean>
    fun getID(): Single<String>
    fun getCognitoId(): String?
    fun getCognitoProviderId(): String
    fun getSessionCredentials(): Single<SessionCredentials>

    fun getSession(onSuccess: (T) -> Unit, onFailure: (Throwable) -> Unit)

    fun login(userID: String, password: String): Completable

    fun login2Fa(userID: String, password: String): Completable

    fun logOut(): Completable

    fun resetPassword(userID: String): Completable

    fun verifyAndResetPassword(userID: String, verificationCode: String, newPassword: String): Completable

    fun changePassword(userID: String, currentPassword: String, newPassword: String): Completable
}
