package app.mapper

import app.feed.StreakFragment
import dosh.core.model.Streak

object StreakMapper {
    /**
     * A linear streak keeps its current and end counts; a streak of any other kind, or none,
     * gives null.
     */
    fun toStreak(data: StreakFragment?): Streak? = when (data) {
        is StreakFragment.LinearStreak -> Streak.LinearStreak(current = data.current(), end = data.end())
        else -> null
    }
}
