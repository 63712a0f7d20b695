/*
 * Signs a user in, downloads site and village data for that user into a local Realm store, and
 * then opens the home screen. A tap on sign-in validates the fields, checks the network and
 * permissions, and posts the login request. A successful reply for user level 2 or 3 starts a
 * chain of requests: sites first, then villages. Each step clears the old Realm rows and writes
 * the new ones before the next request is sent, and only the village step opens HomeScreen. The
 * activity's Realm instance and SessionManager are shared by every step. The offline requests read
 * PHC code and username from the session written at login.
 */
package com.galsavio.villagehealthcenters;

import androidx.appcompat.app.AppCompatActivity;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.work.ListenableWorker;

import pub.devrel.easypermissions.EasyPermissions;

import com.galsavio.villagehealthcenters.ApiKey.AuthKey;
import com.galsavio.villagehealthcenters.ApiKey.VolleyCallback;
import com.galsavio.villagehealthcenters.Common.Helper;
import com.galsavio.villagehealthcenters.Common.SessionManager;
import com.galsavio.villagehealthcenters.Realm.SiteRealmObj;
import com.galsavio.villagehealthcenters.Realm.VillageRealmObj;
import com.galsavio.villagehealthcenters.Room.RoomDynamicDataBase;
import com.galsavio.villagehealthcenters.URL.UrlBase;

import io.realm.RealmResults;
import io.realm.internal.SubscriptionAwareOsResults;
import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;

import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;
import io.realm.internal.sync.SubscriptionAction;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

  public static final int LOGIN = 1001;
  public static final String TOKEN = "token";
  public static final String API_KEY = "YOUR_API_KEY";
  public static final String DATABASE_NAME = "vhc_database";
  /**
   * Permissions checked before login. Sign-in only proceeds when every one is granted.
   */
  public final String perms[] = {
      Manifest.permission.INTERNET, Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
      Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
      Manifest.permission.ACCESS_FINE_LOCATION,
  };
  public SessionManager sessionManager;
  /**
   * One Realm instance opened in InitViews, used by every offline save and closed in onDestroy.
   */
  public Realm realm;
  public TextView TvVersion;
  public EditText EtUserName;
  public EditText EtPassword;
  public TextView TvSignin;
  public RoomDynamicDataBase db;
  public TextView TvForgotPassword;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login);
    InitViews();
  }

  private void InitViews() {

    sessionManager = new SessionManager(this);
    // InitialiseRealm can return null if both the default and the fallback realm fail to open.
    realm = InitialiseRealm(getApplicationContext());
    TvVersion = findViewById(R.id.TvVersion);
    TvForgotPassword = findViewById(R.id.TvForgotPassword);
    TvForgotPassword.setOnClickListener(this);

    EtUserName = findViewById(R.id.EtUserName);
    EtPassword = findViewById(R.id.EtPassword);
    TvSignin = findViewById(R.id.TvSignin);
    TvSignin.setOnClickListener(this);

    // The first check on startup also requests any missing permissions through EasyPermissions.
    if (methodRequiresPermission(perms, SessionManager.RC_INTERNET_STATE)) {
      Helper.log("all permissions available");
    }
    TvVersion.setText("version : " + Helper.AppVersion(this));
    // Room database for this activity. fallbackToDestructiveMigration makes Room drop and recreate
    // its tables when the schema version changes with no migration defined.
    RoomDatabase.Builder<RoomDynamicDataBase> builder = Room.databaseBuilder(getApplicationContext(), RoomDynamicDataBase.class, DATABASE_NAME);
    builder.fallbackToDestructiveMigration();
    db = builder.build();
  }

  /**
   * Shows a dialog asking for a username and posts a forgot-password request. The dialog is
   * dismissed only on success, so failures leave it open for another try.
   */
  private void ShowForgotpassword(LoginActivity loginActivity) {
    Dialog dialog = new Dialog(this, R.style.SuccessFailureDialogTheme);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setCancelable(true);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    dialog.setContentView(R.layout.forgotpassword);
    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    dialog.show();

    EditText EtForgotPasswordUsername = dialog.findViewById(R.id.EtForgotPasswordUsername);

    Button BtnGetOTP = dialog.findViewById(R.id.BtnGetOTP);
    BtnGetOTP.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String strUserName = EtForgotPasswordUsername.getText().toString().trim();
        // The trimmed name must be at least two characters. For example, "a" or "  " shows "Please
        // enter username" and sends nothing.
        if (!strUserName.isEmpty() && strUserName.length() >= 2) {
          HashMap<String, String> params = new LinkedHashMap<>();
          params.put("forgotPassword", "true");
          params.put("username", strUserName);
          if (Helper.isNetworkAvailable(LoginActivity.this)) {
            AuthKey.VolleyCallBack(new VolleyCallback() {
              @Override
              public ListenableWorker.Result onSuccess(JSONObject result) {
                // On success the dialog closes and a toast is shown. Failure, error and exception
                // replies each show a toast from the server text instead.
                dialog.dismiss();
                Helper.showToast(getApplicationContext(), "Passowrd has been send to registered mobile number");
                return null;
              }

              @Override
              public void onFailure(JSONObject result) {
                // The failure reply is expected to carry an "error" key. If it is missing, the
                // exception is only printed and no toast appears.
                try {
                  Helper.showToast(getApplicationContext(), result.getString("error"));
                } catch (JSONException e) {
                  e.printStackTrace();
                }
              }

              @Override
              public void onError(String result) {
                Helper.showToast(getApplicationContext(), result);
              }

              @Override
              public void onException(String result) {
                Helper.showToast(getApplicationContext(), result);
              }
            }, UrlBase.BASE_URL, params, LoginActivity.this, "show");
          } else {
            Helper.showToast(getApplicationContext(), "Need internet connection");
          }
        } else {
          Helper.showToast(getApplicationContext(), "Please enter username");
        }
      }
    });

  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.TvForgotPassword:
        ShowForgotpassword(this);
        break;
      case R.id.TvSignin:
        // All whitespace is removed, not only at the ends. For example, " ab c " becomes "abc"
        // before it is sent.
        String strUserName = EtUserName.getText().toString().trim().replaceAll("\\s", "");
        String strPassword = EtPassword.getText().toString().trim().replaceAll("\\s", "");
        if (validate()) {
          if (Helper.isNetworkAvailable(getApplicationContext())) {
            // If permissions are missing, this call also asks for them, so the user must tap
            // sign-in again after granting.
            if (methodRequiresPermission(perms, SessionManager.RC_INTERNET_STATE)) {
              HashMap<String, String> params = new LinkedHashMap<>();
              params.put("login", "true");
              params.put("username", strUserName);
              params.put("password", strPassword);
              GetDATA(LOGIN, params);
            } else {
              Helper.showToast(getApplicationContext(), "some permissions are missing");
            }
          } else {
            Helper.showToast(getApplicationContext(), "need internet connection");
          }
        }
        break;
    }
  }

  /**
   * Posts the login request and, on success, stores the first user record in the session before
   * deciding whether to download offline data.
   */
  private void GetDATA(final int type, Map<String, String> params) {
    if (Helper.isNetworkAvailable(this)) {
      AuthKey.VolleyCallBack(new VolleyCallback() {
        @Override
        public ListenableWorker.Result onSuccess(JSONObject result) {
          try {
            JSONArray jsonArray = result.getJSONArray("data");

            if (jsonArray.length() > 0) {
              // Only element 0 of "data" is used. The session is written before the user level is
              // checked, so a rejected level still leaves a session stored.
              JSONObject jsonObject = jsonArray.getJSONObject(0);
              sessionManager.createLoginSession(jsonObject);
              String strUserLevel = jsonObject.getString("userlevel");
              // Only user levels "2" and "3" continue to the data download. Any other level shows
              // a toast and the user stays on this screen.
              if (strUserLevel.equalsIgnoreCase("2") || strUserLevel.equalsIgnoreCase("3")) {
                GetOfflineData();
              } else {
                Helper.showToast(getApplicationContext(), "User level not permitted");
              }

            } else {
              Helper.showToast(getApplicationContext(), "data is empty, login failed");
            }

          } catch (Exception e) {
            e.printStackTrace();
          }

          return null;
        }

        @Override
        public void onFailure(JSONObject result) {
          try {
            Helper.showToast(getApplicationContext(), result.getString("error"));
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }

        @Override
        public void onError(String result) {
          Helper.showToast(getApplicationContext(), result);
        }

        @Override
        public void onException(String result) {
          Helper.showToast(getApplicationContext(), result);
        }
      }, UrlBase.BASE_URL, params, this, "show");
    } else {
      Helper.showToast(getApplicationContext(), "Need internet connection");
    }
  }

  /**
   * Starts the download chain with the site request, using PHC code and username from the session
   * that login just created.
   */
  private void GetOfflineData() {
    try {
      HashMap<String, String> params = new LinkedHashMap<>();
      params.put("getSitesData", "true");
      params.put("phc_code", sessionManager.getStrVal(Helper.Vhc_PhcCode));
      params.put("username", sessionManager.getStrVal(Helper.Vhc_Username));
      GetOfflineDATA("sitedetails", params, "no");

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Shared callback for both downloads. tableName picks which Realm class is replaced and which
   * step comes next: "sitedetails" leads to "village", and "village" ends by opening HomeScreen.
   * progress is passed through unchanged to the request helper.
   */
  private void GetOfflineDATA(String tableName, Map<String, String> params, String progress) {
    if (Helper.isNetworkAvailable(this)) {
      AuthKey.VolleyCallBack(new VolleyCallback() {
        @Override
        public ListenableWorker.Result onSuccess(JSONObject result) {

          Helper.log(tableName + " : " + result);

          try {

            JSONArray jsonArray = result.getJSONArray("data");

            // An empty "data" array for either table shows "data is empty, login failed" and stops
            // the chain, so HomeScreen is not opened.
            if (jsonArray.length() > 0) {

              if (tableName.equalsIgnoreCase("sitedetails")) {
                // Load every stored site so the old rows can be cleared before saving the new ones
                Realm realm = LoginActivity.this.realm;
                realm.checkIfValid();
                DescriptorOrdering ordering = new DescriptorOrdering();
                TableQuery query;
                // The query stays null only when SiteRealmObj is not a RealmModel. Otherwise it is
                // built over the class's table with no conditions, so it matches every stored
                // site.
                if (!RealmModel.class.isAssignableFrom(SiteRealmObj.class)) {
                  query = null;
                } else {
                  Table table = realm.schema.getSchemaForClass(SiteRealmObj.class).table;
                  long nativeWhere = table.nativeWhere(table.nativePtr);
                  query = new TableQuery(table.context, table, nativeWhere);
                }
                realm.checkIfValid();
                SubscriptionAction subscriptionAction = SubscriptionAction.NO_SUBSCRIPTION;
                // The subscription-aware result set is used only when the subscription action has
                // a name. Otherwise plain results are created from the same query and ordering.
                OsResults results = subscriptionAction.name != null
                    ? SubscriptionAwareOsResults.createFromQuery(realm.sharedRealm, query, ordering, subscriptionAction)
                    : OsResults.createFromQuery(realm.sharedRealm, query, ordering);
                final RealmResults<SiteRealmObj> all = new RealmResults<>(realm, results, SiteRealmObj.class);
                all.baseRealm.checkIfValid();
                OsResults osResults = all.osResults;
                // Results not yet loaded are evaluated synchronously and their listeners notified,
                // so the delete below works on the full current set.
                if (!osResults.loaded) {
                  OsResults.nativeEvaluateQueryIfNeeded(osResults.nativePtr, false);
                  osResults.notifyChangeListeners(0L);
                }
                // The delete is committed in its own transaction before any insert. If a later
                // step throws, the table holds only the rows inserted up to that point.
                realm.executeTransaction(new Realm.Transaction() {
                  @Override
                  public void execute(Realm realm) {
                    all.deleteAllFromRealm();
                  }
                });

                for (int i = 0; i < jsonArray.length(); i++) {
                  final JSONObject inner = jsonArray.getJSONObject(i);

                  // Each row is written in a separate transaction. A missing key throws inside the
                  // transaction and is caught there, so that row is still committed with only the
                  // fields set before the missing one.
                  realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                      SiteRealmObj siteRealmObj = realm.createObject(SiteRealmObj.class);
                      try {
                        siteRealmObj.setName(inner.getString("name"));
                        siteRealmObj.setStage(inner.getString("stage"));
                        siteRealmObj.setStatus(inner.getString("status"));
                        siteRealmObj.setNext_stage(inner.getString("next_stage"));
                        siteRealmObj.setUpdated_time(inner.getString("updated_time"));
                        siteRealmObj.setType(inner.getString("type"));
                        siteRealmObj.setCode(inner.getString("code"));
                        siteRealmObj.setImage(inner.getString("image"));
                        siteRealmObj.setLatitude(inner.getString("latitude"));
                        siteRealmObj.setLongitude(inner.getString("longitude"));
                        siteRealmObj.setNext_status(inner.getString("next_status"));
                        siteRealmObj.setSiteStatus(inner.getString("site_status"));
                        siteRealmObj.setId(inner.getString("id"));
                        // Every freshly downloaded site starts with completion status "0".
                        siteRealmObj.setComplete_status("0");
                      } catch (JSONException e) {
                        e.printStackTrace();
                      }
                    }
                  });
                }

                HashMap<String, String> params = new LinkedHashMap<>();
                params.put("getVillagesOffline", "true");
                params.put("username", sessionManager.getStrVal(Helper.Vhc_Username));
                params.put("phc_code", sessionManager.getStrVal(Helper.Vhc_PhcCode));
                // The village request is sent only after all sites are saved, so the two tables
                // are refreshed in this fixed order.
                GetOfflineDATA("village", params, "no");

              } else if (tableName.equalsIgnoreCase("village")) {

                // Load every stored village so the old rows can be cleared before saving the new ones
                Realm realm = LoginActivity.this.realm;
                realm.checkIfValid();
                DescriptorOrdering ordering = new DescriptorOrdering();
                TableQuery query;
                if (!RealmModel.class.isAssignableFrom(VillageRealmObj.class)) {
                  query = null;
                } else {
                  Table table = realm.schema.getSchemaForClass(VillageRealmObj.class).table;
                  long nativeWhere = table.nativeWhere(table.nativePtr);
                  query = new TableQuery(table.context, table, nativeWhere);
                }
                realm.checkIfValid();
                SubscriptionAction subscriptionAction = SubscriptionAction.NO_SUBSCRIPTION;
                OsResults results = subscriptionAction.name != null
                    ? SubscriptionAwareOsResults.createFromQuery(realm.sharedRealm, query, ordering, subscriptionAction)
                    : OsResults.createFromQuery(realm.sharedRealm, query, ordering);
                final RealmResults<VillageRealmObj> all = new RealmResults<>(realm, results, VillageRealmObj.class);
                all.baseRealm.checkIfValid();
                OsResults osResults = all.osResults;
                if (!osResults.loaded) {
                  OsResults.nativeEvaluateQueryIfNeeded(osResults.nativePtr, false);
                  osResults.notifyChangeListeners(0L);
                }
                // Same replace pattern as sites: the old villages are deleted in one transaction,
                // then each new row is inserted in its own.
                realm.executeTransaction(new Realm.Transaction() {
                  @Override
                  public void execute(Realm realm) {
                    all.deleteAllFromRealm();
                  }
                });

                for (int i = 0; i < jsonArray.length(); i++) {
                  final JSONObject inner = jsonArray.getJSONObject(i);
                  realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                      VillageRealmObj villageRealmObj = realm.createObject(VillageRealmObj.class);
                      try {
                        villageRealmObj.setGp_name(inner.getString("gp_name"));
                        villageRealmObj.setGp_code(inner.getString("gp_code"));
                        villageRealmObj.setCode(inner.getString("code"));
                      } catch (JSONException e) {
                        e.printStackTrace();
                      }
                    }
                  });
                }

                // The login screen closes before HomeScreen starts, so back navigation from the
                // home screen does not return here.
                finish();
                startActivity(new Intent(LoginActivity.this, HomeScreen.class));
              }

            } else {
              Helper.showToast(getApplicationContext(), "data is empty, login failed");
            }

          } catch (Exception e) {
            e.printStackTrace();
            Helper.showToast(getApplicationContext(), "offline data download failed");
          }

          return null;
        }

        @Override
        public void onFailure(JSONObject result) {
          try {
            Helper.showToast(getApplicationContext(), result.getString("error"));
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }

        @Override
        public void onError(String result) {
          Helper.showToast(getApplicationContext(), result);
        }

        @Override
        public void onException(String result) {
          Helper.showToast(getApplicationContext(), result);
        }
      }, UrlBase.BASE_URL, params, this, progress);
    } else {
      Helper.showToast(getApplicationContext(), "Need internet connection");
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    try {
      // The close is wrapped in a try, so a Realm that failed to open, leaving the field null,
      // does not crash onDestroy.
      realm.close();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Opens the default Realm. If that throws, it tries a realm file named "default2" with
   * Helper.offline_ver as schema version and delete-on-migration set, and returns null if that
   * also fails.
   */
  public static Realm InitialiseRealm(Context context) {
    // Realm.init must run before any instance or configuration is created.
    Realm.init(context);
    try {
      return Realm.getDefaultInstance();
    } catch (Exception ex) {
      Realm fallbackRealm;
      // Fall back to a separate realm file when the default one cannot be opened
      try {
        // BaseRealm.applicationContext is the context stored by Realm.init above.
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder(BaseRealm.applicationContext);
        builder.name("default2");
        builder.schemaVersion(Helper.offline_ver);
        builder.deleteRealmIfMigrationNeeded = true;
        fallbackRealm = Realm.getInstance(builder.build());
      } catch (Exception e) {
        e.printStackTrace();
        fallbackRealm = null;
      }
      ex.printStackTrace();
      return fallbackRealm;
    }
  }

  /**
   * Returns true when every permission in perms is already granted. Otherwise it starts a
   * permission request with requestCode and returns false immediately, without waiting for the
   * user's answer.
   */
  public boolean methodRequiresPermission(String[] perms, int requestCode) {
    if (EasyPermissions.hasPermissions(this, perms)) return true;
    else {
      Helper.log("Requesting permissions");
      EasyPermissions.requestPermissions(this, "Need these permissions", requestCode, perms);
      return false;
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
                                         String[] permissions,
                                         int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Passes the grant results to EasyPermissions with this activity as the receiver of its
    // callbacks.
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  /**
   * Checks username before password and reports only the first empty field. For example, with both
   * empty, only the username message is shown and false is returned.
   */
  public boolean validate() {
    int validationError = 0;
    String validationErrorMessage = "error";
    if (EtUserName.getText().toString().trim().length() == 0) {
      validationError++;
      validationErrorMessage = "Username number Cannot be empty";
    } else if (EtPassword.getText().toString().trim().length() == 0) {
      validationError++;
      validationErrorMessage = "Password Cannot be empty";
    }
    if (validationError > 0) {
      Helper.showToast(getApplicationContext(), validationErrorMessage);
      return false;
    }

    return true;
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
      finish();
      startActivity(new Intent(LoginActivity.this, SplashActivity.class));
    }
    return false;
  }
}
