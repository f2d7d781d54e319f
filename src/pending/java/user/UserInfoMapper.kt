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

/**
 * Maps the profile query response into UserInfo: the profile with its phone, e-mail addresses and
 * achievements, and the wallet cashback totals.
 */
object UserInfoMapper {

    fun toUserInfo(response: GetUserProfileInfoQuery.Data): UserInfo {
        val profile = response.userProfile
        val walletStats = response.walletStats
        return UserInfo(
            profile = Profile(
                firstName = profile.firstName,
                lastName = profile.lastName,
                dayOfBirth = profile.dayOfBirth,
                avatar = ImageMapper.nullableImage(profile.avatar?.fragments?.imageDetails),
                yearJoined = profile.yearJoined,
                phone = PhoneMapper.mapPhoneDetails(profile.phone.fragments.phoneDetails),
                emails = profile.emailAddresses.map { EmailAddress(it.email, it.isPreferred, it.isVerified) },
                achievements = Achievements(
                    profile.achievements.results.map {
                        Achievements.Result(it.title, it.description, ImageMapper.nullableImage(it.icon?.fragments?.imageDetails))
                    }
                )
            ),
            walletStats = WalletStats(
                calendarYear = walletStats.calendarYear,
                calendarYearCashback = CalendarCashback(walletStats.calendarYearCashback.display),
                lifetimeCashback = CalendarCashback(walletStats.lifetimeCashback.display)
            )
        )
    }
}
