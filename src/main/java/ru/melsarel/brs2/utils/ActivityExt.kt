/*
 * Adds Activity helpers for the soft keyboard, screenshots and the app's system settings page. The
 * keyboard helpers act on the currently focused view, so they do nothing when no view has focus.
 * makeScreenshot picks a capture path by API level and reports through the callback. On API 26 and
 * up, PixelCopy later delivers the bitmap or null on the main looper. Below that, the
 * drawing-cache bitmap is passed back before the call returns.
 */
package ru.melsarel.brs2.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.PixelCopy
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import timber.log.Timber

@JvmName("HideKeyboardUtils")
fun Activity.hideSoftKeyboard() {
    currentFocus?.hideSoftKeyboard()
}

@JvmName("ShowKeyboardUtils")
fun Activity.showSoftKeyboard(considerFocus: Boolean = true) {
    currentFocus?.showSoftKeyboard(considerFocus)
}

fun Activity.isShowSoftKeyboard(): Boolean {
    // Returns false both when nothing has focus and when the view has no root insets yet, so false
    // does not prove the keyboard is hidden.
    return currentFocus?.let {
        ViewCompat.getRootWindowInsets(it)?.isVisible(WindowInsetsCompat.Type.ime())
    } ?: false
}

fun Activity.makeScreenshot(handler: (Bitmap?) -> Unit) {
    window.decorView.rootView
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        this.makeScreenshotNew(handler)
    } else {
        this.makeScreenshotLegacy(handler)
    }
}

private fun Activity.makeScreenshotLegacy(handler: (Bitmap?) -> Unit) {
    val view = window.decorView.rootView

    view.isDrawingCacheEnabled = true
    // The bitmap is built while the drawing cache is enabled, so this line must stay before the
    // cache is switched off.
    val bitmap = Bitmap.createBitmap(view.drawingCache)
    view.isDrawingCacheEnabled = false

    handler(bitmap)
}

private fun Activity.makeScreenshotNew(handler: (Bitmap?) -> Unit) {
    val view = window.decorView.rootView

    // Needs a laid-out view: zero width or height makes createBitmap throw, and this line sits
    // outside the try.
    val bitmap = Bitmap.createBitmap(view.width, view.height,
        Bitmap.Config.ARGB_8888)
    val location = IntArray(2)
    view.getLocationInWindow(location)
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val rect = Rect(
                location[0],
                location[1],
                location[0] + view.width,
                location[1] + view.height
            )
            // The copy runs asynchronously. The listener runs on the main looper and passes the
            // bitmap only on SUCCESS, and null for any other result code.
            PixelCopy.request(window, rect, bitmap,
                { copyResult ->
                    if (copyResult == PixelCopy.SUCCESS) {
                        handler(bitmap)
                    } else {
                        handler(null)
                    }
                },
                Handler(
                    Looper.getMainLooper()
                )
            )
        }
    } catch (e: Exception) {
        // Exceptions thrown by request are logged and reported as null, so the caller still
        // receives a callback.
        Timber.e(e)
        handler(null)
    }
}

fun Activity.toSettings() {
    val appSettingsIntent = Intent()
    appSettingsIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    appSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    appSettingsIntent.data = Uri.fromParts("package", packageName, null)
    startActivity(appSettingsIntent)
}
