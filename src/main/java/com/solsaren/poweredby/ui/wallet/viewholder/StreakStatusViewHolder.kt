/*
 * Shows the wallet's streak status card: a title, a subtitle and a StreakView. The init block
 * fixes fonts, colors and text sizes once per holder. bind then fills the title and subtitle
 * through setFormattedTextWithVoyage, passing the injected DeepLinkManager, and binds the streak
 * and reward into the StreakView. The companion factory inflates the binding and hands both it and
 * the DeepLinkManager to the constructor.
 */
package com.solsaren.poweredby.ui.wallet.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.setFormattedTextWithVoyage
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTextSize
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.gaminification.StreakView
import com.solsaren.poweredby.ui.wallet.TransactionsListener
import ui.binding.StreakStatusBinding
import dosh.core.deeplink.DeepLinkManager
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.sp
import dosh.core.ui.TransactionItemWrapper
import dosh.core.ui.common.adapter.GenericViewHolder
import app.resources.ColorPalette

/**
 * The holder receives the whole binding, not a bare view, and passes binding.root to the base
 * class as its item view.
 */
class StreakStatusViewHolder(
    private val deepLinkManager: DeepLinkManager,
    private val binding: StreakStatusBinding
) : GenericViewHolder<TransactionItemWrapper.StreakStatus, TransactionsListener>(binding.root) {

    /**
     * The title uses a fixed purple color and 17.sp, while the subtitle uses 12.sp and a color
     * resource resolved with ContextCompat against the subtitle view's own context.
     */
    init {
        val titleView = binding.title
        titleView.setTypeface(PoweredByDoshFontStyle.Bold)
        titleView.setTextColor(PoweredByDoshCommonColors.PURPLE_DARK)
        titleView.setTextSize(17.sp)

        val subtitleView = binding.subtitle
        subtitleView.setTypeface(PoweredByDoshFontStyle.Medium)
        subtitleView.setTextColor(ContextCompat.getColor(subtitleView.context, ColorPalette.subtitleText))
        subtitleView.setTextSize(12.sp)
    }

    override fun bind(wrapperItem: TransactionItemWrapper.StreakStatus, listener: TransactionsListener) {
        super.bind(wrapperItem, listener)
        val streakStatus = wrapperItem.walletStreakStatus

        // The title and subtitle go through setFormattedTextWithVoyage, not plain text assignment,
        // and each call receives the deepLinkManager held by this holder.
        val titleView = binding.title
        titleView.setFormattedTextWithVoyage(streakStatus.title, deepLinkManager = deepLinkManager)

        val subtitleView = binding.subtitle
        subtitleView.setFormattedTextWithVoyage(streakStatus.subtitle, deepLinkManager = deepLinkManager)

        // The streak is drawn in the Linear style with a fixed 36.dp size and a 16.dp label
        // margin, and the same UIConfig is built again on every bind.
        binding.streakView.bind(
            streakStatus.streak,
            streakStatus.reward,
            StreakView.UIConfig(StreakView.StreakUI.Linear(size = 36.dp, labelMargin = 16.dp))
        )
    }

    companion object {
        fun createViewHolder(
            deepLinkManager: DeepLinkManager,
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): StreakStatusViewHolder {
            // StreakStatusBinding.inflate is called with attachToRoot false, so the list attaches
            // binding.root itself.
            val binding = StreakStatusBinding.inflate(layoutInflater, parent, false)
            return StreakStatusViewHolder(deepLinkManager, binding)
        }
    }
}
