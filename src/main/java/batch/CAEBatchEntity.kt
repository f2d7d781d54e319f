package batch

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, an id of 0 on insert lets Room assign one.
 */
@Entity(tableName = "cae_batch")
data class CAEBatchEntity(

        @PrimaryKey(autoGenerate = true)
        val id: Long,

        @ColumnInfo
        val retryCounter: Int,

        @ColumnInfo
        val serializedContent: String

)
