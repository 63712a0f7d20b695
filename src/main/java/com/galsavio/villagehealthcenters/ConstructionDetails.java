/*
 * Displays one construction-details row received as a Screen3bean and lets the user submit its
 * extent. The camera path writes a photo under vhcnew with a random tag saved in the session;
 * onActivityResult then compresses it into vhc, and uploadService posts it. A picked PDF is copied
 * into vhc and posted the same way. A successful upload records the file name, and Validate sends
 * the extent with those names through AuthKey only once an image name exists, returning to
 * CardsActivity on success.
 */
package com.galsavio.villagehealthcenters;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.work.ListenableWorker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galsavio.villagehealthcenters.ApiKey.AuthKey;
import com.galsavio.villagehealthcenters.ApiKey.VolleyCallback;
import com.galsavio.villagehealthcenters.Bean.Screen3bean;
import com.galsavio.villagehealthcenters.Common.Helper;
import com.galsavio.villagehealthcenters.Common.SessionManager;
import com.galsavio.villagehealthcenters.URL.UrlBase;
import com.github.kevinsawicki.http.HttpRequest;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Shows one construction-details row (a Screen3bean under "beandata") and sends its extent with a
 * photo and an optional PDF, both uploaded first, as updateConstructionDetails.
 */
public class ConstructionDetails extends AppCompatActivity {
    @BindView(R.id.Pdf)
    public ImageView Pdf;
    @BindView(R.id.Camera)
    public ImageView Camera;
    @BindView(R.id.LL_Img)
    public LinearLayout LLImg;
    @BindView(R.id.BtnSubmit)
    public Button BtnSubmit;
    @BindView(R.id.TvGPMandal)
    public TextView TvGPMandal;
    @BindView(R.id.EtExtent)
    public EditText EtExtent;
    @BindView(R.id.TvName)
    public TextView TvName;
    @BindView(R.id.TvUpdated)
    public TextView TvUpdated;
    @BindView(R.id.TvStage)
    public TextView TvStage;
    @BindView(R.id.TvNxtStage)
    public TextView TvNxtStage;
    @BindView(R.id.LL_Total)
    public LinearLayout LLTotal;
    public SessionManager sessionManager;
    /**
     * Must arrive as the "beandata" extra, because InitViews fills every text view from it and
     * Validate takes id, code, type and status from it.
     */
    public Screen3bean obj;
    public static final int CAMERA_PICTURE = 200;
    public static final int PDF_PICK = 300;
    /**
     * The PDF and camera buttons ask for all three together; if any is missing, the tap only
     * starts the permission request, and the user must tap again after granting.
     */
    public final String[] perms = {CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
    /**
     * Both start empty and are filled only by a successful upload. The image name is required by
     * Validate, while the PDF name is optional and is sent as empty text when no PDF was uploaded.
     */
    public String global_img_name = "", global_pdf_name = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construction_details);
        ButterKnife.bind(this);
        InitViews();
    }

    private void InitViews() {
        sessionManager = new SessionManager(this);
        obj = (Screen3bean) getIntent().getSerializableExtra("beandata");
        TvName.setText(obj.getName());
        TvUpdated.setText(obj.getUpdated_time());
        TvStage.setText(obj.getStage());
        TvNxtStage.setText(obj.getNext_stage());
        TvGPMandal.setText(obj.getCode());
    }

    @OnClick({R.id.Pdf, R.id.Camera, R.id.BtnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Pdf:
                if (methodRequiresPermission(perms, SessionManager.RC_INTERNET_STATE)) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("application/pdf");
                    startActivityForResult(intent, PDF_PICK);
                }
                break;
            case R.id.Camera:
                if (methodRequiresPermission(perms, SessionManager.RC_INTERNET_STATE)) {
                    CaptureFromCamera();
                }
                break;
            case R.id.BtnSubmit:
                Validate();
                break;
        }
    }

    /**
     * The camera app writes vhcnew/<tag>.jpg; the tag is kept in the session for onActivityResult.
     */
    private void CaptureFromCamera() {
        try {
            // lets the camera app be handed a file:// uri
            StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        File dir = new File(Environment.getExternalStorageDirectory() + "/vhcnew");
        dir.mkdirs();
        String mrtag = Helper.getRandomString(5);
        sessionManager.storeVal("mrtag", mrtag);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(dir, mrtag + ".jpg")));
        startActivityForResult(intent, CAMERA_PICTURE);
    }

    /**
     * The photo is compressed, and the PDF copied, into /vhc and then uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or picker leaves the recorded names unchanged, so an earlier
        // successful upload still counts.
        if (resultCode != RESULT_OK) {
            return;
        }
        try {
            File vhc = new File(Environment.getExternalStorageDirectory() + "/vhc");
            vhc.mkdirs();
            if (requestCode == CAMERA_PICTURE) {
                // The path is rebuilt from the stored tag rather than from data, which this branch
                // never reads.
                File src = new File(Environment.getExternalStorageDirectory() + "/vhcnew", sessionManager.getStrVal("mrtag") + ".jpg");
                // Limits the photo to 640 by 480 and JPEG quality 75 and writes the result into
                // vhc, so the upload sends the smaller copy.
                File dest = new Compressor(this).setMaxWidth(640).setMaxHeight(480).setQuality(75)
                        .setDestinationDirectoryPath(vhc.getPath()).compressToFile(src);
                // Index 2 marks an image, so a success stores the name in global_img_name.
                new uploadService(dest.getName(), dest.getPath(), 2).execute();
            } else if (requestCode == PDF_PICK) {
                // The copy gets a fresh random name, e.g. "Qz7k1.pdf", not the picked document's
                // own name.
                File dest = new File(vhc, Helper.getRandomString(5) + ".pdf");
                InputStream in = getContentResolver().openInputStream(data.getData());
                FileOutputStream out = new FileOutputStream(dest);
                byte[] buffer = new byte[8192];
                int n;
                // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                in.close();
                out.close();
                new uploadService(dest.getName(), dest.getPath(), 1).execute();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Helper.showToast(getApplicationContext(), e.getMessage());
        }
    }

    /**
     * Posts one file as multipart behind a progress dialog. On "success" position 1 records the
     * pdf name and position 2 the image name, for the submission.
     */
    public class uploadService extends AsyncTask<Void, Void, String> {
        public String local_image_name;
        public String localdestPath;
        public int localindex;

        public uploadService(String image_name, String destPath, int pos) {
            local_image_name = image_name;
            localdestPath = destPath;
            localindex = pos;
        }

        @Override
        public void onPreExecute() {
            Helper.showProgressDialog(ConstructionDetails.this);
        }

        @Override
        public String doInBackground(Void... params) {
            // Stays "default response" when an exception is thrown; that text fails the JSON parse
            // in onPostExecute and shows the retry toast.
            String result = "default response";
            try {
                HttpRequest request = HttpRequest.post(UrlBase.BASE_URL + "uploadFile=1")
                        .header("ApiKey", Helper.static_key);
                request.part("filename", local_image_name);
                request.part("username", sessionManager.getStrVal(Helper.Vhc_Username));
                request.part("uploadFile", "true");
                request.part("file", local_image_name, new File(localdestPath));
                // A status other than 200 yields "app failed", which is also not JSON and ends in
                // the retry toast.
                result = request.ok() ? request.body() : "app failed";
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        public void onPostExecute(String result) {
            Helper.dismissProgressDialog();
            Helper.log("HTTP Request Result: " + result);
            try {
                // getString throws when the reply lacks "result", which lands in the catch. A
                // reply whose result is anything other than "success" shows nothing and records no
                // name.
                if (new JSONObject(result).getString("result").equals("success")) {
                    // The same background turns green for either file type.
                    LLImg.setBackground(getResources().getDrawable(R.drawable.rounded_green));
                    if (localindex == 1) {
                        Helper.showToast(getApplicationContext(), "pdf upload is successful");
                        global_pdf_name = local_image_name;
                    } else {
                        Helper.showToast(getApplicationContext(), "image upload is successful");
                        global_img_name = local_image_name;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Helper.showToast(getApplicationContext(), "upload failed please try again");
            }
        }
    }

    /**
     * Checks extent, then image, then network, and reports only the first problem found; the PDF
     * is never required.
     */
    private void Validate() {
        String Extent = EtExtent.getText().toString().trim();
        if (Extent.isEmpty()) {
            Helper.showToast(getApplicationContext(), "Please enter extent in sq yards");
        } else if (global_img_name.isEmpty()) {
            Helper.showToast(getApplicationContext(), "Please capture image");
        } else if (!Helper.isNetworkAvailable(this)) {
            Helper.showToast(getApplicationContext(), "Need internet connection");
        } else {
            Map<String, String> params = new LinkedHashMap<>();
            params.put("updateConstructionDetails", "true");
            params.put("username", sessionManager.getStrVal(Helper.Vhc_Username));
            params.put("id", obj.getId());
            params.put("code", obj.getCode());
            params.put("type", obj.getType());
            params.put("status", obj.getStatus());
            params.put("extent", Extent);
            params.put("image", global_img_name);
            params.put("pdf", global_pdf_name);
            Helper.log("params submit : " + params);
            // The dialog appears because the context is this activity. A rejected, failed or
            // non-JSON reply only toasts and keeps the screen open, so the user can submit again.
            AuthKey.VolleyCallBack(new VolleyCallback() {
                @Override
                public ListenableWorker.Result onSuccess(JSONObject object) {
                    // Returns to the list with index "1", the same target the back key uses.
                    finish();
                    startActivity(new Intent(ConstructionDetails.this, CardsActivity.class).putExtra("index", "1"));
                    return null;
                }

                @Override
                public void onFailure(JSONObject error) {
                    Helper.showToast(getApplicationContext(), error.optString("error"));
                }

                @Override
                public void onError(String error) {
                    Helper.showToast(getApplicationContext(), error);
                }

                @Override
                public void onException(String error) {
                    Helper.showToast(getApplicationContext(), error);
                }
            }, UrlBase.BASE_URL, params, this, "show");
        }
    }

    /**
     * Returns true only when every requested permission is already held; otherwise it asks for
     * them and returns false, so the click does nothing this time.
     */
    public boolean methodRequiresPermission(String[] perms, int request_tag) {
        if (EasyPermissions.hasPermissions(this, perms)) {
            return true;
        }
        EasyPermissions.requestPermissions(this, "Need these permissions", request_tag, perms);
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back returns to the construction-details list, which closed when this screen opened
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            startActivity(new Intent(this, CardsActivity.class).putExtra("index", "1"));
        }
        return false;
    }
}
