/*
 * Maps a HoursOfOperationDetails fragment to HoursOfOperation by turning the schema day enum into
 * a number and copying the display day and hours text unchanged.
 */
package app.mapper

import app.feed.HoursOfOperationDetails
import dosh.core.model.HoursOfOperation
import dosh.schema.model.authed.type.DayOfTheWeek

object DayOfWeekMapper {

  // Same numbering as java.util.Calendar day constants; -1 for an unknown day
  private fun toDayNumber(data: DayOfTheWeek) = when (data) {
    DayOfTheWeek.MONDAY -> 2
    DayOfTheWeek.TUESDAY -> 3
    DayOfTheWeek.WEDNESDAY -> 4
    DayOfTheWeek.THURSDAY -> 5
    DayOfTheWeek.FRIDAY -> 6
    DayOfTheWeek.SATURDAY -> 7
    DayOfTheWeek.SUNDAY -> 1
    DayOfTheWeek.`$UNKNOWN` -> -1
  }

  /**
   * For example, a Friday entry gets calendarDayOfWeek 6, a Sunday entry gets 1, and $UNKNOWN gets
   * -1.
   */
  fun toHoursOfOperation(data: HoursOfOperationDetails) = data.run {
    HoursOfOperation(
      calendarDayOfWeek = toDayNumber(dayOfTheWeek()),
      displayDay = displayableDayOfTheWeek(),
      displayHours = hours()
    )
  }
}
