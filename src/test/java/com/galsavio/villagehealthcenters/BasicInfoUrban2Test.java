/*
 * Tests the urban ward form as a signed-in urban user. open() waits for both ward lists, and
 * openFilled() answers everything up to the UPHC question. Each test then picks wards and chooser
 * rows, types ANM and ASHA counts and clicks yes/no tiles before reading back the submitted values
 * under named keys. The ANM in-position count decides how many name-and-mobile rows LL_Parent
 * holds, and those rows are sent as JSON in anm_data. Yes/no tiles are checked by the drawable
 * their background was built from.
 */
package com.galsavio.villagehealthcenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;

/** Job 13: the urban ward form opened from HomeScreen (level "3"): wards, choosers, yes/no answers, ANM rows, checks, submit. */
public class BasicInfoUrban2Test extends VhcTestBase {

    private BasicInfoUrban2 open() throws Exception {
        signInUrban();
        BasicInfoUrban2 a = fromBasicInfoTile(BasicInfoUrban2.class);
        // The first ward list has three wards and the second, used when tagging to another ward,
        // has two; both load asynchronously.
        waitFor(() -> a.urban_ward_arraylist.size() == 3 && a.urban_ward_arraylist2.size() == 2);
        return a;
    }

    private static int background(TextView v) {
        // Reads the resource id of the drawable the background was created from, which tells a
        // selected tile from the plain grey one.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    @Test
    public void submitsWardSurveyAndReturnsHome() throws Exception {
        BasicInfoUrban2 a = open();
        assertEquals(Arrays.asList("Ward 1 - Central", "Ward 2 - Market Road", "Ward 3 - Riverside"), choose(a.TvUrbanWard, 2));
        assertEquals("Ward 3 - Riverside", a.TvUrbanWard.getText().toString());
        a.TIEUAnmSactioned.setText("4");
        a.TIEUAnmPosition.setText("3");
        // Three in position gives three ANM rows; lowering it to 2 leaves two rows and a vacancy
        // of 4-2=2.
        assertEquals(3, a.LL_Parent.getChildCount());
        a.TIEUAnmPosition.setText("2");
        assertEquals("2 2", a.TIEUAnmVacant.getText() + " " + a.LL_Parent.getChildCount());
        for (int i = 0; i < 2; i++) {
            // Each row's name field has id i+1 and its mobile field id i+11, so row 0 uses 1 and
            // 11 and row 1 uses 2 and 12.
            View r = a.LL_Parent.getChildAt(i);
            ((EditText) r.findViewById(i + 1)).setText("Anm" + i);
            ((EditText) r.findViewById(i + 11)).setText("98480" + i);
        }
        a.TIEUAshaSactioned.setText("6");
        a.TIEUAshaPosition.setText("5");
        // The ASHA vacancy is worked out the same way: 6-5=1.
        assertEquals("1", a.TIEUAshaVacant.getText().toString());
        assertEquals(Arrays.asList("slum", "non slum"), choose(a.TvUrbanWardType, 1));
        a.EtUrbanPopulation.setText("5400");
        a.EtUrbanHouseHolds.setText("1200");
        click(a.TvAnganwadiKendraYes);
        // The chosen Yes turns dark green and the other tile stays grey, and the functioning
        // question appears; a chosen No turns red.
        assertEquals(R.drawable.rounded_dark_green, background(a.TvAnganwadiKendraYes));
        assertEquals(R.drawable.border_grey, background(a.TvAnganwadiKendraNo));
        assertEquals(View.VISIBLE, a.LLAnwFunctioningGov.getVisibility());
        click(a.TvAnwFunctioningGovNo);
        assertEquals(R.drawable.rounded_red, background(a.TvAnwFunctioningGovNo));
        click(a.TvUphcNo);
        // Answering No to the UPHC hides the yes branch and shows the propose chooser; "tag to
        // uphc in other ward" then shows the second ward chooser.
        assertEquals(View.GONE, a.LLUphcYes.getVisibility());
        assertEquals(View.VISIBLE, a.LLUphcNo.getVisibility());
        assertEquals(Arrays.asList("proposing new uphc", "tag to uphc in other ward"), choose(a.TvProposeOtherward, 1));
        assertEquals(View.VISIBLE, a.TvUrbanWard2.getVisibility());
        assertEquals(Arrays.asList("Ward 1 - Central", "Ward 2 - Market Road"), choose(a.TvUrbanWard2, 1));
        click(a.BtnSubmit);
        Intent next = confirmSuccess(a);
        // "non slum" is sent as ward_type 1 and the tag choice as uphc_propose 1 with ward W02,
        // while the unused building, site and extent keys stay blank.
        assertEquals("1|urbanuser|W03|4|2|2|6|5|1|1|0|5400|1200|1|0|||1|W02|||[{\"name\":\"Anm0\",\"mobile\":\"984800\"},"
                + "{\"name\":\"Anm1\",\"mobile\":\"984801\"}]", stored("submit", "id username ward anm_sanctioned anm_position"
                + " anm_vacant asha_sanctioned asha_position asha_vacant awc_available awc_building_status population households"
                + " ward_type uphc_available uphc_building_status uphc_ability uphc_propose uphc_ward sitestatus extent anm_data"));
        assertTrue(a.isFinishing());
        assertEquals(HomeScreen.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void checksGiveTheirMessagesInOrder() throws Exception {
        BasicInfoUrban2 a = open();
        submitShows(a, "Please select ward");
        choose(a.TvUrbanWard, 0);
        submitShows(a, "Please enter anm sanctioned");
        // An in-position count typed before the sanctioned one is refused with its own toast,
        // unlike the VHC form, which keeps it.
        a.TIEUAnmPosition.setText("1");
        assertEquals("Please enter sanctioned count", toast());
        a.TIEUAnmSactioned.setText("2");
        submitShows(a, "Please enter anm positioned");
        // 3 exceeds the sanctioned 2, so it is rejected and submit still reports the field as
        // missing.
        a.TIEUAnmPosition.setText("3");
        assertEquals("In position count cannot be greater than sanctioned count", toast());
        submitShows(a, "Please enter anm positioned");
        a.TIEUAnmPosition.setText("0");
        submitShows(a, "Please enter asha sanctioned");
        a.TIEUAshaSactioned.setText("3");
        submitShows(a, "Please enter asha positioned");
        // Equal counts pass, leaving a vacancy of zero.
        a.TIEUAshaPosition.setText("3");
        submitShows(a, "Please ward type");
        choose(a.TvUrbanWardType, 0);
        submitShows(a, "Please enter population");
        a.EtUrbanPopulation.setText("800");
        submitShows(a, "Please enter households");
        a.EtUrbanHouseHolds.setText("200");
        submitShows(a, "Please select anganwadi kendra");
        click(a.TvAnganwadiKendraYes);
        submitShows(a, "Please select anganwadi kendra functioning in government building or not");
        click(a.TvAnwFunctioningGovYes);
        submitShows(a, "Please select Uphc");
        click(a.TvUphcYes);
        submitShows(a, "Please select uphc functioning in government building or not");
        // A government building "yes" asks whether it is enough for revamping; "no" asks about
        // site availability instead, and then its extent.
        click(a.TvFunctioningGovYes);
        assertEquals(View.VISIBLE, a.LLRevampedUphc.getVisibility());
        submitShows(a, "Please select is building sufficient for revamped or not");
        click(a.TvFunctioningGovNo);
        assertEquals(View.VISIBLE, a.LLSiteAvailability.getVisibility());
        submitShows(a, "Please select is uphc site available yes or no");
        click(a.TvSiteAvailableYes);
        submitShows(a, "Please select is uphc site extent");
        click(a.TvUphcNo);
        submitShows(a, "Please select proposing new uphc or tagging to other ward");
        // Proposing a new UPHC has its own site and extent questions; switching to tagging
        // replaces them with the second ward chooser.
        choose(a.TvProposeOtherward, 0);
        assertEquals(View.VISIBLE, a.LLSiteAvailability2.getVisibility());
        submitShows(a, "Please select site available or not");
        click(a.TvSiteAvailableYes2);
        submitShows(a, "Please select extent");
        choose(a.TvProposeOtherward, 1);
        submitShows(a, "Please select ward");
    }

    /** Fills every answer before the UPHC question, with the given ANM counts and no ANM names. */
    private BasicInfoUrban2 openFilled(String anmSanctioned, String anmPosition) throws Exception {
        BasicInfoUrban2 a = open();
        choose(a.TvUrbanWard, 0);
        a.TIEUAnmSactioned.setText(anmSanctioned);
        a.TIEUAnmPosition.setText(anmPosition);
        a.TIEUAshaSactioned.setText("2");
        a.TIEUAshaPosition.setText("2");
        choose(a.TvUrbanWardType, 0);
        a.EtUrbanPopulation.setText("800");
        a.EtUrbanHouseHolds.setText("200");
        // Answering No to the Anganwadi kendra skips the functioning question, so the next check
        // is the UPHC.
        click(a.TvAnganwadiKendraNo);
        return a;
    }

    @Test
    public void newUphcSendsItsOwnSiteAnswerNotTheHiddenOne() throws Exception {
        BasicInfoUrban2 a = openFilled("1", "0");
        click(a.TvUphcYes);
        // Site answers given under UPHC yes stay in their fields after switching to No; the
        // submitted site status and extent must come from the new-UPHC section, 80 and not 50.
        click(a.TvFunctioningGovNo);
        click(a.TvSiteAvailableYes);
        a.EtExtent.setText("50");
        click(a.TvUphcNo);
        choose(a.TvProposeOtherward, 0);
        click(a.TvSiteAvailableYes2);
        a.EtExtent2.setText("80");
        click(a.BtnSubmit);
        confirmSuccess(a);
        assertEquals("0|0|1|80", stored("submit", "uphc_available uphc_propose sitestatus extent"));
    }

    @Test
    public void blankAnmRowsAreAskedFor() throws Exception {
        BasicInfoUrban2 a = openFilled("2", "1");
        click(a.TvUphcNo);
        choose(a.TvProposeOtherward, 1);
        choose(a.TvUrbanWard2, 0);
        // Two sanctioned and one in position leave one ANM row, and submit is refused while its
        // name and mobile are blank.
        submitShows(a, "Please enter anmm name and mobile number");
        ((EditText) a.LL_Parent.getChildAt(0).findViewById(1)).setText("Anm0");
        ((EditText) a.LL_Parent.getChildAt(0).findViewById(11)).setText("9848000000");
        click(a.BtnSubmit);
        confirmSuccess(a);
        assertEquals("[{\"name\":\"Anm0\",\"mobile\":\"9848000000\"}]", stored("submit", "anm_data"));
    }
}
