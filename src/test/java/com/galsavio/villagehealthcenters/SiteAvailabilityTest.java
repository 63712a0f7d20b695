package com.galsavio.villagehealthcenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavio.villagehealthcenters.Common.FusionBroadCast;
import com.galsavio.villagehealthcenters.URL.UrlBase;
import com.github.kevinsawicki.http.HttpRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

/** Job 9: SiteAvailability opened from the site list, its checks, and online and offline submits. */
public class SiteAvailabilityTest extends VhcTestBase {

    static SiteAvailability openFromList(int row) {
        CardsActivity cards = CardsTest.cards("0");
        waitFor(() -> CardsTest.count(cards) > row);
        CardsTest.row(cards, row).findViewById(R.id.CardTotal).performClick();
        return Robolectric.buildActivity(SiteAvailability.class, nextStarted(cards)).setup().get();
    }

    static void submit(SiteAvailability s, String message) {
        click(s.BtnSubmit);
        assertEquals(message, toast());
    }

    /** Picks village i in the chooser and returns how many it offered. */
    static int chooseVillage(SiteAvailability s, int i) {
        click(s.TvGPMandal);
        RecyclerView rv = ShadowDialog.getLatestDialog().findViewById(R.id.Rv_Selection);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        rv.findViewHolderForAdapterPosition(i).itemView.performClick();
        return rv.getAdapter().getItemCount();
    }

    /** Runs the location service the screen started. */
    static FusionBroadCast locationService() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FusionBroadCast.class.getName(), started.getComponent().getClassName());
        ServiceController<FusionBroadCast> c = Robolectric.buildService(FusionBroadCast.class, started).create();
        shadowOf(c.get().locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return c.startCommand(0, 1).get();
    }

    /** Feeds a fix, past the service's 5 s update interval. */
    static void fix(FusionBroadCast f, float accuracy) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(16.51);
        l.setLongitude(80.64);
        l.setAccuracy(accuracy);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(f.locationManager).simulateLocation(l);
        waitFor(() -> true);
    }

    /** Plays the camera app: writes a JPEG where the screen asked and answers RESULT_OK. */
    static void photo(SiteAvailability s) throws Exception {
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        click(s.Camera);
        Intent cam = shadowOf(s).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, cam.getAction());
        File out = new File(((Uri) cam.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        try (FileOutputStream o = new FileOutputStream(out)) {
            Bitmap.createBitmap(2560, 1920, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        shadowOf(s).receiveResult(cam, Activity.RESULT_OK, null);
        waitFor(() -> !s.global_img_name.isEmpty());
        assertEquals("image upload is successfull", toast());
        Bitmap small = BitmapFactory.decodeFile(
                new File(Environment.getExternalStorageDirectory(), "vhc/" + s.global_img_name).getPath());
        assertEquals("640x480", small.getWidth() + "x" + small.getHeight());
    }

    static Dialog successDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.BtnOk) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Signs in, goes offline and submits the first site with a photo from the store's village. */
    static SiteAvailability submitOffline() throws Exception {
        CardsTest.logIn();
        CardsTest.setOnline(false);
        SiteAvailability s = openFromList(0);
        assertEquals(2, chooseVillage(s, 0));
        s.EtExtent.setText("200");
        fix(locationService(), 15);
        photo(s);
        click(s.BtnSubmit);
        return s;
    }

    @Test
    public void checksInOrderThenOnlineSubmitSavesTheSite() throws Exception {
        signInPhc();
        SiteAvailability s = openFromList(0);
        assertEquals("Kondapur-1 VHC", s.TvName.getText().toString());
        assertEquals("Site not available", s.TvSiteStatus.getText().toString());
        waitFor(() -> s.TvGPMandal.getVisibility() == View.VISIBLE);
        submit(s, "Please select gp or village");
        assertEquals(2, chooseVillage(s, 1));
        assertEquals("Ramapuram", s.TvGPMandal.getText().toString());
        assertEquals("G10112", s.gp_village);
        submit(s, "Please enter extent in sq yardsw");
        s.EtExtent.setText("143.5");
        submit(s, "extent should be greater than 144 sq yards");
        s.EtExtent.setText("144");
        submit(s, "unable to capture gps please try again");
        FusionBroadCast gps = locationService();
        fix(gps, 2000.5f);
        assertEquals("Accuracy is high 2000.5", toast());
        assertEquals("", s.latitude);
        fix(gps, 2000);
        assertEquals("16.51", s.latitude);
        assertEquals("80.64", s.longitude);
        submit(s, "Please capture image");
        photo(s);
        assertEquals(200, HttpRequest.get(UrlBase.BASE_URL.replace("vhc?", "vhc/files/" + s.global_img_name)).code());

        click(s.BtnSubmit);
        successDialog().findViewById(R.id.BtnOk).performClick();
        assertTrue(s.isFinishing());
        Intent next = nextStarted(s);
        assertEquals("0", next.getStringExtra("index"));
        CardsActivity list = Robolectric.buildActivity(CardsActivity.class, next).setup().get();
        waitFor(() -> CardsTest.count(list) == 5);
        assertTrue(screenText(CardsTest.row(list, 0)).endsWith("| Site identified | Site available |"));
    }

    @Test
    public void offlineSubmitStoresTheRecordAndTakesTheSiteOffTheList() throws Exception {
        SiteAvailability s = submitOffline();
        assertEquals("Kondapur", s.TvGPMandal.getText().toString());
        successDialog().findViewById(R.id.BtnOk).performClick();
        CardsActivity list = Robolectric.buildActivity(CardsActivity.class, nextStarted(s)).setup().get();
        assertEquals(4, CardsTest.count(list));
        assertEquals("Ramapuram Sub Centre", ((TextView) CardsTest.row(list, 0)
                .findViewById(R.id.TvName)).getText().toString());
        HomeScreen home = start(HomeScreen.class, new Intent(app, HomeScreen.class));
        assertEquals("1", home.TvOffline.getText().toString());
    }
}
