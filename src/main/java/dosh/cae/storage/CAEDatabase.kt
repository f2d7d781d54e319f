/*
 * Room database holding the batch table, stored in the file dosh-cae.db.
 */
package dosh.cae.storage

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import batch.CAEBatchDao
import batch.CAEBatchEntity

/**
 * Changing CAEBatchEntity's schema requires raising the version and supplying a migration.
 */
@Database(
  entities = [CAEBatchEntity::class],
  version = 1,
)
public abstract class CAEDatabase : RoomDatabase() {
  public abstract val caeDao: CAEBatchDao

  public companion object Factory {
    /**
     * Each call builds a new database instance.
     */
    public fun create(application: Application): CAEDatabase =
        Room.databaseBuilder(application, CAEDatabase::class.java, "dosh-cae.db").build()
  }
}
