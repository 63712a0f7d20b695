/*
 * Maps SiteDetailBean objects to rows of site_table and back, as the SQLite-backed implementation
 * of SiteDetailDao. The constructor builds four reusable statement holders on the shared
 * RoomDatabase: an insert, a delete and an update, each keyed on gen_id, plus a delete-everything
 * statement. Each write method wraps its statement in a transaction that commits only if the
 * statement returns normally. The two read methods run a SELECT, look up each column by name, and
 * copy every row into a new bean. A row's fields pass through both directions in the same
 * fourteen-column order.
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

import com.galsavio.villagehealthcenters.Bean.SiteDetailBean;

import java.util.ArrayList;
import java.util.List;

public final class SiteDetailDao_Impl implements SiteDetailDao {
  /**
   * The database that every adapter and query below is bound to; each write method opens and ends
   * its own transaction on it.
   */
  public final RoomDatabase __db;

  /**
   * Writes one bean or an array of beans per call, using the INSERT built in createQuery and the
   * field order set in bind.
   */
  public final EntityInsertionAdapter<SiteDetailBean> __insertionAdapterOfSiteDetailBean;

  /**
   * Deletes by gen_id alone, so only the bean's gen_id matters when it is passed to delete.
   */
  public final EntityDeletionOrUpdateAdapter<SiteDetailBean> __deletionAdapterOfSiteDetailBean;

  /**
   * Rewrites a whole row chosen by gen_id; the bean must carry the gen_id of an existing row for
   * anything to change.
   */
  public final EntityDeletionOrUpdateAdapter<SiteDetailBean> __updateAdapterOfSiteDetailBean;

  /**
   * Compiled once and reused by deleteAllSiteDetails, which acquires it and releases it around
   * each use.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllSiteDetails;

  public SiteDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSiteDetailBean = new EntityInsertionAdapter<SiteDetailBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a gen_id of 0 into NULL, so a new bean whose gen_id is still 0 is not
        // stored with the literal key 0. OR ABORT makes a constraint conflict throw and undo only
        // this statement.
        return "INSERT OR ABORT INTO `site_table` (`gen_id`,`id`,`name`,`stage`,`status`,`next_stage`,`updated_time`,`type`,`code`,`image`,`latitude`,`longitude`,`next_status`,`SiteStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SiteDetailBean value) {
        // Positions must follow the column list in the query: 1 is gen_id, 2 is id, and so on up
        // to 14 for SiteStatus. Changing either list without the other shifts every later value
        // into the wrong column.
        stmt.bindLong(1, value.gen_id);
        // A null field is bound with bindNull, because bindString does not accept null; the same
        // check repeats for every string field below.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getStage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStage());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        if (value.getNext_stage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNext_stage());
        }
        if (value.getUpdated_time() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUpdated_time());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        if (value.getCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCode());
        }
        if (value.getImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImage());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLongitude());
        }
        if (value.getNext_status() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNext_status());
        }
        if (value.getSiteStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSiteStatus());
        }
      }
    };
    this.__deletionAdapterOfSiteDetailBean = new EntityDeletionOrUpdateAdapter<SiteDetailBean>(__db) {
      @Override
      public String createQuery() {
        // Only gen_id picks the row. If no row has that gen_id, nothing is deleted and no error is
        // raised.
        return "DELETE FROM `site_table` WHERE `gen_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SiteDetailBean value) {
        stmt.bindLong(1, value.gen_id);
      }
    };
    this.__updateAdapterOfSiteDetailBean = new EntityDeletionOrUpdateAdapter<SiteDetailBean>(__db) {
      @Override
      public String createQuery() {
        // Every column is overwritten, gen_id included, from the bean's current values. The 15th
        // placeholder, in the WHERE clause, selects the row.
        return "UPDATE OR ABORT `site_table` SET `gen_id` = ?,`id` = ?,`name` = ?,`stage` = ?,`status` = ?,`next_stage` = ?,`updated_time` = ?,`type` = ?,`code` = ?,`image` = ?,`latitude` = ?,`longitude` = ?,`next_status` = ?,`SiteStatus` = ? WHERE `gen_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SiteDetailBean value) {
        // Positions 1 to 14 follow the SET list in the same order as the insert binding.
        stmt.bindLong(1, value.gen_id);
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getStage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStage());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        if (value.getNext_stage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNext_stage());
        }
        if (value.getUpdated_time() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUpdated_time());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        if (value.getCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCode());
        }
        if (value.getImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImage());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLongitude());
        }
        if (value.getNext_status() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNext_status());
        }
        if (value.getSiteStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSiteStatus());
        }
        // The WHERE value is the same gen_id bound at position 1, so the row keeps its key. For
        // example, a bean with gen_id 7 sets gen_id = 7 where gen_id = 7, and every other column
        // takes the bean's values.
        stmt.bindLong(15, value.gen_id);
      }
    };
    this.__preparedStmtOfDeleteAllSiteDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this removes every row in site_table.
        final String _query = "DELETE FROM site_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(SiteDetailBean siteDetail_Bean) {
    // Throws if this blocking call is made from inside a suspending transaction, before any
    // database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSiteDetailBean.insert(siteDetail_Bean);
      // Reached only if the insert did not throw; without this call, endTransaction would roll the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure. After an exception it ends the transaction without
      // commit, so a failed insert leaves the table unchanged.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(SiteDetailBean... beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All beans go in under one transaction, so a conflict on any one of them rolls back the
      // whole batch. An empty array commits having inserted nothing.
      __insertionAdapterOfSiteDetailBean.insert(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(SiteDetailBean siteDetail_Bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of rows deleted is returned by handle but not used, so deleting a bean that is
      // not stored looks the same as a real delete.
      __deletionAdapterOfSiteDetailBean.handle(siteDetail_Bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(SiteDetailBean siteDetail_Bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, a bean whose gen_id matches no row updates nothing and raises no error.
      __updateAdapterOfSiteDetailBean.handle(siteDetail_Bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSiteDetails() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins. It is released in the
    // finally block after endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSiteDetails.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSiteDetails.release(_stmt);
    }
  }

  @Override
  public List<SiteDetailBean> getAll() {
    // Rows come back sorted by the id column in ascending order; no WHERE clause means every row
    // is read.
    final String _sql = "SELECT * FROM site_table ORDER BY id ASC";
    // The query has no placeholders, so it is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly rather than copied, with no cancellation signal. It stays open
    // until the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up by column name once, before the loop, so the column order of
      // SELECT * does not matter. A missing column throws here, before any bean is built.
      final int _cursorIndexOfGenId = CursorUtil.getColumnIndexOrThrow(_cursor, "gen_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfNextStage = CursorUtil.getColumnIndexOrThrow(_cursor, "next_stage");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_time");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfNextStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "next_status");
      final int _cursorIndexOfSiteStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SiteStatus");
      // The list is sized to the row count up front; an empty table yields an empty list, never
      // null.
      final List<SiteDetailBean> _result = new ArrayList<SiteDetailBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SiteDetailBean _item;
        _item = new SiteDetailBean();
        // gen_id is read as an int and assigned to the public field directly, while every other
        // value goes through its setter.
        _item.gen_id = _cursor.getInt(_cursorIndexOfGenId);
        final String _tmpId;
        // getString returns null for a NULL column, so fields stored through bindNull come back as
        // null.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpStage;
        _tmpStage = _cursor.getString(_cursorIndexOfStage);
        _item.setStage(_tmpStage);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpNext_stage;
        _tmpNext_stage = _cursor.getString(_cursorIndexOfNextStage);
        _item.setNext_stage(_tmpNext_stage);
        final String _tmpUpdated_time;
        _tmpUpdated_time = _cursor.getString(_cursorIndexOfUpdatedTime);
        _item.setUpdated_time(_tmpUpdated_time);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpNext_status;
        _tmpNext_status = _cursor.getString(_cursorIndexOfNextStatus);
        _item.setNext_status(_tmpNext_status);
        final String _tmpSiteStatus;
        _tmpSiteStatus = _cursor.getString(_cursorIndexOfSiteStatus);
        _item.setSiteStatus(_tmpSiteStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, on both the normal and the
      // exceptional path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SiteDetailBean> searchByIds(int[] Ids) {
    // The SQL is built at call time because the number of placeholders depends on the array
    // length.
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM site_table WHERE id IN (");
    final int _inputSize = Ids.length;
    // Adds one comma-separated "?" per element. For example, three ids give "SELECT * FROM
    // site_table WHERE id IN (?,?,?)". An empty array gives an empty IN list, which matches no
    // rows, and a null array throws at Ids.length.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the placeholder count, so each element fills exactly one slot.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding starts at index 1 and moves forward with the array, so element k fills placeholder
    // k+1. Repeated values are harmless, because IN matches each row at most once.
    for (int _item : Ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGenId = CursorUtil.getColumnIndexOrThrow(_cursor, "gen_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfNextStage = CursorUtil.getColumnIndexOrThrow(_cursor, "next_stage");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_time");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfNextStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "next_status");
      final int _cursorIndexOfSiteStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SiteStatus");
      // The rows are copied exactly as in getAll. There is no ORDER BY, so the result order is not
      // tied to the order of the ids passed in.
      final List<SiteDetailBean> _result = new ArrayList<SiteDetailBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SiteDetailBean _item_1;
        _item_1 = new SiteDetailBean();
        _item_1.gen_id = _cursor.getInt(_cursorIndexOfGenId);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item_1.setName(_tmpName);
        final String _tmpStage;
        _tmpStage = _cursor.getString(_cursorIndexOfStage);
        _item_1.setStage(_tmpStage);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item_1.setStatus(_tmpStatus);
        final String _tmpNext_stage;
        _tmpNext_stage = _cursor.getString(_cursorIndexOfNextStage);
        _item_1.setNext_stage(_tmpNext_stage);
        final String _tmpUpdated_time;
        _tmpUpdated_time = _cursor.getString(_cursorIndexOfUpdatedTime);
        _item_1.setUpdated_time(_tmpUpdated_time);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item_1.setType(_tmpType);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item_1.setCode(_tmpCode);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item_1.setImage(_tmpImage);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item_1.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item_1.setLongitude(_tmpLongitude);
        final String _tmpNext_status;
        _tmpNext_status = _cursor.getString(_cursorIndexOfNextStatus);
        _item_1.setNext_status(_tmpNext_status);
        final String _tmpSiteStatus;
        _tmpSiteStatus = _cursor.getString(_cursorIndexOfSiteStatus);
        _item_1.setSiteStatus(_tmpSiteStatus);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor and the pooled query object are both freed here, whether or not the row copying
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
