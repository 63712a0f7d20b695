/*
 * Opens UrbanSiteConstructionDetails the way a UPHC list row does: a UphcBean is built from the
 * stub server's stored row and passed as "beandata", with "type" choosing the title. Submit checks
 * the location before the photo, a fix with too high an accuracy value is refused, and the camera
 * needs free storage. Submit writes the coordinates and the image URL back to the server row.
 * Other tests cover refused permissions, granting them through the request result, and leaving
 * before a fix.
 */
package com.galsavio.villagehealthcenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import com.galsavio.villagehealthcenters.Bean.UphcBean;
import com.galsavio.villagehealthcenters.Common.FusionBroadCast;
import com.github.kevinsawicki.http.HttpRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowStatFs;

/** Job 11: UrbanSiteConstructionDetails opened from a UPHC row; location fix, photo, submit. */
public class UrbanSiteTest extends VhcTestBase {
    private ActivityController<UrbanSiteConstructionDetails> screen;

    private static JSONObject stored(String code) throws Exception {
        return serverRow("uphc_code", code, "getUphcData", "true", "username", "urbanuser");
    }

    /** Opens the screen as Uphc_Adapter does, with the row built as CardsActivity builds it. */
    private UrbanSiteConstructionDetails open(String code, String index) throws Exception {
        // Copies only the fields the screen reads from the stored server row.
        JSONObject o = stored(code);
        UphcBean b = new UphcBean();
        b.setUphc_code(o.getString("uphc_code"));
        b.setUphc_name(o.getString("uphc_name"));
        b.setSitestatus(o.getString("sitestatus"));
        b.setUpdated_time(o.getString("updated_time"));
        b.setImage(o.getString("image"));
        b.setLatitude(o.getString("latitude"));
        b.setLongitude(o.getString("longitude"));
        screen = Robolectric.buildActivity(UrbanSiteConstructionDetails.class, new Intent(app, UrbanSiteConstructionDetails.class)
                .putExtra("type", index).putExtra("beandata", b)).setup();
        return screen.get();
    }

    @Test
    public void showsUphcTakesFixAndPhotoAndSubmits() throws Exception {
        signInUrban();
        UrbanSiteConstructionDetails a = open("UP2011", "1");
        assertEquals("Construction Details|Central UPHC|Site identified|2024-03-01 10:00:00", a.TvTitle.getText()
                + "|" + a.TvUphcName.getText() + "|" + a.TvSitestatus.getText() + "|" + a.TvUpdateTime.getText());

        FusionBroadCast gps = locationService();
        submitShows(a, "unable to capture gps please try again");
        // Accuracy 80 is refused, shown as "80.0", and submit still has no location; accuracy 12
        // is accepted.
        fix(gps, 16.6, 80.7, 80);
        waitForToast("Accuracy is high 80.0");
        submitShows(a, "unable to capture gps please try again");
        fix(gps, 16.5201, 80.6302, 12);
        submitShows(a, "Please capture image");

        click(a.Camera);
        // Without registered storage stats the camera click is refused.
        assertEquals("Memory full kindly empty some space", toast());
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        click(a.Camera);
        playCamera(a, 64, 48);
        waitForToast("image upload is successfull");

        submitIntoConstructionList(a, "need internet connection");

        // The server row now holds the fix's coordinates and an image URL ending in the captured
        // name, with a non-empty body.
        JSONObject r = stored("UP2011");
        assertEquals("Site identified|16.5201|80.6302", r.getString("sitestatus") + "|" + r.getString("latitude")
                + "|" + r.getString("longitude"));
        assertTrue(r.getString("image").endsWith("/" + a.global_img_name));
        assertTrue(HttpRequest.get(r.getString("image")).bytes().length > 0);
    }

    @Test
    public void siteTitleAndRefusedPermissions() throws Exception {
        signInUrban();
        // Permissions denied before opening give a toast and no started service.
        shadowOf(app).denyPermissions(PERMISSIONS);
        UrbanSiteConstructionDetails a = open("UP2012", "0");
        assertEquals("Site Details", a.TvTitle.getText().toString());
        assertEquals("Please Grant required app permissions!!", toast());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void grantingPermissionsInTheDialogStartsTheLocationFix() throws Exception {
        signInUrban();
        shadowOf(app).denyPermissions(PERMISSIONS);
        UrbanSiteConstructionDetails a = open("UP2011", "1");
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        shadowOf(app).grantPermissions(PERMISSIONS);
        // An int array of zeros reports every permission as PERMISSION_GRANTED, which is 0.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        fix(locationService(), 16.5201, 80.6302, 12);
        // After the grant, a fix is taken and stored as the screen's latitude and longitude.
        assertEquals("16.5201|80.6302", a.latitude + "|" + a.longitude);
    }

    @Test
    public void leavingBeforeAFixStopsTheLocationService() throws Exception {
        signInUrban();
        open("UP2011", "1");
        leaveBeforeFix(screen);
    }
}
