/*
 * Groups up to MAX_EVENTS_PER_BATCH analytics events with the device, app, session and user fields
 * they share, written by Gson with the timestamp under "ts". The @Transient fields (id, parsed
 * creation date, retry counter, in-flight flag) are left out of the JSON. Callers append through
 * addEvent until isFull, and isRetrievable weighs the batch's age and retries to decide whether it
 * is still worth sending.
 */
package dosh.cae.dto

import androidx.annotation.VisibleForTesting
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CAEBatch (
    private val device: JsonObject,
    @SerializedName("ts") private val timeStamp: String,
    private val appVersion: String,
    private val sdkVersion: String?,
    private val applicationId: String,
    private val languages: JsonArray?,
    private val sessionId: String,
    private val userId: String?,
    private val marketplaceUserId: String?,
    @VisibleForTesting val events: JsonArray
) {

    @Transient var id: Long = 0 // unique id; equality and hash code are based on it

    /**
     * Parsed once when the batch is built, so a timeStamp that does not match the pattern makes
     * the constructor throw ParseException.
     */
    @Transient private val creationDate = SimpleDateFormat(ISO_8061, Locale.US).parse(timeStamp)
    @Transient var retryCounter: Int = 0
    @Transient var inFlight: Boolean = false
    /* Determines if the current batch has reached its capacity.
     */
    fun isFull() = events.size() == MAX_EVENTS_PER_BATCH
    /* A batch stays retrievable while it is younger than TIME_SPAN_MS_PER_BATCH
     *  or has been retried fewer than MAX_RETRIES_PER_BATCH times.
     */
    fun isRetrievable(): Boolean {
        // If creationDate were null, the age would fall back to the full time since the epoch.
        val currentDiffInMillis = Date().time.minus(creationDate?.time ?: 0)
        // Both limits must be passed before the batch is dropped: a batch 25 hours old with
        // retryCounter 3 is still retrievable.
        return currentDiffInMillis < TIME_SPAN_MS_PER_BATCH || retryCounter < MAX_RETRIES_PER_BATCH
    }

    fun addEvent(caeBaseEvent: JsonElement) {
        // Events past the cap are silently discarded, not rolled into a new batch.
        if (isFull()) return
        events.add(caeBaseEvent)
        // New content restarts the retry budget.
        this.retryCounter = 0
    }

    override fun equals(other: Any?): Boolean {
        // Only id is compared, so two batches still at the default id 0 are equal.
        return other is CAEBatch && this.id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    companion object {
        @VisibleForTesting
        const val MAX_EVENTS_PER_BATCH = 20
        @VisibleForTesting
        const val MAX_RETRIES_PER_BATCH = 8
        @VisibleForTesting
        const val TIME_SPAN_MS_PER_BATCH = 86400000L // 24 hrs
        @VisibleForTesting
        internal const val ISO_8061 = "yyyy-MM-dd'T'HH:mm:ssZ"
    }
}
