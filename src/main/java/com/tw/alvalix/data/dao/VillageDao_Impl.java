/*
 * Keeps village rows for Room, where each VillageTable holds an id, a gpId, a name, a code, a sync
 * flag and a nullable noOfQuestions. The constructor builds the insert, update and delete adapters
 * and one shared delete-all statement, and the write methods reuse them on every call. Writes are
 * suspend functions that CoroutinesRoom runs off the caller's thread, each wrapped in its own
 * transaction that rolls back if a statement throws. Reads return LiveData whose query reruns
 * whenever village_table is invalidated, and each maps cursor columns by name into VillageTable,
 * turning isSync's stored integer back into a boolean.
 */
package com.tw.alvalix.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tw.alvalix.data.models.VillageTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for village_table, the villages of each gram panchayat.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VillageDao_Impl implements VillageDao {
  // The database that every adapter, shared statement and query here is bound to; the transactions
  // and the invalidation tracker used by the reads also come from it.
  private final RoomDatabase __db;

  // Shared by all insertVillage calls; Room keeps the prepared insert and reuses it when it is
  // free.
  private final EntityInsertionAdapter<VillageTable> __insertionAdapterOfVillageTable;

  private final EntityDeletionOrUpdateAdapter<VillageTable> __updateAdapterOfVillageTable;

  private final EntityDeletionOrUpdateAdapter<VillageTable> __deletionAdapterOfVillageTable;

  // Backs deleteAllVillages; it must be acquired before use and released afterwards so the next
  // call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllVillages;

  // Only builds the SQL and binding code; nothing touches the database until one of the methods
  // runs.
  public VillageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVillageTable = new EntityInsertionAdapter<VillageTable>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE skips a row that breaks a constraint instead of failing, so a clashing row
        // leaves the stored row untouched and the rest of the list still goes in. nullif stores a
        // bound id of 0 as NULL, which leaves the key for the database to assign: a village with
        // id 0 gets a new id, while one with id 12 keeps 12, or is dropped if 12 is already taken.
        return "INSERT OR IGNORE INTO `village_table` (`id`,`gpId`,`name`,`code`,`isSync`,`noOfQuestions`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VillageTable value) {
        // Binding positions follow the column list in createQuery; reordering one without the
        // other writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGpId());
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getCode());
        final int _tmp;
        // SQLite has no boolean type, so isSync is stored as 1 for true and 0 for false; the
        // readers below turn it back into a boolean.
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // noOfQuestions is the only field bound here with a null check; a null value becomes SQL
        // NULL instead of going through bindString.
        if (value.getNoOfQuestions() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNoOfQuestions());
        }
      }
    };
    this.__updateAdapterOfVillageTable = new EntityDeletionOrUpdateAdapter<VillageTable>(__db) {
      @Override
      protected String createQuery() {
        // Matches the row by id and rewrites every column, id included, with the object's values.
        // OR ABORT makes a constraint conflict throw and undo this statement; a VillageTable whose
        // id matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `village_table` SET `id` = ?,`gpId` = ?,`name` = ?,`code` = ?,`isSync` = ?,`noOfQuestions` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VillageTable value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGpId());
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getCode());
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getNoOfQuestions() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNoOfQuestions());
        }
        // The seventh parameter is the WHERE id, so the same id fills both the SET list and the
        // match.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__deletionAdapterOfVillageTable = new EntityDeletionOrUpdateAdapter<VillageTable>(__db) {
      @Override
      protected String createQuery() {
        // Picks the row by id alone; the other fields of the passed VillageTable don't affect
        // which row is removed.
        return "DELETE FROM `village_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VillageTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllVillages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM village_table";
        return _query;
      }
    };
  }

  // The whole list is inserted in one transaction: if any insert throws, endTransaction runs
  // without the success mark and none of the list is kept. Rows skipped by OR IGNORE don't throw,
  // so they don't undo the others. An empty list just commits an empty transaction.
  @Override
  public Object insertVillage(final List<VillageTable> villageTable,
      final Continuation<? super Unit> $completion) {
    // true marks the block as a transaction, so CoroutinesRoom runs it on Room's transaction
    // executor and the suspend call resumes once it commits or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfVillageTable.insert(villageTable);
          // Must come after the insert and before endTransaction; without it endTransaction rolls
          // back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Emits the whole table, in whatever order SQLite returns it since there is no ORDER BY, and
  // emits again after any write to village_table while the LiveData is observed.
  @Override
  public LiveData<List<VillageTable>> getAllVillages() {
    final String _sql = "SELECT * FROM village_table";
    // Acquired once and reused on every rerun of the query below; it goes back to Room's pool only
    // in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The array names the tables the invalidation tracker watches; false runs the query outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"village_table"}, false, new Callable<List<VillageTable>>() {
      @Override
      public List<VillageTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order SELECT * returns them in doesn't matter; a
          // missing column throws IllegalArgumentException instead of reading the wrong value.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGpId = CursorUtil.getColumnIndexOrThrow(_cursor, "gpId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfNoOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfQuestions");
          // Sized to the row count so the list doesn't grow while filling; an empty table yields
          // an empty list, not null.
          final List<VillageTable> _result = new ArrayList<VillageTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VillageTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpGpId;
            _tmpGpId = _cursor.getInt(_cursorIndexOfGpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            // Any nonzero value reads as true: 1 or 2 give true, 0 gives false.
            _tmpIsSync = _tmp != 0;
            final String _tmpNoOfQuestions;
            // Checked before getString so that a NULL column becomes a null noOfQuestions.
            if (_cursor.isNull(_cursorIndexOfNoOfQuestions)) {
              _tmpNoOfQuestions = null;
            } else {
              _tmpNoOfQuestions = _cursor.getString(_cursorIndexOfNoOfQuestions);
            }
            _item = new VillageTable(_tmpId,_tmpGpId,_tmpName,_tmpCode,_tmpIsSync,_tmpNoOfQuestions);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs only when the callable is garbage-collected, since every rerun of the query needs the
      // statement until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads the village with this id, or null, and reruns on any change to village_table, including
  // changes to other villages.
  @Override
  public LiveData<VillageTable> getVillagesByID(final int villageID) {
    final String _sql = "SELECT * FROM village_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, villageID);
    return __db.getInvalidationTracker().createLiveData(new String[]{"village_table"}, false, new Callable<VillageTable>() {
      @Override
      public VillageTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGpId = CursorUtil.getColumnIndexOrThrow(_cursor, "gpId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfNoOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfQuestions");
          final VillageTable _result;
          // Reads only the first row; when no village has that id the LiveData emits null, so
          // observers must handle a null value.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpGpId;
            _tmpGpId = _cursor.getInt(_cursorIndexOfGpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp != 0;
            final String _tmpNoOfQuestions;
            if (_cursor.isNull(_cursorIndexOfNoOfQuestions)) {
              _tmpNoOfQuestions = null;
            } else {
              _tmpNoOfQuestions = _cursor.getString(_cursorIndexOfNoOfQuestions);
            }
            _result = new VillageTable(_tmpId,_tmpGpId,_tmpName,_tmpCode,_tmpIsSync,_tmpNoOfQuestions);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The argument is the whole LIKE pattern and no wildcards are added here: "ram" matches only a
  // name equal to ram, ignoring ASCII case, while "%ram%" matches any name containing it. The
  // pattern is bound once, so a new search needs a new call and a new LiveData.
  @Override
  public LiveData<List<VillageTable>> searchVillage(final String searchQuery) {
    final String _sql = "SELECT * FROM village_table WHERE name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, searchQuery);
    return __db.getInvalidationTracker().createLiveData(new String[]{"village_table"}, false, new Callable<List<VillageTable>>() {
      @Override
      public List<VillageTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGpId = CursorUtil.getColumnIndexOrThrow(_cursor, "gpId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfNoOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfQuestions");
          final List<VillageTable> _result = new ArrayList<VillageTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VillageTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpGpId;
            _tmpGpId = _cursor.getInt(_cursorIndexOfGpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp != 0;
            final String _tmpNoOfQuestions;
            if (_cursor.isNull(_cursorIndexOfNoOfQuestions)) {
              _tmpNoOfQuestions = null;
            } else {
              _tmpNoOfQuestions = _cursor.getString(_cursorIndexOfNoOfQuestions);
            }
            _item = new VillageTable(_tmpId,_tmpGpId,_tmpName,_tmpCode,_tmpIsSync,_tmpNoOfQuestions);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Builds the same query as getVillagesByID, so it too emits the matching village or null and
  // reruns on any village_table change.
  @Override
  public LiveData<VillageTable> getVillageById(final int villageId) {
    final String _sql = "SELECT * FROM village_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, villageId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"village_table"}, false, new Callable<VillageTable>() {
      @Override
      public VillageTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGpId = CursorUtil.getColumnIndexOrThrow(_cursor, "gpId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfNoOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfQuestions");
          final VillageTable _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpGpId;
            _tmpGpId = _cursor.getInt(_cursorIndexOfGpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp != 0;
            final String _tmpNoOfQuestions;
            if (_cursor.isNull(_cursorIndexOfNoOfQuestions)) {
              _tmpNoOfQuestions = null;
            } else {
              _tmpNoOfQuestions = _cursor.getString(_cursorIndexOfNoOfQuestions);
            }
            _result = new VillageTable(_tmpId,_tmpGpId,_tmpName,_tmpCode,_tmpIsSync,_tmpNoOfQuestions);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every village whose gpId equals the argument, an empty list when there is none, and
  // reruns on any change to village_table, even to rows with other gpIds.
  @Override
  public LiveData<List<VillageTable>> getVillagesByGpID(final int gpID) {
    // No ORDER BY, so the order of villages within a gpId is whatever SQLite returns.
    final String _sql = "SELECT * FROM village_table WHERE gpId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gpID);
    return __db.getInvalidationTracker().createLiveData(new String[]{"village_table"}, false, new Callable<List<VillageTable>>() {
      @Override
      public List<VillageTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGpId = CursorUtil.getColumnIndexOrThrow(_cursor, "gpId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfNoOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfQuestions");
          final List<VillageTable> _result = new ArrayList<VillageTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VillageTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpGpId;
            _tmpGpId = _cursor.getInt(_cursorIndexOfGpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp != 0;
            final String _tmpNoOfQuestions;
            if (_cursor.isNull(_cursorIndexOfNoOfQuestions)) {
              _tmpNoOfQuestions = null;
            } else {
              _tmpNoOfQuestions = _cursor.getString(_cursorIndexOfNoOfQuestions);
            }
            _item = new VillageTable(_tmpId,_tmpGpId,_tmpName,_tmpCode,_tmpIsSync,_tmpNoOfQuestions);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the update in its own transaction; handle returns the count of changed rows, which is
  // dropped, so the caller can't tell whether the id matched.
  @Override
  public Object updateVillage(final VillageTable villageTable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfVillageTable.handle(villageTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the row whose id matches, in its own transaction; if none matches, nothing changes and
  // nothing throws.
  @Override
  public Object deleteVillage(final VillageTable villageTable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfVillageTable.handle(villageTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Empties village_table in one transaction; observed LiveData then reruns, so list readers emit
  // empty lists and single-village readers emit null.
  @Override
  public Object deleteAllVillages(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction starts and released in the outer finally, so the
        // statement returns to its pool even when beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllVillages.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllVillages.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns an empty list because isSync is mapped to and from 1/0 inline, so no type converter is
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
