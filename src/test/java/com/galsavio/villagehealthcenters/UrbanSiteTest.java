package com.galsavio.villagehealthcenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;

import com.galsavio.villagehealthcenters.Bean.UphcBean;
import com.galsavio.villagehealthcenters.Common.FusionBroadCast;
import com.github.kevinsawicki.http.HttpRequest;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowStatFs;

/** Job 11: UrbanSiteConstructionDetails opened from a UPHC row; location fix, photo, submit. */
public class UrbanSiteTest extends VhcTestBase {

    private static JSONObject stored(String code) throws Exception {
        JSONArray data = server("getUphcData", "true", "username", "urbanuser").getJSONArray("data");
        for (int i = 0; i < data.length(); i++) if (data.getJSONObject(i).getString("uphc_code").equals(code)) return data.getJSONObject(i);
        throw new AssertionError("no UPHC " + code);
    }

    /** Opens the screen as Uphc_Adapter does, with the row built as CardsActivity builds it. */
    private UrbanSiteConstructionDetails open(String code, String index) throws Exception {
        JSONObject o = stored(code);
        UphcBean b = new UphcBean();
        b.setUphc_code(o.getString("uphc_code"));
        b.setUphc_name(o.getString("uphc_name"));
        b.setSitestatus(o.getString("sitestatus"));
        b.setUpdated_time(o.getString("updated_time"));
        b.setImage(o.getString("image"));
        b.setLatitude(o.getString("latitude"));
        b.setLongituude(o.getString("longitude"));
        return start(UrbanSiteConstructionDetails.class, new Intent(app, UrbanSiteConstructionDetails.class)
                .putExtra("type", index).putExtra("beandata", b));
    }

    private static Location fix(double lat, double lon, float accuracy) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setAccuracy(accuracy);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return l;
    }

    private void submitShows(UrbanSiteConstructionDetails a, String message) {
        click(a.BtnSubmit);
        assertEquals(message, toast());
    }

    @Test
    public void showsUphcTakesFixAndPhotoAndSubmits() throws Exception {
        signInUrban();
        UrbanSiteConstructionDetails a = open("UP2011", "1");
        assertEquals("Construction Details|Central UPHC|Site identified|2024-03-01 10:00:00", a.TvTitle.getText()
                + "|" + a.TvUphcName.getText() + "|" + a.TvSitestatus.getText() + "|" + a.TvUpdateTime.getText());

        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(FusionBroadCast.class.getName(), service.getComponent().getClassName());
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Robolectric.buildService(FusionBroadCast.class, service).create().startCommand(0, 1);
        submitShows(a, "unable to capture gps please try again");
        shadowOf(lm).simulateLocation(fix(16.6, 80.7, 80));
        waitForToast("Accuracy is high 80.0");
        submitShows(a, "unable to capture gps please try again");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the service asks for a fix every 5 s
        shadowOf(lm).simulateLocation(fix(16.5201, 80.6302, 12));
        submitShows(a, "Please capture image");

        click(a.Camera);
        assertEquals("Memory full kindly empty some space", toast());
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        click(a.Camera);
        playCamera(a);
        waitForToast("image upload is successfull");

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        submitShows(a, "need internet connection");
        shadowOf(cm).setActiveNetworkInfo(online);

        click(a.BtnSubmit);
        waitFor(a::isFinishing);
        Intent next = nextStarted(a);
        assertEquals(CardsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("index"));

        JSONObject r = stored("UP2011");
        assertEquals("Site identified|16.5201|80.6302", r.getString("sitestatus") + "|" + r.getString("latitude")
                + "|" + r.getString("longitude"));
        assertTrue(r.getString("image").endsWith("/" + a.global_img_name));
        assertTrue(HttpRequest.get(r.getString("image")).bytes().length > 0);
    }

    @Test
    public void siteTitleAndRefusedPermissions() throws Exception {
        signInUrban();
        shadowOf(app).denyPermissions(PERMISSIONS);
        UrbanSiteConstructionDetails a = open("UP2012", "0");
        assertEquals("Site Details", a.TvTitle.getText().toString());
        assertEquals("Please Grant required app permissions!!", toast());
        assertNull(shadowOf(app).getNextStartedService());
    }
}
