/*
 * Shows one urban health centre record passed in as a serialized bean, lets the user photograph
 * the site, uploads a compressed copy of the photo, waits for a GPS fix and then submits a status
 * update. InitView fills the labels and opens the location-settings prompt. Once all permissions
 * are held, it registers broadcastReceiver and starts FusionBroadCast; the receiver keeps the
 * first fix with accuracy of at most 50 in latitude and longitude. The camera button stores a tag
 * and file names in SessionManager before the camera opens, and onActivityResult reads them back
 * to find the photo, compress it into the vhc folder and hand it to uploadService. A successful
 * upload sets global_img_name, and Validate needs both that name and the coordinates before
 * GetDATA posts the submission and returns to CardsActivity.
 */
package com.galsavio.villagehealthcenters;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.os.StrictMode;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.work.ListenableWorker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import com.galsavio.villagehealthcenters.ApiKey.AuthKey;
import com.galsavio.villagehealthcenters.ApiKey.VolleyCallback;
import com.galsavio.villagehealthcenters.Bean.UphcBean;
import com.galsavio.villagehealthcenters.Common.FusionBroadCast;
import com.galsavio.villagehealthcenters.Common.Helper;
import com.galsavio.villagehealthcenters.Common.SessionManager;
import com.galsavio.villagehealthcenters.URL.UrlBase;
import com.github.kevinsawicki.http.HttpRequest;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

import id.zelory.compressor.Compressor;
import pub.devrel.easypermissions.EasyPermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The GoogleApiClient callback interfaces are implemented so EnableGPSAutoMatically can pass this
 * activity to the client builder; the three callbacks below are empty.
 */
public class UrbanSiteConstructionDetails extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks
        , GoogleApiClient.OnConnectionFailedListener {
    public SessionManager sessionManager;
    @BindView(R.id.Camera)
    public ImageView Camera;
    @BindView(R.id.LL_Img)
    public LinearLayout LLImg;
    @BindView(R.id.BtnSubmit)
    public Button BtnSubmit;
    @BindView(R.id.TvUphcName)
    public TextView TvUphcName;
    @BindView(R.id.TvSitestatus)
    public TextView TvSitestatus;
    @BindView(R.id.TvUpdateTime)
    public TextView TvUpdateTime;
    @BindView(R.id.TvTitle)
    public TextView TvTitle;
    @BindView(R.id.ImgS)
    public ImageView ImgS;
    /**
     * Record read from the "beandata" extra; it fills the labels and supplies the status and
     * uphc_code sent on submit.
     */
    public UphcBean obj;
    public LocationRequest locationRequest;
    /**
     * Request code that links the camera launch in CaptureFromCamera to its case in
     * onActivityResult.
     */
    public static final int CAMERA_PICTURE = 200;
    /**
     * "0" gives the Site Details title and "1" gives Construction Details; the same value is sent
     * back as the "index" extra when Back is pressed.
     */
    public String type = "";
    public String gp_village = "";
    /**
     * Stays null until the receiver is registered, so it also marks that registration has already
     * happened.
     */
    public IntentFilter mIntentFilter;
    public GoogleApiClient googleApiClient;
    /*Vhc_Permissions*/
    public final String[] perms = {
            Manifest.permission.INTERNET,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Connects a client to LocationServices and asks the settings API whether a high-accuracy
     * request can be met. When the user must change a setting, the system dialog is shown.
     */
    private void EnableGPSAutoMatically() {
        GoogleApiClient.Builder builder;
        builder = new GoogleApiClient.Builder(UrbanSiteConstructionDetails.this);
        builder.addApi(LocationServices.API);
        builder.addConnectionCallbacks(UrbanSiteConstructionDetails.this);
        builder.addOnConnectionFailedListener(UrbanSiteConstructionDetails.this);
        googleApiClient = builder.build();
        googleApiClient.connect();
        LocationRequest locationRequest = new LocationRequest();
        // 100 = high accuracy priority
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Intervals are in milliseconds: 30 * 1000 is 30 s between updates, and 5 * 1000 is the 5
        // s fastest rate.
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5 * 1000);
        ArrayList<LocationRequest> locationRequests = new ArrayList<>();
        locationRequests.add(locationRequest);

        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, new LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).setAlwaysShow(true).build()).setResultCallback(new ResultCallback<com.google.android.gms.location.LocationSettingsResult>() {
            @Override
            public void onResult(com.google.android.gms.location.LocationSettingsResult locationSettingsResult) {

                final Status status = locationSettingsResult.getStatus();
                switch (status.getStatusCode()) {
                    // resolution required: ask the user to turn on location
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            // Request code 1000 is not CAMERA_PICTURE, so the dialog's answer
                            // reaches only the logging default branch of onActivityResult.
                            status.startResolutionForResult(UrbanSiteConstructionDetails.this, 1000);
                        } catch (IntentSender.SendIntentException e) {
                        }
                        break;
                }


            }
        });
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.quantum_grey300));
        setContentView(R.layout.activity_urban_site_construction_details);
        // Binding must come before InitView, which writes to the bound TextViews and ImageView.
        ButterKnife.bind(this);
        InitView();
    }

    private void InitView() {
        sessionManager = new SessionManager(this);
        EnableGPSAutoMatically();
        Intent intent = getIntent();
        if (intent != null) {
            // Callers must supply both the "beandata" UphcBean and a "type" string, because the
            // lines below dereference both.
            obj = (UphcBean) intent.getSerializableExtra("beandata");
            type = intent.getStringExtra("type");
            TvUphcName.setText(obj.getUphc_name());
            TvSitestatus.setText(obj.getSitestatus());
            TvUpdateTime.setText(obj.getUpdated_time());
            // Any type other than "0" or "1" keeps whatever title the layout sets.
            if (type.equalsIgnoreCase("0")) {
                TvTitle.setText("Site Details");
            } else if (type.equalsIgnoreCase("1")) {
                TvTitle.setText("Construction Details");
            }

            // Shows no_img until obj.getImage() loads, then crops the picture to fill ImgS.
            Glide.with(this).load(obj.getImage())
                    .centerCrop()
                    .placeholder(R.drawable.no_img)
                    .into(ImgS);
        }
        // Registers the location receiver and starts FusionBroadCast if all permissions are held
        // when the screen opens; otherwise onRequestPermissionsResult does it once they are granted.
        if (methodRequiresPermission(perms, SessionManager.RC_INTERNET_STATE)) {
            Helper.log("permissions granted");
            mIntentFilter = new IntentFilter();
            mIntentFilter.addAction(FusionBroadCast.BROADCAST_ACTION);
            registerReceiver(broadcastReceiver, mIntentFilter);
            startService(new Intent(this, FusionBroadCast.class));
            Helper.log("service start called");
        } else {
            // methodRequiresPermission has already started the permission request by this point;
            // this toast only explains it.
            Helper.showToast(getApplicationContext(), "Please Grant required app permissions!!");
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The location-settings dialog's request code 1000 falls through to default.
        switch (requestCode) {
            case CAMERA_PICTURE:
                if (resultCode == RESULT_OK) {
                    try {
                        //then compress the captured file
                        String[] filename = new String[1];
                        // Names come back from SessionManager as CaptureFromCamera stored them.
                        // For a tag T, the source is vhcnew/T.jpg and the output is vhc/T.jpg.
                        filename[0] = sessionManager.getStrVal("mrfile_name");
                        Helper.log("filename" + filename[0]);
                        // Makes sure the vhc folder on external storage exists to receive the
                        // compressed copy.
                        File dest = new File(Environment.getExternalStorageDirectory() + "/vhc/");
                        if (!dest.exists()) {
                            boolean result = dest.mkdirs();
                            if (result) {
                                Helper.log("Successfully created the parent dir:" + dest.getName());
                            } else {
                                Helper.log("Failed to create the parent dir:" + dest.getName());
                            }

                        }
                        mrtag = sessionManager.getStrVal("mrtag");
                        String selection = sessionManager.getStrVal("selection");
                        File src = new File(Environment.getExternalStorageDirectory() + "/vhcnew/", mrtag + ".jpg");
                        File rootDir = new File(getCacheDir().getPath() + File.separator + "images");
                        Bitmap.CompressFormat outputFormat_ = Bitmap.CompressFormat.JPEG;
                        String outputFileName = Environment.getExternalStorageDirectory() + "/vhc/" + File.separator + filename[0];
                        File saved_path = new File(outputFileName);
                        File parentDir = saved_path.getParentFile();
                        if (!parentDir.exists()) {
                            parentDir.mkdirs();
                        }
                        FileOutputStream outputStream = null;
                        try {
                            outputStream = new FileOutputStream(outputFileName);
                            // Scales the photo to fit within 640x480 and writes it as JPEG at
                            // quality 75 to outputFileName; the full-size original stays in
                            // vhcnew.
                            new Compressor(this).setMaxWidth(640).setMaxHeight(480).compressToBitmap(src).compress(outputFormat_, 75, outputStream);
                        } finally {
                            if (outputStream != null) {
                                outputStream.flush();
                                outputStream.close();
                            }
                        }

                        File source = new File(outputFileName);
                        String finalpath = Environment.getExternalStorageDirectory() + "/vhc/" + source.getName();
                        Map<String, String> params = new LinkedHashMap<String, String>();
                        params.put("filename", source.getName());
                        params.put("filepath", finalpath);
                        params.put("username", sessionManager.getStrVal(Helper.Vhc_Username));
                        params.put("uploadFile", "true");
                        if (Helper.isNetworkAvailable(this)) {
                            // Index 2 marks an image, so a successful upload stores the name in
                            // global_img_name. The selection value passes through as
                            // local_image_video.
                            new uploadService(source.getName(), finalpath, 2, selection).execute(params);
                        } else {
                            // Offline, nothing is uploaded and global_img_name keeps its earlier
                            // value, so Validate still needs an earlier successful upload.
                            filename[0] = "";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Helper.showToast(getApplicationContext(), e.getMessage());
                    }
                }

                break;
            default:
                Helper.log("Reached default");
                break;

        }
    }

    /**
     * Shows a progress dialog, sends the file as a multipart POST off the main thread, then reads
     * the JSON reply on the main thread to mark success.
     */
    public class uploadService extends AsyncTask<Map, Integer, String> {
        public String local_image_name = "";
        public String localdestPath = "";
        public String local_image_video = "";
        /**
         * 1 records the name as global_pdf_name and 2 as global_img_name; any other value only
         * changes the background colour on success.
         */
        public int localindex = 0;

        public uploadService(String image_name, String destPath, int pos, String image_video) {
            local_image_name = image_name;
            localdestPath = destPath;
            localindex = pos;
            local_image_video = image_video;
        }

        @Override
        public String doInBackground(Map... params) {
            // Runs on the background thread; its string goes to onPostExecute.
            return postData(params[0]);
        }

        @Override
        public void onPreExecute() {
            Helper.showProgressDialog(UrbanSiteConstructionDetails.this);
            super.onPreExecute();
        }

        @Override
        public void onProgressUpdate(Integer... progress) {
        }

        @Override
        public void onPostExecute(String result) {
            Helper.dismissProgressDialog();
            Helper.log("HTTP Request Result: " + result);
            try {
                // "default response" and "app failed" are not JSON, so a thrown request or a
                // non-OK status fails to parse here and shows the failure toast.
                JSONObject objdata = new JSONObject(result);
                // A reply without a "result" key also throws into the failure toast; a value other
                // than "success" shows no toast and changes nothing.
                String code = objdata.getString("result");
                if (code.trim().equals("success")) {
                    LLImg.setBackground(getResources().getDrawable(R.drawable.rounded_green));
                    if (localindex == 1) {
                        Helper.showToast(getApplicationContext(), "pdf upload is successfull");
                        global_pdf_name = local_image_name;
                    } else if (localindex == 2) {
                        Helper.showToast(getApplicationContext(), "image upload is successfull");
                        global_img_name = local_image_name;
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                Helper.showToast(getApplicationContext(), "upload failed please try again");

            }
        }

        public String postData(Map params) {
            // This value is kept if the request throws, so network errors end in the failure
            // toast.
            String result = "default response";
            try {
                HttpRequest request = HttpRequest.post(UrlBase.BASE_URL + "uploadFile=1")
                        .header("ApiKey", Helper.static_key);
                request.part("filename", local_image_name);
                request.part("username", sessionManager.getStrVal(Helper.Vhc_Username));
                request.part("uploadFile", "true");
                // The file part is named after local_image_name and read from localdestPath, which
                // for images is the compressed copy in vhc.
                request.part("file", local_image_name, new File(localdestPath));
                // ok() is true only for HTTP 200; any other status yields "app failed".
                if (request.ok()) {
                    System.out.println("Status was updated");
                    result = request.body();
                } else {
                    result = "app failed";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Every whitespace character is removed, including any inside JSON strings; for
            // example {"result": "success"} becomes {"result":"success"}.
            return result.trim().replaceAll("\\s", "");
        }
    }

    /**
     * The value is saved as "selection" and later passed through to uploadService.
     */
    private void CaptureFromCamera(String value) {
        try {
            // Needs at least 10 MB free on external storage; the count is whole megabytes, so 10.9
            // MB counts as 10.
            if (getAvailableSpaceInMB() >= 10) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                        m.invoke(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                File newFile = new File(Environment.getExternalStorageDirectory() + "/vhcnew");
                if (!newFile.exists()) {
                    if (!newFile.mkdirs()) {
                        Helper.log("Dirs not made");
                    }
                }
                // The tag is saved so onActivityResult can find the photo in vhcnew after the
                // camera returns.
                mrtag = Helper.getRandomString(5);
                sessionManager.storeVal("mrtag", mrtag);
                File mrfile = new File(Environment.getExternalStorageDirectory() + "/vhcnew", mrtag + ".jpg");
                String mrfile_name = mrtag + ".jpg";
                sessionManager.storeVal("mrfile_name", mrfile_name);
                sessionManager.storeVal("selection", value);
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // "output" is the EXTRA_OUTPUT key, so the camera writes the full-size photo to
                // mrfile instead of returning a thumbnail.
                intent.putExtra("output", Uri.fromFile(mrfile));
                startActivityForResult(intent, CAMERA_PICTURE);
            } else {
                // With too little space, the stored tag and file name are cleared and no camera is
                // opened.
                sessionManager.storeVal("mrtag", "");
                sessionManager.storeVal("mrfile_name", "");
                Helper.showToast(getApplicationContext(), "Memory full kindly empty some space");
            }
        } catch (Exception e) {
            Helper.showToast(getApplicationContext(), e.getMessage());
        }
    }

    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is compared after trimming and without regard to case.
            if (intent.getAction().trim().equalsIgnoreCase(FusionBroadCast.BROADCAST_ACTION)) {
                Helper.dismissProgressDialog();
                Bundle bundle = intent.getExtras();
                // Extras arrive as strings. For example, Accuracy "32.5" is accepted, while "75.0"
                // shows the toast and the receiver waits for the next broadcast.
                String lat = bundle.getString("Lat");
                String longi = bundle.getString("Lon");
                accuracy = bundle.getString("Accuracy");
                Helper.log("lat........" + lat + " : lon........" + longi);
                Helper.log("accuracy........" + accuracy);
                if (Double.parseDouble(accuracy) <= 50) {
                    // After this no further broadcasts reach this receiver, so the first fix
                    // within 50 is the one kept. The receiver is registered only once, in
                    // InitView or on the permissions' grant, and a second unregister would throw.
                    unregisterReceiver(broadcastReceiver);
                    //stop the service
                    Intent intent_stop = new Intent();
                    intent_stop.setAction("stop");
                    sendBroadcast(intent_stop);
                    Log.e("Accuracy reached", accuracy);
                    if (!lat.equalsIgnoreCase(null) || !lat.equalsIgnoreCase("") || !longi.equalsIgnoreCase(null) || !longi.equalsIgnoreCase("")) {
                        ViewLocation(longi, lat, Float.parseFloat(accuracy));
                    }
                } else {
                    Toast.makeText(context, "Accuracy is high " + accuracy, Toast.LENGTH_SHORT).show();
                }
            }

        }
    };

    /**
     * Stores the accepted coordinates as strings; Validate checks that they are non-empty before
     * submitting.
     */
    private void ViewLocation(String lon, String lat, float accuracy) {
        latitude = lat;
        longitude = lon;
    }

    public String picturePath = "";
    /**
     * Shared by CaptureFromCamera and onActivityResult, which also write it from the value stored
     * in SessionManager.
     */
    public String mrtag = "";
    public String global_pdf_name = "";
    public String global_img_name = "";
    public String accuracy = "";
    /**
     * Both stay empty until a fix with accuracy of at most 50 is accepted.
     */
    public String latitude = "";
    public String longitude = "";

    /**
     * GPS is checked first, so a user with neither a fix nor a photo sees only the GPS message.
     */
    private void Validate() {
        //Final Submission
        if (latitude.isEmpty() || latitude.equalsIgnoreCase("") || longitude.isEmpty() || longitude.equalsIgnoreCase("")) {
            Helper.showToast(getApplicationContext(), "unable to capture gps please try again");
            return;
        } else if (global_img_name.equalsIgnoreCase("") || global_img_name.isEmpty()) {
            Helper.showToast(getApplicationContext(), "Please capture image");
            return;
        }
        if (Helper.isNetworkAvailable(getApplicationContext())) {
            Map<String, String> params = new LinkedHashMap<>();
            params.put("updateUphcStatus", "true");
            params.put("username", sessionManager.getStrVal(Helper.Vhc_Username));
            params.put("latitude", latitude);
            params.put("longitude", longitude);
            params.put("image", global_img_name);
            // The status sent is the bean's sitestatus as received; this screen does not change
            // it.
            params.put("status", obj.getSitestatus());
            params.put("uphc_code", obj.getUphc_code());
            Helper.log("params submit : " + params);
            // Action "submit" makes the success callback close this screen and open CardsActivity.
            GetDATA("submit", params, "show");
        } else {
            Helper.showToast(getApplicationContext(), "need internet connection");
        }
    }

    /**
     * Posts params to BASE_URL through AuthKey.VolleyCallBack. On success, only the "submit"
     * action does anything: it finishes this screen and opens CardsActivity with index "1".
     * Failure, exception and error each toast a message.
     */
    private void GetDATA(final String action, Map<String, String> params, String show) {
        if (Helper.isNetworkAvailable(this)) {
            AuthKey.VolleyCallBack(new VolleyCallback() {
                @Override
                public ListenableWorker.Result onSuccess(JSONObject object) {
                    Helper.log(action + " : " + object);
                    try {
                        Helper.log(object + "");
                        if (action.equalsIgnoreCase("submit")) {
                            finish();
                            startActivity(new Intent(UrbanSiteConstructionDetails.this, CardsActivity.class).putExtra("index", "1"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }

                @Override
                public void onFailure(JSONObject error) {
                    try {
                        // If the error object has no "error" key, getString throws and only a
                        // stack trace is printed, with no toast.
                        Helper.showToast(getApplicationContext(), error.getString("error"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onException(String error) {
                    Helper.showToast(getApplicationContext(), error);
                }

                @Override
                public void onError(String error) {
                    Helper.showToast(getApplicationContext(), error);
                }
            }, UrlBase.BASE_URL, params, UrbanSiteConstructionDetails.this, show);
        } else {
            Helper.showToast(getApplicationContext(), "Need internet connection");
        }
    }


    public static long getAvailableSpaceInMB() {
        final long SIZE_KB = 1024L;
        final long SIZE_MB = SIZE_KB * SIZE_KB;
        long availableSpace = -1L;
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Both factors are cast to long before multiplying so large volumes do not overflow int.
        // For example, 2,621,440 blocks × 4096 bytes = 10,737,418,240 bytes, which divided by
        // 1,048,576 gives 10240 MB.
        availableSpace = (long) stat.getAvailableBlocks() * (long) stat.getBlockSize();
        return availableSpace / SIZE_MB;
    }

    /**
     * Returns true when every permission is already held. Otherwise it starts a request under
     * request_tag and returns false, and the answer arrives in onRequestPermissionsResult.
     */
    public boolean methodRequiresPermission(String[] perms, int request_tag) {
        boolean flag = EasyPermissions.hasPermissions(this, perms);
        if (flag) {
            return flag;
        } else {
            Helper.log("Requesting permissions");
            EasyPermissions.requestPermissions(this, "Need these permissions", request_tag, perms);
            return flag;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 reacts only to the first key-down event of a press, not to
        // auto-repeats while Back is held.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            // Sends type back as the index, unlike a submit, which always sends "1".
            startActivity(new Intent(UrbanSiteConstructionDetails.this, CardsActivity.class).putExtra("index", type));
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        // The null check skips registration when InitView already registered the receiver, and
        // also on later grants.
        if (mIntentFilter == null && EasyPermissions.hasPermissions(this, perms)) {
            mIntentFilter = new IntentFilter();
            mIntentFilter.addAction(FusionBroadCast.BROADCAST_ACTION);
            registerReceiver(broadcastReceiver, mIntentFilter);
            startService(new Intent(this, FusionBroadCast.class));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // googleApiClient is built in InitView, so it is set once onCreate has run.
        googleApiClient.disconnect();
        // Still registered only when no fix was accepted; then the location service is stopped too.
        try {
            unregisterReceiver(broadcastReceiver);
            sendBroadcast(new Intent("stop"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick({R.id.Camera, R.id.BtnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Camera:
                // The camera opens only when all seven permissions are held; otherwise a request
                // starts and the user must tap again.
                if (methodRequiresPermission(perms, SessionManager.RC_INTERNET_STATE)) {
                    CaptureFromCamera("image");
                }
                break;
            case R.id.BtnSubmit:
                Validate();
                break;
        }
    }

}
