/*
 * Settings screen listener whose every callback does nothing.
 */
package ui.fullscreen

import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import app.config.SettingsScreenListener

class FullScreenHandler : SettingsScreenListener {
    override fun showFullScreenFragment(activity: AppCompatActivity, fullScreenContainerId: Int) {
        // no-op
    }

    override fun onSettingsClosed() {
        // no-op
    }

    override fun showPreferenceDialog(activity: AppCompatActivity) {
        // no-op
    }

    /**
     * Returns true for every preference click without acting on it.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        // no-op
        return true
    }
}
