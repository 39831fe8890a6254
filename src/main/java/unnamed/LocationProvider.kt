/*
 * Gets the device location for a fragment and reports it through one of two callbacks: coordinates
 * through onLocationEnable, or failure through onLocationDisable. When the GPS or network provider
 * is on, the class reads the last known location and falls back to one high-accuracy update if
 * none is cached. When both providers are off, a dialog offers to open the system location
 * settings. Returning from settings calls initWithLocation again with the flag set, so a second
 * failure reports disabled instead of showing the dialog again.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.getSystemService
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.maps.LocationBRS

class LocationProvider(
    private val fragment: Fragment,
    private val onLocationDisable: () -> Unit = {},
    private val onLocationEnable: (LocationBRS) -> Unit = {},
) : DefaultLifecycleObserver {

    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    init {
        fragment.lifecycle.addObserver(this)
        // AndroidX requires registerForActivityResult to run before the fragment is created, so
        // this class has to be constructed early in the fragment's lifecycle.
        activityResultLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // The result code is ignored. Returning from the settings screen in any way triggers a
            // recheck with activityResultWasReceived set to true.
            initWithLocation(true)
        }
    }

    // This method does no permission check, so location permission must already be granted before
    // initWithLocation or initWithLocationWithoutRequestPermission is called.
    @SuppressLint("MissingPermission")
    private fun getLocation() {
        val fusedLocationProviderClient = LocationServices
            .getFusedLocationProviderClient(fragment.requireContext())
        fusedLocationProviderClient
            .lastLocation.addOnSuccessListener { location: Location? ->
                if (location != null) {
                    onLocationEnable(LocationBRS(location.latitude, location.longitude))
                } else {

                    // A null last location means no fix is cached, so the method requests a fresh
                    // one.
                    fusedLocationProviderClient
                        .requestLocationUpdates {
                            onLocationEnable(LocationBRS(it.latitude, it.longitude))
                        }
                }
            }.addOnFailureListener {
                // A failed task and a cancelled task are both reported as disabled.
                onLocationDisable()
            }.addOnCanceledListener {
                onLocationDisable()
            }
    }

    @SuppressLint("MissingPermission")
    private fun FusedLocationProviderClient.requestLocationUpdates(onUpdate: (Location) -> Unit) {
        // Setting numUpdates to 1 makes the callback deliver at most one location, and that
        // location arrives on the main thread.
        this.requestLocationUpdates(
            LocationRequest().apply {
                numUpdates = 1 // single update
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            },
            object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    // A result without a location reports nothing to either callback.
                    locationResult.lastLocation?.let {
                        onUpdate(it)
                    }
                }
            }, Looper.getMainLooper()
        )
    }

    // Location counts as enabled if either provider is on. A missing LocationManager counts as
    // disabled.
    private fun isLocationEnabled(): Boolean {
        val locationManager = fragment.requireContext()
            .getSystemService<LocationManager>()
        return locationManager?.let {
            it.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    it.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } ?: false
    }

    private fun showLocationSettingDialog() {
        MaterialDialog(fragment.requireContext()).show {
            title(R.string.attention)
            message(R.string.location_settings_dialog_message)
            positiveButton(R.string.action_yes) {
                // The settings screen's result returns to the launcher callback registered in
                // init.
                activityResultLauncher?.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            negativeButton(R.string.action_no) {
                onLocationDisable()
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun initWithLocation(activityResultWasReceived: Boolean = false) {
        if (isLocationEnabled()) {
            getLocation()
        } else if (!activityResultWasReceived) {
            showLocationSettingDialog()
        } else {
            onLocationDisable()
        }
    }

    // Never shows the settings dialog. When the providers are off, it reports disabled at once.
    fun initWithLocationWithoutRequestPermission() {
        if (isLocationEnabled()) {
            getLocation()
        } else {
            onLocationDisable()
        }
    }
}
