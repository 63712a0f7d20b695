/*
 * Background worker that pushes locally saved site-availability records and captured files to the
 * server. Each doWork run first starts an upload of at most one file from the vhc folder on
 * external storage. It then reads the first SiteAvailabilityRealm row whose complete_status is
 * "0", turns it into a form map with the session's username and phc code, and posts it through
 * AuthKey. Only the success callback marks that row complete through UpdateRealm, so a row whose
 * post fails stays pending for a later run. The file upload runs on its own AsyncTask, and a
 * success response deletes the uploaded file.
 */
package com.galsavio.villagehealthcenters.Common;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.galsavio.villagehealthcenters.ApiKey.AuthKey;
import com.galsavio.villagehealthcenters.ApiKey.VolleyCallback;
import com.galsavio.villagehealthcenters.Realm.SiteAvailabilityRealm;
import com.galsavio.villagehealthcenters.URL.UrlBase;
import com.github.kevinsawicki.http.HttpRequest;

import io.realm.RealmResults;
import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import io.realm.RealmQuery;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SyncService extends Worker {

    /**
     * Built in the constructor from the worker's context. It supplies the decrypted username and
     * phc code sent with every request.
     */
    public SessionManager sessionManager;
    public Context context;

    @NonNull
    @Override
    public Result doWork() {
        try {
            uploadFolder();
            Realm mRealm = InitialiseRealm(context);
            // InitialiseRealm can return null, in which case this call throws and the outer catch
            // turns the error into Result.failure().
            mRealm.checkIfValid();
            RealmQuery query = new RealmQuery(mRealm, SiteAvailabilityRealm.class);
            query.equalTo("complete_status", "0");
            RealmResults databaseDataResult = query.findAll();
            Helper.log(String.valueOf(databaseDataResult.size()));
            // One pending record is sent per run, and the rest wait for later runs.
            if (databaseDataResult.size() > 0) {
                SiteAvailabilityRealm siteAvailabilityRealm = (SiteAvailabilityRealm) databaseDataResult.get(0);
                // A LinkedHashMap keeps the fields in the order they are put.
                HashMap<String, String> map = new LinkedHashMap<>();
                map.put("saveData", "true");
                map.put("username", sessionManager.getStrVal(Helper.Vhc_Username));
                map.put("phc_code", sessionManager.getStrVal(Helper.Vhc_PhcCode));
                map.put("secretariat", siteAvailabilityRealm.getSecretariat());
                map.put("sitestatus", "1");
                map.put("gp_code", siteAvailabilityRealm.getGp_code());
                map.put("extent", siteAvailabilityRealm.getExtent());
                map.put("image", siteAvailabilityRealm.getImage());
                map.put("latitude", siteAvailabilityRealm.getLatitude());
                map.put("longitude", siteAvailabilityRealm.getLongitude());
                map.put("status", siteAvailabilityRealm.getStatus());
                map.put("next_status", siteAvailabilityRealm.getNext_status());
                map.put("id", siteAvailabilityRealm.getId());
                // The id is copied to a plain local before close because fields of a managed Realm
                // object cannot be read once its Realm is closed. The map values are read before
                // close for the same reason.
                String finalId = siteAvailabilityRealm.getId();
                mRealm.close();
                // Without a network the record is left pending and the run fails.
                if(Helper.isNetworkAvailable(context)){
                    AuthKey.VolleyCallBack(new VolleyCallback() {
                        @Override
                        public Result onSuccess(JSONObject response) {
                            try {
                                // Marks the row complete in a fresh Realm, since mRealm was closed
                                // before the request.
                                UpdateRealm(finalId);
                                Helper.log(String.valueOf(response));
                                return Result.success();
                            } catch (Exception e) {
                                e.printStackTrace();
                                return Result.failure();
                            }
                        }

                        @Override
                        public void onError(String CError) {
                            // The error paths only show a toast. complete_status stays "0", so the
                            // same record is picked again on the next run.
                            Helper.showToast(getApplicationContext(), CError);
                        }

                        @Override
                        public void onFailure(@NonNull JSONObject response) {
                            try {
                                // If the failure response has no "error" string, the JSONException
                                // is printed and no toast is shown.
                                Helper.showToast(getApplicationContext(), response.getString("error"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        @Override
                        public void onException(String response) { Helper.showToast(getApplicationContext(),   response); }
                    }, UrlBase.BASE_URL, map, context , "no");
                }else {
                    return Result.failure();
                }
                return Result.failure();
            }
             else {
                 mRealm.close();
                 // With no pending rows the worker asks WorkManager to retry, so it runs again
                 // later under the request's backoff policy.
                 return Result.retry();
             }
        } catch (Throwable e) {
            e.printStackTrace();
            return Result.failure();
        }
    }

    public SyncService(
            @NonNull Context context,
            @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        // Realm must be initialised before InitialiseRealm or any query opens an instance.
        Realm.init(context);
        this.context = context;
        sessionManager = new SessionManager(context);
    }

    @Override
    public void onStopped() {
        super.onStopped();
    }

    private void uploadFolder(){
        // Files waiting for upload live in the vhc directory at the root of external storage.
        String downloadLocation = Environment.getExternalStorageDirectory().toString() + "/vhc";
        String localdestPath = "";
        try {
            File folder = new File(downloadLocation);
            // If the folder does not exist, listFiles returns null and the length check throws.
            // The empty outer catch then ends the method without uploading.
            File[] listElements = folder.listFiles();
            if (listElements.length > 0) {
                // The bound of 1 uploads only the first listed file per run, and the other files
                // stay in the folder for later runs.
                for (int i = 0; i < 1; i++) {
                    try {
                        localdestPath = Environment.getExternalStorageDirectory() + "/vhc/" + listElements[i].getName();
                        Map<String, String> stringStringMap = new LinkedHashMap<>();
                        stringStringMap.put("filename", listElements[i].getName());
                        stringStringMap.put("filepath", localdestPath);
                        stringStringMap.put("username", sessionManager.getStrVal(Helper.Vhc_Username));
                        stringStringMap.put("uploadFile", "true");
                        if (Helper.isNetworkAvailable(context)) {
                            // The AsyncTask runs postData off the calling thread and hands its
                            // result to onPostExecute.
                            new uploadService(listElements[i].getName(), localdestPath, 1).execute(stringStringMap);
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
     * Returns the default Realm, or a fallback instance when that fails, or null when both
     * attempts throw. Callers close what they get.
     */
    public static Realm InitialiseRealm(Context context) {
        Realm.init(context);
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
        } catch (Exception ex) {
            try {
                // Fall back to a separate realm file when the default one cannot be opened
                RealmConfiguration.Builder builder = new RealmConfiguration.Builder(BaseRealm.applicationContext);
                builder.name("default2");
                builder.schemaVersion(Helper.offline_ver);
                // A schema version change deletes and recreates the fallback file instead of
                // failing to open it, which discards any rows stored there.
                builder.deleteRealmIfMigrationNeeded = true;
                realm = Realm.getInstance(builder.build());
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            ex.printStackTrace();
        }
        return realm;
    }

    private void UpdateRealm(String finalId) {
        try {
            Realm mRealm = InitialiseRealm(context);
            // executeTransaction commits the change, or rolls it back if execute throws.
            mRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.checkIfValid();
                    RealmQuery query = new RealmQuery(realm, SiteAvailabilityRealm.class);
                    query.equalTo("id", finalId);
                    // Because complete_status is also filtered, a second success for the same id
                    // finds nothing and reaches the not-found toast.
                    query.equalTo("complete_status", "0");
                    RealmResults databaseDataResult = query.findAll();
                    if (databaseDataResult.size() > 0) {
                        // Every pending row sharing the id is marked, not only the first.
                        for (int i = 0; i < databaseDataResult.size(); i++) {
                            ((SiteAvailabilityRealm) databaseDataResult.get(i)).setComplete_status("1");
                        }
                    } else {
                        Helper.showToast(getApplicationContext(), "record not found error occured");
                    }
                }
            });
            mRealm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads one file as a multipart POST. The name and path are fixed at construction, and the
     * result string comes back to onPostExecute on the main thread.
     */
    public class uploadService extends AsyncTask<Map, Integer, String> {
        public String local_image_name = "";
        public String localdestPath = "";
        public int localindex = 0;

        public uploadService(String local_image_name, String filepath, int index) {
            this.local_image_name = local_image_name;
            this.localdestPath = filepath;
            this.localindex = index;
        }

        @Override
        public String doInBackground(Map... maps) {
            return postData(maps[0]);
        }

        @Override
        public void onPreExecute() {
            Helper.showProgressDialog(context);
            super.onPreExecute();
        }

        @Override
        public void onProgressUpdate(Integer... values) {
        }

        @Override
        public void onPostExecute(String s) {
            Helper.dismissProgressDialog();
            Helper.log("HTTP Request Result: " + s);
            try {
                JSONObject jsonObject = new JSONObject(s);
                // Only a JSON body whose result field trims to success leads to deletion. Any
                // other body, including the non-JSON fallbacks from postData, leaves the file in
                // place.
                if (jsonObject.getString("result").trim().equals("success")) {
                    Helper.log("image upload is successfull");
                    String filepath = Environment.getExternalStorageDirectory() + "/vhc/" + jsonObject.getString("filename");
                    File file = new File(filepath);
                    // The trailing separator makes the prefix test exact. A returned filename of
                    // "../x.jpg" resolves to the parent of vhc, fails startsWith, and nothing is
                    // deleted. A sibling folder such as vhc2 cannot match either.
                    String basePath = new File(Environment.getExternalStorageDirectory(), "vhc").getCanonicalPath() + File.separator;
                    if (file.getCanonicalPath().startsWith(basePath) && file.exists()) {
                        file.delete();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        /**
         * Returns "app failed" on a non-OK status and "default response" when the request throws.
         * Neither is JSON, so the parse in onPostExecute fails inside its catch.
         */
        public String postData(Map item) {
            String response = "default response";
            try {
                // The ApiKey header is sent with every upload, and the query suffix is appended
                // directly to BASE_URL.
                HttpRequest request = HttpRequest.post(UrlBase.BASE_URL + "uploadFile=1").header("ApiKey", Helper.static_key);
                request.part("filename", local_image_name);
                request.part("username", sessionManager.getStrVal(Helper.Vhc_Username));
                request.part("uploadFile", "true");
                // The file part sends the bytes at localdestPath under the original file name.
                request.part("file", local_image_name, new File(localdestPath));
                // ok() is true only for HTTP 200, so any other status gives the "app failed"
                // result.
                if (request.ok()) {
                    System.out.println("Status was updated");
                    response = request.body();
                } else {
                    response = "app failed";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only the ends are trimmed, so a returned filename "a b.jpg" still matches the local file.
            response = response.trim();
            return response;
        }
    }
}
