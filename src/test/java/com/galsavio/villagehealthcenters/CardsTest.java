/*
 * Tests CardsActivity's two lists, opened with an "index" extra of "0" for sites and "1" for
 * construction. Helpers lay out the RecyclerView, count its rows and read each row's border
 * drawable, and logIn() runs the real LoginActivity so the PHC's sites are stored for offline use.
 * The PHC user gets coloured rows that open SiteAvailability or ConstructionDetails with the row's
 * bean. The urban user gets UPHC rows that open UrbanSiteConstructionDetails. Offline, the list
 * comes from the store, shows an empty notice or asks for internet.
 */
package com.galsavio.villagehealthcenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavio.villagehealthcenters.Bean.Screen3bean;
import com.galsavio.villagehealthcenters.Bean.SiteDetailBean;
import com.galsavio.villagehealthcenters.Bean.UphcBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Jobs 7 and 8: the site and construction lists of CardsActivity, online and offline. */
public class CardsTest extends VhcTestBase {

    /** Opens the list as HomeScreen's tiles do. */
    static CardsActivity cards(String index) {
        return start(CardsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CardsActivity.class).putExtra("index", index));
    }

    /** Lays the list out and returns the row at position i. */
    static View row(CardsActivity a, int i) {
        RecyclerView rv = a.RvScreen3;
        // Measuring and laying out at a fixed 1080 by 20000 gives room for every row to be bound;
        // without a layout pass, findViewHolderForAdapterPosition has no holder to return.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static int count(CardsActivity a) {
        // The adapter is set only once data arrives, so a missing adapter counts as zero rows.
        return a.RvScreen3.getAdapter() == null ? 0 : a.RvScreen3.getAdapter().getItemCount();
    }

    static int border(View row) {
        return shadowOf(row.findViewById(R.id.LL_Total).getBackground()).getCreatedFromResId();
    }

    /** Signs in through LoginActivity, which stores the PHC's sites and villages, as the app does. */
    static void logIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.EtUserName)).setText("phcuser");
        ((EditText) login.findViewById(R.id.EtPassword)).setText("phc@123");
        login.TvSignin.performClick();
        // Waits until the login activity finishes before any list is opened.
        waitFor(login::isFinishing);
    }

    @Test
    public void phcSitesListWithBordersAndOpenSiteAvailability() throws Exception {
        signInPhc();
        CardsActivity a = cards("0");
        waitFor(() -> count(a) == 5);
        assertEquals("Site Availability", a.TvTitle.getText().toString());
        int[] borders = {R.drawable.border_violet, R.drawable.border_orange, R.drawable.border_orange,
                R.drawable.border_red, R.drawable.border_green};
        for (int i = 0; i < 5; i++) assertEquals(borders[i], border(row(a, i)));
        assertEquals("Ramapuram Sub Centre | 2024-01-11 11:30:00 | Site identified | Site available |",
                screenText(row(a, 1)));
        // Clicking a site row finishes the list and opens SiteAvailability with that row's bean;
        // row 4 carries id 5.
        row(a, 4).findViewById(R.id.CardTotal).performClick();
        assertTrue(a.isFinishing());
        Intent next = nextStarted(a);
        assertEquals(SiteAvailability.class.getName(), next.getComponent().getClassName());
        assertEquals("5", ((SiteDetailBean) next.getSerializableExtra("beandata")).getId());
    }

    @Test
    public void offlineSitesComeFromTheStoreOrShowRecordsAreEmpty() throws Exception {
        signInPhc();
        setOnline(false);
        // Before any login has stored data, the offline list is empty and shows the no-data layout
        // in place of the list.
        CardsActivity empty = cards("0");
        assertEquals("Records are empty", empty.TvNoDATA.getText().toString());
        assertEquals(View.VISIBLE, empty.LLNOData.getVisibility());
        assertEquals(View.GONE, empty.RvScreen3.getVisibility());

        setOnline(true);
        // Logging in online stores the five sites, which the offline list then shows with the same
        // borders and beans.
        logIn();
        setOnline(false);
        CardsActivity a = cards("0");
        assertEquals(5, count(a));
        assertEquals(R.drawable.border_orange, border(row(a, 2)));
        assertTrue(screenText(row(a, 2)).startsWith("Gollapalli PHC Block |"));
        row(a, 2).findViewById(R.id.CardTotal).performClick();
        assertEquals("3", ((SiteDetailBean) nextStarted(a).getSerializableExtra("beandata")).getId());

        // An urban user offline gets only the internet toast.
        signInUrban();
        cards("0");
        assertEquals("need internet connection", toast());
    }

    @Test
    public void otherLevelsListUphcsOnBothScreens() throws Exception {
        signInUrban();
        for (String index : new String[]{"0", "1"}) {
            CardsActivity a = cards(index);
            waitFor(() -> count(a) == 2);
            assertEquals("Central UPHC | Site identified | 2024-03-01 10:00:00 |", screenText(row(a, 0)));
            row(a, 1).findViewById(R.id.CardTotal).performClick();
            Intent next = nextStarted(a);
            assertEquals(UrbanSiteConstructionDetails.class.getName(), next.getComponent().getClassName());
            // Both indexes open the same screen and pass the index on as "type".
            assertEquals(index, next.getStringExtra("type"));
            assertEquals("UP2012", ((UphcBean) next.getSerializableExtra("beandata")).getUphc_code());
        }
        signIn("stateuser", "State Office", "", "", "1");
        cards("0");
        // The state user gets the empty-data toast instead of a list.
        waitForToast("data is empty, login failed");
    }

    @Test
    public void constructionRowsWithBordersAndOpenDetailsUnlessComplete() throws Exception {
        signInPhc();
        CardsActivity a = cards("1");
        waitFor(() -> count(a) == 4);
        assertEquals("Construction Details", a.TvTitle.getText().toString());
        int[] borders = {R.drawable.border_red, R.drawable.border_blue, R.drawable.border_blue,
                R.drawable.border_green};
        for (int i = 0; i < 4; i++) assertEquals(borders[i], border(row(a, i)));
        assertEquals("Ramapuram Sub Centre | 2024-02-02 10:00:00 | Foundation | Walls |", screenText(row(a, 1)));
        // The fourth, green row opens nothing and leaves the list open, while the first row opens
        // ConstructionDetails with id 11.
        row(a, 3).findViewById(R.id.CardTotal).performClick();
        assertFalse(a.isFinishing());
        assertNull(nextStarted(a));
        row(a, 0).findViewById(R.id.CardTotal).performClick();
        assertTrue(a.isFinishing());
        Intent next = nextStarted(a);
        assertEquals(ConstructionDetails.class.getName(), next.getComponent().getClassName());
        assertEquals("11", ((Screen3bean) next.getSerializableExtra("beandata")).getId());
    }
}
