/*
 * Starts HomeScreen while online so WorkManager runs SyncService. A record saved by
 * SiteAvailabilityTest.submitOffline must reach the server with its fields, and its photo must be
 * uploaded and deleted locally. pending counts complete_status "0" rows through
 * HomeScreen.InitialiseRealm, and the home count must drop to 0. A second test sends a file whose
 * name has a space and is tied to no record.
 */
package com.galsavio.villagehealthcenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;

import com.galsavio.villagehealthcenters.Realm.SiteAvailabilityRealm;
import com.github.kevinsawicki.http.HttpRequest;

import java.io.File;

import io.realm.RealmQuery;

import org.json.JSONObject;
import org.junit.Test;

/** Job 15: SyncService, run by WorkManager, sends the vhc folder's file and the pending site record. */
public class SyncServiceTest extends VhcTestBase {

    private static int pending() {
        io.realm.Realm realm = HomeScreen.InitialiseRealm(org.robolectric.RuntimeEnvironment.getApplication());
        // checkIfValid throws if the Realm instance has been closed.
        realm.checkIfValid();
        RealmQuery<SiteAvailabilityRealm> query = new RealmQuery<>(realm, SiteAvailabilityRealm.class);
        query.equalTo("complete_status", "0");
        return query.findAll().size();
    }

    @Test
    public void sendsTheFirstFileAndThePendingRecordThenMarksItSent() throws Exception {
        String image = SiteAvailabilityTest.submitOffline().global_img_name;
        File local = new File(Environment.getExternalStorageDirectory(), "vhc/" + image);
        assertTrue(local.isFile());
        assertEquals(1, pending());

        setOnline(true);
        start(HomeScreen.class, new Intent(app, HomeScreen.class));
        // Both conditions are awaited: the record marked sent and the local file deleted.
        waitFor(() -> pending() == 0 && !local.exists());
        // serverRow picks the server row whose id is "1".
        JSONObject site = serverRow("id", "1", "getSitesData", "true", "phc_code", "P101", "username", "phcuser");
        assertEquals("Site available", site.getString("site_status"));
        assertEquals("G10111", site.getString("gp_code"));
        assertEquals("200", site.getString("extent"));
        assertEquals("16.51", site.getString("latitude"));
        // The stored URL ends with /vhc/files/ plus the local name and must be fetchable.
        assertTrue(site.getString("image").endsWith("/vhc/files/" + image));
        assertEquals(200, HttpRequest.get(site.getString("image")).code());
        assertEquals("0", start(HomeScreen.class, new Intent(app, HomeScreen.class)).TvOffline.getText().toString());
    }

    @Test
    public void deletesAnUploadedFileWhoseNameHasASpace() throws Exception {
        signInPhc();
        File local = new File(Environment.getExternalStorageDirectory(), "vhc/site photo.jpg");
        local.getParentFile().mkdirs();
        java.nio.file.Files.write(local.toPath(), new byte[]{1, 2, 3});

        setOnline(true);
        start(HomeScreen.class, new Intent(app, HomeScreen.class));
        waitFor(() -> !local.exists());
        // The server keeps the name with its space, so the URL uses %20.
        assertEquals(200, HttpRequest.get(files("site%20photo.jpg")).code());
    }
}
