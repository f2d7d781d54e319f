/*
 * Room access to the cae_batch table: insert returns the generated row id, while delete and update
 * match rows by primary key.
 */
package batch

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface CAEBatchDao {
    @Insert
    fun insert(entity: CAEBatchEntity): Long

    @Delete
    fun delete(entity: CAEBatchEntity)

    @Query("select * from cae_batch")
    fun getAll(): List<CAEBatchEntity>

    @Update
    fun update(entity: CAEBatchEntity)
}
