/*
 * Profile screen state, built from the user app state by UserProfileViewModel's mapper.
 */
package app.injection.profile

import com.solsaren.client.mvp.UIModel
import dosh.core.model.user.UserInfo

data class UserProfileUIModel(
    val userInfo: UserInfo?,
    val loading: Boolean,
    val error: Throwable?,
    val isEmpty: Boolean,
    val showThatIsAll: Boolean,
    val email: String
) : UIModel
