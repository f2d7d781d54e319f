/*
 * Renders one referral entry: an avatar image or initials, an optional alert icon, a title,
 * details and a click handler. bind runs its local steps in order: text colours and the initials
 * background from the theme palette, then either the avatar load or the initials, then the alert
 * icon, then the texts. The avatar, initials and alert icon are shown or hidden on every bind, so
 * a recycled holder does not keep visibility from an earlier entry. A click passes the entry to
 * ReferralsListener.onEntryClicked.
 */
package app.referral.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.utils.GlideHelper
import app.referral2.EntryItem
import app.referral2.ReferralsAdapter.ReferralsListener
import app.ui.binding.ReferralItemEntryBinding
import app.textstyles.GrayDarkMediumTextStyle
import app.textstyles.PrimaryLargeTextStyle
import app.textstyles.ReferralEntryDetailsStyle
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshTheme
import dosh.core.ui.common.adapter.GenericViewHolder
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.MultiTransformation

internal class ReferralEntryViewHolder(itemView: View) : GenericViewHolder<EntryItem, ReferralsListener>(itemView) {

    private val binding = ReferralItemEntryBinding.bind(itemView)

    private val initials = binding.initials
    private val avatar = binding.avatar
    private val alertIcon = binding.alertIcon
    private val title: TextView = binding.title
    private val details: TextView = binding.details

    init {
        initials.applyStyle(PrimaryLargeTextStyle)
        title.applyStyle(GrayDarkMediumTextStyle)
        details.applyStyle(ReferralEntryDetailsStyle)
    }

    /**
     * Only the entry is forwarded; the wrapper's other fields and the clicked view are not passed
     * on.
     */
    private fun onItemClick(listener: ReferralsListener, wrapperItem: EntryItem, view: View) {
        listener.onEntryClicked(wrapperItem.entry)
    }

    override fun bind(wrapperItem: EntryItem, listener: ReferralsListener) {
        super.bind(wrapperItem, listener)

        // Completed entries get white initials on the completed background with primary-coloured
        // details; other entries get primary initials on the pending background with dark gray
        // details.
        fun renderDetailsText(): Unit = with(PoweredByDoshTheme.getPoweredByDoshTheme(itemView.context).palette) {
            val (initialsTextColor, detailsTextColor, drawableRes) = when {
                wrapperItem.completed -> Triple(
                    PoweredByDoshCommonColors.WHITE,
                    primary,
                    R.drawable.referrals_completed_bg
                )
                else -> Triple(
                    this.primary,
                    darkGray,
                    R.drawable.referrals_pending_bg
                )
            }

            initials.setTextColor(initialsTextColor)
            initials.setBackgroundResource(drawableRes)
            details.setTextColor(detailsTextColor)
        }

        // Returns null when the entry has no avatar, so the elvis below falls back to initials;
        // otherwise it returns Glide's target, which is non-null.
        fun renderAvatarImage() = wrapperItem.entry.avatar?.let { image ->
            initials.gone()
            avatar.visible()
            // The image is first scaled by the mode from the image data and then cropped to a
            // circle.
            Glide.with(avatar)
                .load(image.url)
                .apply(
                    RequestOptions()
                        .transform(
                            MultiTransformation(
                                GlideHelper.getTransformationForScalingMode(image.scalingMode),
                                CircleCrop()
                            )
                        )
                )
                .into(avatar)
        }

        fun renderInitialsIfNoAvatarImage(): Unit = with(binding) {
            avatar.gone()
            initials.visible()
            initials.text = wrapperItem.entry.initials
        }

        fun renderAlertIconIfExists(): Unit? =
            wrapperItem.entry.extendedDetails?.run {
                alertIcon.visible()
            } ?: alertIcon.gone()

        fun bindText(): Unit = with(binding) {
            title.text = wrapperItem.entry.title
            details.text = wrapperItem.entry.details
        }

        renderDetailsText()
        // Initials are shown only when there is no avatar to load
        renderAvatarImage() ?: renderInitialsIfNoAvatarImage()
        renderAlertIconIfExists()
        bindText()

        // The listener is set again on every bind, so a click always refers to the item bound
        // last.
        itemView.setOnClickListener { onItemClick(listener, wrapperItem, it) }
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup) = ReferralEntryViewHolder(
            layoutInflater.inflate(R.layout.referral_item_entry, parent, false)
        )
    }
}
