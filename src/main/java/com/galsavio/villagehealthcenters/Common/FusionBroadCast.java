/*
 * A started service that turns location fixes into app broadcasts. onCreate gets the
 * LocationManager and registers the "stop" receiver, and onStartCommand subscribes to each enabled
 * provider and replays its last known fix at once. onLocationChanged wraps each fix as strings in
 * a BROADCAST_ACTION intent. A stop broadcast removes the updates and stops the service, and
 * onDestroy unregisters the receiver and removes the updates again.
 */
package com.galsavio.villagehealthcenters.Common;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.IBinder;
import android.os.Looper;

/**
 * Location service: broadcasts each fix from the GPS and network providers as BROADCAST_ACTION
 * with String extras "Lat", "Lon" and "Accuracy", until a broadcast with action "stop" arrives.
 */
public class FusionBroadCast extends Service implements LocationListener {
    public static String BROADCAST_ACTION = "com.galsavio.villagehealthcenters.LOCATION";
    public LocationManager locationManager;

    public BroadcastReceiver stopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            locationManager.removeUpdates(FusionBroadCast.this);
            stopSelf();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        registerReceiver(stopReceiver, new IntentFilter("stop"));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With neither provider enabled, no updates are requested and nothing is broadcast until
        // the service is started again.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.isProviderEnabled(provider)) {
                // A 5000 ms minimum interval with a 0 m minimum distance means a fix can arrive
                // every five seconds even when the device has not moved; callbacks run on the main
                // looper.
                locationManager.requestLocationUpdates(provider, 5000, 0, this, Looper.getMainLooper());
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null) {
                    // Replaying the cached fix gives listeners a position before the first live
                    // update, though that position may be old.
                    onLocationChanged(last);
                }
            }
        }
        // If the process is killed, the service is not restarted, so a caller must start it again
        // to resume broadcasts.
        return START_NOT_STICKY;
    }

    @Override
    public void onLocationChanged(Location location) {
        Intent intent = new Intent(BROADCAST_ACTION);
        intent.putExtra("Lat", String.valueOf(location.getLatitude()));
        intent.putExtra("Lon", String.valueOf(location.getLongitude()));
        intent.putExtra("Accuracy", String.valueOf(location.getAccuracy()));
        sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(stopReceiver);
        locationManager.removeUpdates(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
