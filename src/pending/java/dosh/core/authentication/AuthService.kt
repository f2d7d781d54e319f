package dosh.core.authentication

import rx.d
import rx.l_2

/**
 * T is the session type that getSession hands to onSuccess.
 */
interface AuthService<T> {
    fun getTwoFaCode(): String?
    fun setTwoFaCode(value: String?)
    fun isUserLoggedIn(): l_2<Boolean>
    fun getID(): l_2<String>
    fun getCognitoId(): String?
    fun getCognitoProviderId(): String
    fun getSessionCredentials(): l_2<SessionCredentials>

    fun getSession(onSuccess: (T) -> Unit, onFailure: (Throwable) -> Unit)

    fun login(userID: String, password: String): d

    fun login2Fa(userID: String, password: String): d

    fun logOut(): d

    fun resetPassword(userID: String): d

    fun verifyAndResetPassword(userID: String, verificationCode: String, newPassword: String): d

    fun changePassword(userID: String, currentPassword: String, newPassword: String): d
}
