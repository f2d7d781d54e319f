/*
 * Marker UI model; the tutorial screen shows no state.
 */
package com.solsaren.client.ui.onboarding.old.tutorial

import com.solsaren.client.mvp.UIModel

class TutorialUIModel : UIModel
