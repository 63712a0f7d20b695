/*
 * Maps VillageBean objects to rows of village_table and back, as the SQLite-backed implementation
 * of VillageDao. The constructor prepares an insert, a delete by gen_id, an update by gen_id and a
 * delete of all rows. Each write runs inside its own transaction, which commits only when the
 * statement returns normally. The two reads build a new bean per row from four columns looked up
 * by name. Both reads order or filter on the code column.
 */
package com.galsavio.villagehealthcenters.Room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import com.galsavio.villagehealthcenters.Bean.VillageBean;

import java.util.ArrayList;
import java.util.List;

public final class VillageDao_Impl implements VillageDao {
  /**
   * The database shared by all four statement holders and both queries.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<VillageBean> __insertionAdapterOfVillageBean;

  public final EntityDeletionOrUpdateAdapter<VillageBean> __deletionAdapterOfVillageBean;

  public final EntityDeletionOrUpdateAdapter<VillageBean> __updateAdapterOfVillageBean;

  /**
   * Compiled once and reused by deleteAllVillageDetails, which acquires it and releases it around
   * each use.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllVillageDetails;

  public VillageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVillageBean = new EntityInsertionAdapter<VillageBean>(__db) {
      @Override
      public String createQuery() {
        // A gen_id of 0 is bound through nullif as NULL rather than 0. OR ABORT makes a constraint
        // conflict throw and undo only this statement.
        return "INSERT OR ABORT INTO `village_table` (`gen_id`,`gp_name`,`gp_code`,`code`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VillageBean value) {
        // Positions follow the column list: 1 is gen_id, 2 is gp_name, 3 is gp_code and 4 is code.
        // Null strings are bound with bindNull, because bindString does not accept null.
        stmt.bindLong(1, value.gen_id);
        if (value.getGp_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGp_name());
        }
        if (value.getGp_code() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGp_code());
        }
        if (value.getCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCode());
        }
      }
    };
    this.__deletionAdapterOfVillageBean = new EntityDeletionOrUpdateAdapter<VillageBean>(__db) {
      @Override
      public String createQuery() {
        // Only the bean's gen_id is used. A gen_id that matches no row deletes nothing and raises
        // no error.
        return "DELETE FROM `village_table` WHERE `gen_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VillageBean value) {
        stmt.bindLong(1, value.gen_id);
      }
    };
    this.__updateAdapterOfVillageBean = new EntityDeletionOrUpdateAdapter<VillageBean>(__db) {
      @Override
      public String createQuery() {
        // All four columns are overwritten, and the fifth placeholder chooses the row by gen_id.
        return "UPDATE OR ABORT `village_table` SET `gen_id` = ?,`gp_name` = ?,`gp_code` = ?,`code` = ? WHERE `gen_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VillageBean value) {
        stmt.bindLong(1, value.gen_id);
        if (value.getGp_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGp_name());
        }
        if (value.getGp_code() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGp_code());
        }
        if (value.getCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCode());
        }
        // The same gen_id appears at positions 1 and 5, so the row keeps its key. For example,
        // gen_id 4 sets gen_id = 4 where gen_id = 4.
        stmt.bindLong(5, value.gen_id);
      }
    };
    this.__preparedStmtOfDeleteAllVillageDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM village_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(VillageBean villageBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVillageBean.insert(villageBean);
      // Commit is marked only after the insert returns; if it throws, endTransaction below rolls
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(VillageBean... villageBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch shares one transaction, so one failing bean rolls back every bean in the
      // call.
      __insertionAdapterOfVillageBean.insert(villageBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(VillageBean villageBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so a bean that is not stored causes no error.
      __deletionAdapterOfVillageBean.handle(villageBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(VillageBean villageBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVillageBean.handle(villageBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllVillageDetails() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it ends, in the finally block, so the
    // shared statement is always returned.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllVillageDetails.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllVillageDetails.release(_stmt);
    }
  }

  @Override
  public List<VillageBean> getAll() {
    // Rows are sorted by code in ascending order; an empty table gives an empty list.
    final String _sql = "SELECT * FROM village_table ORDER BY code ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied and has no cancellation signal; it is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looking up columns by name makes the loop independent of the SELECT * column order; a
      // missing column throws before any row is read.
      final int _cursorIndexOfGenId = CursorUtil.getColumnIndexOrThrow(_cursor, "gen_id");
      final int _cursorIndexOfGpName = CursorUtil.getColumnIndexOrThrow(_cursor, "gp_name");
      final int _cursorIndexOfGpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "gp_code");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final List<VillageBean> _result = new ArrayList<VillageBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VillageBean _item;
        _item = new VillageBean();
        _item.gen_id = _cursor.getInt(_cursorIndexOfGenId);
        final String _tmpGp_name;
        // NULL columns come back from getString as null, matching the bindNull used on write.
        _tmpGp_name = _cursor.getString(_cursorIndexOfGpName);
        _item.setGp_name(_tmpGp_name);
        final String _tmpGp_code;
        _tmpGp_code = _cursor.getString(_cursorIndexOfGpCode);
        _item.setGp_code(_tmpGp_code);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VillageBean> searchByIds(int[] Ids) {
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // The parameter is named Ids, but the values are matched against the code column, not gen_id.
    _stringBuilder.append(" FROM village_table WHERE code IN (");
    final int _inputSize = Ids.length;
    // One "?" is added per element. For example, two values give "SELECT * FROM village_table
    // WHERE code IN (?,?)". An empty array matches no rows, and a null array throws at Ids.length.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each int is bound as a long at positions 1 to n, in array order.
    for (int _item : Ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGenId = CursorUtil.getColumnIndexOrThrow(_cursor, "gen_id");
      final int _cursorIndexOfGpName = CursorUtil.getColumnIndexOrThrow(_cursor, "gp_name");
      final int _cursorIndexOfGpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "gp_code");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final List<VillageBean> _result = new ArrayList<VillageBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VillageBean _item_1;
        _item_1 = new VillageBean();
        _item_1.gen_id = _cursor.getInt(_cursorIndexOfGenId);
        final String _tmpGp_name;
        _tmpGp_name = _cursor.getString(_cursorIndexOfGpName);
        _item_1.setGp_name(_tmpGp_name);
        final String _tmpGp_code;
        _tmpGp_code = _cursor.getString(_cursorIndexOfGpCode);
        _item_1.setGp_code(_tmpGp_code);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item_1.setCode(_tmpCode);
        _result.add(_item_1);
      }
      // There is no ORDER BY, so the order of rows returned does not follow the order of the input
      // array.
      return _result;
    } finally {
      // Runs on every exit path, so neither the cursor nor the pooled query is left open after an
      // exception.
      _cursor.close();
      _statement.release();
    }
  }
}
