/*
 * Checks the logout dialog on HomeScreen, CardsActivity and BasicInfo. tapLogout runs pending
 * main-looper work, clicks the logout image and returns the latest dialog, or null if none opened.
 * assertLoggedOut expects an empty preferences file, a finishing activity and LoginActivity
 * started. On HomeScreen a pending SiteAvailabilityRealm row blocks logout with a toast; once the
 * row is marked sent, logout removes every row of the three Realm classes.
 */
package com.galsavio.villagehealthcenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.galsavio.villagehealthcenters.Common.SessionManager;
import com.galsavio.villagehealthcenters.Realm.SiteAvailabilityRealm;
import com.galsavio.villagehealthcenters.Realm.SiteRealmObj;
import com.galsavio.villagehealthcenters.Realm.VillageRealmObj;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;
import io.realm.RealmQuery;

/** Job 6: logout from HomeScreen (refused while records are pending), CardsActivity and BasicInfo. */
public class LogoutTest extends VhcTestBase {

    private static Dialog tapLogout(Activity a) {
        // Idling first lets work posted during activity start finish before the click.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.ImgLogout).performClick();
        // assertNull on this result shows that no dialog was opened by the click.
        return ShadowDialog.getLatestDialog();
    }

    private void assertLoggedOut(Activity a) {
        // The whole preferences file must be empty, not just a logged-in flag.
        assertTrue(app.getSharedPreferences(SessionManager.PREF_NAME, 0).getAll().isEmpty());
        assertTrue(a.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    /** Cancel keeps the screen and the session; Logout leaves for LoginActivity signed out. */
    private void cancelThenLogout(Activity a) {
        Dialog dialog = tapLogout(a);
        dialog.findViewById(R.id.BtnLogoutCancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(a.isFinishing());
        assertTrue(new SessionManager(app).isLoggedIn());
        tapLogout(a).findViewById(R.id.BtnLogou).performClick();
        assertLoggedOut(a);
    }

    private static int count(Class<?> cls) {
        return new RealmQuery<>(Realm.getDefaultInstance(), cls).findAll().size();
    }

    @Test
    public void homeLogoutRefusedWhilePendingElseClearsStoreAndSession() throws Exception {
        signInPhc();
        // One row with complete_status "0" is what blocks logout.
        HomeTest.addPending(app, "91", "a.jpg");
        Realm.getDefaultInstance().executeTransaction(r -> {
            r.createObject(SiteRealmObj.class).setName("site");
            r.createObject(VillageRealmObj.class).setGp_name("village");
        });
        HomeScreen home = start(HomeScreen.class, new Intent(app, HomeScreen.class));
        assertNull(tapLogout(home));
        assertEquals("Please sync all offline records first", toast());
        // The refusal leaves the stored site row in place.
        assertEquals(1, count(SiteRealmObj.class));

        // Marking the only record "1" lifts the block; the row still exists until logout deletes
        // it, which the total of 0 below checks across all three tables.
        Realm.getDefaultInstance().executeTransaction(r -> ((SiteAvailabilityRealm) new RealmQuery<>(r, SiteAvailabilityRealm.class).findAll().get(0))
                .setComplete_status("1"));
        cancelThenLogout(home);
        assertEquals(0, count(SiteAvailabilityRealm.class) + count(SiteRealmObj.class) + count(VillageRealmObj.class));
    }

    @Test
    public void homeLogoutCancelKeepsStore() throws Exception {
        signInPhc();
        // Realm.init is needed here because no earlier call in this test has run it.
        Realm.init(app);
        Realm.getDefaultInstance().executeTransaction(r -> r.createObject(SiteRealmObj.class).setName("site"));
        HomeScreen home = start(HomeScreen.class, new Intent(app, HomeScreen.class));
        tapLogout(home).findViewById(R.id.BtnLogoutCancel).performClick();
        assertEquals(1, count(SiteRealmObj.class));
    }

    @Test
    public void cardsAndBasicInfoLogout() throws Exception {
        signInPhc();
        // CardsActivity is opened with index "0"; its logout clears the session, so the next line
        // signs in again before BasicInfo.
        cancelThenLogout(start(CardsActivity.class, new Intent(app, CardsActivity.class).putExtra("index", "0")));
        signInPhc();
        BasicInfo basicInfo = start(BasicInfo.class, new Intent(app, BasicInfo.class));
        tapLogout(basicInfo).findViewById(R.id.BtnLogou).performClick();
        assertLoggedOut(basicInfo);
    }
}
