/*
 * Base fragment that gets the device position once through the fused location provider, then
 * builds one of two subclass UIs. Lifecycle callbacks and the parent's preconditions-check result
 * both lead to startSearchLocation. It either uses the last known position at once, or requests
 * updates under a timeout. Success and timeout both stop the updates, set isGeoFunctionsEnabled
 * and call initView, which picks initViewWithLocation or initViewNoLocation. The search flag and
 * the position are kept in saved state, so a recreated fragment goes on from where it stopped.
 */
package ru.melsarel.brs2.mobbank.modules.geo.fragments

import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Message
import androidx.lifecycle.Lifecycle
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import org.jetbrains.anko.doAsync
import ru.melsarel.brs2.commons.functions.distanceBetween
import ru.melsarel.brs2.commons.functions.latLng
import ru.melsarel.brs2.commons.modules.geo.GeoCheckLocation
import ru.melsarel.brs2.commons.modules.geo.domain.LastKnownLocationInfo
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.geo.GeoData.NULL_LOCATION
import timber.log.Timber
import java.lang.ref.WeakReference

/**
 * Базовый класс фрагментов работающих с локацией
 *
 */
abstract class LocationAwareFragment : BaseLocationPreconditionsCheckFragment() {

    /**
     * Both times are in milliseconds: updates every 1 s, and the search is abandoned after 30 s.
     */
    companion object {
        private const val STATE_IS_SEARCH_LOCATION_IN_PROGRESS = "isSearchLocationInProgress"
        private const val STATE_MY_LOCATION = "myLocation"
        private const val MY_LOCATION_TIME_OUT = 30000
        private const val MY_LOCATION_UPDATE_INTERVAL = 1000
    }

    /**
     * Set only when initView gets past its lifecycle check, so the UI is built once per fragment
     * instance.
     */
    protected var isViewInitialized: Boolean = false
        private set
    /**
     * Stays true across onPause so that onResume restarts the search.
     */
    private var isSearchLocationInProgress: Boolean = false
    private var locationTimeOutHandler: LocationTimeoutHandler? = null

    private val onLocationChangedListener = object : LocationListener {
        override fun onLocationChanged(newLocation: Location) {
            val previousLocation = myLocation
            myLocation = newLocation.latLng()
            // The first fix after NULL_LOCATION is only recorded. The search ends when a later fix
            // lies within 30 of the previous one, in distanceBetween's units. For example, fixes
            // 20 apart end it, while fixes 50 apart keep it waiting.
            if (previousLocation == NULL_LOCATION) {
                return
            }
            val distance = distanceBetween(previousLocation.latitude, previousLocation.longitude, newLocation.latitude, newLocation.longitude)
            if (distance <= 30) {
                onLocationSearchCompleted()
            }
        }
    }

    protected var myLocation: LatLng = NULL_LOCATION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cleared on every create, so a recreated fragment builds its UI again even when state is
        // restored.
        isViewInitialized = false
        if (savedInstanceState != null) {
            // Falls back to NULL_LOCATION when nothing was saved, which makes a new search start
            // later.
            myLocation = savedInstanceState.getParcelable(STATE_MY_LOCATION) ?: NULL_LOCATION
            isSearchLocationInProgress = savedInstanceState.getBoolean(STATE_IS_SEARCH_LOCATION_IN_PROGRESS, false)
        }
    }

    override fun onResume() {
        Timber.d("... onResume")
        super.onResume()
        // Null means the preconditions check has not reported yet, so
        // onPreconditionsCheckCompleted will drive the first step instead.
        if (isGeoFunctionsEnabled == null) {
            return
        }
        // Resumes a search that onPause interrupted, or starts one when geo is enabled but no
        // position is known yet.
        if (isSearchLocationInProgress || (isGeoFunctionsEnabled == true && myLocation == NULL_LOCATION)) {
            startSearchLocation()
        } else if (!isViewInitialized) {
             initView()
        }
    }

    override fun onPause() {
        Timber.d("... onPause")
        super.onPause()
        // Only stops the updates and the timeout; the flag stays set so that onResume and saved
        // state pick the search up again.
        if (isSearchLocationInProgress) {
            stopSearchLocation()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_IS_SEARCH_LOCATION_IN_PROGRESS, isSearchLocationInProgress)
        outState.putParcelable(STATE_MY_LOCATION, myLocation)
    }

    override fun onPreconditionsCheckCompleted(checkResult: BaseLocationPreconditionsCheckFragment.CheckResult) {
        if (isViewInitialized) {
            return
        }
        // A failed check, or a position already restored from state, goes straight to building the
        // UI.
        if (checkResult == CheckResult.SUCCESS && myLocation == NULL_LOCATION) {
            startSearchLocation()
        } else {
            initView()
        }
    }

    private fun initView() {
        Timber.d("... initView")
        hideFindLocationProgress()
        // Leaving isViewInitialized false here lets a later onResume try again once the fragment
        // is started.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            Timber.d("... ... current state < Lifecycle.State.STARTED, do nothing")
            return
        }
        isViewInitialized = true
        // Reduces to: full UI only when geo is enabled and a position is known; otherwise the
        // no-geo UI is used.
        if (isGeoFunctionsEnabled!! && (!isGeoFunctionsEnabled!! || myLocation != NULL_LOCATION)) {
            Timber.d("... init FULL UI")
            initViewWithLocation()
        } else {
        Timber.d("... init NO GEO UI")
            initViewNoLocation()
        }
    }

    protected abstract fun initViewWithLocation()

    protected abstract fun initViewNoLocation()

    private fun startSearchLocation() {
        // Skips a duplicate start while a timeout is still pending. After onPause removes the
        // message, a restart goes ahead.
        if (isSearchLocationInProgress && locationTimeOutHandler?.hasMessages(0) == true)
            return

        Timber.d("... startSearchLocation")
        // Without a connection nothing starts, and the flag is left as it is.
        if (!apiClient.isConnected) {
            Timber.d("... ... apiClient not connected, return")
            return
        }

        // A cached position ends the search at once, with no progress shown and no updates
        // requested.
        val lastLocation = LocationServices.FusedLocationApi.getLastLocation(apiClient)
        if (lastLocation != null) {
            myLocation = lastLocation.latLng()
            onLocationSearchCompleted()
            return
        }

        isSearchLocationInProgress = true
        showFindLocationProgress()
        val locationRequest = LocationRequest.create().apply {
            interval = MY_LOCATION_UPDATE_INTERVAL.toLong()
            fastestInterval = MY_LOCATION_UPDATE_INTERVAL.toLong()
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, onLocationChangedListener)
        // Message 0 fires onLocationSearchTimedOut after 30 s unless stopSearchLocation removes it
        // first.
        locationTimeOutHandler = LocationTimeoutHandler(this)
        locationTimeOutHandler!!.sendEmptyMessageDelayed(0, MY_LOCATION_TIME_OUT.toLong())
    }

    private fun stopSearchLocation() {
        Timber.d("... stopSearchLocation")
        locationTimeOutHandler?.removeMessages(0)
        if (apiClient.isConnected) {
            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, onLocationChangedListener)
        }
    }

    /**
     * Also marks geo as enabled, so initView then chooses the full UI.
     */
    private fun onLocationSearchCompleted() {
        Timber.d("... onLocationSearchCompleted, location: $myLocation")
        stopSearchLocation()
        isSearchLocationInProgress = false
        isGeoFunctionsEnabled = true
        // Saves the position, the current time and the Moscow, Saint Petersburg and Russia checks
        // off the main thread. The values are read from myLocation when the block runs.
        doAsync {
            val geoCheck = GeoCheckLocation(requireContext())
            val moskow = geoCheck.isInMoskow(myLocation.latitude, myLocation.longitude)
            val peterburg = geoCheck.isInSanktPetersburg(myLocation.latitude, myLocation.longitude)
            val russia = geoCheck.isInRussia(myLocation.latitude, myLocation.longitude)
            requireActivity().brsMobileApplication().appComponent.geoParamsStorage().save(LastKnownLocationInfo(myLocation.latitude, myLocation.longitude, System.currentTimeMillis(), moskow, peterburg, russia))
        }
        initView()
    }

    /**
     * Marks geo as disabled, so initView falls back to initViewNoLocation.
     */
    private fun onLocationSearchTimedOut() {
        Timber.d("... onLocationSearchTimedOut")
        showLocationNotFoundMessage()
        stopSearchLocation()
        isSearchLocationInProgress = false
        isGeoFunctionsEnabled = false
        initView()
    }

    protected abstract fun showFindLocationProgress()

    protected abstract fun showLocationNotFoundMessage()

    protected abstract fun hideFindLocationProgress()

    /*
     * Сообщает фрагменту о таймауте поиска локации, держит на него слабую ссылку
     */
    private class LocationTimeoutHandler(view: LocationAwareFragment) : Handler() {
        // A weak reference, so a pending timeout does not keep a destroyed fragment in memory.
        private val activityRef = WeakReference(view)

        override fun handleMessage(msg: Message) {
            activityRef.get()?.onLocationSearchTimedOut()
        }
    }
}
