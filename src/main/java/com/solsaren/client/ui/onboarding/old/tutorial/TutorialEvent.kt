/*
 * Events from the tutorial screen: go to login or sign up.
 */
package com.solsaren.client.ui.onboarding.old.tutorial

import com.solsaren.client.mvp.UIEvent

sealed class TutorialEvent : UIEvent {
    object Login : TutorialEvent()
    object SignUp : TutorialEvent()
}
