/*
 * Checks the audio and phone-call permissions a SIP call needs, plus Bluetooth-connect on Android
 * 12 and later, then either runs the caller's action at once or asks for the missing permissions.
 * checkRequestPermissionForSIP collects the missing permissions and any rationale text through
 * checkPermissionOrRequest. It then launches the system request through a launcher that the
 * activity gets from requestPermissionForSIP. When rationale text was gathered, a dialog is shown
 * first, and the request is launched only from its positive button.
 */
package ru.elletix.feature_sip.utils

import android.Manifest
import android.content.Context
import android.os.Build
import android.view.Gravity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import ru.elletix.feature_sip.R
import ru.melsarel.brs2.utils.isGranted
import ru.melsarel.brs2.utils.help_data.TextData

@RequiresApi(Build.VERSION_CODES.S)
const val BLUETOOTH_CONNECT = Manifest.permission.BLUETOOTH_CONNECT

const val RECORD_AUDIO = Manifest.permission.RECORD_AUDIO

const val CALL_PHONE_PERMISSION = Manifest.permission.CALL_PHONE

fun AppCompatActivity.checkRequestPermissionForSIP(
    requestPermissionLauncher: ActivityResultLauncher<Array<String>>,
    allGrantedAction: () -> Unit
) {
    val unapprovedPermissions = ArrayList<String>()
    val textInContextFullLog = StringBuilder()
    checkPermissionOrRequest(
        this,
        unapprovedPermissions,
        textInContextFullLog,
        RECORD_AUDIO
    )
    checkPermissionOrRequest(
        this,
        unapprovedPermissions,
        textInContextFullLog,
        CALL_PHONE_PERMISSION
    )
    // BLUETOOTH_CONNECT exists only from Android 12 (S), so older devices skip it and are never
    // blocked by it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        checkPermissionOrRequest(
            this,
            unapprovedPermissions,
            textInContextFullLog,
            BLUETOOTH_CONNECT
        )
    }


    // With nothing missing, allGrantedAction runs synchronously; after a request it is not called
    // here, so a caller that needs it must check again.
    if (unapprovedPermissions.isNotEmpty()) {
        if (textInContextFullLog.isEmpty()) {
            requestPermissions(
                requestPermissionLauncher,
                unapprovedPermissions.toTypedArray()
            )
        } else {
            showInContextUI(this, textInContextFullLog.toString()) {
                requestPermissions(
                    requestPermissionLauncher,
                    unapprovedPermissions.toTypedArray()
                )
            }
        }
    } else {
        allGrantedAction()
    }
}

private fun checkPermissionOrRequest(
    context: AppCompatActivity,
    unapprovedPermissions: java.util.ArrayList<String>,
    textInContextFullLog: StringBuilder,
    permission: String,
    textInContextView: TextData = TextData.empty
) {
    // A missing permission is queued in both branches. The rationale branch also appends this
    // permission's explanation, and every call here uses the default TextData.empty for that
    // explanation.
    if (!context.isGranted(permission)) {
        if (context.shouldShowRequestPermissionRationale(permission)) {
            unapprovedPermissions.add(permission)
            textInContextFullLog.append(textInContextView.getString(context))
        } else {
            unapprovedPermissions.add(permission)
        }
    }
}

private fun requestPermissions(
    requestPermissionLauncher: ActivityResultLauncher<Array<String>>,
    unapprovedPermissions: Array<String>
) {
    requestPermissionLauncher.launch(unapprovedPermissions)
}

/**
 * Установить лаунчер разрешений
 */
val AppCompatActivity.requestPermissionForSIP: ActivityResultLauncher<Array<String>>
    get() {
        // Each read of this property registers a new launcher, and AndroidX requires registration
        // before the activity reaches STARTED, so read it once during setup and keep the result.
        return this.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { isGranted ->
            // результат запроса не обрабатывается
        }
    }

/**
 * The negative button only dismisses the dialog, so no request is launched and allGrantedAction is
 * not run.
 */
private fun showInContextUI(context: Context, message: String, actionPositive: () -> Unit = {}) {
    val dialog = MaterialDialog(context).apply {
        message(text = message) {
            this.messageTextView.gravity = Gravity.CENTER
        }
        positiveButton(R.string.allow) {
            actionPositive()
        }
        negativeButton(R.string.cancel)
        cornerRadius(12f)
    }
    dialog.show()
}
