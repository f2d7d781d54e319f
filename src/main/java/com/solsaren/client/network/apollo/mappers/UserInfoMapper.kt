/*
 * Converts the result of the user-profile GraphQL query into the app's UserInfo model in one pass,
 * with no shared state. The profile part builds Profile from names, avatar, phone, emails and
 * achievements, and the wallet part builds WalletStats. The two are then combined into a single
 * UserInfo. Schema image scaling modes are translated to Image.ScalingMode with the same table in
 * two places.
 */
package com.solsaren.client.network.apollo.mappers

import com.solsaren.client.model.Achievements
import com.solsaren.client.model.CalendarCashback
import com.solsaren.client.model.EmailAddress
import com.solsaren.client.model.Image
import com.solsaren.client.model.Phone
import com.solsaren.client.model.Profile
import com.solsaren.client.model.UserInfo
import com.solsaren.client.model.WalletStats

import app.graphql.GetUserProfileInfoQuery
import dosh.schema.model.authed.type.ImageScaleMode as ScalingMode

object UserInfoMapper {
    /**
     * userProfile, phone, achievements and walletStats are read without null checks; only the
     * avatar and each achievement icon are optional.
     */
    fun from(data: GetUserProfileInfoQuery.Data): UserInfo {
        val profileData = data.userProfile
        // Emails and achievement results are mapped in server order, and an empty list gives an
        // empty list.
        val profile = Profile(
            firstName = profileData.firstName,
            lastName = profileData.lastName,
            avatar = profileData.avatar?.let {
                // A null avatar leaves Profile.avatar null; otherwise only url and scalingMode are
                // copied from the imageDetails fragment.
                Image(
                    url = it.fragments.imageDetails.url,
                    scalingMode = with(it.fragments.imageDetails) {
                        // The when has no else branch, so a new constant in the schema enum stops
                        // compilation until it is mapped here and in the icon mapping below.
                        when (scalingMode) {
                            ScalingMode.FILL -> Image.ScalingMode.FILL
                            ScalingMode.FIT -> Image.ScalingMode.FIT
                            // This is the generated value for server enum values the client schema
                            // does not know; it maps to UNKNOWN instead of throwing.
                            ScalingMode.`$UNKNOWN` -> Image.ScalingMode.UNKNOWN
                        }
                    }
                )
            },
            yearJoined = profileData.yearJoined,
            phone = with(profileData.phone.fragments.phoneDetails) {
                Phone(
                    countryCode = countryCode,
                    phoneNumber = phoneNumber,
                    displayablePhoneNumber = displayablePhoneNumber
                )
            },
            emails = profileData.emailAddresses.map { email ->
                EmailAddress(
                    email = email.email,
                    preferred = email.isPreferred,
                    verified = email.isVerified
                )
            },
            achievements = Achievements(
                results = profileData.achievements.results.map { result ->
                    Achievements.Result(
                        title = result.title,
                        description = result.description,
                        icon = result.icon?.let { icon -> Image(icon.fragments.imageDetails.url, icon.fragments.imageDetails.scalingMode.let {
                            // A null icon gives a null Result.icon.
                            when(it) {
                                ScalingMode.FILL -> Image.ScalingMode.FILL
                                ScalingMode.FIT -> Image.ScalingMode.FIT
                                ScalingMode.`$UNKNOWN` -> Image.ScalingMode.UNKNOWN
                            }
                        }) }
                    )
                }
            )
        )

        val walletData = data.walletStats
        // Both cashback figures keep only their display string, and the lifetime total is also
        // wrapped in CalendarCashback.
        val walletStats = WalletStats(
            calendarYear = walletData.calendarYear,
            calendarYearCashback = CalendarCashback(
                display = walletData.calendarYearCashback.display
            ),
            lifetimeCashback = CalendarCashback(
                display = walletData.lifetimeCashback.display
            ),
        )
        return UserInfo(
            profile = profile,
            walletStats = walletStats
        )
    }
}
