package ru.elletix.core_notifications.feature.ui

import android.Manifest
import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import timber.log.Timber

/** MIUI app-op "show on lock screen". */
private const val MIUI_OP_SHOW_WHEN_LOCKED = 10020

/**
 * Launcher for the notification permission (Android 13+). Must be created before the activity is
 * started. onAlreadyGranted runs once the user has answered, whatever the answer, so the next
 * permission request of the chain follows.
 */
fun requestPermissionLauncherForPushNotification(
    context: ComponentActivity,
    onAlreadyGranted: () -> Unit = {}
): ActivityResultLauncher<String> =
    context.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        Timber.i("Permission for push notifications is granted: $isGranted")
        onAlreadyGranted()
    }

/**
 * Asks for the notification permission when the system needs it (Android 13+) and it is not held;
 * otherwise runs onAlreadyGranted at once.
 */
fun checkRequestPermissionForPushNotification(
    context: Context,
    permissionLauncher: ActivityResultLauncher<String>,
    onAlreadyGranted: () -> Unit = {}
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
        ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
    ) {
        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    } else {
        onAlreadyGranted()
    }
}

/**
 * Full-screen notifications (incoming calls) need a separate grant from Android 14 on.
 */
fun fullScreenIntentPermissionIsGranted(context: Context): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).canUseFullScreenIntent()
    } else {
        true
    }

fun isXiaomi(): Boolean =
    listOf(Build.MANUFACTURER, Build.BRAND).any {
        it.equals("xiaomi", true) || it.equals("redmi", true) || it.equals("poco", true)
    }

/**
 * MIUI keeps "show on lock screen" as its own app-op, read through the hidden checkOpNoThrow; false
 * when it is denied or cannot be read.
 */
fun isShowOnLockScreenPermissionEnableXiaomi(context: Context): Boolean =
    try {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val checkOp = AppOpsManager::class.java.getMethod(
            "checkOpNoThrow", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java
        )
        checkOp.invoke(appOps, MIUI_OP_SHOW_WHEN_LOCKED, Process.myUid(), context.packageName) == AppOpsManager.MODE_ALLOWED
    } catch (e: Exception) {
        Timber.e(e)
        false
    }
