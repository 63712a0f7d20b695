/*
 * Drives SiteAvailability opened from a CardsActivity site row: each submit check in order, the
 * GPS accuracy limit, the photo, then an online or offline submit. openFromList keeps the
 * ActivityController in a static field so leaveBeforeFix can drive the screen's lifecycle. photo
 * registers free storage, plays a 2560x1920 camera result and expects a 640x480 file in the vhc
 * folder. submitOffline is also used by SyncServiceTest to leave one pending record and its photo
 * behind.
 */
package com.galsavio.villagehealthcenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.galsavio.villagehealthcenters.Common.FusionBroadCast;
import com.github.kevinsawicki.http.HttpRequest;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;

/** Job 9: SiteAvailability opened from the site list, its checks, and online and offline submits. */
public class SiteAvailabilityTest extends VhcTestBase {
    /**
     * Holds the controller built by the latest openFromList call.
     */
    static ActivityController<SiteAvailability> screen;

    static SiteAvailability openFromList(int row) {
        CardsActivity cards = CardsTest.cards("0");
        // The list fills asynchronously, so the test waits until it has more than row rows.
        waitFor(() -> CardsTest.count(cards) > row);
        CardsTest.row(cards, row).findViewById(R.id.CardTotal).performClick();
        // The screen is built from the intent that the row's CardTotal click started, so it
        // receives that row's extras.
        screen = Robolectric.buildActivity(SiteAvailability.class, nextStarted(cards)).setup();
        return screen.get();
    }

    /** Takes a big photo, which the screen stores scaled down and uploads. */
    static void photo(SiteAvailability s) throws Exception {
        // Registered storage stats let the free-space check pass; without them the camera click is
        // refused, as UrbanSiteTest shows.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        click(s.Camera);
        playCamera(s, 2560, 1920);
        waitFor(() -> !s.global_img_name.isEmpty());
        assertEquals("image upload is successfull", toast());
        Bitmap small = BitmapFactory.decodeFile(
                new File(Environment.getExternalStorageDirectory(), "vhc/" + s.global_img_name).getPath());
        // 2560x1920 is scaled by four on each side to 640x480.
        assertEquals("640x480", small.getWidth() + "x" + small.getHeight());
    }

    /** Signs in, goes offline and submits the first site with a photo from the store's village. */
    static SiteAvailability submitOffline() throws Exception {
        CardsTest.logIn();
        // Offline is set before opening the list, which must still load from stored data.
        setOnline(false);
        SiteAvailability s = openFromList(0);
        // Index 0 picks the first of the two villages; accuracy 15 is within the limit.
        assertEquals(2, choose(s.TvGPMandal, 0).size());
        s.EtExtent.setText("200");
        fix(locationService(), 16.51, 80.64, 15);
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
        submitShows(s, "Please select gp or village");
        assertEquals(2, choose(s.TvGPMandal, 1).size());
        assertEquals("Ramapuram", s.TvGPMandal.getText().toString());
        assertEquals("G10112", s.gp_village);
        // The checks fire in a fixed order: village, extent, minimum extent, GPS, photo.
        submitShows(s, "Please enter extent in sq yardsw");
        s.EtExtent.setText("143.5");
        // 143.5 is refused and 144 accepted, so 144 itself passes.
        submitShows(s, "extent should be greater than 144 sq yards");
        s.EtExtent.setText("144");
        submitShows(s, "unable to capture gps please try again");
        FusionBroadCast gps = locationService();
        // Accuracy 2000.5 is refused and latitude stays ""; 2000 is accepted, so the limit
        // includes 2000.
        fix(gps, 16.51, 80.64, 2000.5f);
        assertEquals("Accuracy is high 2000.5", toast());
        assertEquals("", s.latitude);
        fix(gps, 16.51, 80.64, 2000);
        assertEquals("16.51", s.latitude);
        assertEquals("80.64", s.longitude);
        submitShows(s, "Please capture image");
        photo(s);
        // The file server already has the image before submit, so the upload happens at capture
        // time.
        assertEquals(200, HttpRequest.get(files(s.global_img_name)).code());

        click(s.BtnSubmit);
        Intent next = confirmSuccess(s);
        assertTrue(s.isFinishing());
        // Index "0" sends the user back to the site list, where row 0 now ends with the new
        // statuses.
        assertEquals("0", next.getStringExtra("index"));
        CardsActivity list = start(CardsActivity.class, next);
        waitFor(() -> CardsTest.count(list) == 5);
        assertTrue(screenText(CardsTest.row(list, 0)).endsWith("| Site identified | Site available |"));
    }

    @Test
    public void offlineSubmitStoresTheRecordAndTakesTheSiteOffTheList() throws Exception {
        SiteAvailability s = submitOffline();
        assertEquals("Kondapur", s.TvGPMandal.getText().toString());
        CardsActivity list = start(CardsActivity.class, confirmSuccess(s));
        // The offline submit removes the site from the list, so five rows become four and
        // Ramapuram Sub Centre moves to the top.
        assertEquals(4, CardsTest.count(list));
        assertEquals("Ramapuram Sub Centre", ((TextView) CardsTest.row(list, 0)
                .findViewById(R.id.TvName)).getText().toString());
        HomeScreen home = start(HomeScreen.class, new Intent(app, HomeScreen.class));
        assertEquals("1", home.TvOffline.getText().toString());
    }

    @Test
    public void decliningTheLocationSettingsDialogKeepsThePhoto() throws Exception {
        signInPhc();
        SiteAvailability s = openFromList(0);
        photo(s);
        String image = s.global_img_name;
        // A cancelled result for request code 1000 with null data must leave the stored photo name
        // and toast unchanged.
        s.onActivityResult(1000, Activity.RESULT_CANCELED, null);
        assertEquals(image, s.global_img_name);
        assertEquals("image upload is successfull", toast());
    }

    @Test
    public void leavingBeforeAFixStopsTheLocationService() throws Exception {
        signInPhc();
        openFromList(0);
        leaveBeforeFix(screen);
    }
}
