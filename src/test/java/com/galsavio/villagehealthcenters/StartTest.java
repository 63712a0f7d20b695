/*
 * Resolves the package's launcher intent, starts SplashActivity with it, expects the splash screen
 * to finish, then starts whichever activity it launched and prints that screen's class and text.
 * Without a session this is LoginActivity; after signInPhc it is HomeScreen.
 */
package com.galsavio.villagehealthcenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

/**
 * Job 1, and the README's start command: launches the manifest's launcher activity and prints the
 * screen it leads to.
 */
public class StartTest extends VhcTestBase {

    private Activity launch() {
        Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(SplashActivity.class, main);
        assertTrue(splash.isFinishing());
        Intent next = nextStarted(splash);
        // classOf loads the class named in the intent's component; the unchecked cast assumes it
        // is an Activity.
        Activity shown = start((Class<? extends Activity>) classOf(next), next);
        System.out.println("Screen: " + shown.getClass().getSimpleName() + "\n  "
                + screenText(shown.getWindow().getDecorView()));
        return shown;
    }

    private static Class<?> classOf(Intent i) {
        try {
            return Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A class that cannot be loaded fails the test instead of escaping as a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    @Test
    public void launcherOpensLoginWithoutSession() {
        assertEquals(LoginActivity.class, launch().getClass());
    }

    @Test
    public void launcherOpensHomeForStoredSession() throws Exception {
        signInPhc();
        assertEquals(HomeScreen.class, launch().getClass());
    }
}
