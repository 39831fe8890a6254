/*
 * Wraps the fused provider's last-known-location query in an RxJava Single, in two forms. The
 * first overload reports each outcome as a TheResult, turning missing permission, missing Play
 * Services, failure, cancellation and an absent location into typed errors. The second does not
 * turn these cases into errors; it logs them and substitutes the caller's default location. Once
 * the query starts, both emit only from Task listeners or the SecurityException handler, and skip
 * emitting after the subscriber has disposed.
 */
package ru.melsarel.brs2.mobbank.utils.location

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Single
import ru.melsarel.brs2.commons.modules.core.data.TheResult
import ru.melsarel.brs2.commons.modules.core.exceptions.GooglePlayServicesException
import ru.melsarel.brs2.commons.modules.core.exceptions.NoLastKnownLocationException
import ru.melsarel.brs2.commons.modules.core.exceptions.NotGrantedException
import ru.melsarel.brs2.commons.modules.core.exceptions.OnCanceledException
import ru.melsarel.brs2.commons.utils.log.Logger

/**
 * Утилиты для всякой локации
 */
object LastKnownLocation {

    fun getLastKnownLocation(context: Context): Single<TheResult<LatLng>> {
        return Single.create<TheResult<LatLng>> { emitter ->
            if (ActivityCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
                emitter.onSuccess(TheResult.Error(NotGrantedException(ACCESS_FINE_LOCATION)))
                return@create
            }

            var fusedLocationProviderClient: FusedLocationProviderClient? = null
            try {
                // Any exception here is treated the same as a null client, that is, as missing
                // Play Services.
                fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
            } catch (ignore: Exception) {
                // handled below as missing play services
            }
            if (fusedLocationProviderClient == null) {
                emitter.onSuccess(TheResult.Error(GooglePlayServicesException()))
                return@create
            }
            try {
                fusedLocationProviderClient.lastLocation
                    .addOnCompleteListener { task ->
                        if (!task.isSuccessful) return@addOnCompleteListener
                        // A successful task may still hold a null location, which is reported as
                        // NoLastKnownLocationException.
                        val result: TheResult<LatLng> =
                            task.result?.let { location ->
                                TheResult.Success(LatLng(location.latitude, location.longitude))
                            } ?: TheResult.Error(NoLastKnownLocationException())
                        if (!emitter.isDisposed) emitter.onSuccess(result)
                    }
                    .addOnFailureListener {
                        val result = TheResult.Error(it)
                        if (!emitter.isDisposed) emitter.onSuccess(result)
                    }
                    .addOnCanceledListener {
                        val result = TheResult.Error(OnCanceledException())
                        if (!emitter.isDisposed) emitter.onSuccess(result)
                    }
            } catch (exception: SecurityException) {
                val result = TheResult.Error(exception)
                if (!emitter.isDisposed) emitter.onSuccess(result)
            }
        }
    }

    /**
     * Запросить текущий координаты
     */
    fun getLastKnownLocation(
        context: Context,
        isGoogleMapAvailable: Boolean,
        isLocationPermissionGranted: Boolean,
        defaultLocation: LatLng,
        logger: Logger?
    ): Single<LatLng> {
        // Exceptions thrown in this block, such as from getting the client, reach the subscriber
        // through onError, since only SecurityException is caught.
        return Single.create<LatLng> { emitter ->
            if (isGoogleMapAvailable && isLocationPermissionGranted) {
                val fusedLocationProviderClient: FusedLocationProviderClient =
                    LocationServices.getFusedLocationProviderClient(context)
                try {
                    fusedLocationProviderClient.lastLocation
                        .addOnCompleteListener { task ->
                            if (!task.isSuccessful) return@addOnCompleteListener
                            val latLng =
                                task.result?.let { location ->
                                    LatLng(location.latitude, location.longitude)
                                } ?: let { // if null
                                    logger?.d("lastLocation lastKnownLocation is null, use default")
                                    defaultLocation
                                }
                            if (!emitter.isDisposed) emitter.onSuccess(latLng)
                        }
                        .addOnFailureListener {
                            logger?.e(it, "lastLocation OnFailureListener")
                            // Failure and cancellation fall back to the default instead of ending
                            // the Single with an error.
                            if (!emitter.isDisposed) emitter.onSuccess(defaultLocation)
                        }
                        .addOnCanceledListener {
                            logger?.d("lastLocation OnCanceledListener")
                            if (!emitter.isDisposed) emitter.onSuccess(defaultLocation)
                        }
                } catch (exception: SecurityException) {
                    // у приложения нет разрешения, но выше на isLocationPermissionGranted уже было проверено
                    logger?.e(exception)
                    if (!emitter.isDisposed) emitter.onSuccess(defaultLocation)
                }
            } else {
                emitter.onSuccess(defaultLocation)
            }
        }
    }
}
