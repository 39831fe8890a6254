/*
 * Context extensions that answer two yes/no checks: whether fine location permission is granted,
 * and whether Google Play services report success.
 */
package ru.melsarel.brs2.commons.modules.geo

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Проверяет наличие доступа к геолокации
 */
fun Context.isGeoLocationPermissionGranted(): Boolean {
    // Only fine location is checked, so an app holding just coarse location gets false here.
    return ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Проверяет наличие play services
 */
fun Context.isGooglePlayServicesAvailable() =
    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) ==
            ConnectionResult.SUCCESS
