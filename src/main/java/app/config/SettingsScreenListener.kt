/*
 * Callbacks a settings screen uses to close itself, show a full-screen fragment in a container,
 * handle preference taps and open a preference dialog.
 */
package app.config

import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference

interface SettingsScreenListener {
    fun onSettingsClosed()
    fun showFullScreenFragment(activity: AppCompatActivity, fullScreenContainerId: Int)
    fun onPreferenceClick(preference: Preference): Boolean
    fun showPreferenceDialog(activity: AppCompatActivity)
}
