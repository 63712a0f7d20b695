/*
 * Keeps the signed-in user's session in one private SharedPreferences file, encrypting string
 * values on the way in and decrypting them on the way out. createLoginSession copies fields from a
 * login JSON response through storeVal and then sets the flag that isLoggedIn reads. getStrVal is
 * the matching reader for any key written by storeVal. Every write goes through one Editor created
 * in the constructor and is committed right after the change. logoutUser empties this file and a
 * second preferences file.
 */
package com.galsavio.villagehealthcenters.Common;

import android.content.Context;
import android.content.SharedPreferences;

import com.scottyab.aescrypt.AESCrypt;

import java.util.HashMap;

import org.json.JSONObject;

public class SessionManager {

    /**
     * Name of the preferences file that holds every value this class writes through editor.
     */
    public static final String PREF_NAME = "com.galsavio.villagehealthcenters.SessionFile";
    public static final String IS_LOGIN = "IsLoggedIn";

    public static final String IS_LOCATION = "IsLocation";


    public static final String USER_MOBILE = "mobile";

    public static final String USER_FULL_NAME = "name";

    public static final String USER_EMAIL = "email";

    public static final String USER_NAME = "username";

    public static final String USER_DIVISION = "division";
    public static final String USER_LEVEL= "userlevel";
    public static final String USER_PREFIX= "prefix";
    public static final String USER_TIME= "Last Active time";

    public static final int RC_INTERNET_STATE = 111;

    public SharedPreferences pref;
    /**
     * One Editor is shared by all write methods, and each of them calls commit, so the change is
     * written before the method returns.
     */
    public SharedPreferences.Editor editor;
    public Context _context;
    public int PRIVATE_MODE = Context.MODE_PRIVATE;

    public SessionManager(Context context) {
        try {
            this._context = context;
            // If context is null the NullPointerException is caught, pref and editor stay null,
            // and every later method that uses them throws.
            pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
            editor = pref.edit();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each storeVal commits on its own, so the login flag is set only after the last field is
     * stored. A missing key makes getString throw, only the fields before it remain stored, and
     * the login flag is not set.
     */
    public void createLoginSession(JSONObject data) {
        try {
            storeVal(Helper.Vhc_Name, data.getString("name"));
            storeVal(Helper.Vhc_Username, data.getString("username"));
            storeVal(Helper.Vhc_PhcName, data.getString("phc_name"));
            storeVal(Helper.Vhc_PhcCode, data.getString("phc_code"));
            storeVal(Helper.Vhc_userlevel, data.getString("userlevel"));
            editor.putBoolean(IS_LOGIN, true);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public HashMap<String, String> getUserDetails() {
        HashMap<String, String> userDetails = new HashMap<>();
        // Values are read raw, without decrypt, and a key that was never written maps to null.
        userDetails.put(USER_NAME, pref.getString(USER_NAME, null));
        userDetails.put(USER_EMAIL, pref.getString(USER_EMAIL, null));
        userDetails.put(USER_FULL_NAME, pref.getString(USER_FULL_NAME, null));
        userDetails.put(USER_LEVEL, pref.getString(USER_LEVEL, null));
        userDetails.put(USER_MOBILE, pref.getString(USER_MOBILE, null));

        return userDetails;
    }

    public boolean isLoggedIn() {
        // False when the flag was never written or after logoutUser cleared the file.
        return pref.getBoolean(IS_LOGIN, false);
    }


    public void logoutUser() {
        editor.clear();
        editor.commit();
        // A second file, named routines, is emptied as well, so its contents do not outlive the
        // session.
        SharedPreferences preferences = _context.getSharedPreferences("com.galsavio.villagehealthcenters.routines", Context.MODE_PRIVATE);
        SharedPreferences.Editor user_str_details = preferences.edit();
        user_str_details.clear();
        user_str_details.commit();
        SharedPreferences preferences2 = _context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor user_str_details2 = preferences.edit();
        user_str_details2.clear();
        user_str_details2.commit();

    }

    public void removeVal(String KEY_val){
        editor.remove(KEY_val);
        editor.commit();
    }

    public void storeVal(String key, String value) {
        // The stored string is the ciphertext, so a key written here must be read back with
        // getStrVal rather than with pref.getString.
        value = encrypt(value);
        editor.putString(key, value);
        editor.commit();
    }

    public String getStrVal(String key) {
        // A missing key is read as the default and still passed to decrypt, so callers that must
        // tell absence apart should call hasVal first.
        String value = pref.getString(key, "");
        value = decrypt(value);
        return value;
    }

    public Boolean hasVal(String key) {
        // True for any key present in the file, whether storeVal wrote it encrypted or editor
        // wrote it directly.
        return pref.contains(key);
    }

    /**
     * The key and IV come from AESCrypt and are the same on every call, so equal inputs always give
     * equal output. NO_WRAP keeps the Base64 text on one line.
     */
    public String encrypt(String strToEncrypt) {
        try {
            return AESCrypt.encrypt("PASSWORD", strToEncrypt);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String decrypt(String strToDecrypt) {
        try {
            return AESCrypt.decrypt("PASSWORD", strToDecrypt);
        } catch (Exception e) {
            // Checked exceptions from AESCrypt are rethrown unchecked, so a value that cannot be
            // decrypted fails at the caller of getStrVal.
            throw new RuntimeException(e);
        }
    }
}
