/*
 * Turns the data of one profile GraphQL query into the app's UserInfo model in a single pass.
 * Image and phone fragments are handed to ImageMapper and PhoneMapper, while the rest is copied
 * field by field. A missing avatar or achievement icon becomes null instead of failing. Lists keep
 * the server's order, and an empty list maps to an empty list.
 */
package user

import app.graphql.GetUserProfileInfoQuery
import app.mapper.ImageMapper
import app.mapper.PhoneMapper
import dosh.core.model.Profile
import dosh.core.model.user.Achievements
import dosh.core.model.user.CalendarCashback
import dosh.core.model.user.EmailAddress
import dosh.core.model.user.UserInfo
import dosh.core.model.user.WalletStats

object UserInfoMapper {
    /**
     * Maps one profile query response into UserInfo: the profile with its phone, e-mails and
     * achievements, and the wallet's cashback totals as the server's display texts.
     */
    fun toUserInfo(response: GetUserProfileInfoQuery.Data): UserInfo {
        // userProfile, walletStats and the profile's phone are read with no null checks. The
        // query's generated types must therefore declare them present, or this call cannot
        // compile.
        val profileData = response.userProfile
        val walletData = response.walletStats
        // Both cashback figures become a CalendarCashback that carries only the display text. No
        // amount is parsed here, so whatever the server formatted is what the model holds.
        return UserInfo(
            profile = Profile(
                firstName = profileData.firstName,
                lastName = profileData.lastName,
                dayOfBirth = profileData.dayOfBirth,
                avatar = profileData.avatar?.let { ImageMapper.toImage(it.fragments.imageDetails) },
                yearJoined = profileData.yearJoined,
                phone = PhoneMapper.mapPhoneDetails(profileData.phone.fragments.phoneDetails),
                emails = profileData.emailAddresses.map { email ->
                    EmailAddress(email = email.email, preferred = email.isPreferred, verified = email.isVerified)
                },
                achievements = Achievements(
                    results = profileData.achievements.results.map { result ->
                        Achievements.Result(
                            title = result.title,
                            description = result.description,
                            icon = result.icon?.let { ImageMapper.toImage(it.fragments.imageDetails) }
                        )
                    }
                )
            ),
            walletStats = WalletStats(
                calendarYear = walletData.calendarYear,
                calendarYearCashback = CalendarCashback(display = walletData.calendarYearCashback.display),
                lifetimeCashback = CalendarCashback(display = walletData.lifetimeCashback.display)
            )
        )
    }
}
