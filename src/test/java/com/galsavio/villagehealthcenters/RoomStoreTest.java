/*
 * Opens the Room database under LoginActivity's name and runs each SiteDetailDao and VillageDao
 * call on a single background thread, because Room rejects main-thread queries by default. Each
 * table test inserts three rows, reads all of them, searches by ids, updates one row and deletes
 * another by gen_id, then clears the table. sites and villages flatten rows into one string, so a
 * single equality checks order, generated ids and fields.
 */
package com.galsavio.villagehealthcenters;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import com.galsavio.villagehealthcenters.Bean.SiteDetailBean;
import com.galsavio.villagehealthcenters.Bean.VillageBean;
import com.galsavio.villagehealthcenters.Room.RoomDynamicDataBase;
import com.galsavio.villagehealthcenters.Room.SiteDetailDao;
import com.galsavio.villagehealthcenters.Room.VillageDao;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Job 16: the Room store as LoginActivity opens it, each DAO's calls on a background thread. */
public class RoomStoreTest extends VhcTestBase {
    /**
     * One thread runs the submitted calls in order, so each read sees the writes submitted before
     * it.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private RoomDynamicDataBase db;

    @Before
    public void open() {
        // Destructive fallback drops and recreates the tables on a schema version mismatch instead
        // of failing to open.
        db = Room.databaseBuilder(app, RoomDynamicDataBase.class, LoginActivity.DATABASE_NAME)
                .fallbackToDestructiveMigration().build();
    }

    @After
    public void close() {
        db.close();
        io.shutdown();
    }

    private <T> T bg(Callable<T> c) throws Exception {
        // get() blocks until the call is done and rethrows its failure wrapped in an
        // ExecutionException.
        return io.submit(c).get();
    }

    private static SiteDetailBean site(String id, String name) {
        SiteDetailBean b = new SiteDetailBean();
        b.setId(id);
        b.setName(name);
        b.setCode("S1011");
        b.setSiteStatus("1");
        return b;
    }

    private static VillageBean village(String name, String code) {
        VillageBean b = new VillageBean();
        b.setGp_name(name);
        b.setGp_code("G" + code);
        b.setCode(code);
        return b;
    }

    private static String sites(List<SiteDetailBean> l) {
        return l.stream().map(b -> b.gen_id + ":" + b.getId() + ":" + b.getName() + ":" + b.getSiteStatus())
                .collect(Collectors.joining(","));
    }

    private static String villages(List<VillageBean> l) {
        // The village's toString is expected to read as "name (gp_code)", as the strings below
        // show.
        return l.stream().map(b -> b.gen_id + ":" + b + ":" + b.getCode()).collect(Collectors.joining(","));
    }

    @Test
    public void siteTable() throws Exception {
        SiteDetailDao dao = db.siteDao();
        bg(() -> { dao.insert(site("7", "Ramapuram")); dao.insertAll(site("5", "Kondapur"), site("9", "Tallapudi")); return null; });
        // gen_id follows insert order (Ramapuram 1, Kondapur 2, Tallapudi 3), while getAll lists
        // rows by id 5, 7, 9.
        assertEquals("2:5:Kondapur:1,1:7:Ramapuram:1,3:9:Tallapudi:1", sites(bg(dao::getAll)));
        assertEquals("2:5:Kondapur:1,3:9:Tallapudi:1", sites(bg(() -> dao.searchByIds(new int[]{5, 9}))));
        SiteDetailBean changed = site("7", "Ramapuram PHC");
        // The update finds its row by gen_id 1 alone, and the delete needs only gen_id 2 on an
        // otherwise empty bean.
        changed.gen_id = 1;
        SiteDetailBean gone = new SiteDetailBean();
        gone.gen_id = 2;
        bg(() -> { dao.update(changed); dao.delete(gone); return null; });
        assertEquals("1:7:Ramapuram PHC:1,3:9:Tallapudi:1", sites(bg(dao::getAll)));
        bg(() -> { dao.deleteAllSiteDetails(); return null; });
        assertEquals(0, bg(dao::getAll).size());
    }

    @Test
    public void villageTable() throws Exception {
        VillageDao dao = db.villageDao();
        bg(() -> { dao.insert(village("Gollapalli", "12")); dao.insertAll(village("Kondapur", "11"), village("Tallapudi", "13")); return null; });
        // Rows are listed by code 11, 12, 13, with gen_ids 2, 1, 3 from insert order.
        assertEquals("2:Kondapur (G11):11,1:Gollapalli (G12):12,3:Tallapudi (G13):13", villages(bg(dao::getAll)));
        // Code 40 matches no row and is skipped rather than failing.
        assertEquals("1:Gollapalli (G12):12", villages(bg(() -> dao.searchByIds(new int[]{12, 40}))));
        VillageBean changed = village("Gollapalli East", "12");
        changed.gen_id = 1;
        VillageBean gone = new VillageBean();
        // Deleting gen_id 3 removes Tallapudi, and the update renames gen_id 1.
        gone.gen_id = 3;
        bg(() -> { dao.update(changed); dao.delete(gone); return null; });
        assertEquals("2:Kondapur (G11):11,1:Gollapalli East (G12):12", villages(bg(dao::getAll)));
        bg(() -> { dao.deleteAllVillageDetails(); return null; });
        assertEquals(0, bg(dao::getAll).size());
    }
}
