/*
 * Runs the location permission flow for a fragment. checkLocationPermission registers a
 * multi-permission result launcher, then takes one of three paths: it calls the granted callback
 * at once, shows a rationale dialog whose positive button launches the request, or launches the
 * request directly. On the second and third paths the launcher's result decides between the two
 * callbacks, so they fire later rather than synchronously.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs.presenter.utils

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import ru.melsarel.brs2.R
import ru.melsarel.brs2.utils.isGranted

const val REQUEST_CODE_FOR_DOUBLE_PERMISSION = 8561
const val REQUEST_CODE_FOR_TRIPLE_PERMISSION = 8562
const val REQUEST_CODE_FOR_DOUBLE_OR_TRIPLE_PERMISSION = 8563
const val REQUEST_CODE_ALWAYS_LOCATION = 8564

/**
 * Requested and checked as one set; every entry must be granted for the granted path.
 */
private val permissions =
    arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.INTERNET)

fun Fragment.checkLocationPermission(onPermissionsGranted: () -> Unit, onPermissionsNotGranted: () -> Unit) {
    // Registered before the branch so the same launcher serves both the dialog and the direct
    // request.
    val launcher = initLauncher(onPermissionsGranted, onPermissionsNotGranted)
    when {
        permissionsIsGranted() -> onPermissionsGranted()
        shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) -> showRequestPermissionRationaleDialog(launcher)
        else -> launcher.launch(permissions)
    }
}

private fun Fragment.initLauncher(onPermissionsGranted: () -> Unit, onPermissionsNotGranted: () -> Unit) =
    registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { map ->
        if (map.entries.all { it.value }) onPermissionsGranted()
        else onPermissionsNotGranted()
    }

private fun Fragment.permissionsIsGranted() = permissions.all {
    requireContext().isGranted(it)
}

private fun Fragment.showRequestPermissionRationaleDialog(launcher: ActivityResultLauncher<Array<String>>) =
    MaterialDialog(requireContext()).apply {
        title(R.string.location_permission_dialog_title)
        message(R.string.location_permission_dialog_message)
        positiveButton(R.string.location_permission_positive_button) {
            launcher.launch(permissions)
        }
    }.show()
