/*
 * Implements CountryDao over a Room database, keeping one prepared adapter per write and building
 * each read query when its method is called. Every write method wraps its statement in a Callable
 * that CoroutinesRoom.execute runs as a suspending call inside an explicit transaction, so a
 * throwing statement leaves country_table unchanged. Reads return LiveData that Room's
 * invalidation tracker recomputes whenever country_table changes while it is observed. Both
 * directions use the same seven columns in the same order, with isSync stored as an integer.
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

import com.tw.alvalix.data.models.CountryTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for country_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CountryDao_Impl implements CountryDao {
  // Database that every adapter, shared statement and query in this class is built on and run
  // against.
  private final RoomDatabase __db;

  // Used by insertCountry; its OR REPLACE statement overwrites an existing row instead of failing
  // when the new row's key collides with it.
  private final EntityInsertionAdapter<CountryTable> __insertionAdapterOfCountryTable;

  // Matches rows by id; handle() returns the number of rows changed, which updateCountry does not
  // pass on.
  private final EntityDeletionOrUpdateAdapter<CountryTable> __updateAdapterOfCountryTable;

  // Matches only on id, so the other fields of the object passed to deleteCountry play no part in
  // choosing the row.
  private final EntityDeletionOrUpdateAdapter<CountryTable> __deletionAdapterOfCountryTable;

  // Compiled DELETE with no arguments, borrowed and handed back on each deleteAllCountry call so
  // the SQL is not recompiled every time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCountry;

  // Only builds the adapter objects; Room compiles each statement's SQL when that statement is
  // first acquired, so construction does no database work.
  public CountryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountryTable = new EntityInsertionAdapter<CountryTable>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) sends NULL instead of an id of 0, which for an integer primary key lets
        // SQLite choose the key; any other id, such as 5, is written as given and replaces a row
        // already holding 5.
        return "INSERT OR REPLACE INTO `country_table` (`id`,`intlCode`,`name`,`code`,`createdAt`,`updatedAt`,`isSync`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CountryTable value) {
        // Indexes must follow the column list in createQuery: 1 id, 2 intlCode, 3 name, 4 code, 5
        // createdAt, 6 updatedAt, 7 isSync.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIntlCode());
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getCode());
        stmt.bindString(5, value.getCreatedAt());
        stmt.bindString(6, value.getUpdatedAt());
        final int _tmp;
        // SQLite has no boolean type, so isSync is written as 1 or 0 and read back as true for any
        // non-zero value.
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__updateAdapterOfCountryTable = new EntityDeletionOrUpdateAdapter<CountryTable>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means that if the new values clash with a unique value on another row, that
        // other row is deleted rather than the update failing.
        return "UPDATE OR REPLACE `country_table` SET `id` = ?,`intlCode` = ?,`name` = ?,`code` = ?,`createdAt` = ?,`updatedAt` = ?,`isSync` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CountryTable value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIntlCode());
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getCode());
        stmt.bindString(5, value.getCreatedAt());
        stmt.bindString(6, value.getUpdatedAt());
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // Parameter 8 is the WHERE id taken from the same object, so the row is found by its
        // current id and id is written back unchanged.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__deletionAdapterOfCountryTable = new EntityDeletionOrUpdateAdapter<CountryTable>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `country_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CountryTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllCountry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so a single execution removes every country row.
        final String _query = "DELETE FROM country_table";
        return _query;
      }
    };
  }

  // Suspends the caller until the row is stored and returns Unit through the continuation; an
  // exception from the insert is rethrown to the caller.
  @Override
  public Object insertCountry(final CountryTable blockTable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful runs only if insert returns normally, so the endTransaction in
        // finally commits on success and rolls back when insert throws.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCountryTable.insert(blockTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same transaction pattern as insertCountry; when no row has the given id, nothing changes and
  // no error is raised.
  @Override
  public Object updateCountry(final CountryTable blockTable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCountryTable.handle(blockTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same transaction pattern as insertCountry; deleting an id that is not present changes nothing
  // and does not throw.
  @Override
  public Object deleteCountry(final CountryTable blockTable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfCountryTable.handle(blockTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The query runs when the LiveData gains an active observer and again after each write to
  // country_table, producing a new list every time, empty when the table has no rows.
  @Override
  public LiveData<List<CountryTable>> getAllCountries() {
    final String _sql = "SELECT * FROM country_table";
    // Taken from Room's shared query pool with zero arguments; it stays held for the LiveData's
    // whole life and goes back to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"country_table"}, false, new Callable<List<CountryTable>>() {
      @Override
      public List<CountryTable> call() throws Exception {
        // maybeCopy is false, so rows are read straight from the database cursor without first
        // being copied into memory; no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run rather than assumed from SELECT *,
          // so a different column order still maps correctly; a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIntlCode = CursorUtil.getColumnIndexOrThrow(_cursor, "intlCode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Sized to the row count so the list does not have to grow while rows are added.
          final List<CountryTable> _result = new ArrayList<CountryTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CountryTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpIntlCode;
            _tmpIntlCode = _cursor.getInt(_cursorIndexOfIntlCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            // Any non-zero stored value counts as synced: 1 gives true, 0 gives false.
            _tmpIsSync = _tmp != 0;
            // Arguments must follow CountryTable's constructor order: id, intlCode, name, code,
            // createdAt, updatedAt, isSync.
            _item = new CountryTable(_tmpId,_tmpIntlCode,_tmpName,_tmpCode,_tmpCreatedAt,_tmpUpdatedAt,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even when a column lookup or a row read
          // throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once this Callable is garbage-collected, because until then the
        // LiveData may rerun it any number of times.
        _statement.release();
      }
    });
  }

  // Clears the table in one transaction; observers of getAllCountries and searchCountry are then
  // sent an empty list.
  @Override
  public Object deleteAllCountry(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired outside the transaction and released in the outer finally, so the shared
        // statement is handed back whether the delete commits or rolls back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCountry.acquire();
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
          __preparedStmtOfDeleteAllCountry.release(_stmt);
        }
      }
    }, $completion);
  }

  // searchQuery is bound once, when the LiveData is built, and every later table change reruns
  // that same term, so searching for a different term requires a new call.
  @Override
  public LiveData<List<CountryTable>> searchCountry(final String searchQuery) {
    // Joining '%' on both sides makes this a substring match: "an" finds both "Japan" and
    // "Canada". SQLite's LIKE ignores ASCII case by default, and % or _ inside searchQuery act as
    // wildcards.
    final String _sql = "SELECT * FROM country_table WHERE name LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, searchQuery);
    return __db.getInvalidationTracker().createLiveData(new String[]{"country_table"}, false, new Callable<List<CountryTable>>() {
      @Override
      public List<CountryTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIntlCode = CursorUtil.getColumnIndexOrThrow(_cursor, "intlCode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final List<CountryTable> _result = new ArrayList<CountryTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CountryTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpIntlCode;
            _tmpIntlCode = _cursor.getInt(_cursorIndexOfIntlCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp != 0;
            _item = new CountryTable(_tmpId,_tmpIntlCode,_tmpName,_tmpCode,_tmpCreatedAt,_tmpUpdatedAt,_tmpIsSync);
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

  // Empty because every column maps directly to an int, String or boolean, so no type converter
  // classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
