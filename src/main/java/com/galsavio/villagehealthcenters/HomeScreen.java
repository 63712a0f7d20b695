/*
 * Drives the app's home screen. onCreate binds the layout, then InitViews opens the local Realm
 * database, schedules periodic SyncService work and, for level "2" users, shows how many
 * site-availability records still have complete_status "0". Taps go through onViewClicked, which
 * opens other activities, uploads pending data, or prepares and shows a logout dialog. Pending
 * data leaves by two paths: uploadFolder sends the first file under the external "/vhc" folder
 * through the uploadService task, which deletes the local file on a success reply;
 * UploadOfflineRecord posts the first pending record, and its success callback calls UpdateRealm
 * to mark it complete and refresh the count. The realm field lives from InitViews to onDestroy,
 * while the logout and update paths open Realm instances of their own.
 */
package com.galsavio.villagehealthcenters;

import androidx.appcompat.app.AppCompatActivity;
import androidx.work.WorkManager;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galsavio.villagehealthcenters.ApiKey.AuthKey;
import com.galsavio.villagehealthcenters.ApiKey.VolleyCallback;
import com.galsavio.villagehealthcenters.Common.Helper;
import com.galsavio.villagehealthcenters.Common.SessionManager;
import com.galsavio.villagehealthcenters.Common.SyncService;
import com.galsavio.villagehealthcenters.Realm.SiteAvailabilityRealm;
import com.galsavio.villagehealthcenters.Realm.SiteRealmObj;
import com.galsavio.villagehealthcenters.Realm.VillageRealmObj;
import com.galsavio.villagehealthcenters.URL.UrlBase;
import com.github.kevinsawicki.http.HttpRequest;

import io.realm.RealmResults;
import io.realm.internal.SubscriptionAwareOsResults;
import io.realm.internal.sync.SubscriptionAction;
import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeScreen extends AppCompatActivity {
    @BindView(R.id.ImgLogout)
    public ImageView ImgLogout;
    @BindView(R.id.TvUserName)
    public TextView TvUserName;
    @BindView(R.id.Img1)
    public ImageView Img1;
    @BindView(R.id.TvBasic_Count)
    public TextView TvBasicCount;
    @BindView(R.id.Img2)
    public ImageView Img2;
    @BindView(R.id.TvConstructionDetails)
    public TextView TvConstructionDetails;
    @BindView(R.id.TvTitleName)
    public TextView TvTitleName;
    /**
     * Opened by InitViews through InitialiseRealm and closed in onDestroy; a null result from
     * InitialiseRealm makes the checkIfValid calls in InitViews throw.
     */
    public Realm realm;
    /**
     * Created in InitViews; supplies the user level, PHC name and code, and username that every
     * branch below reads.
     */
    public SessionManager sessionManager;
    // Set by a level "2" logout tap and run only when the dialog's Logout is pressed.
    private Runnable LogoutWipe;

    @BindView(R.id.LL_BasicInfo)
    public RelativeLayout LLBasicInfo;
    @BindView(R.id.LL_SiteAvailable)
    public RelativeLayout LLSiteAvailable;
    @BindView(R.id.LL_ConstructionDetails)
    public RelativeLayout LLConstructionDetails;
    @BindView(R.id.LLSiteOfflineCount)
    public LinearLayout LLSiteOfflineCount;
    @BindView(R.id.TvOffline)
    public TextView TvOffline;

    @BindView(R.id.Img3)
    public ImageView Img3;

    /**
     * Reads the session first, because both the title text and the offline-count visibility depend
     * on the stored user level.
     */
    private void InitViews() {
        sessionManager = new SessionManager(this);
        TvUserName.setText(sessionManager.getStrVal(Helper.Vhc_PhcName));

        realm = InitialiseRealm(getApplicationContext());
        realm.checkIfValid();
        RealmQuery<SiteAvailabilityRealm> localquery = new RealmQuery<>(realm, SiteAvailabilityRealm.class);
        // This count is only logged; the level "2" branch below runs the same query again to fill
        // TvOffline.
        localquery.equalTo("complete_status", "0");
        RealmResults availabilityRealms = localquery.findAll();
        Helper.log("size of site availability : " + String.valueOf(availabilityRealms.size()));

        // WorkManager raises any period below its minimum periodic interval of 15 minutes up to
        // that minimum, so SyncService does not actually run every 2 seconds.
        PeriodicWorkRequest uploadWorkRequest = new PeriodicWorkRequest.Builder(SyncService.class, 2L, TimeUnit.SECONDS)
                .build();

        WorkManager.getInstance(this)
                .enqueue(uploadWorkRequest);


        // Only level "2" gets the PHC title and the offline counter; any other level gets the ULB
        // title with the counter hidden.
        if (sessionManager.getStrVal(Helper.Vhc_userlevel).equalsIgnoreCase("2")) {
            TvTitleName.setText("PHC Name : ");
            LLSiteOfflineCount.setVisibility(View.VISIBLE);

            realm.checkIfValid();
            RealmQuery<SiteAvailabilityRealm> offlinequery = new RealmQuery<>(realm, SiteAvailabilityRealm.class);
            offlinequery.equalTo("complete_status", "0");
            RealmResults offlinerecord = offlinequery.findAll();
            // Example: with three stored records at complete_status "0" and one at "1", TvOffline
            // shows 3.
            TvOffline.setText(String.valueOf(offlinerecord.size()));
        } else {
            TvTitleName.setText("ULB Name : ");
            LLSiteOfflineCount.setVisibility(View.GONE);
        }


    }


    /**
     * Tries Realm.getDefaultInstance() first. If that throws, it tries again with "default2" and
     * Helper.offline_ver.
     * Returns null when both attempts throw, so callers must expect null.
     */
    public static Realm InitialiseRealm(Context context) {
        // Realm.init runs before either instance request below, because both need the library
        // initialised with a context.
        Realm.init(context);

        // We obtain the default realm, falling back to a separate configuration
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
        } catch (Exception ex) {
            try {
                // The fallback file is named "default2", so it holds data separate from the
                // default realm file.
                RealmConfiguration.Builder builder = new RealmConfiguration.Builder(BaseRealm.applicationContext);
                builder.name("default2");
                builder.schemaVersion(Helper.offline_ver);
                // With this flag a schema version mismatch deletes and recreates the "default2"
                // file instead of migrating it, so any local records in it are lost in that case.
                builder.deleteRealmIfMigrationNeeded = true;
                realm = Realm.getInstance(builder.build());

            } catch (Exception e) {
                e.printStackTrace();
            }
            ex.printStackTrace();
        }
        return realm;
    }

    /**
     * Sends at most one pending record per call: the first row with complete_status "0". The row
     * is marked complete only in the success callback, so a failed or skipped post leaves it
     * pending for the next tap.
     */
    private void UploadOfflineRecord() {
        LinkedHashMap<String, String> HMap;
        try {
            realm.checkIfValid();
            RealmQuery<SiteAvailabilityRealm> localquery = new RealmQuery<>(realm, SiteAvailabilityRealm.class);
            localquery.equalTo("complete_status", "0");
            RealmResults availabilityRealms = localquery.findAll();
            if (availabilityRealms.size() > 0) {
                final SiteAvailabilityRealm availabilityRealm = (SiteAvailabilityRealm) availabilityRealms.get(0);
                HMap = new LinkedHashMap<String, String>();
                HMap.put("saveData", "true");
                HMap.put("username", sessionManager.getStrVal(Helper.Vhc_Username));
                HMap.put("phc_code", sessionManager.getStrVal(Helper.Vhc_PhcCode));
                HMap.put("secretariat", availabilityRealm.getSecretariat());
                // sitestatus is always sent as "1", whatever the stored record holds.
                HMap.put("sitestatus", "1");
                HMap.put("gp_code", availabilityRealm.getGp_code());
                HMap.put("extent", availabilityRealm.getExtent());
                HMap.put("image", availabilityRealm.getImage());
                HMap.put("latitude", availabilityRealm.getLatitude());
                HMap.put("longitude", availabilityRealm.getLongitude());
                HMap.put("status", availabilityRealm.getStatus());
                HMap.put("next_status", availabilityRealm.getNext_status());
                HMap.put("id", availabilityRealm.getId());
                // The id is copied to a final local so the callback can hand it to UpdateRealm
                // after this method has returned.
                final String finalId = availabilityRealm.getId();
                Helper.log("uploading record " + HMap.toString());
                // Without a network the map is built but nothing is sent and no message is shown.
                if (Helper.isNetworkAvailable(this))
                    AuthKey.VolleyCallBack(new VolleyCallback() {
                        @Override
                        public ListenableWorker.Result onSuccess(JSONObject response) {

                            try {
                                // UpdateRealm sets complete_status to "1" for this id and
                                // refreshes TvOffline with the count of rows still pending.
                                UpdateRealm(finalId);
                                Helper.log(String.valueOf(response));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return null;
                        }

                        @Override
                        public void onFailure(JSONObject response) {
                            try {
                                // onFailure expects an "error" key; if it is missing, the
                                // JSONException is logged and no toast is shown.
                                Helper.showToast(getApplicationContext(), response.getString("error"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(String err) {
                            Helper.showToast(getApplicationContext(), err);
                        }

                        @Override
                        public void onException(String exception) {
                            Helper.showToast(getApplicationContext(), exception);
                        }
                    }, UrlBase.BASE_URL, HMap, this, "show");


            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The status bar colour takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // FLAG_TRANSLUCENT_STATUS cleared, so both flag calls come before setStatusBarColor.
        Window window = getWindow();

// clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

// finally change the color
        window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.app_color));

        setContentView(R.layout.activity_home_screen);
        // InitViews writes to the @BindView fields. It must therefore follow setContentView and
        // ButterKnife.bind(this).
        ButterKnife.bind(this);


        InitViews();


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Any exception from closing, including one from a null realm, is only logged, so
            // onDestroy always completes.
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press finishes the activity; a repeat from a held key, and every other
        // key, returns false with no action taken here.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            finish();
            return false;
        }
        return false;
    }

    /**
     * One handler for all five bound ids; each case checks the network state or the user level
     * before it acts.
     */
    @OnClick({R.id.ImgLogout, R.id.LL_BasicInfo, R.id.LL_SiteAvailable, R.id.LL_ConstructionDetails,R.id.LLSiteOfflineCount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // One tap runs both upload paths: the first file in the "/vhc" folder and the first
            // pending record, each sent at most once per tap.
            case R.id.LLSiteOfflineCount:
                if (Helper.isNetworkAvailable(HomeScreen.this)) {
                    try {
                        uploadFolder();
                        UploadOfflineRecord();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Helper.showToast(getApplicationContext(), "Need internet conneciton");
                }
                break;
            case R.id.ImgLogout:
                try {
                    // A level "2" user cannot log out while any record still has complete_status
                    // "0". Once none remain, the wipe is prepared here but runs only if the
                    // dialog's Logout button is pressed.
                    if (sessionManager.getStrVal(Helper.Vhc_userlevel).equalsIgnoreCase("2")) {
                        // r1 comes from Realm.getDefaultInstance() with no "default2" fallback. If it
                        // throws, the catch below skips ShowLogout.
                        Realm r1 = Realm.getDefaultInstance();
                        r1.checkIfValid();
                        RealmQuery<SiteAvailabilityRealm> gpquery = new RealmQuery<>(r1, SiteAvailabilityRealm.class);
                        gpquery.equalTo("complete_status", "0");
                        RealmResults gpRealm = gpquery.findAll();
                        if(gpRealm.size()>0){
                            Helper.showToast(getApplicationContext(),"Please sync all offline records first");
                            // r1 is closed before returning, because on this path the runnable
                            // that would close it is never created.
                            r1.close();
                            return;
                        }else {
                            // This block runs over every row of SiteAvailabilityRealm, then
                            // SiteRealmObj, then VillageRealmObj. Each class gets its own
                            // executeTransaction call.
                            LogoutWipe = new Runnable() { @Override public void run() {
                            r1.checkIfValid();
                            {
                                final Realm realm = r1;
                                // Query every record of the class and load the results
                                DescriptorOrdering ordering = new DescriptorOrdering();
                                TableQuery tableQuery = null;
                                // Builds a native query over the class's whole table with no
                                // conditions, so it matches every row.
                                if (RealmModel.class.isAssignableFrom(SiteAvailabilityRealm.class)) {
                                    Table table = realm.schema.getSchemaForClass(SiteAvailabilityRealm.class).table;
                                    long nativeWhere = table.nativeWhere(table.nativePtr);
                                    tableQuery = new TableQuery(table.context, table, nativeWhere);
                                }
                                realm.checkIfValid();
                                SubscriptionAction descriptor = SubscriptionAction.NO_SUBSCRIPTION;
                                // The subscription-aware results are used only when the action
                                // carries a name; otherwise plain OsResults are built from the
                                // same query and ordering.
                                OsResults osResults = descriptor.name != null
                                        ? SubscriptionAwareOsResults.createFromQuery(realm.sharedRealm, tableQuery, ordering, descriptor)
                                        : OsResults.createFromQuery(realm.sharedRealm, tableQuery, ordering);
                                final RealmResults realmdata2 = new RealmResults<>(realm, osResults, SiteAvailabilityRealm.class);
                                realmdata2.baseRealm.checkIfValid();
                                OsResults loadedResults = realmdata2.osResults;
                                // Forces the query to be evaluated now, so realmdata2 holds its
                                // rows before the transaction that deletes them.
                                if (!loadedResults.loaded) {
                                    OsResults.nativeEvaluateQueryIfNeeded(loadedResults.nativePtr, false);
                                    loadedResults.notifyChangeListeners(0L);
                                }

                                // executeTransaction commits the deletion when the block returns
                                // and cancels it if the block throws.
                                realm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm r) {
                                        // All changes to data must happen in a transaction
                                        realmdata2.deleteAllFromRealm();
                                    }
                                });


                            }

                            // Same steps as the block above, applied to every SiteRealmObj row.
                            r1.checkIfValid();
                            {
                                final Realm realm = r1;
                                // Query every record of the class and load the results
                                DescriptorOrdering ordering = new DescriptorOrdering();
                                TableQuery tableQuery = null;
                                if (RealmModel.class.isAssignableFrom(SiteRealmObj.class)) {
                                    Table table = realm.schema.getSchemaForClass(SiteRealmObj.class).table;
                                    long nativeWhere = table.nativeWhere(table.nativePtr);
                                    tableQuery = new TableQuery(table.context, table, nativeWhere);
                                }
                                realm.checkIfValid();
                                SubscriptionAction descriptor = SubscriptionAction.NO_SUBSCRIPTION;
                                OsResults osResults = descriptor.name != null
                                        ? SubscriptionAwareOsResults.createFromQuery(realm.sharedRealm, tableQuery, ordering, descriptor)
                                        : OsResults.createFromQuery(realm.sharedRealm, tableQuery, ordering);
                                final RealmResults realmdata = new RealmResults<>(realm, osResults, SiteRealmObj.class);
                                realmdata.baseRealm.checkIfValid();
                                OsResults loadedResults = realmdata.osResults;
                                if (!loadedResults.loaded) {
                                    OsResults.nativeEvaluateQueryIfNeeded(loadedResults.nativePtr, false);
                                    loadedResults.notifyChangeListeners(0L);
                                }

                                realm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm r) {
                                        // All changes to data must happen in a transaction
                                        realmdata.deleteAllFromRealm();
                                    }
                                });


                            }

                            // Same steps again, applied to every VillageRealmObj row.
                            r1.checkIfValid();
                            {
                                final Realm realm = r1;
                                // Query every record of the class and load the results
                                DescriptorOrdering ordering = new DescriptorOrdering();
                                TableQuery tableQuery = null;
                                if (RealmModel.class.isAssignableFrom(VillageRealmObj.class)) {
                                    Table table = realm.schema.getSchemaForClass(VillageRealmObj.class).table;
                                    long nativeWhere = table.nativeWhere(table.nativePtr);
                                    tableQuery = new TableQuery(table.context, table, nativeWhere);
                                }
                                realm.checkIfValid();
                                SubscriptionAction descriptor = SubscriptionAction.NO_SUBSCRIPTION;
                                OsResults osResults = descriptor.name != null
                                        ? SubscriptionAwareOsResults.createFromQuery(realm.sharedRealm, tableQuery, ordering, descriptor)
                                        : OsResults.createFromQuery(realm.sharedRealm, tableQuery, ordering);
                                final RealmResults realmdata3 = new RealmResults<>(realm, osResults, VillageRealmObj.class);
                                realmdata3.baseRealm.checkIfValid();
                                OsResults loadedResults = realmdata3.osResults;
                                if (!loadedResults.loaded) {
                                    OsResults.nativeEvaluateQueryIfNeeded(loadedResults.nativePtr, false);
                                    loadedResults.notifyChangeListeners(0L);
                                }

                                realm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm r) {
                                        // All changes to data must happen in a transaction
                                        realmdata3.deleteAllFromRealm();
                                    }
                                });


                            }
                            // r1 is closed here, after all three deletions, since the runnable is
                            // its last user.
                            r1.close();
                            }};
                        }
                    }


                    // Reached directly for users of any level other than "2", and for level "2"
                    // users only when no record is pending.
                    ShowLogout();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.LL_BasicInfo:
                if (Helper.isNetworkAvailable(HomeScreen.this)) {
                    boolean isphcuser = false;
                    Intent intent = null;
                    // Level "2" opens BasicInfo and every other level opens BasicInfoUrban2;
                    // isphcuser only records which branch was taken. finish comes first, so the
                    // home screen does not stay on the back stack.
                    if (sessionManager.getStrVal(Helper.Vhc_userlevel).equalsIgnoreCase("2")) {
                        isphcuser = true;


                        finish();
                        if (isphcuser) {
                            intent = new Intent(HomeScreen.this, BasicInfo.class);
                        } else {
                            intent = new Intent(HomeScreen.this, BasicInfoUrban2.class);
                        }

                        startActivity(intent);
                    } else {

                        finish();
                        if (isphcuser) {
                            intent = new Intent(HomeScreen.this, BasicInfo.class);
                        } else {
                            intent = new Intent(HomeScreen.this, BasicInfoUrban2.class);
                        }
                        startActivity(intent);
                    }
                } else {
                    Helper.showToast(getApplicationContext(), "Need internet connection");
                }


                break;
            case R.id.LL_SiteAvailable:

                // Level "2" users open CardsActivity with no network check, while other users need
                // a connection.
                if (sessionManager.getStrVal(Helper.Vhc_userlevel).equalsIgnoreCase("2")) {
                    finish();
                    Intent intent1 = new Intent(HomeScreen.this, CardsActivity.class);
                    // The "index" extra is the only difference between the two CardsActivity
                    // launches: "0" here and "1" for construction details.
                    intent1.putExtra("index", "0");
                    startActivity(intent1);
                } else {
                    if (Helper.isNetworkAvailable(HomeScreen.this)) {
                        finish();
                        Intent intent1 = new Intent(HomeScreen.this, CardsActivity.class);
                        intent1.putExtra("index", "0");
                        startActivity(intent1);
                    } else {
                        Helper.showToast(getApplicationContext(), "Need internet connection");
                    }
                }
                break;
            case R.id.LL_ConstructionDetails:
                if (Helper.isNetworkAvailable(HomeScreen.this)) {
                    finish();
                    Intent intent = new Intent(HomeScreen.this, CardsActivity.class);
                    intent.putExtra("index", "1");
                    startActivity(intent);
                } else {
                    Helper.showToast(getApplicationContext(), "Need internet connection");
                }
                break;
        }
    }



    /**
     * Shows a dialog that cannot be cancelled, so it closes only through its two buttons, and
     * keeps the screen on while the dialog is up.
     */
    private void ShowLogout() {
        final Dialog dialog = new Dialog(HomeScreen.this, R.style.SuccessFailureDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.logout);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        dialog.show();

        Button BtnLogout = dialog.findViewById(R.id.BtnLogou);
        BtnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // LogoutWipe is null unless a level "2" tap prepared it, so other users log out
                // without any local Realm data being deleted.
                if (LogoutWipe != null) LogoutWipe.run();
                // The order is: run the wipe, clear the session, finish this screen, then open
                // LoginActivity.
                sessionManager.logoutUser();
                finish();
                startActivity(new Intent(HomeScreen.this, LoginActivity.class));
            }
        });
        Button BtnLogoutCancel = dialog.findViewById(R.id.BtnLogoutCancel);
        BtnLogoutCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Only Cancel clears the keep-screen-on flag, because the Logout path finishes the
                // activity instead.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        });

    }


    /**
     * Opens its own Realm through InitialiseRealm, marks every pending row with this id as
     * complete in one transaction, then shows the remaining pending count in TvOffline. Example:
     * with 4 pending rows, a successful upload of one of them leaves TvOffline at 3.
     */
    private void UpdateRealm(final String id) {
        try {
            Helper.log("updating  record id : " + id);
            Realm r1 = InitialiseRealm(HomeScreen.this);
            r1.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm newRealm) {
                    newRealm.checkIfValid();
                    RealmQuery<SiteAvailabilityRealm> localQuery = new RealmQuery<>(newRealm, SiteAvailabilityRealm.class);
                    localQuery.equalTo("id", id);
                    localQuery.equalTo("complete_status", "0");
                    RealmResults realmResults = localQuery.findAll();
                    // Normally one row matches; if the same id is pending twice, both rows are
                    // marked complete in this loop.
                    if (realmResults.size() > 0) {
                        int size = realmResults.size();
                        for (int i = 0; i < size; i++) {
                            SiteAvailabilityRealm availabilityRealm = (SiteAvailabilityRealm) realmResults.get(i);
                            availabilityRealm.setComplete_status("1");

                        }

                    } else {
                        // A missing row is reported by a toast, but the count below is still
                        // refreshed.
                        Helper.showToast(getApplicationContext(), "record not found error occured");
                    }
                    //check remaining offline records
                    newRealm.checkIfValid();
                    RealmQuery<SiteAvailabilityRealm> offlinequery = new RealmQuery<>(newRealm, SiteAvailabilityRealm.class);
                    // The count is taken inside the same transaction, so it already leaves out the
                    // rows just marked "1".
                    offlinequery.equalTo("complete_status", "0");
                    RealmResults offlinerecord = offlinequery.findAll();
                    TvOffline.setText(String.valueOf(offlinerecord.size()));


                }
            });
            // If InitialiseRealm returned null, executeTransaction throws before this line; the
            // catch logs it and nothing is marked.
            r1.close();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads one file per call: the first entry that listFiles returns for the external "/vhc"
     * folder, in whatever order the file system gives.
     */
    private void uploadFolder() {
        File targetDirector;
        String targetPath = Environment.getExternalStorageDirectory().toString()+"/vhc";
        try {
            targetDirector = new File(targetPath);
            // A missing folder makes listFiles return null; the resulting exception is swallowed
            // by the empty outer catch, so the tap does nothing.
            File[] files = targetDirector.listFiles();
            if (files.length > 0) {
                // only the first file is uploaded per call
                for (int i = 0; i < 1; i++) {
                    try {
                        File file = files[i];
                        // file_uri is the absolute path that the upload task reads the file from.
                        String file_uri = Environment.getExternalStorageDirectory() + "/vhc/" + file.getName();
                        String filename = file.getName();
                        Map<String, String> imap = new LinkedHashMap<>();
                        imap.put("filename", filename);
                        imap.put("filepath", file_uri);
                        imap.put("username", sessionManager.getStrVal(Helper.Vhc_Username));
                        imap.put("uploadFile", "true");
                        if (Helper.isNetworkAvailable(HomeScreen.this)) {
                            // Each upload runs as its own AsyncTask, off the main thread.
                            new uploadService(file.getName(), file_uri, 1)
                                    .execute(imap);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            } else {
                Helper.log("folder is empty");
            }
        } catch (Exception e) {

        }
    }

    /**
     * Appending the separator stops a sibling such as "/sdcard/vhc2/a.jpg" from matching the base
     * "/sdcard/vhc/". Canonical paths resolve ".." first: "/sdcard/vhc/../a.jpg" becomes
     * "/sdcard/a.jpg" and returns false.
     */
    private static boolean isInsideFolder(File folder, File file) throws IOException {
        String base = folder.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }

    /**
     * Posts one file as multipart form data on a background thread. Then, in onPostExecute on the
     * main thread, it deletes the local file named in a success reply.
     */
    public class uploadService extends AsyncTask<Map, Integer, String> {
        /**
         * local_image_name is the filename sent with the upload; localdestPath is the absolute
         * path of the file that is read.
         */
        public String local_image_name = "", localdestPath = "";
        public int localindex = 0;


        public uploadService(String local_image_name, String destPath, int index) {
            this.local_image_name = local_image_name;
            this.localdestPath = destPath;
            this.localindex = index;
        }

        @Override
        public String doInBackground(Map... postData) {
            return postData(postData[0]);
        }

        public String postData(Map valueToPass) {
            String req_data = "default response";
            try {
                // uploadFile=1 is appended straight to BASE_URL, with no separator added here.
                HttpRequest request = HttpRequest.post(UrlBase.BASE_URL + "uploadFile=1")
                        .header("ApiKey", Helper.static_key);
                request.part("filename", local_image_name);
                request.part("username", sessionManager.getStrVal(Helper.Vhc_Username));
                request.part("uploadFile", "true");
                // The file at localdestPath is sent under the part name "file", with
                // local_image_name as its filename.
                request.part("file", local_image_name, new File(localdestPath));

                // ok() is true only for HTTP 200, and any other status gives "app failed"; an
                // exception before this point leaves "default response" as the result.
                if (request.ok()) {
                    System.out.println("Status was updated");
                    req_data = request.body();
                } else {
                    req_data = "app failed";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only the ends are trimmed, so spaces inside values such as filenames are kept.
            return req_data.trim();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public void onPostExecute(String result) {
            Helper.log("HTTP Request Result: " + result);
            try {
                // A non-JSON result, such as "app failed" or "default response", throws
                // JSONException here. It is caught and nothing is deleted.
                JSONObject object = new JSONObject(result);
                // Only a "result" of "success" triggers deletion, and the file deleted is the one
                // named by the reply's "filename" field, not by local_image_name.
                if (object.getString("result").trim().equals("success")) {
                    Helper.log("image upload is successfull");
                    String file_uri = Environment.getExternalStorageDirectory() + "/vhc/" + object.getString("filename");
                    File fdelete = new File(file_uri);
                    File uploadDir = new File(Environment.getExternalStorageDirectory() + "/vhc");
                    // The canonical-path check keeps a reply filename such as "../x.jpg" from
                    // deleting a file outside "/vhc".
                    if (isInsideFolder(uploadDir, fdelete) && fdelete.exists()) {
                        fdelete.delete();
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onProgressUpdate(Integer... progress) {
        }


    }


}
