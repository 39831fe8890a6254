/*
 * Checks and requests the RECEIVE_SMS and READ_SMS runtime permissions, and registers one shared
 * SmsReceiver on the application context once both are held. An activity first creates a launcher
 * with requestSmsPermissionsLauncher, then passes it to checkRequestPermissionForSms. That call
 * either launches the system dialog for the missing permissions or, if none are missing, registers
 * the receiver directly. Both paths then send the local PERMISSION_UPDATED_ACTION broadcast and
 * call onResult, so listeners can re-check the state with isSmsPermissionGranted.
 */
package ui

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import ru.elletix.core_notifications.feature.services.SmsReceiver
import ru.melsarel.brs2.utils.isGranted
import ru.melsarel.brs2.utils.help_data.TextData

const val PERMISSION_UPDATED_ACTION = "permissionWasUpdated"
const val READ_SMS = "android.permission.READ_SMS"
const val RECEIVE_SMS = "android.permission.RECEIVE_SMS"

/**
 * Top-level, so it lives as long as the process and is shared by every activity that calls into
 * this file.
 */
private var smsReceiver: SmsReceiver? = null

fun checkRequestPermissionForSms(
    context: AppCompatActivity, permissionLauncher: ActivityResultLauncher<Array<String>>, onResult: () -> Unit = {}
) {
    val permissionsToRequest = ArrayList<String>()
    val rationale = StringBuilder()
    checkPermissionOrRequest(context, permissionsToRequest, rationale, RECEIVE_SMS)
    checkPermissionOrRequest(context, permissionsToRequest, rationale, READ_SMS)
    // An empty list means both permissions are already held, so no dialog is shown and the
    // receiver is registered right away.
    if (permissionsToRequest.isNotEmpty()) {
        requestPermissions(permissionLauncher, permissionsToRequest.toTypedArray())
    } else {
        context.applicationContext.smsPermissionIsGranted()
        LocalBroadcastManager.getInstance(context).sendBroadcast(
            Intent(PERMISSION_UPDATED_ACTION)
        )
        onResult()
    }
}

private fun checkPermissionOrRequest(
    act: AppCompatActivity,
    permissionsToRequest: ArrayList<String>,
    rationale: StringBuilder,
    permission: String,
    description: TextData = TextData.empty
) {
    // Every missing permission is added whether or not a rationale should be shown; the inner
    // branch only decides whether description text is appended to the rationale.
    if (!act.isGranted(permission)) {
        if (act.shouldShowRequestPermissionRationale(permission)) {
            permissionsToRequest.add(permission)
            rationale.append(
                description.getString(act)
            )
        } else {
            permissionsToRequest.add(permission)
        }
    }
}

private fun requestPermissions(
    requestPermissionLauncher: ActivityResultLauncher<Array<String>>,
    permissionsToRequest: Array<String>
) {
    requestPermissionLauncher.launch(permissionsToRequest)
}

fun Context.isSmsPermissionGranted(): Boolean {
    return isGranted(RECEIVE_SMS) && isGranted(READ_SMS)
}

fun requestSmsPermissionsLauncher(act: AppCompatActivity, onResult: () -> Unit = {}): ActivityResultLauncher<Array<String>> {
    // registerForActivityResult has to run before the activity is started, so this belongs in
    // activity setup.
    return act.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        var permissionGranted = true

        // ANDs every result, so one denial makes the flag false, while an empty result map leaves
        // it true.
        permissions.entries.forEach {
            permissionGranted = permissionGranted && it.value
        }

        if (permissionGranted) act.applicationContext.smsPermissionIsGranted()
        // Sent on denial too, so listeners hear about every outcome of the request.
        LocalBroadcastManager.getInstance(act)
            .sendBroadcast(Intent(PERMISSION_UPDATED_ACTION))

        onResult()
    }
}

private fun Context.smsPermissionIsGranted() {
    // The filter matches both the incoming SMS action and the SMS_DELIVER action, at the highest
    // priority a filter may hold.
    val intentFilter = IntentFilter("android.provider.Telephony.SMS_RECEIVED").apply {
        addAction("android.provider.Telephony.SMS_DELIVER")
        priority = IntentFilter.SYSTEM_HIGH_PRIORITY
    }

    // Requiring BROADCAST_SMS limits senders to holders of that permission, so only the telephony
    // stack can deliver to this receiver. The receiver is registered only once; later calls
    // reuse it.
    if (smsReceiver != null) return
    val receiver = SmsReceiver()
    registerReceiver(
        receiver,
        intentFilter, "android.permission.BROADCAST_SMS", null
    )
    smsReceiver = receiver
}
