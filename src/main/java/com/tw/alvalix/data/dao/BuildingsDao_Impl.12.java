package com.tw.alvalix.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.tw.alvalix.responses.BuildingWithMembers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

// Query methods that read buildings, with their member names, from the database: a live list,
// a single building looked up by id, and a count of unsaved buildings for a source.
@SuppressWarnings({"unchecked", "deprecation"})
public final class BuildingsDao_Impl implements BuildingsDao {
  private final RoomDatabase __db;

  @Override
  public LiveData<List<BuildingWithMembers>> getBuildingsWithMembers() {
    // The LEFT JOIN keeps buildings that have no members, and GROUP BY b.id collapses the joined
    // rows to one row per building. Members match on buildingCode. For a building whose members
    // are A and B, memberNames is "A, B", in no guaranteed order. With no members, GROUP_CONCAT
    // yields NULL, and COALESCE turns that into ''.
    final String _sql = "\n"
            + "    SELECT \n"
            + "        b.id, \n"
            + "        b.buildingCode,\n"
            + "        b.hoh, \n"
            + "        b.hhCode, \n"
            + "        b.state, \n"
            + "        b.stateName, \n"
            + "        b.district, \n"
            + "        b.districtName, \n"
            + "        b.block, \n"
            + "        b.blockName, \n"
            + "        b.gp, \n"
            + "        b.gpName, \n"
            + "        b.village, \n"
            + "        b.villageName, \n"
            + "        b.buildingType, \n"
            + "        b.buildingTypeName, \n"
            + "        b.geom, \n"
            + "        b.respondant, \n"
            + "        b.source, \n"
            + "        b.survey_date, \n"
            + "        b.isSaved, \n"
            + "        b.isChecked, \n"
            + "        b.isSync, \n"
            + "        COALESCE(GROUP_CONCAT(m.memberName, ', '), '') AS memberNames\n"
            + "    FROM buildings_table AS b\n"
            + "    LEFT JOIN member_table AS m ON b.buildingCode = m.buildingCode\n"
            + "    GROUP BY b.id\n";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observers get a fresh list whenever buildings_table or member_table changes. A change to
    // member names alone also triggers a reload, because both tables are listed. The false flag
    // means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"buildings_table",
        "member_table"}, false, new Callable<List<BuildingWithMembers>>() {
      @Override
      public List<BuildingWithMembers> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These positions follow the order of the SELECT list above, index 0 being b.id and
          // index 23 being memberNames. Adding, removing or reordering a column in that query
          // without updating these numbers makes every later field read from the wrong column.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfBuildingCode = 1;
          final int _cursorIndexOfHoh = 2;
          final int _cursorIndexOfHhCode = 3;
          final int _cursorIndexOfState = 4;
          final int _cursorIndexOfStateName = 5;
          final int _cursorIndexOfDistrict = 6;
          final int _cursorIndexOfDistrictName = 7;
          final int _cursorIndexOfBlock = 8;
          final int _cursorIndexOfBlockName = 9;
          final int _cursorIndexOfGP = 10;
          final int _cursorIndexOfGPName = 11;
          final int _cursorIndexOfVillage = 12;
          final int _cursorIndexOfVillageName = 13;
          final int _cursorIndexOfBuildingType = 14;
          final int _cursorIndexOfBuildingTypeName = 15;
          final int _cursorIndexOfGeom = 16;
          final int _cursorIndexOfRespondant = 17;
          final int _cursorIndexOfSource = 18;
          final int _cursorIndexOfSurveyDate = 19;
          final int _cursorIndexOfIsSaved = 20;
          final int _cursorIndexOfIsChecked = 21;
          final int _cursorIndexOfIsSync = 22;
          final int _cursorIndexOfMemberNames = 23;
          // The list is sized to the row count, so adding rows does not reallocate. With no
          // buildings, an empty list is returned, never null.
          final List<BuildingWithMembers> _result = new ArrayList<BuildingWithMembers>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BuildingWithMembers _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpBuildingCode;
            _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
            final String _tmpHoh;
            _tmpHoh = _cursor.getString(_cursorIndexOfHoh);
            final String _tmpHhCode;
            _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final String _tmpStateName;
            _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
            final int _tmpDistrict;
            _tmpDistrict = _cursor.getInt(_cursorIndexOfDistrict);
            final String _tmpDistrictName;
            _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
            final int _tmpBlock;
            _tmpBlock = _cursor.getInt(_cursorIndexOfBlock);
            final String _tmpBlockName;
            _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
            final int _tmpGP;
            _tmpGP = _cursor.getInt(_cursorIndexOfGP);
            final String _tmpGPName;
            _tmpGPName = _cursor.getString(_cursorIndexOfGPName);
            final int _tmpVillage;
            _tmpVillage = _cursor.getInt(_cursorIndexOfVillage);
            final String _tmpVillageName;
            _tmpVillageName = _cursor.getString(_cursorIndexOfVillageName);
            final int _tmpBuildingType;
            _tmpBuildingType = _cursor.getInt(_cursorIndexOfBuildingType);
            final String _tmpBuildingTypeName;
            _tmpBuildingTypeName = _cursor.getString(_cursorIndexOfBuildingTypeName);
            final String _tmpGeom;
            // geom is the one column checked for SQL NULL before reading, so a missing geometry
            // reaches the model as null.
            if (_cursor.isNull(_cursorIndexOfGeom)) {
              _tmpGeom = null;
            } else {
              _tmpGeom = _cursor.getString(_cursorIndexOfGeom);
            }
            final String _tmpRespondant;
            _tmpRespondant = _cursor.getString(_cursorIndexOfRespondant);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpSurveyDate;
            _tmpSurveyDate = _cursor.getString(_cursorIndexOfSurveyDate);
            final int _tmpIsSaved;
            _tmpIsSaved = _cursor.getInt(_cursorIndexOfIsSaved);
            final int _tmpIsChecked;
            _tmpIsChecked = _cursor.getInt(_cursorIndexOfIsChecked);
            final int _tmpIsSync;
            _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
            final String _tmpMemberNames;
            _tmpMemberNames = _cursor.getString(_cursorIndexOfMemberNames);
            _item = new BuildingWithMembers(_tmpId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGP,_tmpGPName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpGeom,_tmpRespondant,_tmpSource,_tmpSurveyDate,_tmpIsSaved,_tmpIsChecked,_tmpIsSync,_tmpMemberNames);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this callable is collected, not after each call. The
      // LiveData re-runs call() every time the tables change and needs the same bound statement
      // each time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public BuildingWithMembers getBuildingWithMembersById(final int buildingId) {
    // Here members match on buildingId = b.id, and there is no COALESCE. As a result, memberNames
    // is null rather than '' for a building without members.
    final String _sql = "SELECT `id`, `buildingCode`, `hoh`, `hhCode`, `state`, `stateName`, `district`, `districtName`, `block`, `blockName`, `gp`, `gpName`, `village`, `villageName`, `buildingType`, `buildingTypeName`, `geom`, `respondant`, `source`, `survey_date`, `isSaved`, `isChecked`, `isSync`, `memberNames` FROM (\n"
            + "        SELECT b.*, \n"
            + "               (SELECT GROUP_CONCAT(m.memberName, ', ') \n"
            + "                FROM member_table m \n"
            + "                WHERE m.buildingId = b.id) AS memberNames\n"
            + "        FROM buildings_table b\n"
            + "        WHERE b.id = ?\n"
            + "    )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1, matching the single ? placeholder.
    _statement.bindLong(_argIndex, buildingId);
    // This call blocks the calling thread. It fails when made from inside a suspending
    // transaction, so it must be used from a non-coroutine database thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBuildingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingCode");
      final int _cursorIndexOfHoh = CursorUtil.getColumnIndexOrThrow(_cursor, "hoh");
      final int _cursorIndexOfHhCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hhCode");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
      final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
      final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "blockName");
      final int _cursorIndexOfGP = CursorUtil.getColumnIndexOrThrow(_cursor, "gp");
      final int _cursorIndexOfGPName = CursorUtil.getColumnIndexOrThrow(_cursor, "gpName");
      final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
      final int _cursorIndexOfVillageName = CursorUtil.getColumnIndexOrThrow(_cursor, "villageName");
      final int _cursorIndexOfBuildingType = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingType");
      final int _cursorIndexOfBuildingTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingTypeName");
      final int _cursorIndexOfGeom = CursorUtil.getColumnIndexOrThrow(_cursor, "geom");
      final int _cursorIndexOfRespondant = CursorUtil.getColumnIndexOrThrow(_cursor, "respondant");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfSurveyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_date");
      final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfMemberNames = CursorUtil.getColumnIndexOrThrow(_cursor, "memberNames");
      final BuildingWithMembers _result;
      // Returns null when no building has the given id. At most one row is expected, so only the
      // first row is read.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpBuildingCode;
        _tmpBuildingCode = _cursor.getString(_cursorIndexOfBuildingCode);
        final String _tmpHoh;
        _tmpHoh = _cursor.getString(_cursorIndexOfHoh);
        final String _tmpHhCode;
        _tmpHhCode = _cursor.getString(_cursorIndexOfHhCode);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final String _tmpStateName;
        _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
        final int _tmpDistrict;
        _tmpDistrict = _cursor.getInt(_cursorIndexOfDistrict);
        final String _tmpDistrictName;
        _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
        final int _tmpBlock;
        _tmpBlock = _cursor.getInt(_cursorIndexOfBlock);
        final String _tmpBlockName;
        _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
        final int _tmpGP;
        _tmpGP = _cursor.getInt(_cursorIndexOfGP);
        final String _tmpGPName;
        _tmpGPName = _cursor.getString(_cursorIndexOfGPName);
        final int _tmpVillage;
        _tmpVillage = _cursor.getInt(_cursorIndexOfVillage);
        final String _tmpVillageName;
        _tmpVillageName = _cursor.getString(_cursorIndexOfVillageName);
        final int _tmpBuildingType;
        _tmpBuildingType = _cursor.getInt(_cursorIndexOfBuildingType);
        final String _tmpBuildingTypeName;
        _tmpBuildingTypeName = _cursor.getString(_cursorIndexOfBuildingTypeName);
        final String _tmpGeom;
        if (_cursor.isNull(_cursorIndexOfGeom)) {
          _tmpGeom = null;
        } else {
          _tmpGeom = _cursor.getString(_cursorIndexOfGeom);
        }
        final String _tmpRespondant;
        _tmpRespondant = _cursor.getString(_cursorIndexOfRespondant);
        final String _tmpSource;
        _tmpSource = _cursor.getString(_cursorIndexOfSource);
        final String _tmpSurveyDate;
        _tmpSurveyDate = _cursor.getString(_cursorIndexOfSurveyDate);
        final int _tmpIsSaved;
        _tmpIsSaved = _cursor.getInt(_cursorIndexOfIsSaved);
        final int _tmpIsChecked;
        _tmpIsChecked = _cursor.getInt(_cursorIndexOfIsChecked);
        final int _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync);
        final String _tmpMemberNames;
        _tmpMemberNames = _cursor.getString(_cursorIndexOfMemberNames);
        _result = new BuildingWithMembers(_tmpId,_tmpBuildingCode,_tmpHoh,_tmpHhCode,_tmpState,_tmpStateName,_tmpDistrict,_tmpDistrictName,_tmpBlock,_tmpBlockName,_tmpGP,_tmpGPName,_tmpVillage,_tmpVillageName,_tmpBuildingType,_tmpBuildingTypeName,_tmpGeom,_tmpRespondant,_tmpSource,_tmpSurveyDate,_tmpIsSaved,_tmpIsChecked,_tmpIsSync,_tmpMemberNames);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and statement are freed in finally, so a mapping exception does not leak them.
      // The statement is not reused after this method returns.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getPendingBuildingsCount(final String source,
      final Continuation<? super Integer> $completion) {
    // Counts only rows for this source whose isSaved is 0. Rows with any other isSaved value are
    // not counted.
    final String _sql = "\n"
            + "    SELECT COUNT(*) FROM buildings_table \n"
            + "    WHERE source = ? \n"
            + "    AND isSaved = 0\n";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, source);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the query off the caller on Room's executor and suspends until it completes. The
    // returned Object is either the count or the coroutine suspension marker. Cancelling the
    // coroutine triggers the signal created above, which aborts a running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields one row, so the 0 fallback only guards against an empty cursor.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          // Unlike the LiveData query, this statement is used once, so it is released right after
          // the single read.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Every column maps to an int or String, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
