/*
 * Immutable description of one card-linked offer: images, title texts, cash-back data, lock state
 * and the list of offer locations.
 */
package com.solsaren.client.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so every nested type must
 * itself be parcelable; nullable fields may be absent.
 */
@Parcelize
data class CardLinkedOffer(
    val icon: Image?,
    val banner: Image?,
    val offerTitle: String,
    val summaryOfferModifier: FormattedText?,
    val cashBack: CashBack,
    val redemptionRestrictions: String?,
    val offerLocked: Boolean,
    val lockedModifier: String?,
    val summaryInformationCallout: String?,
    val summaryCashBackModifier: String,

    val moreInfo: String?,
    val detailCashBackPreface: String,
    val perLocationCashBackPreface: String,
    val shareText: String,
    val locations: List<OfferLocation>
) : Parcelable
