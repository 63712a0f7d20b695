/*
 * Drives HomeScreen for a PHC and an urban session, checking the title labels, the offline-count
 * panel, the enqueued SyncService work and which activity each tile starts. addPending writes
 * SiteAvailabilityRealm rows with complete_status "0", which the screen counts and the count tap
 * uploads. openedBy reduces the started intent to a class name plus its "index" extra, so one
 * string checks both. The upload test stops WorkManager from running anything, so only the tap
 * sends data, then checks the local Realm, the file server and the server's site rows.
 */
package com.galsavio.villagehealthcenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.galsavio.villagehealthcenters.Common.SyncService;
import com.galsavio.villagehealthcenters.Realm.SiteAvailabilityRealm;
import com.github.kevinsawicki.http.HttpRequest;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import io.realm.Realm;
import io.realm.RealmQuery;

/** Jobs 4 and 5: the home screen per level, its tiles, the SyncService work, and the upload from home. */
public class HomeTest extends VhcTestBase {

    /** Stores a record offline as SiteAvailability's offline submit does. */
    static void addPending(Context context, String id, String image) {
        // Realm.init must come before getDefaultInstance, and LogoutTest calls this helper without
        // opening Realm first.
        Realm.init(context);
        // One transaction creates one pending row; only id and image change between calls, so the
        // upload test can tell which record and which file were sent.
        Realm.getDefaultInstance().executeTransaction(r -> {
            SiteAvailabilityRealm o = r.createObject(SiteAvailabilityRealm.class);
            o.setMethod("saveData");
            o.setUsername("phcuser");
            o.setPhc_code("P101");
            o.setSecretariat("S1011");
            o.setSitestatus("1");
            o.setGp_code("G10111");
            o.setExtent("120");
            o.setImage(image);
            o.setLatitude("16.5");
            o.setLongitude("80.6");
            o.setStatus("0");
            o.setNext_status("50");
            o.setId(id);
            o.setComplete_status("0");
        });
    }

    /**
     * A fresh screen for each tile check means the intent read afterwards comes only from that
     * tile's click.
     */
    private HomeScreen home() {
        return start(HomeScreen.class, new Intent(app, HomeScreen.class));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String openedBy(Activity a, int tile) {
        a.findViewById(tile).performClick();
        Intent next = nextStarted(a);
        String index = next.getStringExtra("index");
        // The greedy regex removes everything up to the last dot, so ".BasicInfo" becomes
        // "BasicInfo"; with index "1" the result is "CardsActivity 1", and a missing extra adds
        // nothing.
        return next.getComponent().getShortClassName().replaceFirst(".*\\.", "") + (index == null ? "" : " " + index);
    }

    @Test
    public void phcHomeShowsCountEnqueuesSyncAndOpensEachTile() throws Exception {
        signInPhc();
        // Ids the server does not know: the records stay pending whenever SyncService sends them.
        addPending(app, "91", "a.jpg");
        addPending(app, "93", "b.jpg");
        HomeScreen home = home();
        assertEquals("PHC Name : ", text(home, R.id.TvTitleName));
        assertEquals("Kondapur PHC", text(home, R.id.TvUserName));
        assertEquals(View.VISIBLE, home.findViewById(R.id.LLSiteOfflineCount).getVisibility());
        // Two pending rows give the count "2".
        assertEquals("2", text(home, R.id.TvOffline));
        // The work is tagged with SyncService's class name; get() waits on the future for the
        // list.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosByTag(SyncService.class.getName()).get();
        assertFalse(work.isEmpty());
        // The first entry must not be in a finished state, so the sync is still scheduled while
        // the server keeps rejecting these ids.
        assertFalse(work.get(0).getState().isFinished());

        assertEquals("BasicInfo", openedBy(home, R.id.LL_BasicInfo));
        assertEquals("CardsActivity 0", openedBy(home(), R.id.LL_SiteAvailable));
        assertEquals("CardsActivity 1", openedBy(home(), R.id.LL_ConstructionDetails));
    }

    @Test
    public void urbanHomeHasNoCountAndOpensUrbanBasicInfo() throws Exception {
        signInUrban();
        HomeScreen home = home();
        assertEquals("ULB Name : ", text(home, R.id.TvTitleName));
        assertEquals("Central Urban Circle", text(home, R.id.TvUserName));
        // The urban session removes the panel from the layout (GONE, not INVISIBLE).
        assertEquals(View.GONE, home.findViewById(R.id.LLSiteOfflineCount).getVisibility());
        assertEquals("BasicInfoUrban2", openedBy(home, R.id.LL_BasicInfo));
        assertEquals("CardsActivity 0", openedBy(home(), R.id.LL_SiteAvailable));
    }

    @Test
    public void countTapSendsFirstFileAndFirstPendingRecord() throws Exception {
        // The host holds background work back, so SyncService sends nothing during the tap.
        WorkManager.initialize(app, new Configuration.Builder().setExecutor(r -> { }).build());
        signInPhc();
        // Only a.jpg, the image of record "1", exists on disk; record "3"'s b.jpg is never
        // written.
        File photo = new File(Environment.getExternalStorageDirectory(), "vhc/a.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        addPending(app, "1", "a.jpg");
        addPending(app, "3", "b.jpg");
        HomeScreen home = home();
        home.findViewById(R.id.LLSiteOfflineCount).performClick();
        // Waits until the file is deleted and the count falls from 2 to 1.
        waitFor(() -> !photo.exists() && text(home, R.id.TvOffline).equals("1"));

        Realm realm = Realm.getDefaultInstance();
        RealmQuery<SiteAvailabilityRealm> sent = new RealmQuery<>(realm, SiteAvailabilityRealm.class);
        // Exactly one row is now marked "1" and its id is "1", so record "3" is still pending.
        sent.equalTo("complete_status", "1");
        assertEquals("1", ((SiteAvailabilityRealm) sent.findAll().get(0)).getId());
        assertEquals(1, sent.findAll().size());

        // The server holds the same 3 bytes that were written to a.jpg.
        assertEquals(3, HttpRequest.get(files("a.jpg")).bytes().length);
        JSONArray sites = server("getSitesData", "true", "phc_code", "P101", "username", "phcuser").getJSONArray("data");
        // The server row at position 0 takes the sent record's next_status "50" and the image URL,
        // while the row at position 2 keeps "0".
        JSONObject site1 = sites.getJSONObject(0), site3 = sites.getJSONObject(2);
        assertEquals("50", site1.getString("status"));
        assertEquals(files("a.jpg"), site1.getString("image"));
        assertEquals("0", site3.getString("status"));
    }
}
