/*
 * Tests ConstructionDetails end to end for the PHC user. row() builds the Screen3bean from the
 * server's stored row, and the form shows its name, update time, stage and next stage. Submit is
 * refused until an extent and a photo exist. The camera and the PDF picker each upload a file
 * before submitting. The server's row is then read back to check the new status, stage, extent and
 * both uploaded files.
 */
package com.galsavio.villagehealthcenters;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.galsavio.villagehealthcenters.Bean.Screen3bean;
import com.github.kevinsawicki.http.HttpRequest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** Job 10: ConstructionDetails opened from a construction row; photo and PDF uploaded; submit. */
public class ConstructionDetailsTest extends VhcTestBase {

    /** The row with the given id, as CardsActivity builds it from getSecretariatWiseData. */
    private static Screen3bean row(String id) throws Exception {
        // Copies the same fields one by one that the list's bean carries, so the form gets what a
        // tapped row would give it.
        JSONObject o = stored(id);
        Screen3bean b = new Screen3bean();
        b.setName(o.getString("name"));
        b.setStage(o.getString("stage"));
        b.setStatus(o.getString("status"));
        b.setNext_stage(o.getString("next_stage"));
        b.setUpdated_time(o.getString("updated_time"));
        b.setType(o.getString("type"));
        b.setCode(o.getString("code"));
        b.setNext_status(o.getString("next_status"));
        b.setId(o.getString("id"));
        return b;
    }

    private static JSONObject stored(String id) throws Exception {
        // Fetches the row with this id, using the getSecretariatWiseData request for phcuser at
        // P101.
        return serverRow("id", id, "getSecretariatWiseData", "true", "phc_code", "P101", "username", "phcuser");
    }

    @Test
    public void showsRowUploadsPhotoAndPdfAndSubmits() throws Exception {
        signInPhc();
        Screen3bean bean = row("12");
        ConstructionDetails a = start(ConstructionDetails.class, new Intent(app, ConstructionDetails.class)
                .putExtra("type", bean.getType()).putExtra("beandata", bean));
        assertEquals("Ramapuram Sub Centre|2024-02-02 10:00:00|Foundation|Walls", a.TvName.getText() + "|"
                + a.TvUpdated.getText() + "|" + a.TvStage.getText() + "|" + a.TvNxtStage.getText());

        // The extent is checked before the image.
        submitShows(a, "Please enter extent in sq yards");
        a.EtExtent.setText("250");
        submitShows(a, "Please capture image");

        click(a.Camera);
        // Feeds a 64 by 48 capture back to the camera request, which the form then uploads.
        playCamera(a, 64, 48);
        waitForToast("image upload is successful");

        click(a.Pdf);
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals("application/pdf", picker.intent.getType());
        // ISO-8859-1 maps each character to one byte, so the downloaded file can be compared byte
        // for byte.
        byte[] pdf = "%PDF-1.4\n1 0 obj<<>>endobj\ntrailer<<>>\n%%EOF\n".getBytes(StandardCharsets.ISO_8859_1);
        File picked = new File(app.getCacheDir(), "plan.pdf");
        Files.write(picked.toPath(), pdf);
        // Hands the picked file's Uri back as a successful picker result, which starts the PDF
        // upload.
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitForToast("pdf upload is successful");
        assertTrue(a.global_img_name.endsWith(".jpg") && a.global_pdf_name.endsWith(".pdf"));

        submitIntoConstructionList(a, "Need internet connection");

        JSONObject r = stored("12");
        // After submit the row's status is 50, its stage has moved to the former next stage,
        // Walls, and the extent is 250.
        assertEquals("50|Walls|250", r.getString("status") + "|" + r.getString("stage") + "|" + r.getString("extent"));
        assertTrue(r.getString("image").endsWith("/" + a.global_img_name));
        // The stored PDF link must serve exactly the bytes that were picked, and the image link a
        // non-empty file.
        assertArrayEquals(pdf, HttpRequest.get(r.getString("pdf")).bytes());
        assertTrue(HttpRequest.get(r.getString("image")).bytes().length > 0);
    }
}
