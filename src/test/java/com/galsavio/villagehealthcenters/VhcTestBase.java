package com.galsavio.villagehealthcenters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.bumptech.glide.Glide;
import com.galsavio.villagehealthcenters.Common.FusionBroadCast;
import com.galsavio.villagehealthcenters.Common.SessionManager;
import com.galsavio.villagehealthcenters.URL.UrlBase;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/**
 * Shared set-up: the server stand-in on a free port (fresh seed for every test), BASE_URL pointed
 * at it, the host's permissions granted, and helpers to wait for replies and read the screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class VhcTestBase {
    static final String[] PERMISSIONS = {
            "android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA", "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"};
    protected Application app;

    @Before
    public void startHost() throws Exception {
        // A new port for each test, so a request left over from the last test finds no server.
        int port = StubServer.start(0);
        System.setProperty("vhc.base_url", "http://127.0.0.1:" + port + "/vhc?");
        com.galsavio.villagehealthcenters.URL.UrlBase.BASE_URL = System.getProperty("vhc.base_url");
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PERMISSIONS);
        // The host's media store, which scans the file a camera intent names (targetSdk 29).
        Robolectric.setupContentProvider(MediaStoreHost.class, android.provider.MediaStore.AUTHORITY);
        // WorkManager keeps its instance in statics; let the app initialise it anew for each test.
        for (String f : new String[]{"sDefaultInstance", "sDelegatedInstance"}) {
            java.lang.reflect.Field field = androidx.work.impl.WorkManagerImpl.class.getDeclaredField(f);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** Scans nothing: hands the scanned file back as its own uri, for the camera app to write. */
    public static class MediaStoreHost extends android.content.ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
            android.os.Bundle out = new android.os.Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, android.net.Uri.fromFile(new java.io.File(arg)));
            return out;
        }
        @Override public android.database.Cursor query(android.net.Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(android.net.Uri u) { return null; }
        @Override public android.net.Uri insert(android.net.Uri u, android.content.ContentValues v) { return null; }
        @Override public int delete(android.net.Uri u, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri u, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    @After
    public void stopHost() {
        // ButterKnife re-enables clicks from a posted runnable; run it before the looper is reset.
        shadowOf(Looper.getMainLooper()).idle();
        Glide.tearDown();
        if (androidx.work.impl.WorkManagerImpl.getInstance() != null) {
            androidx.work.impl.WorkManagerImpl.getInstance().cancelAllWork();
        }
        StubServer.stop();
    }

    /** Stores a session as LoginActivity does after the server's login reply. */
    protected void signIn(String username, String name, String phcName, String phcCode, String level) throws Exception {
        new SessionManager(app).createLoginSession(new JSONObject().put("name", name).put("username", username)
                .put("phc_name", phcName).put("phc_code", phcCode).put("userlevel", level));
    }

    protected void signInPhc() throws Exception {
        signIn("phcuser", "PHC User", "Kondapur PHC", "P101", "2");
    }

    protected void signInUrban() throws Exception {
        signIn("urbanuser", "Urban User", "Central Urban Circle", "U201", "3");
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Taps HomeScreen's Basic Info tile and starts the form it leads to. */
    protected <T extends Activity> T fromBasicInfoTile(Class<T> cls) {
        HomeScreen home = start(HomeScreen.class, new Intent(app, HomeScreen.class));
        click(home.LLBasicInfo);
        return start(cls, nextStarted(home));
    }

    /** Runs the main looper until the condition holds (server replies arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    protected static Intent nextStarted(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** The activity's visible texts, in layout order. */
    protected static String screenText(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString().trim();
    }

    /** Posts a form to the server stand-in, as the app does ("action", "true", key, value, ...). */
    protected static JSONObject server(String... keyValues) throws Exception {
        java.util.Map<String, String> form = new java.util.LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) form.put(keyValues[i], keyValues[i + 1]);
        return new JSONObject(com.github.kevinsawicki.http.HttpRequest.post(UrlBase.BASE_URL)
                .header("ApiKey", com.galsavio.villagehealthcenters.Common.Helper.static_key).form(form).body());
    }

    /** The row of the server's reply to the form whose key holds value. */
    protected static JSONObject serverRow(String key, String value, String... form) throws Exception {
        JSONArray data = server(form).getJSONArray("data");
        for (int i = 0; i < data.length(); i++) if (data.getJSONObject(i).getString(key).equals(value)) return data.getJSONObject(i);
        throw new AssertionError("no row with " + key + " " + value);
    }

    /** The URL at which the server stand-in serves the uploaded file name. */
    protected static String files(String name) {
        return UrlBase.BASE_URL.replace("?", "/files/") + name;
    }

    /** Turns the network on (Wi-Fi, connected) or off. */
    protected static void setOnline(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Runs the location service the screen started, with GPS on. */
    protected static FusionBroadCast locationService() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FusionBroadCast.class.getName(), started.getComponent().getClassName());
        ServiceController<FusionBroadCast> c = Robolectric.buildService(FusionBroadCast.class, started).create();
        shadowOf(c.get().locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return c.startCommand(0, 1).get();
    }

    /** Feeds the service a GPS fix, past its 5 s update interval. */
    protected static void fix(FusionBroadCast f, double latitude, double longitude, float accuracy) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(latitude);
        l.setLongitude(longitude);
        l.setAccuracy(accuracy);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(f.locationManager).simulateLocation(l);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Plays the camera app: writes a width x height JPEG where the screen asked (EXTRA_OUTPUT) and answers RESULT_OK. */
    protected static void playCamera(Activity a, int width, int height) throws Exception {
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, asked.intent.getAction());
        android.net.Uri out = asked.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        try (java.io.FileOutputStream f = new java.io.FileOutputStream(out.getPath())) {
            android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, f);
        }
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, null);
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append(" | ");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    /** Clicks v as the user does: ButterKnife's listeners take one click per main-looper pass. */
    protected static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the screen's submit button and checks the toast it shows. */
    protected static void submitShows(Activity a, String message) {
        click(a.findViewById(R.id.BtnSubmit));
        assertEquals(message, toast());
    }

    /** Checks the offline refusal, then submits online and checks the screen closes into the construction list. */
    protected static void submitIntoConstructionList(Activity a, String offlineMessage) {
        setOnline(false);
        submitShows(a, offlineMessage);
        setOnline(true);
        click(a.findViewById(R.id.BtnSubmit));
        waitFor(a::isFinishing);
        Intent next = nextStarted(a);
        assertEquals(CardsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("index"));
    }

    /** Opens the selection dialog behind v, clicks row (if >= 0) and returns the rows' names. */
    protected static List<String> choose(View v, int row) {
        click(v);
        androidx.recyclerview.widget.RecyclerView rv = ShadowDialog.getLatestDialog().findViewById(R.id.Rv_Selection);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) names.add(((TextView) rv.getChildAt(i).findViewById(R.id.Tvname)).getText().toString());
        if (row >= 0) rv.getChildAt(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return names;
    }

    /** The values (joined with "|") of the keys in the row the server stored, from its reply as the screen logs it ("<type> : <reply>"). */
    protected static String stored(String type, String keys) throws Exception {
        String reply = null;
        for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("vhc"))
            if (l.msg.startsWith(type + " : {")) reply = l.msg.substring(type.length() + 3);
        JSONObject row = new JSONObject(reply).getJSONArray("data").getJSONObject(0);
        java.util.StringJoiner j = new java.util.StringJoiner("|");
        for (String k : keys.split(" ")) j.add(row.optString(k, "?"));
        return j.toString();
    }

    /** Waits for the success dialog, clicks its OK and returns the screen started next. */
    protected static Intent confirmSuccess(Activity a) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.BtnOk) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.BtnOk));
        return nextStarted(a);
    }

    /** Leaves the screen with back before any fix; its location receiver and service must be released. */
    protected void leaveBeforeFix(org.robolectric.android.controller.ActivityController<? extends Activity> screen) {
        FusionBroadCast gps = locationService();
        screen.get().onKeyDown(android.view.KeyEvent.KEYCODE_BACK,
                new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        org.junit.Assert.assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(FusionBroadCast.BROADCAST_ACTION)));
        org.junit.Assert.assertTrue(shadowOf(gps).isStoppedBySelf());
    }
}
