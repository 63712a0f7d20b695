package com.galsavio.villagehealthcenters;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.bumptech.glide.Glide;
import com.galsavio.villagehealthcenters.Common.SessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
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

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        return c.setup().get();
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
        return new JSONObject(com.github.kevinsawicki.http.HttpRequest.post(com.galsavio.villagehealthcenters.URL.UrlBase.BASE_URL)
                .header("ApiKey", com.galsavio.villagehealthcenters.Common.Helper.static_key).form(form).body());
    }

    /** Plays the camera app: writes a small JPEG where the screen asked (EXTRA_OUTPUT) and answers RESULT_OK. */
    protected static void playCamera(Activity a) throws Exception {
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        org.junit.Assert.assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, asked.intent.getAction());
        android.net.Uri out = asked.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        try (java.io.FileOutputStream f = new java.io.FileOutputStream(out.getPath())) {
            android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888)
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
}
