/*
 * Each subclass supplies a type, deep-link URI, icon and labels, and createShortcutInfo turns them
 * into a launcher shortcut. The shortcut opens SplashActivity with the URI as data and the type
 * name as an extra, in a fresh task. The type's id becomes the shortcut id and its ordinal the
 * rank. Wallet labels depend on an optional balance set through withBalance, while the other two
 * subclasses use fixed labels.
 */
package app.shortcuts

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.graphics.drawable.IconCompat
import com.solsaren.client.R
import com.solsaren.client.ui.onboarding.SplashActivity

/**
 * Core class for creating data driven shortcuts
 */
internal sealed class ShortcutSpec {

    abstract val type: ShortcutType
    abstract val uri: Uri
    abstract val iconRes: Int
    abstract val longLabel: String
    abstract val shortLabel: String
    abstract val context: Context

    fun createShortcutInfo(): ShortcutInfoCompat {
        val intent = Intent(context, SplashActivity::class.java)

        intent.action = Intent.ACTION_VIEW
        intent.data = uri
        // The extra carries the enum name, e.g. WALLET, not the id string.
        intent.putExtra("SHORTCUT", type.name)
        // NEW_TASK together with CLEAR_TASK clears any existing task, so the launch always starts
        // at SplashActivity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        // Reusing the type id lets updateShortcuts replace the already published wallet shortcut;
        // rank follows declaration order: WALLET 0, FAVORITES 1, NEARBY_OFFERS 2.
        return ShortcutInfoCompat.Builder(context, type.id)
            .setLongLabel(longLabel)
            .setShortLabel(shortLabel)
            .setIcon(IconCompat.createWithResource(context, iconRes))
            .setIntent(intent)
            .setRank(type.ordinal)
            .build()
    }

    class WalletShortcut(override val context: Context) : ShortcutSpec() {

        /**
         * Null until withBalance is called, so a fresh instance shows the unauthenticated long
         * label.
         */
        private var balance: String? = null

        override val type = ShortcutType.WALLET
        override val uri: Uri = Uri.Builder().scheme("dosh").authority("wallet").build()
        override val iconRes: Int = R.drawable.ic_shortcut_wallet
        override val longLabel: String
            get() {
                return balance?.let {
                    context.getString(com.solsaren.client.R.string.dosh_quick_action_wallet_view_balance, it)
                } ?: run {
                    context.getString(com.solsaren.client.R.string.dosh_quick_action_wallet_unauth)
                }
            }
        override val shortLabel: String
            get() = context.getString(com.solsaren.client.R.string.dosh_quick_action_wallet_short)

        /**
         * Mutates and returns the same instance so it can be chained into createShortcutInfo.
         */
        fun withBalance(balance: String): WalletShortcut = this.apply { this.balance = balance }
    }

    class FavoritesShortcut(override val context: Context) : ShortcutSpec() {
        override val type = ShortcutType.FAVORITES
        /**
         * Built once at construction, reading the favorites title from resources at that moment;
         * NearbyOffersShortcut instead rebuilds its URI on every access.
         */
        override val uri: Uri = Uri.Builder()
            .scheme("dosh")
            .authority("feed_screen")
            .appendQueryParameter("id", "ca_favorites_v1")
            .appendQueryParameter("title", context.getString(com.solsaren.client.R.string.dosh_favorites_feed_title))
            .appendQueryParameter("style", "basic")
            .build()
        override val iconRes: Int = R.drawable.ic_shortcut_favorites
        override val longLabel: String
            get() = context.getString(com.solsaren.client.R.string.dosh_quick_action_shop_favorites)
        override val shortLabel: String
            get() = context.getString(com.solsaren.client.R.string.dosh_quick_action_shop_favorites_short)
    }

    class NearbyOffersShortcut(override val context: Context) : ShortcutSpec() {
        override val type = ShortcutType.NEARBY_OFFERS
        override val uri: Uri
            get() = Uri.Builder()
                .scheme("dosh")
                .authority("nearby_offers")
                .build()
        override val iconRes: Int = R.drawable.ic_shortcut_nearby_offers
        override val longLabel: String
            get() = context.getString(com.solsaren.client.R.string.dosh_quick_action_nearby_offers)
        override val shortLabel: String
            get() = context.getString(com.solsaren.client.R.string.dosh_quick_action_nearby_offers_short)
    }
}
