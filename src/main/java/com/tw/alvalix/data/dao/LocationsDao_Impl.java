/*
 * Gives coroutine and LiveData access to the `locations` table through Room, mapping each row to
 * and from a LocationsTable object with ten columns. The constructor builds one insert adapter,
 * one delete adapter, one update adapter and one shared "delete everything" statement, all bound
 * to the same RoomDatabase. Every write runs through CoroutinesRoom.execute inside its own
 * transaction, so a failure rolls the whole call back. Every read returns LiveData that Room
 * re-queries whenever the `locations` table changes. The block, panchayat and village name lists
 * narrow one another step by step, and getQuestions then picks the matching row.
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

import com.tw.alvalix.data.models.LocationsTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements LocationsDao against one RoomDatabase; the database and every prepared statement are
 * shared by all calls on an instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationsDao_Impl implements LocationsDao {
  // Runs every query and transaction below; the adapters and LiveData callables close over it.
  private final RoomDatabase __db;

  // Compiles its INSERT once and reuses it for each row passed to insertGP.
  private final EntityInsertionAdapter<LocationsTable> __insertionAdapterOfLocationsTable;

  // Keyed only on sno, so deleteGP removes the row whose sno matches, whatever its other fields
  // hold.
  private final EntityDeletionOrUpdateAdapter<LocationsTable> __deletionAdapterOfLocationsTable;

  // Rewrites every column of the row whose sno matches the object's sno; the other fields decide
  // nothing about which row is changed.
  private final EntityDeletionOrUpdateAdapter<LocationsTable> __updateAdapterOfLocationsTable;

  // A pooled statement, taken with acquire and handed back with release, so deleteAllGPs reuses
  // one compiled DELETE instead of preparing a new one each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGPs;

  // Only builds the adapters; each SQL string is compiled lazily the first time its adapter or
  // statement is used.
  public LocationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationsTable = new EntityInsertionAdapter<LocationsTable>(__db) {
      @Override
      protected String createQuery() {
        // The column order here sets the bind indexes 1 to 10 below and must stay in step with
        // them. nullif(?, 0) turns a bound sno of 0 into NULL, so an object whose sno is 0 is
        // stored with a NULL key rather than the literal 0. OR REPLACE deletes any existing row
        // that conflicts on a unique key and writes the new one in its place.
        return "INSERT OR REPLACE INTO `locations` (`sno`,`districtcode`,`blockname`,`blockcode`,`grampanchayatname`,`gpcode`,`villagename`,`villagecode`,`no_of_questions`,`isSync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LocationsTable value) {
        // sno comes first to match `sno` in the column list; a value of 0 becomes NULL through
        // nullif.
        stmt.bindLong(1, value.getSno());
        stmt.bindString(2, value.getDistrictcode());
        stmt.bindString(3, value.getBlockname());
        stmt.bindString(4, value.getBlockcode());
        stmt.bindString(5, value.getGrampanchayatname());
        stmt.bindString(6, value.getGpcode());
        stmt.bindString(7, value.getVillagename());
        stmt.bindString(8, value.getVillagecode());
        stmt.bindString(9, value.getNo_of_questions());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // readers below treat any nonzero value as true.
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(10, _tmp);
      }
    };
    this.__deletionAdapterOfLocationsTable = new EntityDeletionOrUpdateAdapter<LocationsTable>(__db) {
      @Override
      protected String createQuery() {
        // The object's sno is the single bind argument; a sno that matches no row deletes nothing
        // and raises no error.
        return "DELETE FROM `locations` WHERE `sno` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LocationsTable value) {
        stmt.bindLong(1, value.getSno());
      }
    };
    this.__updateAdapterOfLocationsTable = new EntityDeletionOrUpdateAdapter<LocationsTable>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and throw. The WHERE sno also
        // appears in the SET list, so the row keeps its own key.
        return "UPDATE OR ABORT `locations` SET `sno` = ?,`districtcode` = ?,`blockname` = ?,`blockcode` = ?,`grampanchayatname` = ?,`gpcode` = ?,`villagename` = ?,`villagecode` = ?,`no_of_questions` = ?,`isSync` = ? WHERE `sno` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LocationsTable value) {
        stmt.bindLong(1, value.getSno());
        stmt.bindString(2, value.getDistrictcode());
        stmt.bindString(3, value.getBlockname());
        stmt.bindString(4, value.getBlockcode());
        stmt.bindString(5, value.getGrampanchayatname());
        stmt.bindString(6, value.getGpcode());
        stmt.bindString(7, value.getVillagename());
        stmt.bindString(8, value.getVillagecode());
        stmt.bindString(9, value.getNo_of_questions());
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // The eleventh argument binds the WHERE clause to the same sno as index 1. For example, an
        // object with sno 7 sets sno = 7 on the row where sno = 7, so no key changes and a missing
        // sno 7 updates nothing.
        stmt.bindLong(11, value.getSno());
      }
    };
    this.__preparedStmtOfDeleteAllGPs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause and no arguments, so every row in locations is removed.
        final String _query = "DELETE FROM locations";
        return _query;
      }
    };
  }

  // Stores the whole list in one transaction. If any row throws, setTransactionSuccessful is never
  // reached and endTransaction rolls back every row inserted so far. An empty list commits an
  // empty transaction.
  @Override
  public Object insertGP(final List<LocationsTable> blockTable,
      Continuation<? super Unit> continuation) {
    // The true flag runs the callable on Room's transaction dispatcher, off the caller's thread.
    // The returned Object is the suspend-function result, Unit once the call finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // beginTransaction must come before the adapter call, and endTransaction must sit in
        // finally. This pairing commits only when setTransactionSuccessful was reached.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocationsTable.insert(blockTable);
          // Marks the transaction to commit. It has to be the last step that can fail, because
          // endTransaction commits only if this line ran.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on success and on exception alike, so the transaction is never left open; without
          // the success mark it rolls back.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes one row by its sno inside a transaction. The row count that handle reports is dropped,
  // so deleting an absent row completes silently.
  @Override
  public Object deleteGP(final LocationsTable blockTable,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the object's sno into the DELETE and runs it.
          __deletionAdapterOfLocationsTable.handle(blockTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Overwrites the row that shares the object's sno with all of the object's fields. A constraint
  // failure under OR ABORT throws out of handle, skips setTransactionSuccessful, and the
  // transaction rolls back.
  @Override
  public Object updateGP(final LocationsTable blockTable,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the UPDATE with the same sno at indexes 1 and 11; the affected row count is
          // discarded.
          __updateAdapterOfLocationsTable.handle(blockTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Empties the table in one transaction. LiveData readers of locations are re-run afterwards and
  // see empty results or null.
  @Override
  public Object deleteAllGPs(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens, and the outer finally releases
        // it even when the DELETE or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGPs.acquire();
        try {
          // The transaction is nested inside the acquire/release pair, so it is always ended
          // before the statement goes back to the pool.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returns the statement to the pool; leaving this out would stop the next acquire from
          // reusing it.
          __preparedStmtOfDeleteAllGPs.release(_stmt);
        }
      }
    }, continuation);
  }

  // Lists every row sorted by village name. The query has no arguments, and the list is rebuilt
  // each time the locations table changes.
  @Override
  public LiveData<List<LocationsTable>> getAllGPs() {
    final String _sql = "SELECT * FROM locations ORDER BY villagename ASC";
    // Takes a query object from Room's pool with zero arguments. It stays in use for as long as
    // the LiveData can re-run the query, and is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only the "locations" table. The false flag runs the read outside a transaction, and
    // the callable runs again after each write to that table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"locations"}, false, new Callable<List<LocationsTable>>() {
      @Override
      public List<LocationsTable> call() throws Exception {
        // Runs the query without a cancellation signal; the cursor must be closed in finally to
        // free its window.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looks up each column index once per query instead of once per row.
          // getColumnIndexOrThrow throws if the result lacks a named column, so a schema change
          // fails loudly.
          final int _cursorIndexOfSno = CursorUtil.getColumnIndexOrThrow(_cursor, "sno");
          final int _cursorIndexOfDistrictcode = CursorUtil.getColumnIndexOrThrow(_cursor, "districtcode");
          final int _cursorIndexOfBlockname = CursorUtil.getColumnIndexOrThrow(_cursor, "blockname");
          final int _cursorIndexOfBlockcode = CursorUtil.getColumnIndexOrThrow(_cursor, "blockcode");
          final int _cursorIndexOfGrampanchayatname = CursorUtil.getColumnIndexOrThrow(_cursor, "grampanchayatname");
          final int _cursorIndexOfGpcode = CursorUtil.getColumnIndexOrThrow(_cursor, "gpcode");
          final int _cursorIndexOfVillagename = CursorUtil.getColumnIndexOrThrow(_cursor, "villagename");
          final int _cursorIndexOfVillagecode = CursorUtil.getColumnIndexOrThrow(_cursor, "villagecode");
          final int _cursorIndexOfNoOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_questions");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // The list is presized to the row count; zero rows give an empty list, never null.
          final List<LocationsTable> _result = new ArrayList<LocationsTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocationsTable _item;
            final int _tmpSno;
            _tmpSno = _cursor.getInt(_cursorIndexOfSno);
            final String _tmpDistrictcode;
            _tmpDistrictcode = _cursor.getString(_cursorIndexOfDistrictcode);
            final String _tmpBlockname;
            _tmpBlockname = _cursor.getString(_cursorIndexOfBlockname);
            final String _tmpBlockcode;
            _tmpBlockcode = _cursor.getString(_cursorIndexOfBlockcode);
            final String _tmpGrampanchayatname;
            _tmpGrampanchayatname = _cursor.getString(_cursorIndexOfGrampanchayatname);
            final String _tmpGpcode;
            _tmpGpcode = _cursor.getString(_cursorIndexOfGpcode);
            final String _tmpVillagename;
            _tmpVillagename = _cursor.getString(_cursorIndexOfVillagename);
            final String _tmpVillagecode;
            _tmpVillagecode = _cursor.getString(_cursorIndexOfVillagecode);
            final String _tmpNo_of_questions;
            _tmpNo_of_questions = _cursor.getString(_cursorIndexOfNoOfQuestions);
            final boolean _tmpSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSync);
            // Any nonzero stored value reads as true, matching the 1 or 0 that the insert and
            // update adapters write.
            _tmpSync = _tmp != 0;
            // Constructor arguments follow the same ten-column order as the insert adapter.
            // Reordering LocationsTable's constructor would need a matching change here.
            _item = new LocationsTable(_tmpSno,_tmpDistrictcode,_tmpBlockname,_tmpBlockcode,_tmpGrampanchayatname,_tmpGpcode,_tmpVillagename,_tmpVillagecode,_tmpNo_of_questions,_tmpSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the callable is garbage-collected, which happens only once the LiveData is gone,
      // so the pooled query is returned after its last possible re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Filters with SQL LIKE on villagename and sorts by village name; the text is bound as is.
  @Override
  public LiveData<List<LocationsTable>> searchGP(final String searchQuery) {
    final String _sql = "SELECT * FROM locations WHERE villagename LIKE ? ORDER BY villagename ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // No wildcards are added here, so the caller supplies them. For example, "Ram%" matches every
    // village name starting with "Ram", while "Ram" alone matches only names equal to "Ram",
    // ignoring ASCII case as SQLite's LIKE does.
    _statement.bindString(_argIndex, searchQuery);
    // The bound argument stays on the pooled statement, so every re-run after a table change uses
    // the same search text.
    return __db.getInvalidationTracker().createLiveData(new String[]{"locations"}, false, new Callable<List<LocationsTable>>() {
      @Override
      public List<LocationsTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSno = CursorUtil.getColumnIndexOrThrow(_cursor, "sno");
          final int _cursorIndexOfDistrictcode = CursorUtil.getColumnIndexOrThrow(_cursor, "districtcode");
          final int _cursorIndexOfBlockname = CursorUtil.getColumnIndexOrThrow(_cursor, "blockname");
          final int _cursorIndexOfBlockcode = CursorUtil.getColumnIndexOrThrow(_cursor, "blockcode");
          final int _cursorIndexOfGrampanchayatname = CursorUtil.getColumnIndexOrThrow(_cursor, "grampanchayatname");
          final int _cursorIndexOfGpcode = CursorUtil.getColumnIndexOrThrow(_cursor, "gpcode");
          final int _cursorIndexOfVillagename = CursorUtil.getColumnIndexOrThrow(_cursor, "villagename");
          final int _cursorIndexOfVillagecode = CursorUtil.getColumnIndexOrThrow(_cursor, "villagecode");
          final int _cursorIndexOfNoOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_questions");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final List<LocationsTable> _result = new ArrayList<LocationsTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocationsTable _item;
            final int _tmpSno;
            _tmpSno = _cursor.getInt(_cursorIndexOfSno);
            final String _tmpDistrictcode;
            _tmpDistrictcode = _cursor.getString(_cursorIndexOfDistrictcode);
            final String _tmpBlockname;
            _tmpBlockname = _cursor.getString(_cursorIndexOfBlockname);
            final String _tmpBlockcode;
            _tmpBlockcode = _cursor.getString(_cursorIndexOfBlockcode);
            final String _tmpGrampanchayatname;
            _tmpGrampanchayatname = _cursor.getString(_cursorIndexOfGrampanchayatname);
            final String _tmpGpcode;
            _tmpGpcode = _cursor.getString(_cursorIndexOfGpcode);
            final String _tmpVillagename;
            _tmpVillagename = _cursor.getString(_cursorIndexOfVillagename);
            final String _tmpVillagecode;
            _tmpVillagecode = _cursor.getString(_cursorIndexOfVillagecode);
            final String _tmpNo_of_questions;
            _tmpNo_of_questions = _cursor.getString(_cursorIndexOfNoOfQuestions);
            final boolean _tmpSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp != 0;
            _item = new LocationsTable(_tmpSno,_tmpDistrictcode,_tmpBlockname,_tmpBlockcode,_tmpGrampanchayatname,_tmpGpcode,_tmpVillagename,_tmpVillagecode,_tmpNo_of_questions,_tmpSync);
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

  // Returns the rows whose blockcode equals the given id, sorted by block name, and updates them
  // on each change to the table.
  @Override
  public LiveData<List<LocationsTable>> getGPsByBlockId(final int blockID) {
    final String _sql = "SELECT * FROM locations WHERE blockcode = ? ORDER BY blockname ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is bound as an integer argument, while the adapters above write blockcode as a
    // string. The match therefore depends on how SQLite compares the stored value with an integer.
    _statement.bindLong(_argIndex, blockID);
    return __db.getInvalidationTracker().createLiveData(new String[]{"locations"}, false, new Callable<List<LocationsTable>>() {
      @Override
      public List<LocationsTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSno = CursorUtil.getColumnIndexOrThrow(_cursor, "sno");
          final int _cursorIndexOfDistrictcode = CursorUtil.getColumnIndexOrThrow(_cursor, "districtcode");
          final int _cursorIndexOfBlockname = CursorUtil.getColumnIndexOrThrow(_cursor, "blockname");
          final int _cursorIndexOfBlockcode = CursorUtil.getColumnIndexOrThrow(_cursor, "blockcode");
          final int _cursorIndexOfGrampanchayatname = CursorUtil.getColumnIndexOrThrow(_cursor, "grampanchayatname");
          final int _cursorIndexOfGpcode = CursorUtil.getColumnIndexOrThrow(_cursor, "gpcode");
          final int _cursorIndexOfVillagename = CursorUtil.getColumnIndexOrThrow(_cursor, "villagename");
          final int _cursorIndexOfVillagecode = CursorUtil.getColumnIndexOrThrow(_cursor, "villagecode");
          final int _cursorIndexOfNoOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_questions");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final List<LocationsTable> _result = new ArrayList<LocationsTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocationsTable _item;
            final int _tmpSno;
            _tmpSno = _cursor.getInt(_cursorIndexOfSno);
            final String _tmpDistrictcode;
            _tmpDistrictcode = _cursor.getString(_cursorIndexOfDistrictcode);
            final String _tmpBlockname;
            _tmpBlockname = _cursor.getString(_cursorIndexOfBlockname);
            final String _tmpBlockcode;
            _tmpBlockcode = _cursor.getString(_cursorIndexOfBlockcode);
            final String _tmpGrampanchayatname;
            _tmpGrampanchayatname = _cursor.getString(_cursorIndexOfGrampanchayatname);
            final String _tmpGpcode;
            _tmpGpcode = _cursor.getString(_cursorIndexOfGpcode);
            final String _tmpVillagename;
            _tmpVillagename = _cursor.getString(_cursorIndexOfVillagename);
            final String _tmpVillagecode;
            _tmpVillagecode = _cursor.getString(_cursorIndexOfVillagecode);
            final String _tmpNo_of_questions;
            _tmpNo_of_questions = _cursor.getString(_cursorIndexOfNoOfQuestions);
            final boolean _tmpSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp != 0;
            _item = new LocationsTable(_tmpSno,_tmpDistrictcode,_tmpBlockname,_tmpBlockcode,_tmpGrampanchayatname,_tmpGpcode,_tmpVillagename,_tmpVillagecode,_tmpNo_of_questions,_tmpSync);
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

  // Yields the first row whose sno equals gpID, or null when none exists.
  @Override
  public LiveData<LocationsTable> getGPById(final int gpID) {
    final String _sql = "SELECT * FROM locations WHERE sno = ? ORDER BY blockname ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gpID);
    return __db.getInvalidationTracker().createLiveData(new String[]{"locations"}, false, new Callable<LocationsTable>() {
      @Override
      public LocationsTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSno = CursorUtil.getColumnIndexOrThrow(_cursor, "sno");
          final int _cursorIndexOfDistrictcode = CursorUtil.getColumnIndexOrThrow(_cursor, "districtcode");
          final int _cursorIndexOfBlockname = CursorUtil.getColumnIndexOrThrow(_cursor, "blockname");
          final int _cursorIndexOfBlockcode = CursorUtil.getColumnIndexOrThrow(_cursor, "blockcode");
          final int _cursorIndexOfGrampanchayatname = CursorUtil.getColumnIndexOrThrow(_cursor, "grampanchayatname");
          final int _cursorIndexOfGpcode = CursorUtil.getColumnIndexOrThrow(_cursor, "gpcode");
          final int _cursorIndexOfVillagename = CursorUtil.getColumnIndexOrThrow(_cursor, "villagename");
          final int _cursorIndexOfVillagecode = CursorUtil.getColumnIndexOrThrow(_cursor, "villagecode");
          final int _cursorIndexOfNoOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_questions");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final LocationsTable _result;
          // Only the first row is read; any further rows are ignored, so the ORDER BY only decides
          // which duplicate wins.
          if(_cursor.moveToFirst()) {
            final int _tmpSno;
            _tmpSno = _cursor.getInt(_cursorIndexOfSno);
            final String _tmpDistrictcode;
            _tmpDistrictcode = _cursor.getString(_cursorIndexOfDistrictcode);
            final String _tmpBlockname;
            _tmpBlockname = _cursor.getString(_cursorIndexOfBlockname);
            final String _tmpBlockcode;
            _tmpBlockcode = _cursor.getString(_cursorIndexOfBlockcode);
            final String _tmpGrampanchayatname;
            _tmpGrampanchayatname = _cursor.getString(_cursorIndexOfGrampanchayatname);
            final String _tmpGpcode;
            _tmpGpcode = _cursor.getString(_cursorIndexOfGpcode);
            final String _tmpVillagename;
            _tmpVillagename = _cursor.getString(_cursorIndexOfVillagename);
            final String _tmpVillagecode;
            _tmpVillagecode = _cursor.getString(_cursorIndexOfVillagecode);
            final String _tmpNo_of_questions;
            _tmpNo_of_questions = _cursor.getString(_cursorIndexOfNoOfQuestions);
            final boolean _tmpSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp != 0;
            _result = new LocationsTable(_tmpSno,_tmpDistrictcode,_tmpBlockname,_tmpBlockcode,_tmpGrampanchayatname,_tmpGpcode,_tmpVillagename,_tmpVillagecode,_tmpNo_of_questions,_tmpSync);
          } else {
            // A missing row is emitted as a null value, so observers must handle null both before
            // the row exists and after it is deleted.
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

  // Feeds the first step of the block, panchayat and village selection: each block name once, in
  // ascending order.
  @Override
  public LiveData<List<String>> getUniqueBlockNamesAsc() {
    final String _sql = "SELECT distinct blockname FROM locations ORDER BY blockname ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"locations"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only column DISTINCT returns, so no name lookup is needed; a NULL
            // blockname comes back as a null entry.
            _item = _cursor.getString(0);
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

  // Narrows to the distinct panchayat names inside one block, matched by exact blockname equality
  // with the bound string.
  @Override
  public LiveData<List<String>> getUniqueGpNamesAsc(final String blockType) {
    final String _sql = "SELECT distinct grampanchayatname FROM locations WHERE blockname= ? ORDER BY grampanchayatname ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, blockType);
    return __db.getInvalidationTracker().createLiveData(new String[]{"locations"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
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

  // Narrows to the distinct village names for one panchayat name, sorted ascending.
  @Override
  public LiveData<List<String>> getUniqueVillageNamesAsc(final String gp) {
    // Filters by panchayat name alone, not by block, so equal panchayat names under two blocks
    // yield their villages merged into one list.
    final String _sql = "SELECT distinct villagename FROM locations WHERE grampanchayatname= ? ORDER BY villagename ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, gp);
    return __db.getInvalidationTracker().createLiveData(new String[]{"locations"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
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

  // Resolves the three names chosen in the lists above to one full row. That row carries the
  // no_of_questions value and the sync flag for the chosen village.
  @Override
  public LiveData<LocationsTable> getQuestions(final String block, final String gp,
      final String village) {
    // All three names must match exactly. Ordering by villagename cannot separate rows here
    // because the village name is fixed, so among duplicates the row that moveToFirst lands on is
    // not defined by this query.
    final String _sql = "SELECT * from locations WHERE blockname= ? AND grampanchayatname= ? AND villagename= ? ORDER BY villagename ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, block);
    _argIndex = 2;
    _statement.bindString(_argIndex, gp);
    _argIndex = 3;
    _statement.bindString(_argIndex, village);
    return __db.getInvalidationTracker().createLiveData(new String[]{"locations"}, false, new Callable<LocationsTable>() {
      @Override
      public LocationsTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSno = CursorUtil.getColumnIndexOrThrow(_cursor, "sno");
          final int _cursorIndexOfDistrictcode = CursorUtil.getColumnIndexOrThrow(_cursor, "districtcode");
          final int _cursorIndexOfBlockname = CursorUtil.getColumnIndexOrThrow(_cursor, "blockname");
          final int _cursorIndexOfBlockcode = CursorUtil.getColumnIndexOrThrow(_cursor, "blockcode");
          final int _cursorIndexOfGrampanchayatname = CursorUtil.getColumnIndexOrThrow(_cursor, "grampanchayatname");
          final int _cursorIndexOfGpcode = CursorUtil.getColumnIndexOrThrow(_cursor, "gpcode");
          final int _cursorIndexOfVillagename = CursorUtil.getColumnIndexOrThrow(_cursor, "villagename");
          final int _cursorIndexOfVillagecode = CursorUtil.getColumnIndexOrThrow(_cursor, "villagecode");
          final int _cursorIndexOfNoOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_questions");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final LocationsTable _result;
          // Takes the first matching row only, in the same way as getGPById.
          if(_cursor.moveToFirst()) {
            final int _tmpSno;
            _tmpSno = _cursor.getInt(_cursorIndexOfSno);
            final String _tmpDistrictcode;
            _tmpDistrictcode = _cursor.getString(_cursorIndexOfDistrictcode);
            final String _tmpBlockname;
            _tmpBlockname = _cursor.getString(_cursorIndexOfBlockname);
            final String _tmpBlockcode;
            _tmpBlockcode = _cursor.getString(_cursorIndexOfBlockcode);
            final String _tmpGrampanchayatname;
            _tmpGrampanchayatname = _cursor.getString(_cursorIndexOfGrampanchayatname);
            final String _tmpGpcode;
            _tmpGpcode = _cursor.getString(_cursorIndexOfGpcode);
            final String _tmpVillagename;
            _tmpVillagename = _cursor.getString(_cursorIndexOfVillagename);
            final String _tmpVillagecode;
            _tmpVillagecode = _cursor.getString(_cursorIndexOfVillagecode);
            final String _tmpNo_of_questions;
            _tmpNo_of_questions = _cursor.getString(_cursorIndexOfNoOfQuestions);
            final boolean _tmpSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp != 0;
            _result = new LocationsTable(_tmpSno,_tmpDistrictcode,_tmpBlockname,_tmpBlockcode,_tmpGrampanchayatname,_tmpGpcode,_tmpVillagename,_tmpVillagecode,_tmpNo_of_questions,_tmpSync);
          } else {
            // With no village matching all three names, observers receive null rather than an
            // empty object.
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

  // Room reads this list to supply type converters; every column here maps to an int, a String or
  // a boolean, so it is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
