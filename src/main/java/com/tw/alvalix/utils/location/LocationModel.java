/*
 * Turns GPS updates into the last known latitude, longitude and accuracy, and hands each fix to an
 * optional callback. A screen builds the model with its activity and calls initialize(); from then
 * on fixes arrive through onLocationChanged, which stores them for the getters before calling the
 * callback. Teardown is tied to that one activity: a lifecycle listener on the Application stops
 * the updates, drops the callback and releases MyApp's reference if it still points here. Until
 * the first fix, the getters return 0.
 */
package com.tw.alvalix.utils.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tw.alvalix.utils.MyApp;

/**
 * Asks the GPS provider for fixes and keeps the latest one. initialize() makes this the model that
 * MyApp holds, so a screen can register its callback on MyApp's model and read the coordinates
 * from it; every fix is passed on to the registered callback.
 */
public class LocationModel implements LocationListener {

    private static final String TAG = LocationModel.class.getSimpleName();
    /**
     * Asks for a fix about once a second at most, with no minimum movement, so a device standing
     * still still reports.
     */
    private static final long MIN_TIME_MS = 1000;
    private static final float MIN_DISTANCE_M = 0;

    private final Activity activity;
    /**
     * Null at construction, replaced through setLocationCallback, or cleared on destroy;
     * onLocationChanged checks it before each call.
     */
    @Nullable
    private LocationCallback locationCallback;
    private LocationManager locationManager;

    private double latitude;
    private double longitude;
    private float accuracy;

    public LocationModel(@NonNull Activity activity, @Nullable LocationCallback locationCallback) {
        this.activity = activity;
        this.locationCallback = locationCallback;
    }

    /**
     * Callers check the GPS provider is on and the location permission granted first. The updates
     * stop, and MyApp lets go of this model, when the activity is destroyed.
     */
    @SuppressLint("MissingPermission")
    public void initialize() {
        // Registered before updates start, so a screen reading MyApp's model right after
        // initialize() returns finds this one.
        MyApp.getInstance().setLocationModel(this);
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // No Looper is passed, so fixes are delivered on the calling thread's looper; that thread
        // must have one.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_MS, MIN_DISTANCE_M, this);
        // A listener on the Application hears about every activity, which is why
        // onActivityDestroyed first compares the activity.
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(@NonNull Activity destroyed) {
                if (destroyed != activity) return;
                locationManager.removeUpdates(LocationModel.this);
                locationCallback = null;
                // The reference is cleared only if it is still this model, so a model that another
                // screen registered later is not dropped.
                if (MyApp.getInstance().getLocationModel() == LocationModel.this) MyApp.getInstance().setLocationModel(null);
                // The listener removes itself so it does not outlive the model it tore down.
                destroyed.getApplication().unregisterActivityLifecycleCallbacks(this);
            }

            @Override public void onActivityCreated(@NonNull Activity a, @Nullable Bundle b) { }
            @Override public void onActivityStarted(@NonNull Activity a) { }
            @Override public void onActivityResumed(@NonNull Activity a) { }
            @Override public void onActivityPaused(@NonNull Activity a) { }
            @Override public void onActivityStopped(@NonNull Activity a) { }
            @Override public void onActivitySaveInstanceState(@NonNull Activity a, @NonNull Bundle b) { }
        });
    }

    public void setLocationCallback(@Nullable LocationCallback locationCallback) {
        this.locationCallback = locationCallback;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        accuracy = location.getAccuracy();
        Log.e(TAG, "onLocationChanged: " + latitude + ", " + longitude + " accuracy " + accuracy);
        // Fixes are still stored for the getters when no callback is set.
        if (locationCallback != null) {
            locationCallback.onLocationFound(latitude, longitude, accuracy);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    /**
     * Provider changes are ignored. If GPS goes off, fixes simply stop and the last values stay.
     */
    @Override
    public void onProviderEnabled(@NonNull String provider) {
    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
    }
}
