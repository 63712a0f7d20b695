package com.galsavio.villagehealthcenters.Common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import com.galsavio.villagehealthcenters.BuildConfig;

import java.util.Random;

/**
 * Small static helpers shared by the screens, and the names of the session values.
 */
public class Helper {

    /* SessionManager keys */
    public static final String Vhc_Name = "vhc_name";
    public static final String Vhc_Username = "vhc_username";
    public static final String Vhc_PhcName = "vhc_phc_name";
    public static final String Vhc_PhcCode = "vhc_phc_code";
    public static final String Vhc_userlevel = "vhc_userlevel";

    /* schema version of the offline store */
    public static final long offline_ver = 1;

    /* sent as the ApiKey header of every request */
    public static final String static_key = "vhc-api-key-1";

    public static ProgressDialog progressDialog;

    public static void log(String message) {
        Log.d("vhc", message);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String AppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return BuildConfig.VERSION_NAME;
        }
    }

    /**
     * Only an Activity can host the dialog; any other context (e.g. a Worker's) shows none. A dialog
     * still up is replaced.
     */
    public static void showProgressDialog(Context context) {
        if (context instanceof Activity) {
            dismissProgressDialog();
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /**
     * Letters and digits, e.g. for the names of captured pictures.
     */
    public static String getRandomString(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            builder.append(chars.charAt(random.nextInt(chars.length())));
        }
        return builder.toString();
    }
}
