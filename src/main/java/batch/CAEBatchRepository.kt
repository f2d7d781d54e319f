/*
 * Keeps CAE batches both in a Room table and in a lazily filled in-memory list, touching either
 * only while holding one lock. addEvent appends each event to the first batch that is neither full
 * nor in flight, or else to a newly inserted batch. getBatches marks every cached batch in flight,
 * so later events go to fresh batches. deleteBatch and updateBatch write single batches back.
 */
package batch

import com.google.gson.Gson
import dosh.cae.dto.CAEBatch
import dosh.cae.event.CAEBaseEvent
import dosh.cae.storage.CAEDatabase
import rx.Completable
import rx.Scheduler
import rx.Single

class CAEBatchRepository(
        private val caeDatabase: CAEDatabase,
        private val gson: Gson,
        private val caeBatchFactory: () -> CAEBatch,
        private val ioScheduler: Scheduler,
        private val mainScheduler: Scheduler
) {
    /**
     * Runs addEvent's work on the IO scheduler and delivers its callbacks on the main scheduler.
     */
    private val schedulerTransformer: Completable.Transformer =
            Completable.Transformer {
                it.subscribeOn(ioScheduler).observeOn(mainScheduler)
            }

    private val lock: Any = Object()
    /**
     * Null until the first loadBatches call; afterwards it is the list that adds and deletes
     * change in place.
     */
    private var batchCache: MutableList<CAEBatch>? = null

    /**
     * Must run under lock; after the first call it hands back the same cached mutable list, so
     * callers' changes go straight into the cache.
     */
    private fun loadBatches(): MutableList<CAEBatch> {
        // Stored batches that can no longer be deserialized are removed from the database
        val localBatches = batchCache ?: ArrayList<CAEBatch>().also { batches ->
            caeDatabase.caeDao.getAll().forEach {
                try {
                    batches.add(it.toCaeBatch())
                } catch (e: Exception) {
                    caeDatabase.caeDao.delete(it)
                }
            }
        }
        batchCache = localBatches
        return localBatches
    }

    private fun markBatchesInFlight(): List<CAEBatch> = synchronized(lock) {
        val batches = loadBatches()
        batches.forEach { it.inFlight = true }
        // A copy: the flush deletes sent batches from the cache while it still walks this list.
        batches.toList()
    }

    fun getBatches(): Single<List<CAEBatch>> {
        // Deferred: loading and marking happen only on subscribe, on whatever scheduler the caller
        // chooses.
        return Single.fromCallable(::markBatchesInFlight)
    }

    fun deleteBatch(caeBatch: CAEBatch): Completable {
        return Completable.fromCallable {
            synchronized(lock) {
                // The row is matched by primary key, so the batch must carry the id set at insert.
                caeDatabase.caeDao.delete(caeBatch.toEntity())
                batchCache?.remove(caeBatch)
            }
        }
    }

    /**
     * Subscribes itself and reports only through the two callbacks rather than returning a
     * Completable.
     */
    fun addEvent(
            caeBaseEvent: CAEBaseEvent,
            onSuccess: () -> Unit,
            onError: (Throwable) -> Unit
    ) {
        Completable.fromCallable {
            synchronized(lock) {
                val batches = loadBatches()
                // Example: cached batches [full, in flight, open] put the event into the third; if
                // none qualifies, a new batch is made.
                val batch = batches.firstOrNull { !it.isFull() && !it.inFlight }

                // A new batch is stored only after it already holds the event
                if (batch == null) {
                    val newBatch = caeBatchFactory()
                    val eventJson = gson.toJsonTree(caeBaseEvent)
                    newBatch.addEvent(eventJson)
                    // Storing the generated id lets later updates and deletes find this row.
                    newBatch.id = caeDatabase.caeDao.insert(newBatch.toEntity())
                    batchCache?.add(newBatch)
                } else {
                    val eventJson = gson.toJsonTree(caeBaseEvent)
                    batch.addEvent(eventJson)
                    // The whole batch is serialized again for each added event.
                    caeDatabase.caeDao.update(batch.toEntity())
                }
            }
        }.compose(schedulerTransformer).subscribe({
            onSuccess()
        }, { throwable ->
            onError(throwable)
        })
    }

    fun updateBatch(caeBatch: CAEBatch): Completable {
        // Only the row changes here; a batch from getBatches is already the same instance the
        // cache holds.
        return Completable.fromCallable {
            synchronized(lock) {
                caeDatabase.caeDao.update(caeBatch.toEntity())
            }
        }
    }

    private fun CAEBatch.toEntity(): CAEBatchEntity = CAEBatchEntity(id, retryCounter, gson.toJson(this))

    /**
     * Column values override any id and retryCounter found in the JSON.
     */
    private fun CAEBatchEntity.toCaeBatch(): CAEBatch {
        val batch = gson.fromJson<CAEBatch>(serializedContent, CAEBatch::class.java)
        batch.id = id
        batch.retryCounter = retryCounter
        return batch
    }

}
