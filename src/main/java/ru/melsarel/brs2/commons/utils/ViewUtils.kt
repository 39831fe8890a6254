/*
 * Stateless helpers for Android views and bitmaps. They set a checkbox or switch state without
 * firing its listener and bind a switch to a model that can lock its value. They capture a view's
 * pixels into a bitmap, save bitmaps as JPEG files, shrink them to a maximum side and read EXIF
 * rotation. They also recolour date picker buttons and show HTML text with tappable links.
 */
package ru.melsarel.brs2.commons.utils

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.PixelCopy
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import com.google.android.material.switchmaterial.SwitchMaterial
import java.io.File
import java.io.FileOutputStream
import org.jetbrains.anko.textColor
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.components.CompoundButtonViewModel
import timber.log.Timber

object ViewUtils {

    fun setCompoundButtonState(
        button: CompoundButton?,
        isChecked: Boolean,
        listener: CompoundButton.OnCheckedChangeListener?
    ) {
        // A null button is ignored. The listener is detached while the state changes, so a state
        // set from code never reaches it. jumpDrawablesToCurrentState skips the toggle animation,
        // and the same listener is then put back.
        button?.let {
            it.setOnCheckedChangeListener(null)
            it.isChecked = isChecked
            it.jumpDrawablesToCurrentState()
            it.setOnCheckedChangeListener(listener)
        }
    }

    /**
     * The switch takes the model's state once at this point. Afterwards each user toggle is either
     * forwarded to model.onStateChanged or, when model.isValueFixed is true, undone so the switch
     * snaps back to model.isChecked.
     */
    fun initSwitch(switch: SwitchMaterial, model: CompoundButtonViewModel) {
        switch.isChecked = model.isChecked
        switch.isEnabled = model.isEnabled

        var listener: CompoundButton.OnCheckedChangeListener? =
            CompoundButton.OnCheckedChangeListener { _, _ -> }
        // The object reads the captured listener variable at the moment it runs, and by then that
        // variable holds this object. This lets the fixed-value branch reattach the same listener
        // after detaching it for the revert.
        listener = object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                if (model.isValueFixed) {
                    // The listener is detached before the revert, so writing isChecked does not
                    // call this method again.
                    switch.setOnCheckedChangeListener(null)
                    switch.isChecked = model.isChecked
                    switch.jumpDrawablesToCurrentState()
                    switch.setOnCheckedChangeListener(listener)
                } else {
                    model.onStateChanged.invoke(isChecked)
                }
            }
        }

        switch.setOnCheckedChangeListener(listener)
    }

    /**
     * On API 26 and later the handler is called later, from the PixelCopy callback. On older
     * releases it is called before this method returns. In both cases a null bitmap means the
     * capture failed.
     */
    fun makeScreenshot(activity: Activity, view: View, handler: (Bitmap?) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            makeScreenshotNew(activity, view, handler)
        } else {
            makeScreenshotLegacy(view, handler)
        }
    }

    private fun makeScreenshotLegacy(view: View, function: (Bitmap?) -> Unit) {
        view.isDrawingCacheEnabled = true
        // The drawing cache is copied into a new bitmap before it is turned off on the next line,
        // because the cache belongs to the view.
        val cache = view.drawingCache.let { Bitmap.createBitmap(it) }
        view.isDrawingCacheEnabled = false
        function.invoke(cache)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun makeScreenshotNew(activity: Activity, view: View, function: (Bitmap?) -> Unit) {
        val window = activity.window
        // The bitmap has the view's size. The window rectangle starts at the view's top-left
        // corner in window coordinates. For example, a 1080x300 view at (0, 200) gives Rect(0,
        // 200, 1080, 500).
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val locationOfViewInWindow = IntArray(2)
        view.getLocationInWindow(locationOfViewInWindow)
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The copy runs asynchronously. The Handler() created here is bound to the calling
                // thread's Looper, so the callback runs on that thread, and the method must be
                // called from a thread that has one.
                PixelCopy.request(
                    window,
                    Rect(
                        locationOfViewInWindow[0],
                        locationOfViewInWindow[1],
                        locationOfViewInWindow[0] + view.width,
                        locationOfViewInWindow[1] + view.height
                    ), bitmap, { copyResult ->
                        if (copyResult != PixelCopy.SUCCESS) {
                            function.invoke(null)
                        } else {
                            function.invoke(bitmap)
                        }
                        // possible to handle other result codes ...
                    },
                    Handler()
                )
            }
        } catch (e: Exception) {
            // Errors thrown while the request is being set up, for example by a thread without a
            // Looper, are logged and reported to the caller as null.
            Timber.e(e)
            function.invoke(null)
        }
    }

    /**
     * Returns the written file, or null after logging any exception. If the file already exists,
     * createNewFile does nothing and FileOutputStream truncates it. Quality is passed to
     * Bitmap.compress, which expects 0 to 100.
     */
    fun saveBitmapToJpg(bitmap: Bitmap, fileDir: File, fileName: String, quality: Int): File? {
        return try {
            val file =
                File(fileDir, fileName).apply {
                    createNewFile()
                }
            //write the bytes in file
            FileOutputStream(file).apply {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, this)
                flush()
                close()
            }
            file
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * Writes to a file the caller has already chosen. Errors are only logged, so the caller cannot
     * tell whether the write succeeded.
     */
    fun saveBitmapToJpg(bitmap: Bitmap, file: File, quality: Int) {
        try {
            FileOutputStream(file).apply {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, this)
                flush()
                close()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun scaleBitmap(bitmap: Bitmap, size: Int, forceScale: Boolean): Bitmap {
        // A bitmap whose sides are both below size is returned unchanged unless forceScale is set.
        // With forceScale set, a small bitmap is enlarged.
        if (bitmap.width < size && bitmap.height < size && !forceScale) return bitmap
        val photoWidth = bitmap.width
        val photoHeight = bitmap.height

        // The longer side becomes size and the other side keeps the aspect ratio, truncated toward
        // zero. For example, 4000x3000 with size 1000 gives ratio 4.0 and 1000x750, and 500x1200
        // gives ratio 1.2 and 416x1000. A square becomes size by size.
        val newWidth = if (photoWidth > photoHeight) {
            val ratio = photoWidth.toFloat() / size.toFloat()
            val scaledHeight = photoHeight / ratio
            Pair(size, scaledHeight.toInt())
        } else {
            if (photoHeight > photoWidth) {
                val ratio = photoHeight.toFloat() / size.toFloat()
                val scaledWidth = photoWidth / ratio
                Pair(scaledWidth.toInt(), size)
            } else {
                Pair(size, size)
            }
        }
        return Bitmap.createScaledBitmap(bitmap, newWidth.first, newWidth.second, true)
    }

    /**
     * Maps the EXIF orientation to clockwise degrees. A missing tag counts as normal. Mirrored and
     * transposed orientations also give 0.
     */
    fun getRotation(exifInterface: ExifInterface): Int =
        when (exifInterface.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )) {
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            else -> 0
        }

    fun setDatePickerButtonColors(datePickerDialog: DatePickerDialog) {
        val ctx = datePickerDialog.context
        val color = ContextCompat.getColor(ctx, R.color.colorPrimary)
        listOf(BUTTON_NEGATIVE, BUTTON_POSITIVE).forEach {
            // getButton returns a button only after the dialog has been shown, so call this after
            // show().
            val button = datePickerDialog.getButton(it)
            button.textColor = color
        }
    }

    fun showHtml(textView: TextView, text: String) {
        //Для html при переводе строки не используется LF, поэтому заменяем для отображения в\без
        // учета переводов строк
        textView.text = Html.fromHtml(text.replace("\n", "<br>"))
        // LinkMovementMethod lets taps on the anchors in the parsed HTML open their links.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

}
