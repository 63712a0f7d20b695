/*
 * Shows one site passed in through the intent and collects what is needed to record that site as
 * available: a village (gp) picked from a list, an extent in square yards, a GPS fix and a camera
 * photo. Location arrives by broadcast from the FusionBroadCast service. The village list comes
 * from the server or, offline, from Realm. The photo is compressed and uploaded when online, or
 * kept locally. The fields gp_village, latitude, longitude and global_img_name are written by the
 * picker dialog, the receiver and the photo path, and Validate reads all four before it sends or
 * queues the record. The photo's file name is kept in SessionManager between starting the camera
 * and handling its result, so those two steps must run in that order.
 */
package com.galsavio.villagehealthcenters;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.ListenableWorker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import com.galsavio.villagehealthcenters.Adapter.ClickCallBack3;
import com.galsavio.villagehealthcenters.Adapter.VillageAdapter;
import com.galsavio.villagehealthcenters.ApiKey.AuthKey;
import com.galsavio.villagehealthcenters.ApiKey.VolleyCallback;
import com.galsavio.villagehealthcenters.Bean.SiteDetailBean;
import com.galsavio.villagehealthcenters.Bean.VillageBean;
import com.galsavio.villagehealthcenters.Common.FusionBroadCast;
import com.galsavio.villagehealthcenters.Common.Helper;
import com.galsavio.villagehealthcenters.Common.SessionManager;
import com.galsavio.villagehealthcenters.Realm.SiteAvailabilityRealm;
import com.galsavio.villagehealthcenters.Realm.SiteRealmObj;
import com.galsavio.villagehealthcenters.Realm.VillageRealmObj;
import com.galsavio.villagehealthcenters.URL.UrlBase;
import com.github.kevinsawicki.http.HttpRequest;
import com.google.android.gms.location.LocationRequest;

import id.zelory.compressor.Compressor;
import pub.devrel.easypermissions.EasyPermissions;

import io.realm.RealmResults;
import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import io.realm.RealmQuery;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.ACCESS_NETWORK_STATE;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.INTERNET;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Activity that gathers site-availability data. It also receives Google API client connection
 * callbacks, which it leaves empty.
 */
public class SiteAvailability extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    @BindView(R.id.ImageV)
    public ImageView Imgg;
    @BindView(R.id.TvUserName)
    public TextView TvUserName;
    @BindView(R.id.TvUpdated)
    public TextView TvUpdated;
    @BindView(R.id.TvSiteStatus)
    public TextView TvSiteStatus;
    @BindView(R.id.TvGPMandal)
    public TextView TvGPMandal;
    @BindView(R.id.Camera)
    public ImageView Camera;
    @BindView(R.id.LLTotal)
    public LinearLayout LLTotal;
    @BindView(R.id.BtnSubmit)
    public Button BtnSubmit;
    @BindView(R.id.TvRefreshGPS)
    public TextView TvRefreshGPS;
    @BindView(R.id.EtExtent)
    public EditText EtExtent;
    @BindView(R.id.TvName)
    public TextView TvName;
    @BindView(R.id.LL_Img)
    public RelativeLayout LL_Img;
    @BindView(R.id.TvStage)
    public TextView TvStage;
    /**
     * Created in InitVIews. It reads the logged-in username and PHC code for every request and
     * carries the photo file name across the camera round trip.
     */
    public SessionManager sessionManager;
    public static final int FILE_REQUEST_CODE = 100;
    /**
     * Request code for the camera intent; onActivityResult treats only this code as a photo
     * result.
     */
    public static final int CAMERA_PICTURE = 200;
    public Realm realm;
    /**
     * Villages offered in the picker dialog. Each load clears the list and refills it, from the
     * server response or from the offline Realm copy, so it reflects only the latest load.
     */
    public ArrayList<VillageBean> village_array = new ArrayList<>();
    /**
     * gp_code of the village chosen in the picker. It stays empty until a choice is made, and
     * Validate refuses to submit while it is empty.
     */
    public String gp_village = "";
    public LocationRequest locationRequest;
    /**
     * methodRequiresPermission checks all seven permissions together, so location and camera
     * actions run only when every one of them is granted.
     */
    public final String[] perms = {INTERNET, CAMERA, ACCESS_NETWORK_STATE, ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
    /**
     * Empty strings mean "not captured yet". latitude and longitude are set by the location
     * broadcast, global_img_name by a finished upload or an offline capture, and mrtag holds the
     * random base name of the current photo.
     */
    public String picturePath = "", mrtag = "", global_img_name = "", accuracy = "", latitude = "", longitude = "", type = "";
    /**
     * Site bean from the "beandata" extra. Its code is sent as "secretariat" and its id, status
     * and next_status go with the submitted record.
     */
    public SiteDetailBean obj;
    public IntentFilter mIntentFilter;
    public GoogleApiClient googleApiClient;

    /**
     * Connects a Google API client and asks the Location Settings API whether a high-accuracy
     * request can be served. If the user must change a setting, the system resolution dialog is
     * started with request code 1000.
     */
    private void EnableGPSAutoMatically() {

        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(SiteAvailability.this);
        builder.addApi(LocationServices.API);
        builder.addConnectionCallbacks(this);
        builder.addOnConnectionFailedListener(this);
        googleApiClient = builder.build();
        googleApiClient.connect();
        LocationRequest request = new LocationRequest();
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Interval of 30,000 ms, with updates allowed as often as every 5,000 ms. These values
        // only describe the request being checked against the device settings.
        request.setInterval(30 * 1000);
        request.setFastestInterval(5 * 1000);
        ArrayList<LocationRequest> requests = new ArrayList<>();
        requests.add(request);
        // The check runs right after connect() with no wait for onConnected. The callback acts
        // only on RESOLUTION_REQUIRED; every other status is ignored.
        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, new LocationSettingsRequest.Builder().addAllLocationRequests(requests).setAlwaysShow(true).build()).setResultCallback(new ResultCallback<com.google.android.gms.location.LocationSettingsResult>() {
            @Override
            public void onResult(com.google.android.gms.location.LocationSettingsResult result) {
                final com.google.android.gms.common.api.Status status = result.getStatus();
                // 6: resolution required, ask the user to turn on location
                if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        status.startResolutionForResult(SiteAvailability.this, 1000);
                    } catch (IntentSender.SendIntentException e) {
                        //failed to show
                    }
                }

            }
        });

    }

    /**
     * Butterknife routes taps on these four views here. The submit, camera, GPS-refresh and
     * village fields each lead to a different flow.
     */
    @OnClick({R.id.BtnSubmit, R.id.Camera, R.id.TvRefreshGPS, R.id.TvGPMandal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.BtnSubmit:
                Validate();
                break;
            case R.id.Camera:
                // If permissions are missing, the request is started and nothing else happens; the
                // user has to tap the camera again after granting.
                if (methodRequiresPermission(perms, SessionManager.RC_INTERNET_STATE)) {
                    // The value "image" is stored as "selection" in the session and later reaches
                    // uploadService as its last constructor argument.
                    String file_name = "image";
                    CaptureFromCamera(file_name);
                }
                break;
            case R.id.TvRefreshGPS:
                // This repeats the start-up registration, so a tap after a fix has been accepted
                // (and the receiver unregistered) listens again and can replace latitude and
                // longitude with a newer reading.
                if (methodRequiresPermission(perms, SessionManager.RC_INTERNET_STATE)) {
                    Helper.log("permissions granted");
                    mIntentFilter = new IntentFilter();
                    mIntentFilter.addAction(FusionBroadCast.BROADCAST_ACTION);
                    registerReceiver(broadcastReceiver, mIntentFilter);
                    Intent intent = new Intent(SiteAvailability.this, FusionBroadCast.class);
                    startService(intent);
                    Helper.log("service start called");
                } else
                    Helper.showToast(getApplicationContext(), "Please Grant required app permissions!!");
                break;
            case R.id.TvGPMandal:
                // The list is filled asynchronously by GetDATA or by ShowOfflineDATA. A tap before
                // the villages arrive, or when none matched, only shows a toast.
                if (village_array.size() > 0)
                    SelectOption(village_array, TvGPMandal, "gp_village");
                else
                    Helper.showToast(getApplicationContext(), "Villages are empty");
                break;
        }
    }

    /**
     * Handles location broadcasts from FusionBroadCast. The extras Lat, Lon and Accuracy arrive as
     * strings, and Accuracy must parse as a double or parseDouble throws. For example, "35.0" is
     * accepted and stored, while "2500" only produces a toast.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().trim().equalsIgnoreCase(FusionBroadCast.BROADCAST_ACTION)) {
                // A progress dialog is dismissed on every reading, whether or not the reading is
                // accepted.
                Helper.dismissProgressDialog();

                Bundle bundle = intent.getExtras();
                String lat = bundle.getString("Lat");
                String lon = bundle.getString("Lon");
                accuracy = bundle.getString("Accuracy");

                Helper.log("lat........" + lat + " : lon........" + lon);
                Helper.log("accuracy........" + accuracy);
                double accuracy_dist = Double.parseDouble(accuracy);
                // A reading whose accuracy value is above 2000 leaves the receiver registered, so
                // updates keep arriving until one is at or under the limit. Only then (or in
                // onDestroy) is it unregistered and a "stop" broadcast sent.
                if (accuracy_dist <= 2000.0) {
                    unregisterReceiver(broadcastReceiver);
                    // Sends the same "stop" action that onDestroy sends, so the location service
                    // is told to stop once a usable fix exists.
                    Intent stop = new Intent();
                    stop.setAction("stop");
                    sendBroadcast(stop);
                    Log.e("Accuracy reached", accuracy);

                    if (!lat.equalsIgnoreCase(null) || !lat.equalsIgnoreCase("") || !lon.equalsIgnoreCase(null) || !lon.equalsIgnoreCase("")) {
                        // ViewLocation copies lat and lon into the fields that Validate checks.
                        // The accuracy value is already kept in the accuracy field.
                        ViewLocation(lon, lat, Float.parseFloat(accuracy));
                    }
                } else {
                    Toast.makeText(context, "Accuracy is high " + accuracy, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * The views must be bound before InitVIews runs, because InitVIews writes the site details
     * into them straight away.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.app_color));
        setContentView(R.layout.activity_screen_two);
        ButterKnife.bind(this);
        InitVIews();

    }

    /**
     * Runs the start-up steps in order: session, location-settings check, Realm, site details from
     * the intent, location receiver, then villages. The villages step needs obj, which is read
     * before it.
     */
    private void InitVIews() {
        sessionManager = new SessionManager(this);
        EnableGPSAutoMatically();
        realm = InitialiseRealm(getApplicationContext());
        Intent i = getIntent();
        if (i != null) {
            // The extra is cast to SiteDetailBean. Later lines in this method use obj outside this
            // block, so the activity expects the "beandata" extra to be present.
            obj = (SiteDetailBean) i.getSerializableExtra("beandata");
            TvName.setText(obj.getName());
            TvUpdated.setText(obj.getUpdated_time());
            TvStage.setText(obj.getStatus());
            TvSiteStatus.setText(obj.getSiteStatus());
            ((RequestBuilder) Glide.with(this).load(obj.getImage()).placeholder(R.drawable.no_img)).into(Imgg);
        }
        // If permissions are missing, no receiver is registered and the GPS fields stay empty
        // until TvRefreshGPS is tapped with permissions granted.
        if (methodRequiresPermission(perms, SessionManager.RC_INTERNET_STATE)) {
            Helper.log("permissions granted");
            mIntentFilter = new IntentFilter();
            mIntentFilter.addAction(FusionBroadCast.BROADCAST_ACTION);
            registerReceiver(broadcastReceiver, mIntentFilter);
            Intent intent = new Intent(SiteAvailability.this, FusionBroadCast.class);
            startService(intent);
            Helper.log("service start called");
        } else {
            Helper.showToast(getApplicationContext(), "Please Grant required app permissions!!");
        }

        // Online, the villages for this site's secretariat code come from the server. Offline, the
        // Realm copy is filtered by the same code.
        if (Helper.isNetworkAvailable(getApplicationContext())) {
            Map<String, String> params = new LinkedHashMap();
            params.put("getVillages", "true");
            params.put("username", sessionManager.getStrVal(Helper.Vhc_Username));
            params.put("phc_code", sessionManager.getStrVal(Helper.Vhc_PhcCode));
            params.put("secretariat", obj.getCode());
            Helper.log("params submit : " + params);
            GetDATA("village", params, "show");

        } else {
            ShowOfflineDATA(obj.getCode());
        }

    }

    /**
     * Sends params through AuthKey.VolleyCallBack to UrlBase.BASE_URL. str picks how a success is
     * handled: "submit" opens the success dialog whatever the body holds, and any other value
     * reads the "data" array, though only "village" fills the list. show is passed through to
     * AuthKey unchanged.
     */
    private void GetDATA(final String str, Map<String, String> params, final String show) {
        if (Helper.isNetworkAvailable(SiteAvailability.this)) {
            AuthKey.VolleyCallBack(new VolleyCallback() {
                @Override
                public ListenableWorker.Result onSuccess(JSONObject obj) {
                    Helper.log(str + " : " + obj);
                    try {
                        Helper.log(String.valueOf(obj));
                        if (str.equalsIgnoreCase("submit")) {
                            ShowSuccessDialog();
                        } else {
                            // getJSONArray throws if "data" is missing or not an array; the catch
                            // below only prints the trace, so the village list keeps its old
                            // contents.
                            JSONArray jsonArray = obj.getJSONArray("data");
                            if (jsonArray.length() > 0) {
                                if (str.equalsIgnoreCase("village")) {
                                    TvGPMandal.setVisibility(View.VISIBLE);
                                    EtExtent.setVisibility(View.VISIBLE);
                                    // Both village fields are made visible here, and the list is
                                    // cleared so that repeated loads do not add the same villages
                                    // twice.
                                    village_array.clear();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        VillageBean village_obj = new VillageBean();
                                        village_obj.setGp_name(jsonObject.getString("gp_name"));
                                        village_obj.setGp_code(jsonObject.getString("gp_code"));
                                        // Online entries get an empty code, while the offline path
                                        // fills code from Realm. Only gp_name and gp_code are used
                                        // by the picker.
                                        village_obj.setCode("");
                                        village_array.add(village_obj);
                                    }
                                }
                            } else {
                                Helper.showToast(getApplicationContext(), "data is empty, login failed");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The callback's result is not used here, so null is returned.
                    return null;
                }

                @Override
                public void onError(String err) {
                    Helper.showToast(getApplicationContext(), err);
                }

                @Override
                public void onException(String err) {
                    Helper.showToast(getApplicationContext(), err);
                }

                @Override
                public void onFailure(JSONObject msg) {

                    try {
                        // Expects an "error" key in the failure body. If the key is missing,
                        // JSONException is printed and no toast appears.
                        Helper.showToast(getApplicationContext(), msg.getString("error"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }, UrlBase.BASE_URL, params, this, show);

        } else {
            Helper.showToast(getApplicationContext(), "Need internet connection");
        }
    }

    /**
     * Reads every VillageRealmObj and keeps those whose code equals id, ignoring case; for
     * example, id "S01" keeps rows with code "s01". The village fields are shown even when nothing
     * matches, which leaves the list empty.
     */
    private void ShowOfflineDATA(String id) {
        try {
            realm.checkIfValid();
            RealmQuery query = new RealmQuery<>(realm, VillageRealmObj.class);
            RealmResults villages = query.findAll();
            Helper.log(String.valueOf(villages.size()));
            TvGPMandal.setVisibility(View.VISIBLE);
            EtExtent.setVisibility(View.VISIBLE);
            village_array.clear();
            for (int i = 0; i < villages.size(); i++) {
                VillageRealmObj realmObj = (VillageRealmObj) villages.get(i);
                if (id.equalsIgnoreCase(realmObj.getCode())) {
                    VillageBean village_obj = new VillageBean();
                    village_obj.setCode(realmObj.getCode());
                    village_obj.setGp_code(realmObj.getGp_code());
                    village_obj.setGp_name(realmObj.getGp_name());
                    village_array.add(village_obj);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Checks the inputs in a fixed order and shows the first failure as a toast: village, extent,
     * extent of at least 144, GPS, then photo. An extent of "100" stops at the 144 check. An
     * extent of "abc" makes parseFloat throw, and the NumberFormatException handler below shows
     * its own toast.
     */
    private void Validate() {
        try {
            final String Extent = EtExtent.getText().toString().trim();
            if (gp_village.isEmpty() || gp_village.equalsIgnoreCase("")) {
                Helper.showToast(getApplicationContext(), "Please select gp or village");
            } else if (Extent.isEmpty() || Extent.equalsIgnoreCase("")) {
                Helper.showToast(getApplicationContext(), "Please enter extent in sq yardsw");
            } else if (Float.parseFloat(Extent) < 144) {
                Helper.showToast(getApplicationContext(), "extent should be greater than 144 sq yards");
            } else if (latitude.isEmpty() || latitude.equalsIgnoreCase("") || longitude.isEmpty() || longitude.equalsIgnoreCase("")) {
                Helper.showToast(getApplicationContext(), "unable to capture gps please try again");
            } else if (global_img_name.equalsIgnoreCase("") || global_img_name.isEmpty()) {
                Helper.showToast(getApplicationContext(), "Please capture image");
            } else {
                // Online, the record is posted with saveData=true and sitestatus "1"; the success
                // dialog opens from GetDATA's "submit" branch.
                if (Helper.isNetworkAvailable(getApplicationContext())) {
                    Map<String, String> params = new LinkedHashMap();
                    params.put("saveData", "true");
                    params.put("username", sessionManager.getStrVal(Helper.Vhc_Username));
                    params.put("phc_code", sessionManager.getStrVal(Helper.Vhc_PhcCode));
                    params.put("secretariat", obj.getCode());
                    params.put("sitestatus", "1");
                    params.put("gp_code", gp_village);
                    params.put("extent", Extent);
                    params.put("image", global_img_name);
                    params.put("latitude", latitude);
                    params.put("longitude", longitude);
                    params.put("status", obj.getStatus());
                    params.put("next_status", obj.getNext_status());
                    params.put("id", obj.getId());
                    Helper.log("params submit : " + params);
                    GetDATA("submit", params, "show");
                } else {
                    // Offline, two transactions run one after the other. The first queues a
                    // SiteAvailabilityRealm row with complete_status "0". The second marks the
                    // site's pending SiteRealmObj rows as done. The first commits even when the
                    // second finds no row.
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // The transaction parameter and this local variable hide the
                            // activity's realm and obj, so the site bean is reached through
                            // SiteAvailability.this.obj.
                            SiteAvailabilityRealm obj = realm.createObject(SiteAvailabilityRealm.class);
                            obj.setMethod("saveData");
                            obj.setUsername(sessionManager.getStrVal(Helper.Vhc_Username));
                            obj.setPhc_code(sessionManager.getStrVal(Helper.Vhc_PhcCode));
                            obj.setSecretariat(SiteAvailability.this.obj.getCode());
                            obj.setSitestatus("1");
                            obj.setGp_code(gp_village);
                            obj.setExtent(Extent);
                            obj.setImage(global_img_name);
                            obj.setLatitude(latitude);
                            obj.setLongitude(longitude);
                            obj.setStatus(SiteAvailability.this.obj.getStatus());
                            obj.setNext_status(SiteAvailability.this.obj.getNext_status());
                            obj.setId(SiteAvailability.this.obj.getId());
                            obj.setComplete_status("0");
                        }
                    });
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.checkIfValid();
                            RealmQuery query = new RealmQuery<>(realm, SiteRealmObj.class);
                            // Matches rows with the same id that are still "0"; each match is set
                            // to "1", and the success dialog opens only if at least one was found.
                            query.equalTo("id", SiteAvailability.this.obj.getId());
                            query.equalTo("complete_status", "0");
                            RealmResults items = query.findAll();
                            if (items.size() > 0) {
                                for (int i = 0; i < items.size(); i++) {
                                    SiteRealmObj realmObj = (SiteRealmObj) items.get(i);
                                    realmObj.setComplete_status("1");
                                }
                                ShowSuccessDialog();
                            } else {
                                Helper.showToast(getApplicationContext(), "record not found error occured");
                            }
                        }
                    });

                }

            }
        } catch (NumberFormatException e) {
            Helper.showToast(getApplicationContext(), "Please enter valid extent in sq yards");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the success dialog, which cannot be cancelled, so the OK button is the only way out.
     * OK closes this activity and opens CardsActivity with index "0", the same target the back key
     * uses.
     */
    private void ShowSuccessDialog() {
        try {
            final Dialog dialog = new Dialog(this, R.style.SuccessFailureDialogTheme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.success_dialog);
            dialog.getWindow().setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.WRAP_CONTENT);
            // FLAG_KEEP_SCREEN_ON is added to the activity window, not to the dialog, and stays
            // set while the activity is open.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            dialog.show();
            Button BtnOk = dialog.findViewById(R.id.BtnOk);
            BtnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    finish();
                    startActivity(new Intent(SiteAvailability.this, CardsActivity.class).putExtra("index", "0"));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows data_list in a RecyclerView dialog that can be cancelled. A tap writes the village's
     * gp_name into tv_ and its gp_code into gp_village, which is the value Validate submits.
     */
    private void SelectOption(ArrayList<VillageBean> data_list, final TextView tv_, final String type) {

        try {
            final Dialog dialog = new Dialog(this, R.style.SuccessFailureDialogTheme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.selection_recyclerview);
            dialog.getWindow().setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.WRAP_CONTENT);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            dialog.show();
            RecyclerView Rv_Selection = dialog.findViewById(R.id.Rv_Selection);
            VillageAdapter authAdapter = new VillageAdapter(data_list, "SiteAvailability", SiteAvailability.this, new ClickCallBack3() {
                @Override
                public void onClick(VillageBean data_bean) {
                    dialog.dismiss();
                    tv_.setText(data_bean.getGp_name());
                    gp_village = data_bean.getGp_code();
                    Helper.log("selected " + data_bean);
                }
            });
            Rv_Selection.setLayoutManager(new LinearLayoutManager(SiteAvailability.this, LinearLayoutManager.VERTICAL, false));
            Rv_Selection.setAdapter(authAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the camera only when at least 10 MB is free on external storage. The photo is written
     * to vhcnew/<mrtag>.jpg, and the name is kept in the session for onActivityResult.
     */
    private void CaptureFromCamera(String file_name) {
        try {
            long memory = getAvailableSpaceInMB();
            if (memory >= 10) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                        m.invoke(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                File dir = new File(Environment.getExternalStorageDirectory() + "/vhcnew");
                if (!dir.exists() && !dir.mkdirs()) {
                    Helper.log("Dirs not made");
                }
                // to store random name generated for image
                mrtag = Helper.getRandomString(5);

                File newfile = new File(Environment.getExternalStorageDirectory() + "/vhcnew", mrtag + ".jpg");
                String mrfile_name = mrtag + ".jpg";
                // onActivityResult reads mrfile_name, mrtag and selection back from the session
                // instead of from fields.
                sessionManager.storeVal("mrfile_name", mrfile_name);
                sessionManager.storeVal("selection", file_name);
                sessionManager.storeVal("mrtag", mrtag);
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(newfile));
                startActivityForResult(takePictureIntent, CAMERA_PICTURE);
            } else {
                // On low space the stored names are cleared, so a later result cannot point at an
                // old photo.
                sessionManager.storeVal("mrtag", "");
                sessionManager.storeVal("mrfile_name", "");
                Helper.showToast(getApplicationContext(), "Memory full kindly empty some space");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Helper.showToast(getApplicationContext(), e.getMessage());
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the camera's request code is a capture; the location-settings dialog (1000) is not.
        if (requestCode == CAMERA_PICTURE && resultCode == RESULT_OK) {
            try {
                String[] fileNameSegments1;
                String fileNameSegments;
                String destPath;
                String local_image_name = "";
                fileNameSegments = sessionManager.getStrVal("mrfile_name");
                // The single-element array only wraps the stored file name; element 0 is the
                // output name.
                fileNameSegments1 = new String[]{fileNameSegments};
                Helper.log("filename" + fileNameSegments1[0]);
                File f = new File(Environment.getExternalStorageDirectory() + "/vhc/");
                if (!f.exists()) {
                    boolean created = f.mkdirs();
                    if (!created) {
                        Helper.log("Failed to create the parent dir:" + f.getName());
                    } else
                        Helper.log("Successfully created the parent dir:" + f.getName());
                }
                mrtag = sessionManager.getStrVal("mrtag");
                String type = sessionManager.getStrVal("selection");
                File sourceFile = new File(Environment.getExternalStorageDirectory() + "/vhcnew/", mrtag + ".jpg");
                // Compressor returns a Bitmap kept within 640 wide and 480 high; it is encoded
                // again as JPEG further down.
                Bitmap bmp = new Compressor(this).setMaxWidth(640).setMaxHeight(480).compressToBitmap(sourceFile);
                FileOutputStream out = null;
                String destinationFilename = this.getCacheDir().getPath() + File.separator + "images";
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                String path = Environment.getExternalStorageDirectory() + "/vhc/" + fileNameSegments1[0];
                File file = new File(path);
                File parent = file.getParentFile();
                if (!parent.exists()) {
                    parent.mkdirs();
                }
                // The finally block flushes and closes the stream even when compress throws.
                try {
                    out = new FileOutputStream(path);
                    bmp.compress(compressFormat, 75, out);
                } finally {
                    if (out != null) {
                        out.flush();
                        out.close();
                    }
                }
                // filename equals mrfile_name, so the uploaded name and the local file name match.
                String filename = new File(path).getName();
                destPath = Environment.getExternalStorageDirectory() + "/vhc/" + filename;
                local_image_name = filename;
                Map<String, String> upparams = new LinkedHashMap<String, String>();
                upparams.put("filename", local_image_name);
                upparams.put("filepath", destPath);
                upparams.put("username", sessionManager.getStrVal(Helper.Vhc_Username));
                upparams.put("uploadFile", "true");

                if (Helper.isNetworkAvailable(this)) {
                    // Uploads in the background. global_img_name is set only when the server
                    // answers with result "success".
                    new uploadService(local_image_name, destPath, 2, type).execute(upparams);
                } else {
                    // Offline, the local file name counts as the photo, so Validate can pass and
                    // the queued Realm row refers to the file under vhc.
                    fileNameSegments1[0] = local_image_name;
                    LL_Img.setBackground(getResources().getDrawable(R.drawable.rounded_green));
                    Helper.showToast(getApplicationContext(), "image upload is successfull");
                    global_img_name = local_image_name;
                    Glide.with(this).load(destPath).into(Camera);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Helper.showToast(getApplicationContext(), e.getMessage());
            }
        } else if (requestCode == CAMERA_PICTURE) {
            global_img_name = "";
            Helper.showToast(getApplicationContext(), "image capture cancelled");
        }

    }

    /**
     * Stores the coordinates exactly as the broadcast sent them; Validate checks only that they
     * are not empty.
     */
    private void ViewLocation(String lon, String lat, float accuracy) {
        latitude = lat;
        longitude = lon;

        Helper.log("lat : " + latitude + " and longi " + longitude);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disconnects the client that EnableGPSAutoMatically connected.
        googleApiClient.disconnect();
        // Still registered only when no fix was accepted; then the location service is stopped too.
        try {
            unregisterReceiver(broadcastReceiver);
            sendBroadcast(new Intent("stop"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Closing is wrapped because InitialiseRealm can return null, in which case close()
            // throws and the error is printed.
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On the first back press (repeat count 0), closes this activity and opens CardsActivity with
     * index "0". The method returns false for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            finish();
            startActivity(new Intent(this, CardsActivity.class).putExtra("index", "0"));
        }
        return false;
    }

    /**
     * Returns true only when every permission in perms is held. Otherwise it starts the
     * EasyPermissions request with permissionId and returns false, so the calling action does not
     * run this time.
     */
    public boolean methodRequiresPermission(String[] perms, int permissionId) {
        if (EasyPermissions.hasPermissions(this, perms)) {
            return true;
        } else {
            Helper.log("Requesting permissions");
            EasyPermissions.requestPermissions(this, "Need these permissions", permissionId, perms);
        }
        return false;
    }

    /**
     * Opens the default Realm. If that throws, it opens a Realm named "default2" with schema
     * version Helper.offline_ver and deleteRealmIfMigrationNeeded set. It returns null when both
     * attempts fail.
     */
    public static Realm InitialiseRealm(Context mContext) {
        Realm realm = null;
        Realm.init(mContext);
        try {
            realm = Realm.getDefaultInstance();
        } catch (Exception ex) {
            try {
                RealmConfiguration.Builder builder = new RealmConfiguration.Builder(BaseRealm.applicationContext);
                builder.name("default2");
                builder.schemaVersion(Helper.offline_ver);
                builder.deleteRealmIfMigrationNeeded = true;
                realm = Realm.getInstance(builder.build());
            } catch (Exception e2) {
                e2.printStackTrace();
                realm = null;
            }
            ex.printStackTrace();
        }
        return realm;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, SiteAvailability.this);
    }

    /**
     * Free bytes are available blocks times block size, divided by 1,048,576 with integer
     * division. For example, 5,000 blocks of 4,096 bytes is 20,480,000 bytes, which gives 19 MB.
     * The camera check needs at least 10.
     */
    public static long getAvailableSpaceInMB() {
        final long SIZE_KB = 1024L;
        final long SIZE_MB = SIZE_KB * SIZE_KB;
        long availableSpace = -1L;
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        availableSpace = (long) stat.getAvailableBlocks() * (long) stat.getBlockSize();
        return availableSpace / SIZE_MB;
    }

    /**
     * Connection events need no action here; the settings check was already issued after
     * connect().
     */
    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult) {

    }

    /**
     * Posts one compressed photo as a multipart request in the background. A progress dialog is
     * shown before the request and dismissed after it, and the UI changes only on a "success"
     * answer.
     */
    public class uploadService extends AsyncTask<Map, Integer, String> {
        public String local_image_name = "";
        public String localdestPath = "";
        public String local_image_video = "";
        public int localindex = 0;

        public uploadService(String image_name, String destPath, int index, String image_vid) {
            local_image_name = image_name;
            localdestPath = destPath;
            localindex = index;
            local_image_video = image_vid;
        }

        @Override
        public String doInBackground(Map... maps) {
            // Only the first map is passed on. The request parts come from the task's own fields
            // and the session.
            return postData(maps[0]);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Helper.showProgressDialog(SiteAvailability.this);
        }

        @Override
        public void onPostExecute(String result) {
            Helper.dismissProgressDialog();
            Helper.log("HTTP Request Result: " + result);
            try {
                // Replies that are not JSON, such as "app failed" or "default response", throw
                // here and end in the "upload failed" toast.
                JSONObject obj = new JSONObject(result);
                // A JSON reply whose result is not "success" changes nothing and shows no message,
                // so the photo still has to be taken again.
                if (obj.getString("result").trim().equals("success")) {
                    LL_Img.setBackground(getResources().getDrawable(R.drawable.rounded_green));
                    Helper.showToast(getApplicationContext(), "image upload is successfull");
                    global_img_name = local_image_name;
                    // The preview loads the server's filepath, not the local file.
                    Glide.with(SiteAvailability.this).load(obj.getString("filepath")).into(Camera);

                }
            } catch (Exception e) {
                e.printStackTrace();
                Helper.showToast(getApplicationContext(), "upload failed please try again");
            }

        }

        @Override
        public void onProgressUpdate(Integer... values) {
        }

        public String postData(Map params) {
            String result_ = "default response";
            try {
                // POST to BASE_URL with "uploadFile=1" appended and the ApiKey header from Helper.
                // The file part sends the compressed JPEG from localdestPath under its local name.
                HttpRequest request = HttpRequest.post(UrlBase.BASE_URL + "uploadFile=1").header("ApiKey", Helper.static_key);
                request.part("filename", local_image_name);
                request.part("username", sessionManager.getStrVal(Helper.Vhc_Username));
                request.part("uploadFile", "true");
                request.part("file", local_image_name, new File(localdestPath));
                // Only an HTTP 200 is read as the body; any other status returns "app failed". An
                // exception leaves "default response".
                if (request.ok()) {
                    System.out.println("Status was updated");
                    result_ = request.body();
                } else {
                    result_ = "app failed";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only the ends are trimmed, so values inside the JSON such as filepath keep their spaces.
            result_ = result_.trim();
            return result_;
        }
    }
}
