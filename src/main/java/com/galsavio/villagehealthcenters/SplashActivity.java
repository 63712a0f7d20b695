/*
 * Picks the first screen at startup from the stored session state, starts it, and removes this
 * activity so it never stays in the back stack.
 */
package com.galsavio.villagehealthcenters;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galsavio.villagehealthcenters.Common.SessionManager;

/**
 * The launcher: opens HomeScreen for a signed-in session, else LoginActivity.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (new SessionManager(this).isLoggedIn()) {
            startActivity(new Intent(this, HomeScreen.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        // Runs after either branch, so pressing back from the next screen leaves the app instead
        // of returning here.
        finish();
    }
}
