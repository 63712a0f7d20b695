/*
 * Drives the VHC form as a signed-in PHC user. open() waits until the secretariat and sub-centre
 * lists have loaded, and place() picks a secretariat, then a village once that secretariat's
 * villages arrive. Each test chooses rows, clicks answers and types staff counts, then reads back
 * the values the form sent under named keys. Visibility is checked after answers because sections
 * appear and hide as choices change. The checks test walks through every submit message in the
 * order the form gives them.
 */
package com.galsavio.villagehealthcenters;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;

/** Job 12: the VHC form opened from HomeScreen (level "2"): lists, choosers, sections, vacancies, checks, submitVhc. */
public class BasicInfoTest extends VhcTestBase {

    private BasicInfo open() throws Exception {
        signInPhc();
        BasicInfo a = fromBasicInfoTile(BasicInfo.class);
        // The lists load asynchronously after the form opens, so the test waits for both sizes
        // (two secretariats, three sub-centres) before choosing any row; choosing earlier would
        // find empty lists.
        waitFor(() -> a.secretariat_array.size() == 2 && a.subcenter_array.size() == 3);
        return a;
    }

    /** Picks secretariat row sec and, once its villages are in, village row gp. */
    private static void place(BasicInfo a, int sec, int gp, String... villages) {
        choose(a.TvSecretariat, sec);
        // Villages load only after a secretariat is chosen; matching the first name as well as the
        // count keeps a list left over from an earlier secretariat from passing the wait.
        waitFor(() -> a.village_array.size() == 2 && a.village_array.get(0).getObj_name().equals(villages[0]));
        // A negative gp leaves the village unpicked, which the checks test uses to reach the
        // village message.
        if (gp >= 0) assertEquals(Arrays.asList(villages), choose(a.TvGPMandal, gp));
    }

    private static void shown(int visibility, View... views) {
        for (View v : views) assertEquals(visibility, v.getVisibility());
    }

    @Test
    public void submitsSubCentreSurveyAndReturnsHome() throws Exception {
        BasicInfo a = open();
        assertEquals(Arrays.asList("Kondapur PHC"), choose(a.TvPhc, 0));
        // Row 1 is the second sub-centre; its code SC1012 is what the submitted record carries.
        assertEquals(Arrays.asList("Kondapur Sub Centre", "Gollapalli Sub Centre", "PHC Kondapur"), choose(a.TvSubCenter, 1));
        shown(VISIBLE, a.LL_ShowHide);
        assertEquals(Arrays.asList("Kondapur-1", "Kondapur-2"), choose(a.TvSecretariat, 1));
        // CBNo and CBSubCenter act as exclusive choices: ticking No hides the village and head
        // sections and shows site details, and ticking Sub Centre afterwards clears No and
        // reverses both.
        click(a.CBNo);
        shown(GONE, a.LLGPMandal, a.LLHead);
        shown(VISIBLE, a.LLSiteDetails);
        click(a.CBSubCenter);
        assertFalse(a.CBNo.isChecked());
        shown(VISIBLE, a.LLGPMandal, a.LLHead);
        shown(GONE, a.LLSiteDetails);
        // Switching back to Sub Centre reloads the villages, so the test waits for them again
        // before choosing one.
        waitFor(() -> a.village_array.size() == 2);
        assertEquals(Arrays.asList("Gollapalli", "Tallapudi"), choose(a.TvGPMandal, 0));
        click(a.RBHeadYes);
        click(a.RBOwn);
        assertEquals(Arrays.asList("Good", "Repair", "Dilapidated"), choose(a.TvOwnBuildStatus, 0));
        shown(VISIBLE, a.TvAnmQuarter, a.RGAnmQuarter);
        shown(GONE, a.RGProposal);
        // Only a "no" to the ANM quarter question brings up the proposal group.
        click(a.RGAnmQuarterNo);
        shown(VISIBLE, a.RGProposal);
        click(a.RBPSubmitted);
        EditText[] staff = {a.TIERAnmSactioned, a.TIERAnmPosition, a.TIE2AnmSactioned, a.TIE2AnmPosition,
                a.TIEEcAnmSactioned, a.TIEEcAnmPosition, a.TIEMlhpSactioned, a.TIEMlhpPosition, a.TIEMhwSactioned, a.TIEMhwPosition};
        String[] counts = {"5", "3", "2", "1", "4", "4", "1", "0", "3", "4"};
        // The fifth in-position count, 4, exceeds its sanctioned count, 3, so the form shows the
        // toast and clears that field.
        for (int i = 0; i < staff.length; i++) staff[i].setText(counts[i]);
        assertEquals("In position count cannot be greater than sanctioned count", toast());
        assertEquals("", a.TIEMhwPosition.getText().toString());
        a.TIEMhwPosition.setText("1");
        // Each vacancy is sanctioned minus in-position: 5-3=2, 2-1=1, 4-4=0, 1-0=1 and 3-1=2.
        assertEquals("2 1 0 1 2", a.TIERAnmVacant.getText() + " " + a.TIE2AnmVacant.getText() + " " + a.TIEEcAnmVacant.getText()
                + " " + a.TIEMlhpVacant.getText() + " " + a.TIEMhwVacant.getText());
        click(a.RBToiletYes);
        click(a.RBWaterFacilityNo);
        click(a.RBElectricityConnectionYes);
        click(a.BtnSubmit);
        Intent next = confirmSuccess(a);
        // The values come back joined by "|" in key order; yes answers and Own are sent as 1 and
        // no answers as 0, the category and site fields stay blank, and check_subcenter is the
        // only check sent as 1.
        assertEquals("1|phcuser|P101|P101|SC1012|S1012||G10121|1|1|good|||0|0|0|0|1|1|5|3|2|1|4|4|1|0|3|1|1|0|1",
                stored("submit", "id username phc phc_code subcenter secretariat category gp_village head_yes_no own_private"
                + " ownbuildingstatus sitestatus extent anm_quarters check_no check_phc check_uhc check_subcenter anm_proposal"
                + " regularanm_sanctioned regularanm_positioned twoanm_sanctioned twoanm_positioned ecanm_sanctioned"
                + " ecanm_positioned mhlp_sanctioned mhlp_positioned mhw_sanctioned mhw_positioned toilets water electricity"));
        assertTrue(a.isFinishing());
        assertEquals(HomeScreen.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void phcEntrySendsNoBuildingDetails() throws Exception {
        BasicInfo a = open();
        // Row 2 is the PHC itself, which hides the building and staff section.
        choose(a.TvSubCenter, 2);
        shown(GONE, a.LL_ShowHide);
        place(a, 0, 1, "Kondapur", "Ramapuram");
        click(a.BtnSubmit);
        confirmSuccess(a);
        // With the PHC row, the PHC code goes in subcenter, phc is blank, and each building,
        // check, staff and facility key is sent empty.
        assertEquals("|P101|S1011|G10112||||||", stored("submit",
                "phc subcenter secretariat gp_village head_yes_no own_private extent check_no regularanm_sanctioned toilets"));
    }

    @Test
    public void checksGiveTheirMessagesInOrder() throws Exception {
        BasicInfo a = open();
        // Each submitShows press must give exactly the named message, so every step fills in only
        // the field that message asks for.
        submitShows(a, "Please select Phc or subcenter");
        choose(a.TvSubCenter, 2);
        submitShows(a, "Please select secretariat");
        place(a, 0, -1, "Kondapur", "Ramapuram");
        submitShows(a, "Please select gp or village");
        // Choosing a PHC after the sub-centre brings the check back to building type, so the
        // sub-centre is chosen again, and then the secretariat is asked for again.
        choose(a.TvSubCenter, 0);
        choose(a.TvPhc, 0);
        submitShows(a, "Please select building type");
        choose(a.TvSubCenter, 0);
        submitShows(a, "Please select secretariat");
        place(a, 1, 0, "Gollapalli", "Tallapudi");
        submitShows(a, "Please select own or private");
        click(a.RBOwn);
        submitShows(a, "Please select own building status");
        choose(a.TvOwnBuildStatus, 0);
        // Switching to Private and back to Own clears the chosen building status, which must then
        // be picked again.
        click(a.RBPrivate);
        click(a.RBOwn);
        assertEquals("", a.TvOwnBuildStatus.getText().toString());
        submitShows(a, "Please select own building status");
        choose(a.TvOwnBuildStatus, 0);
        submitShows(a, "Please select anm quater available or not");
        click(a.RGAnmQuarterNo);
        submitShows(a, "Please select anm proposal submitted or not");
        // A "yes" hides the proposal group, and row 2 ("Dilapidated") opens the site details with
        // the extent field.
        click(a.RGAnmQuarterYes);
        shown(GONE, a.RGProposal);
        choose(a.TvOwnBuildStatus, 2);
        shown(VISIBLE, a.LLSiteDetails, a.EtExtent);
        submitShows(a, "Please enter extent in square yards");
        // Under Private the own-status chooser and extent hide and the site chooser appears; the
        // extent shows again only after a site answer is chosen.
        click(a.RBPrivate);
        shown(VISIBLE, a.LLSiteDetails, a.TvSiteAvailability);
        shown(GONE, a.TvOwnBuildStatus, a.EtExtent);
        submitShows(a, "Please select site status");
        assertEquals(Arrays.asList("Site available", "Site not available"), choose(a.TvSiteAvailability, 0));
        shown(VISIBLE, a.EtExtent);
        submitShows(a, "Please enter extent in square yards");
        a.EtExtent.setText("150");
        EditText[] staff = {a.TIERAnmSactioned, a.TIERAnmPosition, a.TIE2AnmSactioned, a.TIE2AnmPosition,
                a.TIEEcAnmSactioned, a.TIEEcAnmPosition, a.TIEMlhpSactioned, a.TIEMlhpPosition, a.TIEMhwSactioned, a.TIEMhwPosition};
        String[] names = {"regular anm", "2nd anm", "ec anm", "mhlp", "mhw"};
        for (int i = 0; i < staff.length; i++) {
            // i / 2 picks the staff name and i % 2 the column, so i = 3 asks for "2nd anm
            // positioned" before that field is filled.
            submitShows(a, "Please enter " + names[i / 2] + (i % 2 == 0 ? " sanctioned" : " positioned") + " number");
            staff[i].setText("1");
        }
        submitShows(a, "Please select toilets availability");
        click(a.RBToiletNo);
        submitShows(a, "Please select water facility available or not");
        click(a.RBWaterFacilityYes);
        submitShows(a, "Please select electricity available or not");
        click(a.RBElectricityConnectionNo);
        click(a.BtnSubmit);
        confirmSuccess(a);
        // Private is sent as 0 and the hidden own status as blank; "Site available" is sent as 1.
        assertEquals("0||1|150|0|1|0", stored("submit", "own_private ownbuildingstatus sitestatus extent toilets water electricity"));
    }

    @Test
    public void inPositionCountTypedBeforeSanctionedCount() throws Exception {
        BasicInfo a = open();
        EditText[] sanctioned = {a.TIERAnmSactioned, a.TIE2AnmSactioned, a.TIEEcAnmSactioned, a.TIEMlhpSactioned, a.TIEMhwSactioned};
        EditText[] position = {a.TIERAnmPosition, a.TIE2AnmPosition, a.TIEEcAnmPosition, a.TIEMlhpPosition, a.TIEMhwPosition};
        TextView[] vacant = {a.TIERAnmVacant, a.TIE2AnmVacant, a.TIEEcAnmVacant, a.TIEMlhpVacant, a.TIEMhwVacant};
        for (int i = 0; i < position.length; i++) {
            // With no sanctioned count yet, the in-position entry is kept and no vacancy is shown.
            position[i].setText("2");
            assertEquals("2", position[i].getText().toString());
            assertEquals("", vacant[i].getText().toString());
            sanctioned[i].setText("1");
            // Retyping the same value after setting sanctioned to 1 makes the form check it again,
            // and this time it rejects and clears it.
            position[i].setText("2");
            assertEquals("In position count cannot be greater than sanctioned count", toast());
            assertEquals("", position[i].getText().toString());
            sanctioned[i].setText("3");
            position[i].setText("1");
            assertEquals("2", vacant[i].getText().toString());
        }
    }
}
