package app.shortcuts

import android.content.Context
import androidx.core.content.pm.ShortcutManagerCompat

/**
 * Helper class for pushing/updating shortcuts on the device
 */
class ShortcutManager(private val context: Context) {

    /**
     * Publish all of the shortcuts in the defined list.
     */
    fun publishDynamicShortcuts() {
        // Replaces the whole dynamic set. The wallet entry here has no balance, so it shows the
        // signed-out label.
        val shortcutList = listOf(
            ShortcutSpec.WalletShortcut(context).createShortcutInfo(),
            ShortcutSpec.FavoritesShortcut(context).createShortcutInfo(),
            ShortcutSpec.NearbyOffersShortcut(context).createShortcutInfo()
        )

        ShortcutManagerCompat.setDynamicShortcuts(context, shortcutList)
    }

    /**
     * Update the data in an existing shortcut
     * @param balance The user's current balance
     */
    fun updateBalance(balance: String) {
        // updateShortcuts only changes shortcuts already published under the same ID. It does not
        // add the wallet shortcut if it is absent.
        val shortcutList = listOf(
            ShortcutSpec.WalletShortcut(context).withBalance(balance).createShortcutInfo()
        )
        ShortcutManagerCompat.updateShortcuts(context, shortcutList)
    }
}
