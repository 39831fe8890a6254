/*
 * getLastLocation and the callback pair requestLocationUpdates/removeLocationUpdates work through
 * LocationManager and share the listeners map keyed by callback; every other client method throws.
 */
package com.google.android.gms.location;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for Play services' LocationServices (play-services-location): the fused location client
 * lives in Google Play services, which a device without them (and the JVM) does not have. This
 * client hands on what Android's LocationManager knows: the newest last fix of its enabled
 * providers, and the providers' updates as location results; without a location permission its
 * tasks fail with a SecurityException, as Play services' do. The older generation's API handles are
 * the library's own.
 */
public class LocationServices {

    public static final Api<Api.ApiOptions.NoOptions> API = com.google.android.gms.internal.location.zzbp.zzb;
    public static final FusedLocationProviderApi FusedLocationApi = new com.google.android.gms.internal.location.zzau();
    public static final SettingsApi SettingsApi = new com.google.android.gms.internal.location.zzcc();

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new LocationManagerClient(activity);
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new LocationManagerClient(context);
    }

    private static final class LocationManagerClient implements FusedLocationProviderClient {
        private final Context context;
        private final LocationManager manager;
        private final Map<LocationCallback, android.location.LocationListener> listeners = new HashMap<>();

        LocationManagerClient(Context context) {
            this.context = context;
            manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }

        private boolean permitted() {
            return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }

        @SuppressWarnings("MissingPermission")
        @Override
        public Task<Location> getLastLocation() {
            if (!permitted()) return Tasks.forException(new SecurityException("no location permission"));
            Location newest = null;
            for (String provider : manager.getProviders(true)) {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (newest == null || fix.getTime() > newest.getTime())) newest = fix;
            }
            return Tasks.forResult(newest);
        }

        @Override
        public Task<Location> getLastLocation(LastLocationRequest request) {
            // The request is ignored in this stub, unlike Play services, which applies its limits
            // such as the maximum update age.
            return getLastLocation();
        }

        @SuppressWarnings("MissingPermission")
        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            if (!permitted()) return Tasks.forException(new SecurityException("no location permission"));
            removeLocationUpdates(callback);
            // Only the interval and the maximum update count are used here; priority and minimum
            // distance are ignored, unlike Play services. Example: with max updates 1, left starts
            // at 1, and the first fix drops it to 0, unregisters the callback and is delivered.
            int[] left = {request.getMaxUpdates()};
            android.location.LocationListener listener = new android.location.LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (left[0]-- <= 0) return;
                    if (left[0] == 0) removeLocationUpdates(callback);
                    // Each result holds exactly one fix, while Play services may batch several
                    // locations into one result.
                    List<Location> fixes = new ArrayList<>();
                    fixes.add(location);
                    callback.onLocationResult(LocationResult.create(fixes));
                }
            };
            listeners.put(callback, listener);
            for (String provider : manager.getProviders(true)) {
                if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                    manager.requestLocationUpdates(provider, request.getIntervalMillis(), 0f, listener, looper);
                }
            }
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> removeLocationUpdates(LocationCallback callback) {
            android.location.LocationListener listener = listeners.remove(callback);
            if (listener != null) manager.removeUpdates(listener);
            return Tasks.forResult(null);
        }

        // Not called by the app: the stand-in has no answer for these.
        private static <T> T absent() {
            // These methods throw at once rather than returning a failed Task; Play services
            // implements all of them.
            throw new UnsupportedOperationException("not in the location stand-in");
        }

        @Override public Task<Void> flushLocations() { return absent(); }
        @Override public Task<Location> getCurrentLocation(int priority, CancellationToken token) { return absent(); }
        @Override public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) { return absent(); }
        @Override public Task<LocationAvailability> getLocationAvailability() { return absent(); }
        @Override public Task<Void> removeLocationUpdates(PendingIntent intent) { return absent(); }
        @Override public Task<Void> removeLocationUpdates(LocationListener listener) { return absent(); }
        @Override public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent intent) { return absent(); }
        @Override public Task<Void> requestLocationUpdates(LocationRequest request, LocationListener listener, Looper looper) { return absent(); }
        @Override public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationCallback callback) { return absent(); }
        @Override public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationListener listener) { return absent(); }
        @Override public Task<Void> setMockLocation(Location location) { return absent(); }
        @Override public Task<Void> setMockMode(boolean mode) { return absent(); }
        @Override public ApiKey<Api.ApiOptions.NoOptions> getApiKey() { return absent(); }
    }
}
