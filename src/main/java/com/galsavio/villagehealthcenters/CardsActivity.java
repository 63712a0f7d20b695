/*
 * Shows one card list in RvScreen3, picked by the "index" intent extra: "0" for site availability
 * and "1" for construction details. InitViews opens the Room and Realm databases, starts a
 * location settings check, queues SyncService, and then loads rows for the chosen screen. Rows
 * come from the server through GetDATA's callback, or from Realm through ShowOfflineDATA when
 * there is no network and the session user level is "2". Each list field is cleared before it is
 * refilled, and a new adapter is attached for each load. onDestroy releases the location client
 * and the Realm opened in InitViews.
 */
package com.galsavio.villagehealthcenters;

import androidx.appcompat.app.AppCompatActivity;
import androidx.room.Room;
import androidx.work.PeriodicWorkRequest;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import com.galsavio.villagehealthcenters.Adapter.ConstructionDAdapter;
import com.galsavio.villagehealthcenters.Adapter.SiteDetailsAdapter;
import com.galsavio.villagehealthcenters.Adapter.Uphc_Adapter;
import com.galsavio.villagehealthcenters.ApiKey.AuthKey;
import com.galsavio.villagehealthcenters.ApiKey.VolleyCallback;
import com.galsavio.villagehealthcenters.Bean.Screen3bean;
import com.galsavio.villagehealthcenters.Bean.SiteDetailBean;
import com.galsavio.villagehealthcenters.Bean.UphcBean;
import com.galsavio.villagehealthcenters.Common.Helper;
import com.galsavio.villagehealthcenters.Common.SessionManager;
import com.galsavio.villagehealthcenters.Common.SyncService;
import com.galsavio.villagehealthcenters.Realm.SiteRealmObj;
import com.galsavio.villagehealthcenters.Room.RoomDynamicDataBase;
import com.galsavio.villagehealthcenters.URL.UrlBase;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsResult;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Google API callback interfaces are implemented only so this activity can register itself as
 * the client's listener in EnableGPSAutoMatically; the callback bodies further down are empty.
 */
public class CardsActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener{

    @BindView(R.id.TvUserName)
    public TextView TvUserName;

    @BindView(R.id.ImgLogout)
    public ImageView ImgLogout;

    @BindView(R.id.Rv_Screen3)
    public RecyclerView RvScreen3;

    @BindView(R.id.TvNoDATA)
    public TextView TvNoDATA;

    @BindView(R.id.LL_NOData)
    public LinearLayout LLNOData;

    @BindView(R.id.TvTitle)
    public TextView TvTitle;

    /**
     * Reads the logged-in user's level, PHC code and username for request parameters, and clears
     * the session on logout.
     */
    public SessionManager sessionManager;
    /**
     * Created anew on each "swd" response and backed by screenThreeArrayList.
     */
    public ConstructionDAdapter constructionDAdapter;
    /**
     * Rows parsed from the "swd" response; cleared at the start of each parse so a reload does not
     * append duplicates.
     */
    public ArrayList<Screen3bean> screenThreeArrayList = new ArrayList<>();

    /**
     * Rows parsed from the "getUphcData" response and handed to Uphc_Adapter together with index.
     */
    public ArrayList<UphcBean> uuphcArrayList = new ArrayList<>();
    public Uphc_Adapter uphc_adapter;

    /**
     * Opened by InitialiseRealm in InitViews, read by ShowOfflineDATA and closed in onDestroy; it
     * is null if both open attempts in InitialiseRealm failed.
     */
    public Realm realm;
    /**
     * Room file name; because the builder uses fallbackToDestructiveMigration, a schema version
     * change with no migration drops the stored tables.
     */
    public static final String DATABASE_NAME = "vhc_database";
    public RoomDynamicDataBase db;

    public SiteDetailsAdapter siteDetailsAdapter;
    /**
     * Backing list for SiteDetailsAdapter, filled either from the "sitedetails" server response or
     * from the Realm rows in ShowOfflineDATA.
     */
    public ArrayList<SiteDetailBean> siteDetailsAdapterArrayList = new ArrayList<>();
    /**
     * Intent extra that selects the screen: "0" or "1". It is also passed to Uphc_Adapter, so that
     * adapter can tell which screen it is serving.
     */
    public String index = "";

    /**
     * Built and connected in EnableGPSAutoMatically and disconnected in onDestroy.
     */
    public GoogleApiClient googleApiClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // Drawing the system bar background and clearing the translucent flag are both needed
        // before setStatusBarColor has a visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat
                .getColor(getApplicationContext(), R.color.app_color));
        setContentView(R.layout.activity_screen_three);

        // Binding must follow setContentView, because the generated binding looks the views up in
        // the window's decor view.
        ButterKnife.bind(this);

        InitViews();
    }

    /**
     * Chooses the request from index, network state and user level. Online with index "0" sends
     * "sitedetails" for level "2" and "getUphcData" otherwise. Online with index "1" sends "swd"
     * for level "2" and "getUphcData" otherwise. When offline, only index "0" with level "2" shows
     * Realm data; every other case shows a toast. Any other index value leaves the title unset and
     * loads nothing.
     */
    private void InitViews() {

        sessionManager = new SessionManager(this);

        // Building the database does not open it; the file is created on first access.
        db = Room
                .databaseBuilder(getApplicationContext(), RoomDynamicDataBase.class, DATABASE_NAME)
                .fallbackToDestructiveMigration().build();

        // Realm is opened here, before the offline branch below, which reads it through
        // ShowOfflineDATA.
        realm = InitialiseRealm(getApplicationContext());

        // Both the connection and the settings check finish asynchronously, so InitViews goes on
        // without waiting for them.
        EnableGPSAutoMatically();

        // enqueue, unlike enqueueUniqueWork, adds another periodic request each time this activity
        // is created.
        PeriodicWorkRequest myWorkRequest = new PeriodicWorkRequest.Builder(SyncService.class,
                2, TimeUnit.SECONDS).build();

        WorkManager.getInstance(this).enqueue(myWorkRequest);

        Intent intent = getIntent();
        if (intent != null){

            index = intent.getStringExtra("index");

            // The comparison is on the string value, so "0" and "1" are the only values that load
            // anything.
            if (index.equalsIgnoreCase("0")){

                TvTitle.setText("Site Availability");

                if (Helper.isNetworkAvailable(getApplicationContext())){
                    // The user level is stored as a string; "2" selects requests scoped by PHC
                    // code, and any other value falls to the "getUphcData" request.
                    if (sessionManager.getStrVal(Helper.Vhc_userlevel).equalsIgnoreCase("2")){

                        // LinkedHashMap keeps the parameters in the order they are put, with the
                        // request flag first and the username last.
                        Map<String,String> params = new LinkedHashMap<String, String>();
                        params.put("getSitesData","true");
                        params.put("phc_code",sessionManager.getStrVal(Helper.Vhc_PhcCode));
                        params.put("username",sessionManager.getStrVal(Helper.Vhc_Username));
                        // The first argument is the type key that GetDATA's callback dispatches
                        // on; "show" is passed through unchanged to AuthKey.VolleyCallBack.
                        GetDATA("sitedetails",params,"show");

                    }else {
                        Map<String,String> params = new LinkedHashMap<String, String>();
                        params.put("getUphcData","true");
                        params.put("username",sessionManager.getStrVal(Helper.Vhc_Username));
                        GetDATA("getUphcData",params,"show");
                    }

                }else {

                    if (sessionManager.getStrVal(Helper.Vhc_userlevel).equalsIgnoreCase("2")){
                        // Only level "2" has an offline path, because Realm holds only site rows;
                        // other levels need the server.
                        ShowOfflineDATA();
                    }else {
                        Helper.showToast(getApplicationContext(),"need internet connection");
                    }

                }

            }else if (index.equalsIgnoreCase("1")){
                // Construction details have no offline path, so every offline case ends in the
                // toast below.
                TvTitle.setText("Construction Details");

                if (Helper.isNetworkAvailable(getApplicationContext())){

                    if (sessionManager.getStrVal(Helper.Vhc_userlevel).equalsIgnoreCase("2")){

                        Map<String,String> params = new LinkedHashMap<String, String>();
                        params.put("getSecretariatWiseData","true");
                        params.put("phc_code",sessionManager.getStrVal(Helper.Vhc_PhcCode));
                        params.put("username",sessionManager.getStrVal(Helper.Vhc_Username));
                        GetDATA("swd",params,"show");

                    }else {
                        Map<String,String> params = new LinkedHashMap<String, String>();
                        params.put("getUphcData","true");
                        params.put("username",sessionManager.getStrVal(Helper.Vhc_Username));
                        GetDATA("getUphcData",params,"show");
                    }

                }else {
                    Helper.showToast(getApplicationContext(),"need internet connection");
                }

            }
        }
    }

    /**
     * Tries the default Realm first; if that throws, it builds a configuration named "default2"
     * with schema version Helper.offline_ver and opens that instead. It returns null when both
     * attempts throw, so callers must expect a null result. Realm.init must run before any
     * getInstance call, which is why it sits outside the try.
     */
    public static Realm InitialiseRealm(Context context) {
        Realm realm = null;
        Realm.init(context);
        try {

            realm = Realm.getDefaultInstance();

        } catch (Exception ex) {

            try {

                // fallback configuration named "default2", wiped when a migration is needed
                RealmConfiguration.Builder builder = new RealmConfiguration.Builder(BaseRealm.applicationContext);
                builder.name("default2");
                builder.schemaVersion(Helper.offline_ver);
                builder.deleteRealmIfMigrationNeeded = true;

                realm = Realm.getInstance(builder.build());

            } catch (Exception e1) {

                e1.printStackTrace();
            }

            // The first exception is printed after the fallback attempt, whether or not the
            // fallback succeeded.
            ex.printStackTrace();
        }

        return realm;
    }

    /**
     * Copies every SiteRealmObj whose complete_status is the string "0" into a SiteDetailBean and
     * shows the beans with SiteDetailsAdapter. If no rows match, the no-data panel replaces the
     * list. Any exception, including a null or closed realm, is caught and printed, and the screen
     * is left as it was.
     */
    private void ShowOfflineDATA() {
        try{

            // checkIfValid throws if the Realm has been closed; the catch below absorbs that case.
            realm.checkIfValid();

            RealmQuery<SiteRealmObj> query1 = new RealmQuery<>(realm, SiteRealmObj.class);
            query1.equalTo("complete_status", "0");
            // The results are a raw RealmResults, so each element is cast back to SiteRealmObj in
            // the loop.
            RealmResults results2 = query1.findAll();


            Helper.log(String.valueOf(results2.size()));

            // Clearing first means a repeated call replaces the rows instead of appending to them.
            siteDetailsAdapterArrayList.clear();

            for (int i=0;i<results2.size();i++){
                SiteRealmObj screen3Obj = (SiteRealmObj) results2.get(i);
                // Each field is copied into a plain bean, so the adapter holds no live Realm
                // objects.
                SiteDetailBean addScreen3bean = new SiteDetailBean();
                addScreen3bean.setName(screen3Obj.getName());
                addScreen3bean.setStage(screen3Obj.getStage());
                addScreen3bean.setStatus(screen3Obj.getStatus());
                addScreen3bean.setNext_stage(screen3Obj.getNext_stage());
                addScreen3bean.setUpdated_time(screen3Obj.getUpdated_time());
                addScreen3bean.setType(screen3Obj.getType());
                addScreen3bean.setCode(screen3Obj.getCode());
                addScreen3bean.setImage(screen3Obj.getImage());
                addScreen3bean.setLatitude(screen3Obj.getLatitude());
                addScreen3bean.setLongitude(screen3Obj.getLongitude());
                addScreen3bean.setNext_status(screen3Obj.getNext_status());
                addScreen3bean.setSiteStatus(screen3Obj.getSiteStatus());
                addScreen3bean.setId(screen3Obj.getId());
                siteDetailsAdapterArrayList.add(addScreen3bean);
            }

            // An empty query result takes the else branch, which hides RvScreen3 and shows
            // LLNOData with the "Records are empty" text.
            if (siteDetailsAdapterArrayList.size() > 0){

                siteDetailsAdapter = new SiteDetailsAdapter(siteDetailsAdapterArrayList, this);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

                RvScreen3.setLayoutManager(linearLayoutManager);
                RvScreen3.setAdapter(siteDetailsAdapter);
                siteDetailsAdapter.notifyDataSetChanged();

            }else {
                TvNoDATA.setText("Records are empty");
                LLNOData.setVisibility(View.VISIBLE);
                RvScreen3.setVisibility(View.GONE);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds a GoogleApiClient with the location API and connects it. It then asks the settings
     * API whether a high-accuracy request (every 30 s, or every 5 s at the fastest) can be met.
     * Only RESOLUTION_REQUIRED is acted on: it launches the system dialog with request code 1000.
     * Every other status code is ignored.
     */
    private void EnableGPSAutoMatically() {
        // A one-element array holds the request, so the same object can be built up step by step
        // and then added to the list below.
        final LocationRequest[] locationRequest = new LocationRequest[1];

        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        builder.addApi(LocationServices.API);
        builder.addConnectionCallbacks(this);
        builder.addOnConnectionFailedListener(this);

        googleApiClient = builder.build();
        googleApiClient.connect();

        locationRequest[0] = new LocationRequest();

        locationRequest[0].setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // The interval is given in milliseconds: 30 * 1000 = 30000 ms, and the fastest interval
        // below is 5 * 1000 = 5000 ms.
        locationRequest[0].setInterval(30 * 1000);

        locationRequest[0].setFastestInterval(5 * 1000);

        ArrayList<LocationRequest> requests = new ArrayList<>();
        requests.add(locationRequest[0]);

        // settings request that always shows the dialog and does not need BLE
        LocationServices.SettingsApi.checkLocationSettings(googleApiClient,
                new LocationSettingsRequest.Builder().addAllLocationRequests(requests).setAlwaysShow(true).build()).setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                // 6: the settings can be fixed by showing the user a dialog
                if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        // If sending the resolution intent fails, the exception is swallowed, so
                        // no dialog and no message appear.
                        status.startResolutionForResult(CardsActivity.this, 1000);
                    } catch (IntentSender.SendIntentException e) {
                    }
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event (repeat count 0) is handled; held-key repeats pass through. It
        // finishes this screen and opens HomeScreen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            Intent mainIntent = new Intent(CardsActivity.this, HomeScreen.class);
            startActivity(mainIntent);
        }
        // Returning false for every key, back included, leaves the event unconsumed, so the
        // default key handling still runs.
        return false;
    }

    /**
     * Re-checks the network, then sends params to UrlBase.BASE_URL through AuthKey.VolleyCallBack.
     * onSuccess reads the "data" array and, by type, fills one of three lists and attaches a new
     * adapter and vertical LinearLayoutManager to RvScreen3. An unknown type parses nothing. type
     * is final because the anonymous callback captures it.
     */
    private void GetDATA(final String type, Map<String,String> params, String SHOW){

        if(Helper.isNetworkAvailable(this)){

            AuthKey.VolleyCallBack(new VolleyCallback() {
                @Override
                public ListenableWorker.Result onSuccess(JSONObject response) {

                    Helper.log(type + " : " + response);

                    try {
                        // getJSONArray throws if "data" is missing or is not an array; the catch
                        // below then prints the error and shows nothing.
                        JSONArray dataArray = response.getJSONArray("data");
                        if (dataArray.length() > 0){

                            // Type keys are matched case-insensitively, and they must match the
                            // strings passed from InitViews: "sitedetails", "swd" or
                            // "getUphcData".
                            if (type.equalsIgnoreCase("sitedetails")){

                                siteDetailsAdapterArrayList.clear();

                                for (int i=0;i<dataArray.length();i++){

                                    JSONObject dataObject = dataArray.getJSONObject(i);

                                    SiteDetailBean addScreen3bean = new SiteDetailBean();
                                    // getString throws when a key is missing, which ends the loop.
                                    // The list keeps the beans added before that element, but no
                                    // adapter is attached.
                                    addScreen3bean.setName(dataObject.getString("name"));
                                    addScreen3bean.setStage(dataObject.getString("stage"));
                                    addScreen3bean.setStatus(dataObject.getString("status"));
                                    addScreen3bean.setNext_stage(dataObject.getString("next_stage"));
                                    addScreen3bean.setUpdated_time(dataObject.getString("updated_time"));
                                    addScreen3bean.setType(dataObject.getString("type"));
                                    addScreen3bean.setCode(dataObject.getString("code"));
                                    addScreen3bean.setImage(dataObject.getString("image"));
                                    addScreen3bean.setLatitude(dataObject.getString("latitude"));
                                    addScreen3bean.setLongitude(dataObject.getString("longitude"));
                                    addScreen3bean.setNext_status(dataObject.getString("next_status"));
                                    addScreen3bean.setSiteStatus(dataObject.getString("site_status"));
                                    addScreen3bean.setId(dataObject.getString("id"));

                                    siteDetailsAdapterArrayList.add(addScreen3bean);
                                }

                                if (siteDetailsAdapterArrayList.size() > 0){

                                    siteDetailsAdapter = new SiteDetailsAdapter(siteDetailsAdapterArrayList, CardsActivity.this);
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CardsActivity.this);
                                    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                                    RvScreen3.setLayoutManager(linearLayoutManager);
                                    RvScreen3.setAdapter(siteDetailsAdapter);
                                    siteDetailsAdapter.notifyDataSetChanged();

                                }else {
                                    TvNoDATA.setText("Records are empty");
                                    LLNOData.setVisibility(View.VISIBLE);
                                    RvScreen3.setVisibility(View.GONE);
                                }

                            }else if (type.equalsIgnoreCase("swd")){

                                screenThreeArrayList.clear();

                                for (int i=0;i<dataArray.length();i++){

                                    JSONObject dataObject = dataArray.getJSONObject(i);

                                    // Screen3bean has no image, coordinates or site status, so
                                    // only nine of the keys are read for "swd" rows.
                                    Screen3bean addScreen3bean = new Screen3bean();
                                    addScreen3bean.setName(dataObject.getString("name"));
                                    addScreen3bean.setStage(dataObject.getString("stage"));
                                    addScreen3bean.setStatus(dataObject.getString("status"));
                                    addScreen3bean.setNext_stage(dataObject.getString("next_stage"));
                                    addScreen3bean.setUpdated_time(dataObject.getString("updated_time"));
                                    addScreen3bean.setType(dataObject.getString("type"));
                                    addScreen3bean.setCode(dataObject.getString("code"));
                                    addScreen3bean.setNext_status(dataObject.getString("next_status"));
                                    addScreen3bean.setId(dataObject.getString("id"));

                                    screenThreeArrayList.add(addScreen3bean);
                                }

                                if (screenThreeArrayList.size() > 0){

                                    constructionDAdapter = new ConstructionDAdapter(screenThreeArrayList, CardsActivity.this);
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CardsActivity.this);
                                    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                                    RvScreen3.setLayoutManager(linearLayoutManager);
                                    RvScreen3.setAdapter(constructionDAdapter);
                                    constructionDAdapter.notifyDataSetChanged();

                                }else {
                                    TvNoDATA.setText("Records are empty");
                                    LLNOData.setVisibility(View.VISIBLE);
                                    RvScreen3.setVisibility(View.GONE);
                                }


                            }else if (type.equalsIgnoreCase("getUphcData")){

                                uuphcArrayList.clear();

                                for (int i=0;i<dataArray.length();i++){

                                    JSONObject dataObject = dataArray.getJSONObject(i);

                                    UphcBean addUphcBean = new UphcBean();
                                    addUphcBean.setUphc_code(dataObject.getString("uphc_code"));
                                    addUphcBean.setUphc_name(dataObject.getString("uphc_name"));
                                    addUphcBean.setSitestatus(dataObject.getString("sitestatus"));
                                    addUphcBean.setUpdated_time(dataObject.getString("updated_time"));
                                    addUphcBean.setImage(dataObject.getString("image"));
                                    addUphcBean.setLatitude(dataObject.getString("latitude"));
                                    addUphcBean.setLongitude(dataObject.getString("longitude"));

                                    uuphcArrayList.add(addUphcBean);
                                }

                                if (uuphcArrayList.size() > 0){

                                    // The current index goes to the adapter, because "getUphcData"
                                    // serves both screens.
                                    uphc_adapter = new Uphc_Adapter(uuphcArrayList, CardsActivity.this,index);
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CardsActivity.this);
                                    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                                    RvScreen3.setLayoutManager(linearLayoutManager);
                                    RvScreen3.setAdapter(uphc_adapter);
                                    uphc_adapter.notifyDataSetChanged();

                                }else {
                                    TvNoDATA.setText("Records are empty");
                                    LLNOData.setVisibility(View.VISIBLE);
                                    RvScreen3.setVisibility(View.GONE);
                                }

                            }

                        }else {
                            // A response with an empty "data" array shows this toast and leaves
                            // the list untouched.
                            Helper.showToast(getApplicationContext(),"data is empty"+", "+"login failed");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Null is returned as the ListenableWorker.Result.
                    return null;
                }

                @Override
                public void onError(String message) {
                    // onError and onException both show the message string as it arrived, with no
                    // parsing.
                    Helper.showToast(getApplicationContext(),message);

                }

                @Override
                public void onException(String message) {
                    Helper.showToast(getApplicationContext(),message);

                }

                @Override
                public void onFailure(JSONObject response) {
                    try {
                        // If the failure response has no "error" key, the JSONException is printed
                        // and no toast appears.
                        Helper.showToast(getApplicationContext(),response.getString("error"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, UrlBase.BASE_URL,params,CardsActivity.this, SHOW);

        }else Helper.showToast(getApplicationContext(),"Need internet connection");
    }

    /**
     * The generated binding calls this through a debouncing listener, so rapid double taps on
     * ImgLogout trigger one call.
     */
    @OnClick({R.id.ImgLogout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ImgLogout:
                ShowLogout();
                break;
        }
    }

    /**
     * The dialog is not cancelable, so back presses and outside touches do not close it; only its
     * two buttons dismiss it. FLAG_KEEP_SCREEN_ON is added to this activity's window and is not
     * cleared here.
     */
    private void ShowLogout() {
        final Dialog dialog = new Dialog(this, R.style.SuccessFailureDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.logout);
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        dialog.show();

        Button BtnLogou = dialog.findViewById(R.id.BtnLogou);
        BtnLogou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before finish, and the session is cleared before
                // LoginActivity starts, so the login screen opens with no stored user.
                dialog.dismiss();
                sessionManager.logoutUser();
                finish();
                Intent mainIntent = new Intent(CardsActivity.this, LoginActivity.class);
                startActivity(mainIntent);
            }
        });

        Button BtnCancel = dialog.findViewById(R.id.BtnLogoutCancel);
        BtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        // googleApiClient is always set here, because InitViews runs from onCreate. realm can be
        // null, so its close call sits in a try block that catches the resulting exception.
        super.onDestroy();
        googleApiClient.disconnect();
        try {
            realm.close();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }
}
