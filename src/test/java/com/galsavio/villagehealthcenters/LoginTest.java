/*
 * Drives LoginActivity against the stub server. It covers the empty-field and wrong-password
 * checks, a PHC sign-in whose stored session must not contain the plain values, and the
 * replacement of Realm site and village rows by the download. It also covers user-level gating,
 * the forgot-password dialog, and how a connection error or a non-JSON reply is shown. tapSignIn
 * creates one LoginActivity per test and reuses it, so later taps run on a screen that has already
 * refused an earlier one. rows reads every Realm row of a class through a getter.
 */
package com.galsavio.villagehealthcenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.galsavio.villagehealthcenters.Common.Helper;
import com.galsavio.villagehealthcenters.Common.SessionManager;
import com.galsavio.villagehealthcenters.Realm.SiteRealmObj;
import com.galsavio.villagehealthcenters.Realm.VillageRealmObj;
import com.galsavio.villagehealthcenters.URL.UrlBase;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;
import io.realm.RealmQuery;
import stubs.server.StubServer;

/** Jobs 2 and 3: sign in, level routing, the offline download, forgot password, and AuthKey's reply routing. */
public class LoginTest extends VhcTestBase {

    /**
     * Null at the start of each test, because JUnit builds a new instance for every test method.
     */
    private LoginActivity login;

    private void tapSignIn(String user, String password) {
        if (login == null) login = start(LoginActivity.class, new Intent(app, LoginActivity.class));
        ((EditText) login.findViewById(R.id.EtUserName)).setText(user);
        ((EditText) login.findViewById(R.id.EtPassword)).setText(password);
        login.findViewById(R.id.TvSignin).performClick();
    }

    /**
     * The RealmQuery loop yields Object, so each row is cast back to cls before the getter is
     * applied.
     */
    private <T> List<String> rows(Class<T> cls, java.util.function.Function<T, String> field) {
        Realm.init(app);
        List<String> out = new ArrayList<>();
        for (Object o : new RealmQuery<>(Realm.getDefaultInstance(), cls).findAll()) out.add(field.apply(cls.cast(o)));
        return out;
    }

    @Test
    public void signInChecksFieldsThenPassword() {
        // The empty-field check runs before any request is made, so the toast can be read at once.
        tapSignIn("", "");
        assertEquals("Username number Cannot be empty", toast());
        // A password of only a space counts as empty.
        tapSignIn("phcuser", " ");
        assertEquals("Password Cannot be empty", toast());
        // A wrong password needs a server reply, so the test waits for the toast; afterwards there
        // is no session and no next activity.
        tapSignIn("phcuser", "wrong");
        waitForToast("Invalid username or password");
        assertFalse(new SessionManager(app).isLoggedIn());
        assertNull(nextStarted(login));
    }

    @Test
    public void phcSignInStoresEncryptedSessionDownloadsSitesAndVillagesThenOpensHome() {
        Realm.init(app);
        // A stale row is stored first; the later row list does not contain it, so the download
        // clears the table before writing.
        Realm.getDefaultInstance().executeTransaction(r -> r.createObject(SiteRealmObj.class).setName("stale"));
        // The username " phc user " is expected to be stored as "phcuser", with every space
        // removed.
        tapSignIn(" phc user ", "phc@123");
        waitFor(login::isFinishing);
        assertEquals(HomeScreen.class.getName(), nextStarted(login).getComponent().getClassName());

        SharedPreferences prefs = app.getSharedPreferences(SessionManager.PREF_NAME, 0);
        SessionManager session = new SessionManager(app);
        String[][] stored = {{Helper.Vhc_Username, "phcuser"}, {Helper.Vhc_PhcCode, "P101"},
                {Helper.Vhc_PhcName, "Kondapur PHC"}, {Helper.Vhc_userlevel, "2"}};
        // For each pair, the raw preference text must not contain the plain value, while
        // SessionManager.getStrVal must return it.
        for (String[] kv : stored) {
            assertFalse(prefs.getString(kv[0], "").contains(kv[1]));
            assertEquals(kv[1], session.getStrVal(kv[0]));
        }
        assertEquals(List.of("Kondapur-1 VHC", "Ramapuram Sub Centre", "Gollapalli PHC Block",
                "Tallapudi Quarters", "Kondapur-2 VHC"), rows(SiteRealmObj.class, SiteRealmObj::getName));
        // Each of the five downloaded sites starts with complete_status "0".
        assertEquals(List.of("0", "0", "0", "0", "0"), rows(SiteRealmObj.class, SiteRealmObj::getComplete_status));
        assertEquals(List.of("Kondapur", "Ramapuram", "Gollapalli", "Tallapudi"),
                rows(VillageRealmObj.class, VillageRealmObj::getGp_name));
    }

    @Test
    public void onlyLevelsTwoAndThreeGetIn() {
        // The state user is refused with a toast and no screen is started; the urban user then
        // gets in on the same activity.
        tapSignIn("stateuser", "state@123");
        waitForToast("User level not permitted");
        assertNull(nextStarted(login));
        tapSignIn("urbanuser", "urban@123");
        waitFor(login::isFinishing);
        assertEquals(HomeScreen.class.getName(), nextStarted(login).getComponent().getClassName());
        // The urban download leaves one site row and one village row.
        assertEquals(List.of("Central-1 Health Post"), rows(SiteRealmObj.class, SiteRealmObj::getName));
        assertEquals(List.of("Central Ward Area"), rows(VillageRealmObj.class, VillageRealmObj::getGp_name));
    }

    @Test
    public void forgotPassword() {
        login = start(LoginActivity.class, new Intent(app, LoginActivity.class));
        login.findViewById(R.id.TvForgotPassword).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.EtForgotPasswordUsername);
        // A one-letter name padded with spaces is refused locally with the same message as an
        // empty one.
        name.setText(" p ");
        dialog.findViewById(R.id.BtnGetOTP).performClick();
        assertEquals("Please enter username", toast());
        name.setText("nobody");
        dialog.findViewById(R.id.BtnGetOTP).performClick();
        waitForToast("Invalid username");
        // An unknown name leaves the dialog open; only a successful reply closes it.
        assertTrue(dialog.isShowing());
        name.setText("phcuser");
        dialog.findViewById(R.id.BtnGetOTP).performClick();
        waitForToast("Passowrd has been send to registered mobile number");
        assertFalse(dialog.isShowing());
    }

    @Test
    public void networkErrorAndNonJsonRepliesAreShown() throws Exception {
        // With the stub server stopped, Volley fails to connect and the toast starts with the
        // error's class name; the progress dialog must be cleared to null.
        StubServer.stop();
        tapSignIn("phcuser", "phc@123");
        waitFor(() -> String.valueOf(toast()).startsWith("com.android.volley.NoConnectionError"));
        assertNull(Helper.progressDialog);

        // Port 0 binds a free loopback port for a server that answers every path with an HTML
        // body.
        HttpServer portal = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        portal.createContext("/", h -> {
            // Length 6 matches the bytes of "<html>".
            h.sendResponseHeaders(200, 6);
            h.getResponseBody().write("<html>".getBytes());
            h.close();
        });
        portal.start();
        try {
            // Pointing BASE_URL here sends the sign-in request to this server, so JSON parsing
            // fails with a message that starts "Value <html>"; the finally block stops the server
            // even if an assertion fails.
            UrlBase.BASE_URL = "http://127.0.0.1:" + portal.getAddress().getPort() + "/vhc?";
            tapSignIn("phcuser", "phc@123");
            waitFor(() -> String.valueOf(toast()).startsWith("Value <html>"));
            assertFalse(new SessionManager(app).isLoggedIn());
        } finally {
            portal.stop(0);
        }
    }
}
