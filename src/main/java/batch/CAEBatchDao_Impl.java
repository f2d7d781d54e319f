/*
 * Persists and reads CAEBatchEntity rows in the cae_batch table through Room. The constructor
 * builds three statement adapters (insert, delete and update) tied to one shared RoomDatabase.
 * Each write method runs a single adapter inside its own transaction, while getAll reads the whole
 * table through a cursor and maps every row back to an entity. A row holds an id, a retry counter
 * and a nullable serialized content string.
 */
package batch;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The implementation of {@link CAEBatchDao} in the form room-compiler 2.3.0 generates from its
 * annotations (kapt does not run in this build).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CAEBatchDao_Impl implements CAEBatchDao {
  // Shared by all three adapters and every query method; all statements and transactions go
  // through this one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CAEBatchEntity> __insertionAdapterOfCAEBatchEntity;

  private final EntityDeletionOrUpdateAdapter<CAEBatchEntity> __deletionAdapterOfCAEBatchEntity;

  private final EntityDeletionOrUpdateAdapter<CAEBatchEntity> __updateAdapterOfCAEBatchEntity;

  public CAEBatchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCAEBatchEntity = new EntityInsertionAdapter<CAEBatchEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, which lets SQLite assign the key. For example,
        // an entity with id 0 gets a fresh row id, while one with id 7 is inserted as 7, and if
        // that conflicts, OR ABORT makes the insert throw.
        return "INSERT OR ABORT INTO `cae_batch` (`id`,`retryCounter`,`serializedContent`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CAEBatchEntity value) {
        // Bind indexes are 1-based and follow the column order in the INSERT text: id,
        // retryCounter, serializedContent.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRetryCounter());
        // A null content string is bound as SQL NULL, because bindString does not accept a null
        // value.
        if (value.getSerializedContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSerializedContent());
        }
      }
    };
    this.__deletionAdapterOfCAEBatchEntity = new EntityDeletionOrUpdateAdapter<CAEBatchEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone; the entity's other fields play no part in the delete.
        return "DELETE FROM `cae_batch` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CAEBatchEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCAEBatchEntity = new EntityDeletionOrUpdateAdapter<CAEBatchEntity>(__db) {
      @Override
      public String createQuery() {
        // id is both set and matched. Index 1 and index 4 are bound to the same value, so the row
        // keeps its key, and only retryCounter and serializedContent actually change.
        return "UPDATE OR ABORT `cae_batch` SET `id` = ?,`retryCounter` = ?,`serializedContent` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CAEBatchEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRetryCounter());
        if (value.getSerializedContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSerializedContent());
        }
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public long insert(final CAEBatchEntity entity) {
    // Each write first checks that it is not called from inside a suspending transaction, then
    // opens its own blocking transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the row id actually stored, which is how a caller learns the key
      // SQLite chose for an id of 0.
      long _result = __insertionAdapterOfCAEBatchEntity.insertAndReturnId(entity);
      // If the adapter throws, this line is skipped, and endTransaction in the finally block rolls
      // the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CAEBatchEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which is discarded here, so deleting an id
      // that has no row completes silently.
      __deletionAdapterOfCAEBatchEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CAEBatchEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, an entity whose id matches no row changes nothing, and no error is raised.
      __updateAdapterOfCAEBatchEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CAEBatchEntity> getAll() {
    // The query has no WHERE and no ORDER BY, so it returns every row in whatever order SQLite
    // produces.
    final String _sql = "select * from cae_batch";
    // The statement comes from Room's pool with zero bind arguments and must be released, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs outside a transaction; the false argument tells DBUtil not to copy the cursor into
    // memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once, before the loop. getColumnIndexOrThrow fails immediately
      // if the table lacks one of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRetryCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCounter");
      final int _cursorIndexOfSerializedContent = CursorUtil.getColumnIndexOrThrow(_cursor, "serializedContent");
      // Presized with the cursor's row count, so the list does not grow while rows are added.
      final List<CAEBatchEntity> _result = new ArrayList<CAEBatchEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CAEBatchEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpRetryCounter;
        _tmpRetryCounter = _cursor.getInt(_cursorIndexOfRetryCounter);
        final String _tmpSerializedContent;
        // The explicit isNull check keeps a SQL NULL as a Java null instead of relying on what
        // getString returns for a null column.
        if (_cursor.isNull(_cursorIndexOfSerializedContent)) {
          _tmpSerializedContent = null;
        } else {
          _tmpSerializedContent = _cursor.getString(_cursorIndexOfSerializedContent);
        }
        _item = new CAEBatchEntity(_tmpId,_tmpRetryCounter,_tmpSerializedContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement in finally frees both even if
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, since none of the columns here needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
