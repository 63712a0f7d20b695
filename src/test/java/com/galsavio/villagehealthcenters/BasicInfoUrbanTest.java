/*
 * Tests the urban PHC building form, started straight from an Intent after an urban sign-in.
 * open() waits for two UPHCs and three wards. Each test picks both, says whether a building
 * exists, answers either its condition or the site questions, and reads back the eight KEYS.
 * Building Yes shows the condition section and hides the site one; No does the reverse.
 */
package com.galsavio.villagehealthcenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import java.util.Arrays;

import org.junit.Test;

/** Job 14: the urban PHC form (started directly, level "3"): UPHC and ward choosers, building/site sections, checks, submit. */
public class BasicInfoUrbanTest extends VhcTestBase {
    private static final String KEYS = "id username uphc_code ward_secretariat building_status building_condition sitestatus extent";

    private BasicInfoUrban open() throws Exception {
        signInUrban();
        // Started directly rather than from a HomeScreen tile.
        BasicInfoUrban a = start(BasicInfoUrban.class, new Intent(app, BasicInfoUrban.class));
        waitFor(() -> a.urban_phc_arrayloiist.size() == 2 && a.ward_phc_arrayloiist.size() == 3);
        return a;
    }

    @Test
    public void submitsBuildingAnswersAndReturnsHome() throws Exception {
        BasicInfoUrban a = open();
        assertEquals(Arrays.asList("Central UPHC", "Market Road UPHC"), choose(a.TvUrbanPhc, 1));
        assertEquals(Arrays.asList("Ward 1 - Central", "Ward 2 - Market Road", "Ward 3 - Riverside"), choose(a.TvUrbanWard, 0));
        assertEquals("Market Road UPHC | Ward 1 - Central", a.TvUrbanPhc.getText() + " | " + a.TvUrbanWard.getText());
        assertEquals(View.GONE, a.LLSiteCondition.getVisibility());
        click(a.RBBuildingNo);
        assertEquals(View.VISIBLE, a.LLSiteCondition.getVisibility());
        assertEquals(View.GONE, a.LLBuildingCondition.getVisibility());
        click(a.RBBuildingYes);
        assertEquals(View.VISIBLE, a.LLBuildingCondition.getVisibility());
        assertEquals(View.GONE, a.LLSiteCondition.getVisibility());
        click(a.RBBuildRepair);
        click(a.BtnSubmit);
        Intent next = confirmSuccess(a);
        // UPHC row 1 sends UP2012 and ward row 0 sends W01; building Yes is 1 with condition
        // "repair", and the site keys are blank.
        assertEquals("1|urbanuser|UP2012|W01|1|repair||", stored("submit", KEYS));
        assertTrue(a.isFinishing());
        assertEquals(HomeScreen.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void checksGiveTheirMessagesInOrder() throws Exception {
        BasicInfoUrban a = open();
        submitShows(a, "Please select urban phc");
        choose(a.TvUrbanPhc, 0);
        submitShows(a, "Please select urban ward");
        choose(a.TvUrbanWard, 2);
        submitShows(a, "Please select building available or not");
        click(a.RBBuildingYes);
        submitShows(a, "Please select building condition");
        click(a.RBBuildingNo);
        // Building No replaces the condition question with the site one, and a site Yes shows the
        // extent field.
        submitShows(a, "Please select site available");
        click(a.RBSiteYes);
        assertEquals(View.VISIBLE, a.EtExtent.getVisibility());
        submitShows(a, "Please enter extent");
        a.EtExtent.setText("320");
        click(a.BtnSubmit);
        confirmSuccess(a);
        // Building No is sent as 0 with a blank condition; UPHC row 0 is UP2011 and ward row 2 is
        // W03.
        assertEquals("1|urbanuser|UP2011|W03|0||1|320", stored("submit", KEYS));
    }

    @Test
    public void buildingYesDropsSiteAnswerGivenUnderNo() throws Exception {
        BasicInfoUrban a = open();
        choose(a.TvUrbanPhc, 0);
        choose(a.TvUrbanWard, 0);
        click(a.RBBuildingNo);
        click(a.RBSiteYes);
        a.EtExtent.setText("320");
        // Going back to Yes after giving site answers must drop them, so sitestatus and extent are
        // sent blank.
        click(a.RBBuildingYes);
        click(a.RBBuildGood);
        click(a.BtnSubmit);
        confirmSuccess(a);
        assertEquals("1|urbanuser|UP2011|W01|1|good||", stored("submit", KEYS));
    }
}
