package dosh.core.authentication

import rx.Completable
import rx.Single

/**
 * T is the session type that getSession hands to onSuccess.
 */
interface AuthService<T> {
    var twoFaCode: String?
    val isUserLoggedIn: Single<Boolean>
    val ID: Single<String?>
    val cognitoId: String?
    val cognitoProviderId: String?
    val sessionCredentials: Single<SessionCredentials>

    /**
     * Both callbacks take nullable values, so a success may carry no session and a failure no
     * throwable.
     */
    fun getSession(onSuccess: (T?) -> Unit, onFailure: (Throwable?) -> Unit)

    fun login(userID: String, password: String): Completable

    fun login2Fa(userID: String, password: String): Completable

    fun logOut(): Completable

    fun resetPassword(userID: String): Completable

    fun verifyAndResetPassword(userID: String, verificationCode: String, newPassword: String): Completable

    fun changePassword(userID: String, currentPassword: String, newPassword: String): Completable
}
