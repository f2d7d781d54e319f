/*
 * Immutable snapshot of the user profile screen state, rebuilt whole on every store change.
 */
package com.solsaren.client.ui.main.user.profile

import com.solsaren.client.model.UserInfo
import com.solsaren.client.mvp.UIModel

data class UserProfileUIModel(
    val userInfo: UserInfo? = null,
    val loading: Boolean = false,
    val error: Throwable? = null,
    val isEmpty: Boolean = false,
    val showThatIsAll: Boolean = false
) : UIModel
