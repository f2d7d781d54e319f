/*
 * Each test stores one analytics event through the batch repository in an in-memory Room database.
 * A MockWebServer answers the next upload with a chosen status code, and the flush controller runs
 * once. The test then checks the FlushResult reported to the callback and which rows remain. Every
 * scheduler is immediate, so start does all its work before it returns.
 */
package analytics.cae

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import batch.CAEBatchRepository
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solsaren.client.analytics.cae.model.CAEBaseEventProps
import dosh.cae.dto.CAEBatch
import dosh.cae.event.CAEEvent
import dosh.cae.storage.CAEDatabase
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rx.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The analytics flush's response-code branches: 2xx deletes the batch, other 4xx drops it, 429/5xx keep it. */
@RunWith(RobolectricTestRunner::class)
class CaeFlushControllerTest {

    private val server = MockWebServer()
    private lateinit var database: CAEDatabase
    private lateinit var repository: CAEBatchRepository

    @Before
    fun setUp() {
        server.start()
        // A fresh in-memory database per test keeps rows from leaking between tests. Main-thread
        // queries are allowed because immediate schedulers run database work on the test thread.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CAEDatabase::class.java)
            .allowMainThreadQueries().build()
        // One timestamp is taken per test, so every batch the factory below produces carries the
        // same time.
        val timeStamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(Date())
        // The factory supplies the CAEBatch the repository uses, with fixed strings and empty
        // JSON. Only the stored event and the response code vary between cases.
        repository = CAEBatchRepository(database, Gson(), {
            CAEBatch(JsonObject(), timeStamp, "1.0", null, "app", null, "session", null, null, JsonArray())
        }, Schedulers.immediate(), Schedulers.immediate())
    }

    @After
    fun tearDown() {
        database.close()
        server.shutdown()
    }

    private fun flushAnswering(code: Int): FlushResult {
        // The error callback rethrows, so a failed insert fails the test instead of being ignored.
        repository.addEvent(CAEEvent(CAEBaseEventProps("1.0", "session", "run", Date()), "Screen Viewed"), {}, { throw it })
        // Exactly one response is queued per flush, matching the one request a single stored batch
        // produces.
        server.enqueue(MockResponse().setResponseCode(code))
        var result: FlushResult? = null
        // The callback only records the result. With immediate schedulers it has run by the time
        // start returns, which the non-null assertion on return depends on.
        CaeFlushController(repository, CaeSender(Gson(), OkHttpClient(), server.url("/cae").toString()), 0,
            Schedulers.immediate(), Schedulers.immediate(), Schedulers.immediate()) { result = it }.start()
        // This confirms the batch was actually sent to the server's path before the result is
        // checked.
        assertEquals("/cae", server.takeRequest().path)
        return result!!
    }

    @Test
    fun acceptedAndRefusedBatchesLeaveTheDatabase() {
        assertEquals(FlushResult.SUCCESS, flushAnswering(200))
        // A 200 removes the batch row, so nothing is left to resend.
        assertEquals(0, database.caeDao.getAll().size)
        // The second flush stores a fresh event first, so the 404 case also starts from one row.
        assertEquals(FlushResult.NON_RETRIEVABLE_ERRORS, flushAnswering(404))
        // A 404 also empties the table: the batch is dropped rather than kept for a retry.
        assertEquals(0, database.caeDao.getAll().size)
    }

    @Test
    fun throttledOrFailedBatchesStayForRetry() {
        assertEquals(FlushResult.RETRIEVABLE_ERRORS, flushAnswering(503))
        // single() asserts exactly one row remains after the 503, with its retryCounter at 1 after
        // this one failed attempt.
        assertEquals(1, database.caeDao.getAll().single().retryCounter)
        assertEquals(FlushResult.RETRIEVABLE_ERRORS, flushAnswering(429))
        // The 429 run stores another event, yet the count stays at one. In this set-up, the second
        // event does not add a row of its own, and nothing is deleted on a 429.
        assertEquals(1, database.caeDao.getAll().size)
    }
}
