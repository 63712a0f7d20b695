/*
 * Implements the abstract Room database for the site and village tables. createOpenHelper wires a
 * RoomOpenHelper delegate into the configured SQLite helper factory. That delegate creates the
 * tables on first use, checks the stored schema against the expected columns on open, and hands
 * the open connection to the invalidation tracker, which watches both tables. clearAllTables
 * empties both tables off the main thread. The two DAO getters each lazily build one shared
 * instance.
 */
package com.galsavio.villagehealthcenters.Room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDynamicDataBase_Impl extends RoomDynamicDataBase {
    // Created on the first call to siteDao(); volatile so a thread that sees it non-null outside
    // the lock also sees a fully built DAO.
    public volatile SiteDetailDao _siteDetailDao;

    // Same lazy, shared pattern as _siteDetailDao, filled by villageDao().
    public volatile VillageDao _villageDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(2) passes schema version 2; the two strings after the delegate are the identity
        // hashes that RoomOpenHelper compares with the hash stored in room_master_table.
        final RoomOpenHelper _openDelegate = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // gen_id is the only NOT NULL column and is auto-assigned; every other site field
                // is nullable TEXT, including latitude and longitude.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `site_table` (`gen_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `name` TEXT, `stage` TEXT, `status` TEXT, `next_stage` TEXT, `updated_time` TEXT, `type` TEXT, `code` TEXT, `image` TEXT, `latitude` TEXT, `longitude` TEXT, `next_status` TEXT, `SiteStatus` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `village_table` (`gen_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gp_name` TEXT, `gp_code` TEXT, `code` TEXT)");
                // room_master_table keeps the identity hash written below, so a later open can
                // tell whether the on-disk schema matches this code.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6981e43bd9581de429bfc7455a715882')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops only the two entity tables; room_master_table is left in place.
                _db.execSQL("DROP TABLE IF EXISTS `site_table`");
                _db.execSQL("DROP TABLE IF EXISTS `village_table`");
                if (RoomDynamicDataBase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = RoomDynamicDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        if ((RoomDatabase.Callback) RoomDynamicDataBase_Impl.this.mCallbacks.get(_i) == null) {
                            throw new NullPointerException();
                        }
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (RoomDynamicDataBase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = RoomDynamicDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        if ((RoomDatabase.Callback) RoomDynamicDataBase_Impl.this.mCallbacks.get(_i) == null) {
                            throw new NullPointerException();
                        }
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the open connection and sets up change tracking on it before any
                // registered callback's onOpen runs, so callbacks see a database ready for
                // queries.
                RoomDynamicDataBase_Impl.this.mDatabase = _db;
                RoomDynamicDataBase_Impl.this.internalInitInvalidationTracker(_db);
                if (RoomDynamicDataBase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = RoomDynamicDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) RoomDynamicDataBase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes full-text-search sync triggers before a migration changes the schema.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Builds the expected site_table layout; the capacity of 14 matches the fourteen
                // columns below.
                final HashMap<String, TableInfo.Column> _columnsSiteTable = new HashMap<String, TableInfo.Column>(14);
                // Arguments give name, type affinity, NOT NULL flag, primary-key position (0 for
                // none) and default value; gen_id is the sole key column, at position 1.
                _columnsSiteTable.put("gen_id", new TableInfo.Column("gen_id", "INTEGER", true, 1, null, 1));
                _columnsSiteTable.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
                _columnsSiteTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsSiteTable.put("stage", new TableInfo.Column("stage", "TEXT", false, 0, null, 1));
                _columnsSiteTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                _columnsSiteTable.put("next_stage", new TableInfo.Column("next_stage", "TEXT", false, 0, null, 1));
                _columnsSiteTable.put("updated_time", new TableInfo.Column("updated_time", "TEXT", false, 0, null, 1));
                _columnsSiteTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                _columnsSiteTable.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
                _columnsSiteTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                _columnsSiteTable.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
                _columnsSiteTable.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
                _columnsSiteTable.put("next_status", new TableInfo.Column("next_status", "TEXT", false, 0, null, 1));
                _columnsSiteTable.put("SiteStatus", new TableInfo.Column("SiteStatus", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSiteTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSiteTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSiteTable = new TableInfo("site_table", _columnsSiteTable, _foreignKeysSiteTable, _indicesSiteTable);
                // Reads the actual layout from the database; any difference in column names,
                // types, nullability, key positions, foreign keys or indices makes equals fail.
                final TableInfo _existingSiteTable = TableInfo.read(_db, "site_table");
                // On a mismatch the open is rejected with a message naming the table and entity
                // class and printing both layouts; site_table is checked first, so a village_table
                // mismatch is only reported once site_table matches.
                if (!_infoSiteTable.equals(_existingSiteTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "site_table(com.galsavio.villagehealthcenters.Bean.SiteDetailBean).\n"
                            + " Expected:\n" + _infoSiteTable + "\n"
                            + " Found:\n" + _existingSiteTable);
                }
                // Same check for village_table, whose four columns mirror its CREATE statement
                // above.
                final HashMap<String, TableInfo.Column> _columnsVillageTable = new HashMap<String, TableInfo.Column>(4);
                _columnsVillageTable.put("gen_id", new TableInfo.Column("gen_id", "INTEGER", true, 1, null, 1));
                _columnsVillageTable.put("gp_name", new TableInfo.Column("gp_name", "TEXT", false, 0, null, 1));
                _columnsVillageTable.put("gp_code", new TableInfo.Column("gp_code", "TEXT", false, 0, null, 1));
                _columnsVillageTable.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVillageTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVillageTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoVillageTable = new TableInfo("village_table", _columnsVillageTable, _foreignKeysVillageTable, _indicesVillageTable);
                final TableInfo _existingVillageTable = TableInfo.read(_db, "village_table");
                if (!_infoVillageTable.equals(_existingVillageTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "village_table(com.galsavio.villagehealthcenters.Bean.VillageBean).\n"
                            + " Expected:\n" + _infoVillageTable + "\n"
                            + " Found:\n" + _existingVillageTable);
                }
                // Both tables matched, so the schema is accepted.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6981e43bd9581de429bfc7455a715882", "0a09f1207650cc4728e5751a97629401");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // Fails early because the helper configuration builder below needs a context.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The open delegate is the callback, so table creation, validation and onOpen all run
        // through it when the factory's helper first opens the database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openDelegate).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables or views, so both maps are empty; only site_table and
        // village_table are watched for changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "site_table","village_table");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, because deleting rows and VACUUM can block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction: either both tables are emptied or, if a
            // statement throws before setTransactionSuccessful, neither is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `site_table`");
            _db.execSQL("DELETE FROM `village_table`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even after a failed delete, so the transaction is always closed before the
            // cleanup steps.
            super.endTransaction();
            // Forces a full WAL checkpoint so freed pages are written back to the main database
            // file before VACUUM compacts it.
            _db.query(new SimpleSQLiteQuery("PRAGMA wal_checkpoint(FULL)")).close();
            // SQLite refuses VACUUM inside a transaction; when this method is called within an
            // outer transaction, endTransaction above leaves it open and the VACUUM is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SiteDetailDao siteDao() {
        // Fast path without locking once the DAO exists.
        if (_siteDetailDao != null) {
            return _siteDetailDao;
        } else {
            synchronized(this) {
                // Re-checked under the lock so two threads racing past the first check still
                // create only one SiteDetailDao_Impl.
                if(_siteDetailDao == null) {
                    _siteDetailDao = new SiteDetailDao_Impl(this);
                }
                return _siteDetailDao;
            }
        }
    }

    @Override
    public VillageDao villageDao() {
        // Same double-checked lazy creation as siteDao(), guarded by the same lock on this
        // database.
        if (_villageDao != null) {
            return _villageDao;
        } else {
            synchronized(this) {
                if(_villageDao == null) {
                    _villageDao = new VillageDao_Impl(this);
                }
                return _villageDao;
            }
        }
    }
}
