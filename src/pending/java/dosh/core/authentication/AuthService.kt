package dosh.core.authentication

import rx.d
import rx.l_2

/**
 * T is the session type that getSession hands to onSuccess.
 */
interface AuthService<T> {
    var twoFaCode: String?
    val isUserLoggedIn: l_2<Boolean>
    val ID: l_2<String?>
    val cognitoId: String?
    val cognitoProviderId: String?
    val sessionCredentials: l_2<SessionCredentials>

    /**
     * Both callbacks take nullable values, so a success may carry no session and a failure no
     * throwable.
     */
    fun getSession(onSuccess: (T?) -> Unit, onFailure: (Throwable?) -> Unit)

    fun login(userID: String, password: String): d

    fun login2Fa(userID: String, password: String): d

    fun logOut(): d

    fun resetPassword(userID: String): d

    fun verifyAndResetPassword(userID: String, verificationCode: String, newPassword: String): d

    fun changePassword(userID: String, currentPassword: String, newPassword: String): d
}
