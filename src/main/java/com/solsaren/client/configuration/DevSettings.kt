package com.solsaren.client.configuration

import androidx.preference.Preference
import com.solsaren.client.ui.BaseActivity

/**
 * Developer settings that BaseActivity sets up on create, hands preference screens to, and
 * registers and unregisters the shake gesture with while it is resumed.
 */
interface DevSettings {
    fun init(activity: BaseActivity)

    fun onPreferenceStartFragment(preference: Preference): Boolean

    fun registerShakeGesture()

    fun unRegisterShakeGesture()
}
