/*
 * Styles a shared row binding: a primary-colored title and a light-gray subtitle, both in the
 * medium typeface, with the permission-prompt texts as defaults that a holder's bind may
 * overwrite.
 */
@file:JvmName("AskLocationPermissionViewHolderKt")

package com.solsaren.poweredby.ui.feed.search.locationitems

import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import ui.binding.ItemRowBinding
import dosh.core.theme.PoweredByDoshFontStyle
import app.resources.AppResources

fun ItemRowBinding.applyStyles() {
    title.setText(AppResources.askLocationPermissionTitle)
    title.setTextColor { primary }
    title.setTypeface(PoweredByDoshFontStyle.Medium)
    subtitle.setTextColor { lightGray }
    subtitle.setTypeface(PoweredByDoshFontStyle.Medium)
    subtitle.setText(AppResources.askLocationPermissionSubtitle)
}
