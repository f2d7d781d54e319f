/*
 * Maps an engagement alert from the query into the core model. Title, subtitle, description and
 * reward go through FormattedTextMapper, the streak goes through StreakMapper, and the optional
 * footer goes through FeedDescriptorMapper.
 */
package app.mapper

import app.feed.mapper.FeedDescriptorMapper
import app.graphql.GetEngagementAlertQuery
import dosh.core.model.EngagementAlert

object EngagementAlertMapper {
    fun toEngagementAlert(data: GetEngagementAlertQuery.EngagementAlert2): EngagementAlert {
        return EngagementAlert(
                title = FormattedTextMapper.toFormattedTextDetails(data.title.fragments.formattedTextDetails),
                subtitle = FormattedTextMapper.toFormattedTextDetails(data.subtitle.fragments.formattedTextDetails),
                description = FormattedTextMapper.toFormattedTextDetails(data.description.fragments.formattedTextDetails),
                footer = FeedDescriptorMapper.map(data.footer?.fragments?.contentFeedItemCardDescriptorDetails),
                streak = StreakMapper.toStreak(data.streak.fragments.streakDetails),
                reward = FormattedTextMapper.toFormattedTextDetails(data.reward.fragments.formattedTextDetails)
        )
    }

    /**
     * A null alert returns null without being mapped.
     */
    fun toNullableEngagementAlert(data: GetEngagementAlertQuery.EngagementAlert2?): EngagementAlert? {
        return data?.let {
            toEngagementAlert(it)
        }
    }
}
