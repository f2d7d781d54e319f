/*
 * Exposes the auth service's user ID to views, returning whatever getID yields.
 */
package app.di.factories

import androidx.lifecycle.ViewModel
import dosh.core.authentication.AuthService

class UserIdViewModel(private val authService: AuthService<out Any>) : ViewModel() {

    fun observeUserId() = authService.getID()
}
