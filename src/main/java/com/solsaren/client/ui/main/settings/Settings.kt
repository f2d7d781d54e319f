/*
 * Implements DevSettings with no behaviour. init and both shake-gesture hooks do nothing, and
 * onPreferenceStartFragment returns true for every preference.
 */
package com.solsaren.client.ui.main.settings

import androidx.preference.Preference

import com.solsaren.client.configuration.DevSettings
import com.solsaren.client.ui.BaseActivity

class Settings : DevSettings {
    override fun init(activity: BaseActivity) {
    }

    override fun onPreferenceStartFragment(preference: Preference): Boolean {
        return true
    }

    override fun registerShakeGesture() {
    }

    override fun unRegisterShakeGesture() {
    }

}
