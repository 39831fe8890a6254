/*
 * Runs a chain of location checks before a subclass uses geo features: first the fine-location
 * runtime permission, then a Google API client connection, then a location-settings check. It
 * reports the outcome as one CheckResult through onPreconditionsCheckCompleted. onResume starts
 * the chain while the permission state is unknown. A grant calls apiClient.connect, onConnected
 * runs checkSettings, and each stage may either succeed or pause on a dialog or system screen.
 * isResolving marks such a pause, and it and the other two flags survive recreation through the
 * saved-state bundle. Dialog answers arrive through EventBus, and results of resolutions started
 * on the activity come back only when the host calls onActivityResolutionResult.
 */
package ru.melsarel.brs2.mobbank.modules.geo.fragments

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ru.melsarel.brs2.commons.modules.geo.isGeoLocationPermissionGranted
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.modules.geo.dialogs.GoogleErrorDialog
import ru.melsarel.brs2.mobbank.modules.geo.dialogs.PermissionDialogFragment
import timber.log.Timber

abstract class BaseLocationPreconditionsCheckFragment : BaseFragment(),
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    companion object {
        /**
         * Used with the fragment's own requestPermissions, so its answer arrives in
         * onRequestPermissionsResult.
         */
        private const val REQ_LOCATION_PERMISSION = 100
        /**
         * Used for activity-level resolutions and matched in onActivityResolutionResult, like the
         * Play services code below.
         */
        private const val REQ_LOCATION_SETTINGS = 1001
        private const val REQ_GOOGLE_PLAY_SERVICES = 1002
    }

    /**
     * SUCCESS is produced only once location settings are satisfied; each other value names the
     * stage where the chain stopped.
     */
    enum class CheckResult {
        SUCCESS, NO_PERMISSIONS, NO_GOOGLE_PLAY_SERVICES, NO_SETTINGS
    }

    /**
     * Called from the success and failure helpers at the end of each run, including the runs
     * repeated by onStart.
     */
    protected abstract fun onPreconditionsCheckCompleted(result: CheckResult)

    /**
     * Null until a run finishes; true after success and false after any failure. onStart
     * reconnects only when it is true.
     */
    protected var isGeoFunctionsEnabled: Boolean? = null
    /**
     * Null means permission has not been checked yet. onResume starts the chain only while it is
     * null, so a recorded or restored answer is not asked for again.
     */
    private var isPermissionGranted: Boolean? = null
    /**
     * True while a permission prompt, rationale dialog, Play services resolution or settings
     * resolution is pending. It stops onResume and onConnectionFailed from opening a second one.
     */
    private var isResolving = false
    /**
     * Rebuilt in every onCreateView, with this fragment as both connection listener and failure
     * listener.
     */
    protected lateinit var apiClient: GoogleApiClient

    /**
     * The FrameLayout with id fragment from the inflated layout, exposed for subclasses to place
     * their content.
     */
    lateinit var container: FrameLayout

    /**
     * Clearing isResolving here lets later lifecycle callbacks start checks again.
     */
    private fun onPreconditionsCheckSuccess() {
        Timber.d("... onPreconditionsCheckSuccess")
        isGeoFunctionsEnabled = true
        isResolving = false
        onPreconditionsCheckCompleted(CheckResult.SUCCESS)
    }

    private fun onPreconditionsCheckFail(result: CheckResult) {
        Timber.d("... onPreconditionsCheckFail: $result")
        isGeoFunctionsEnabled = false
        isResolving = false
        onPreconditionsCheckCompleted(result)
    }

    /**
     * Registers on EventBus before any dialog can post its answer. Registration is checked so a
     * recreated view does not register twice.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        // Keys are written only for non-null values, so the get() != null tests keep an unset flag
        // null instead of false.
        if (savedInstanceState != null) {
            if (savedInstanceState.get("isPermissionGranted") != null)
                isPermissionGranted = savedInstanceState.getBoolean("isPermissionGranted")
            if (savedInstanceState.get("isGeoFunctionsEnabled") != null)
                isGeoFunctionsEnabled = savedInstanceState.getBoolean("isGeoFunctionsEnabled")
            // getBoolean gives false when the key is absent.
            isResolving = savedInstanceState.getBoolean("isResolving")
        }
        apiClient = GoogleApiClient.Builder(requireActivity())
            .addApi(LocationServices.API)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .build()

        val view = inflater.inflate(R.layout.fragment_base_location_preconditions_check, container, false)
        this.container = view.findViewById<View>(R.id.fragment) as FrameLayout
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Returning from a pending dialog or system screen must not restart the chain, because the
     * pending answer will continue it.
     */
    override fun onResume() {
        super.onResume()
        if (isResolving) return
        if (isPermissionGranted == null)
            doCheckPermissions()
    }

    /**
     * After a previous success each start reconnects, and onConnected re-runs the settings check,
     * so the subclass is notified again.
     */
    override fun onStart() {
        super.onStart()
        if (isGeoFunctionsEnabled == true)
            apiClient.connect()
    }

    override fun onStop() {
        if (apiClient.isConnected)
            apiClient.disconnect()
        super.onStop()
    }

    /**
     * The nullable flags are stored only when set, keeping "unknown" distinct from false after
     * restore.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        isPermissionGranted?.let { outState.putBoolean("isPermissionGranted", it) }
        isGeoFunctionsEnabled?.let { outState.putBoolean("isGeoFunctionsEnabled", it) }
        outState.putBoolean("isResolving", isResolving)
    }

    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    //GOOGLE API CONNECTION
    override fun onConnected(bundle: Bundle?) {
        // Reaching a connection moves the chain to the settings stage.
        Timber.d("... ConnectionCallbacks/onConnected")
        checkSettings()
    }

    override fun onConnectionSuspended(reason: Int) {
        Timber.d("... ConnectionCallbacks/onConnectionSuspended")
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Timber.d("!!! OnConnectionFailedListener/onConnectionFailed $connectionResult")
        // Ignored while a resolution is pending, so repeated failures do not stack screens.
        if (isResolving) return
        // A resolvable error opens a system screen whose result comes back as
        // REQ_GOOGLE_PLAY_SERVICES. Otherwise an error dialog is shown, and its dismissal event
        // ends the run as NO_GOOGLE_PLAY_SERVICES.
        if (connectionResult.hasResolution()) {
            isResolving = true
            connectionResult.startResolutionForResult(requireActivity(), REQ_GOOGLE_PLAY_SERVICES)
        } else {
            isResolving = true
            GoogleErrorDialog.show(childFragmentManager, connectionResult.errorCode, REQ_GOOGLE_PLAY_SERVICES)
        }
    }

    //PERMISSION
    private fun doCheckPermissions() {
        // An already granted permission skips the prompt and goes straight to connecting.
        if (requireContext().isGeoLocationPermissionGranted()) {
            onPermissionsCheckCompleted(true)
        } else {
            // Set before either the rationale dialog or the system prompt appears.
            isResolving = true
            // should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.
                PermissionDialogFragment.show(
                    childFragmentManager,
                    "Данные о местоположении устройства используются для определения ближайших отделений банка, банкоматов, терминалов"
                )
            } else {
                // No explanation needed, we can request the permission.
                requestPermissions(arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION), REQ_LOCATION_PERMISSION)
            }
        }
    }

    /**
     * A true answer to the rationale dialog requests the permission, and a false answer ends the
     * run as NO_PERMISSIONS. A null answer changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PermissionDialogFragment.PermissionRationaleResultEvent) {
        if (event.data == true) {
            isResolving = true
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                REQ_LOCATION_PERMISSION
            )
        } else if (event.data == false) {
            onPermissionsCheckCompleted(false)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Other request codes are ignored. An empty permissions array, as from a cancelled prompt,
        // counts as a denial.
        if (requestCode == REQ_LOCATION_PERMISSION) {
            isResolving = false
            if (permissions.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onPermissionsCheckCompleted(true)
            } else
                onPermissionsCheckCompleted(false)
        }
    }

    /**
     * Records the answer so onResume will not ask again. A grant connects the client, and
     * onConnected continues the chain.
     */
    private fun onPermissionsCheckCompleted(isGranted: Boolean) {
        Timber.d("... onPermissionsCheckCompleted, isGranted: $isGranted")
        isPermissionGranted = isGranted
        if (isGranted) {
            apiClient.connect()
        } else if (!isGranted) {
            onPreconditionsCheckFail(CheckResult.NO_PERMISSIONS)
        }
    }

    private fun checkSettings() {
        // The request is built only to ask whether the current settings could serve it (balanced
        // power, 1000 ms intervals); no location updates are started here.
        val locationRequest = LocationRequest.create().apply {
            interval = 1000
            fastestInterval = 1000
            // PRIORITY_BALANCED_POWER_ACCURACY
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        }
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        LocationServices.SettingsApi.checkLocationSettings(apiClient, builder.build())
            .setResultCallback(object : ResultCallback<LocationSettingsResult> {
            override fun onResult(result: LocationSettingsResult) {
                when (result.status.statusCode) {
                    LocationSettingsStatusCodes.SUCCESS -> {
                        //All location settings are satisfied
                        Timber.d("... LocationSettingsStatusCodes/SUCCESS")
                        onPreconditionsCheckSuccess()
                    }
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        Timber.d("... LocationSettingsStatusCodes/RESOLUTION_REQUIRED")
                        //Location settings are not satisfied
                        try {
                            // Set before the settings screen opens; its result comes back as
                            // REQ_LOCATION_SETTINGS. If the screen cannot be started, the run ends
                            // as NO_SETTINGS.
                            isResolving = true
                            // Show the dialog by calling startResolutionForResult(), and check the result in onActivityResult().
                            result.status.startResolutionForResult(
                                requireActivity(),
                                REQ_LOCATION_SETTINGS
                            )
                            //throws resolution.IntentSender.SendIntentException
                        } catch (e: Throwable) {
                            Timber.e(e, Log.getStackTraceString(e))
                            onPreconditionsCheckFail(CheckResult.NO_SETTINGS)
                        }
                    }
                    // This status means the settings cannot be fixed through a dialog, so the run
                    // fails at once.
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        //Location settings are not satisfied.
                        Timber.d("... LocationSettingsStatusCodes/SETTINGS_CHANGE_UNAVAILABLE")
                        onPreconditionsCheckFail(CheckResult.NO_SETTINGS)
                    }
                }
            }
        })
    }

    /**
     * The two request codes are checked separately. After a successful Play services resolution,
     * the client reconnects only when idle, and onConnected then repeats the settings check. A
     * successful settings resolution counts as success without checking again.
     */
    fun onActivityResolutionResult(requestCode: Int, resultCode: Int) {
        if (requestCode == REQ_GOOGLE_PLAY_SERVICES) {
            isResolving = false
            if (resultCode != RESULT_OK) {
                onPreconditionsCheckFail(CheckResult.NO_GOOGLE_PLAY_SERVICES)
            } else if (!apiClient.isConnected && !apiClient.isConnecting) {
                apiClient.connect()
            }
        }
        if (requestCode == REQ_LOCATION_SETTINGS) {
            if (resultCode != RESULT_OK) {
                onPreconditionsCheckFail(CheckResult.NO_SETTINGS)
            } else {
                onPreconditionsCheckSuccess()
            }
        }
    }

    /**
     * Only fails the run while a resolution is still pending, so a dismissal after the run has
     * ended has no effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GoogleErrorDialog.GoogleErrorDialogDismissedEvent) {
        Timber.d("... onResolutionDialogDismissed")
        if (isResolving)
            onPreconditionsCheckFail(CheckResult.NO_GOOGLE_PLAY_SERVICES)
    }
}
