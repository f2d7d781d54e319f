package app.location

import dosh.core.Location
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The distance filter that location updates pass before they reach the offers and feed. */
@RunWith(RobolectricTestRunner::class)
class LocationFilterTest {

    @Test
    fun onlyTheFirstFixOrAMoveOfHalfAKilometrePasses() {
        val home = Location(40.0, -75.0)
        val nearby = Location(40.002, -75.0) // about 220 m north
        val across = Location(40.01, -75.0) // about 1.1 km north
        assertEquals(home, LocationFilter.filterSignificantMove(home, null))
        assertNull(LocationFilter.filterSignificantMove(nearby, home))
        assertEquals(across, LocationFilter.filterSignificantMove(across, home))
        assertNull(LocationFilter.filterSignificantMove(null, home))
    }
}
