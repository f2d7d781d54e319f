package com.solsaren.poweredby.ui.alerts

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.solsaren.poweredby.ui.common.ActionButtonsView
import kotlinx.parcelize.Parcelize

/**
 * What DoshAlertModalFragment shows, as its Builder collects it; handed to the modal as its
 * navigation argument.
 */
@Parcelize
data class AlertModalData(
    val imageUrl: String?,
    @DrawableRes val imageResId: Int?,
    val imageDelegate: DoshAlertModalFragment.DrawableDelegate?,
    val shouldHideImage: Boolean,
    val title: String?,
    val message: String?,
    val messageGravity: Int,
    val primaryButtonText: String?,
    val secondaryButtonText: String?,
    val tertiaryButtonText: String?,
    val dismissible: Boolean,
    val dismissibleType: DoshAlertModalFragment.AlertDismissibleType,
    val addSystemInsets: Boolean,
    val orientation: ActionButtonsView.Orientation?,
    val shouldPopWhenDismissed: Boolean
) : Parcelable
