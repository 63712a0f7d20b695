package com.galsavio.villagehealthcenters.Room;

import a.q.f_2;
import a.q.h;
import a.q.i;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDynamicDataBase_Impl extends RoomDynamicDataBase {
    public volatile SiteDetailDao _siteDetailDao;

    public volatile VillageDao _villageDao;

    @Override
    public a.s.a.c_2 createOpenHelper(a.q.a_2 configuration) {
        // createAllTables and onValidateSchema must describe the same columns. A column added to
        // one but not the other makes validation fail on open.
        final i _openDelegate = new i(configuration, new i.a_2(2) {
            // IF NOT EXISTS lets this run on a file that already holds the tables. The string
            // written to room_master_table equals the first string passed to the delegate below,
            // so change both together.
            @Override
            public void createAllTables(a.s.a.b_2 _db) {
                ((a.s.a.g.a_2) _db).b.execSQL("CREATE TABLE IF NOT EXISTS `site_table` (`gen_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `name` TEXT, `stage` TEXT, `status` TEXT, `next_stage` TEXT, `updated_time` TEXT, `type` TEXT, `code` TEXT, `image` TEXT, `latitude` TEXT, `longitude` TEXT, `next_status` TEXT, `SiteStatus` TEXT)");
                ((a.s.a.g.a_2) _db).b.execSQL("CREATE TABLE IF NOT EXISTS `village_table` (`gen_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gp_name` TEXT, `gp_code` TEXT, `code` TEXT)");
                ((a.s.a.g.a_2) _db).b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                ((a.s.a.g.a_2) _db).b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6981e43bd9581de429bfc7455a715882')");
            }

            @Override
            public void dropAllTables(a.s.a.b_2 _db) {
                ((a.s.a.g.a_2) _db).b.execSQL("DROP TABLE IF EXISTS `site_table`");
                ((a.s.a.g.a_2) _db).b.execSQL("DROP TABLE IF EXISTS `village_table`");
                // A null list skips the loop. A null entry raises NullPointerException, and
                // non-null entries are not invoked here.
                if (RoomDynamicDataBase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = RoomDynamicDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        if ((h.b_2) RoomDynamicDataBase_Impl.this.mCallbacks.get(_i) == null) {
                            throw new NullPointerException();
                        }
                    }
                }
            }

            @Override
            public void onCreate(a.s.a.b_2 _db) {
                // Same null handling as in dropAllTables.
                if (RoomDynamicDataBase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = RoomDynamicDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        if ((h.b_2) RoomDynamicDataBase_Impl.this.mCallbacks.get(_i) == null) {
                            throw new NullPointerException();
                        }
                    }
                }
            }

            @Override
            public void onOpen(a.s.a.b_2 _db) {
                // mDatabase is set before the invalidation tracker and the callbacks run, so both
                // see this handle.
                RoomDynamicDataBase_Impl.this.mDatabase = _db;
                RoomDynamicDataBase_Impl.this.internalInitInvalidationTracker(_db);
                if (RoomDynamicDataBase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = RoomDynamicDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ((h.b_2) RoomDynamicDataBase_Impl.this.mCallbacks.get(_i)).a(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(a.s.a.b_2 _db) {
                a.q.o.b_2.a(_db);
            }

            @Override
            public void onPostMigrate(a.s.a.b_2 _db) {
            }

            @Override
            public i.b_2 onValidateSchema(a.s.a.b_2 _db) {
                // Capacity 14 matches the fourteen site_table columns. Only gen_id is non-null
                // with primary key position 1, mirroring INTEGER PRIMARY KEY AUTOINCREMENT NOT
                // NULL.
                final HashMap<String, a.q.o.d_2.a_2> _columnsSiteTable = new HashMap<String, a.q.o.d_2.a_2>(14);
                _columnsSiteTable.put("gen_id", new a.q.o.d_2.a_2("gen_id", "INTEGER", true, 1, null, 1));
                _columnsSiteTable.put("id", new a.q.o.d_2.a_2("id", "TEXT", false, 0, null, 1));
                _columnsSiteTable.put("name", new a.q.o.d_2.a_2("name", "TEXT", false, 0, null, 1));
                _columnsSiteTable.put("stage", new a.q.o.d_2.a_2("stage", "TEXT", false, 0, null, 1));
                _columnsSiteTable.put("status", new a.q.o.d_2.a_2("status", "TEXT", false, 0, null, 1));
                _columnsSiteTable.put("next_stage", new a.q.o.d_2.a_2("next_stage", "TEXT", false, 0, null, 1));
                _columnsSiteTable.put("updated_time", new a.q.o.d_2.a_2("updated_time", "TEXT", false, 0, null, 1));
                _columnsSiteTable.put("type", new a.q.o.d_2.a_2("type", "TEXT", false, 0, null, 1));
                _columnsSiteTable.put("code", new a.q.o.d_2.a_2("code", "TEXT", false, 0, null, 1));
                _columnsSiteTable.put("image", new a.q.o.d_2.a_2("image", "TEXT", false, 0, null, 1));
                _columnsSiteTable.put("latitude", new a.q.o.d_2.a_2("latitude", "TEXT", false, 0, null, 1));
                _columnsSiteTable.put("longitude", new a.q.o.d_2.a_2("longitude", "TEXT", false, 0, null, 1));
                _columnsSiteTable.put("next_status", new a.q.o.d_2.a_2("next_status", "TEXT", false, 0, null, 1));
                _columnsSiteTable.put("SiteStatus", new a.q.o.d_2.a_2("SiteStatus", "TEXT", false, 0, null, 1));
                final HashSet<a.q.o.d_2.b_2> _foreignKeysSiteTable = new HashSet<a.q.o.d_2.b_2>(0);
                final HashSet<a.q.o.d_2.d_3> _indicesSiteTable = new HashSet<a.q.o.d_2.d_3>(0);
                final a.q.o.d_2 _infoSiteTable = new a.q.o.d_2("site_table", _columnsSiteTable, _foreignKeysSiteTable, _indicesSiteTable);
                final a.q.o.d_2 _existingSiteTable = a.q.o.d_2.a(_db, "site_table");
                // Returns on the first mismatching table, so village_table is not checked when
                // site_table differs. The message carries both the expected and the found schema.
                if (!_infoSiteTable.equals(_existingSiteTable)) {
                    return new i.b_2(false, "site_table(com.galsavio.villagehealthcenters.Bean.SiteDetailBean).\n"
                            + " Expected:\n" + _infoSiteTable + "\n"
                            + " Found:\n" + _existingSiteTable);
                }
                // Capacity 4 matches the four columns in the village_table DDL.
                final HashMap<String, a.q.o.d_2.a_2> _columnsVillageTable = new HashMap<String, a.q.o.d_2.a_2>(4);
                _columnsVillageTable.put("gen_id", new a.q.o.d_2.a_2("gen_id", "INTEGER", true, 1, null, 1));
                _columnsVillageTable.put("gp_name", new a.q.o.d_2.a_2("gp_name", "TEXT", false, 0, null, 1));
                _columnsVillageTable.put("gp_code", new a.q.o.d_2.a_2("gp_code", "TEXT", false, 0, null, 1));
                _columnsVillageTable.put("code", new a.q.o.d_2.a_2("code", "TEXT", false, 0, null, 1));
                final HashSet<a.q.o.d_2.b_2> _foreignKeysVillageTable = new HashSet<a.q.o.d_2.b_2>(0);
                final HashSet<a.q.o.d_2.d_3> _indicesVillageTable = new HashSet<a.q.o.d_2.d_3>(0);
                final a.q.o.d_2 _infoVillageTable = new a.q.o.d_2("village_table", _columnsVillageTable, _foreignKeysVillageTable, _indicesVillageTable);
                final a.q.o.d_2 _existingVillageTable = a.q.o.d_2.a(_db, "village_table");
                if (!_infoVillageTable.equals(_existingVillageTable)) {
                    return new i.b_2(false, "village_table(com.galsavio.villagehealthcenters.Bean.VillageBean).\n"
                            + " Expected:\n" + _infoVillageTable + "\n"
                            + " Found:\n" + _existingVillageTable);
                }
                return new i.b_2(true, null);
            }
        }, "6981e43bd9581de429bfc7455a715882", "0a09f1207650cc4728e5751a97629401");
        final Context _context = configuration.b;
        final String _name = configuration.c;
        // A configuration without a context cannot open the database and is rejected here.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final a.s.a.c_2.b_2 _sqliteConfig = new a.s.a.c_2.b_2(_context, _name, _openDelegate, false);
        final a.s.a.c_2 _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public f_2 createInvalidationTracker() {
        // There are no shadow tables or views, so both maps stay empty. Every entity table must be
        // listed here to get change notifications.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new f_2(this, _shadowTablesMap, _viewTables, "site_table","village_table");
    }

    @Override
    public void clearAllTables() {
        // The deletes block, so calling this on the main thread fails.
        super.assertNotMainThread();
        final a.s.a.b_2 _db = super.getOpenHelper().b();
        try {
            // Both deletes share one transaction, so if the second one fails, rows remain in both
            // tables.
            super.beginTransaction();
            ((a.s.a.g.a_2) _db).b.execSQL("DELETE FROM `site_table`");
            ((a.s.a.g.a_2) _db).b.execSQL("DELETE FROM `village_table`");
            super.setTransactionSuccessful();
        } finally {
            // Ends the transaction even when a delete throws, and the checkpoint and VACUUM below
            // also run on that path.
            super.endTransaction();
            ((a.s.a.g.a_2) _db).d(new a.s.a.a_2("PRAGMA wal_checkpoint(FULL)")).close();
            if (!((a.s.a.g.a_2) _db).c()) {
                ((a.s.a.g.a_2) _db).b.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SiteDetailDao siteDao() {
        // Double-checked lazy init. The volatile field lets the unlocked read see a fully built
        // DAO, and the locked recheck keeps one instance per database.
        if (_siteDetailDao != null) {
            return _siteDetailDao;
        } else {
            synchronized(this) {
                if(_siteDetailDao == null) {
                    _siteDetailDao = new SiteDetailDao_Impl(this);
                }
                return _siteDetailDao;
            }
        }
    }

    @Override
    public VillageDao villageDao() {
        // Same lazy pattern as siteDao().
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
