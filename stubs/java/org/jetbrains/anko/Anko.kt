// Stand-in for Anko (org.jetbrains.anko: anko-commons / anko-sdk15-listeners 0.10.8), which no
// registry serves: only the helpers the older app generation calls, doing what Anko's did.
@file:Suppress("NOTHING_TO_INLINE", "unused")

package org.jetbrains.anko

import android.app.Activity
import android.app.DownloadManager
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import java.util.concurrent.Future

const val matchParent: Int = android.view.ViewGroup.LayoutParams.MATCH_PARENT
const val wrapContent: Int = android.view.ViewGroup.LayoutParams.WRAP_CONTENT

// dimensions
fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()
fun Context.dip(value: Float): Int = (value * resources.displayMetrics.density).toInt()
fun Context.sp(value: Int): Int = (value * resources.displayMetrics.scaledDensity).toInt()
fun Context.sp(value: Float): Int = (value * resources.displayMetrics.scaledDensity).toInt()
fun Context.dimen(resource: Int): Int = resources.getDimensionPixelSize(resource)
inline fun View.dip(value: Int): Int = context.dip(value)
inline fun View.dip(value: Float): Int = context.dip(value)
inline fun View.sp(value: Int): Int = context.sp(value)
inline fun View.dimen(resource: Int): Int = context.dimen(resource)
inline fun Fragment.dip(value: Int): Int = requireContext().dip(value)
inline fun Fragment.dip(value: Float): Int = requireContext().dip(value)

val Context.displayMetrics: DisplayMetrics get() = resources.displayMetrics
val Context.configuration: Configuration get() = resources.configuration
inline val View.displayMetrics: DisplayMetrics get() = context.displayMetrics
inline val Fragment.displayMetrics: DisplayMetrics get() = requireContext().displayMetrics
inline val Fragment.configuration: Configuration get() = requireContext().configuration

// system services
val Context.layoutInflater: LayoutInflater get() = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
val Context.notificationManager: NotificationManager get() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
val Context.downloadManager: DownloadManager get() = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
val Context.inputMethodManager: InputMethodManager get() = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
val Context.windowManager: WindowManager get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager
val Context.audioManager: AudioManager get() = getSystemService(Context.AUDIO_SERVICE) as AudioManager

// toasts and intents
fun Context.toast(message: CharSequence): Toast = Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }
fun Context.toast(message: Int): Toast = Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }
inline fun Fragment.toast(message: CharSequence): Toast = requireActivity().toast(message)
inline fun Fragment.toast(message: Int): Toast = requireActivity().toast(message)

fun Context.browse(url: String, newTask: Boolean = false): Boolean = try {
    val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))
    if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
    true
} catch (e: ActivityNotFoundException) {
    e.printStackTrace()
    false
}
inline fun Fragment.browse(url: String, newTask: Boolean = false): Boolean = requireActivity().browse(url, newTask)

/**
 * Byte, Char and Short values are Serializable, so in this stub they reach putSerializable, where
 * Anko stores them with putByte, putChar and putShort. An unsupported value throws
 * IllegalArgumentException here rather than Anko's AnkoException.
 */
fun bundleOf(vararg params: Pair<String, Any?>): Bundle = Bundle().apply {
    for ((k, v) in params) when (v) {
        null -> putSerializable(k, null)
        is Boolean -> putBoolean(k, v)
        is Int -> putInt(k, v)
        is Long -> putLong(k, v)
        is Double -> putDouble(k, v)
        is Float -> putFloat(k, v)
        is String -> putString(k, v)
        is CharSequence -> putCharSequence(k, v)
        is Bundle -> putBundle(k, v)
        is Parcelable -> putParcelable(k, v)
        is Serializable -> putSerializable(k, v)
        else -> throw IllegalArgumentException("Unsupported bundle component (${v.javaClass})")
    }
}

// finding views
@Suppress("UNCHECKED_CAST")
inline fun <reified T : View> View.find(id: Int): T = findViewById<View>(id) as T
@Suppress("UNCHECKED_CAST")
inline fun <reified T : View> Activity.find(id: Int): T = findViewById<View>(id) as T
@Suppress("UNCHECKED_CAST")
inline fun <reified T : View> Fragment.find(id: Int): T = requireView().findViewById<View>(id) as T
inline fun <reified T : View> View.findOptional(id: Int): T? = findViewById<View>(id) as? T
inline fun <reified T : View> Activity.findOptional(id: Int): T? = findViewById<View>(id) as? T

// view properties
var TextView.textColor: Int
    get() = currentTextColor
    set(v) = setTextColor(v)
/**
 * In this stub the property can be read and gives true when maxLines is 1, while Anko gives
 * singleLine no getter.
 */
var TextView.singleLine: Boolean
    get() = maxLines == 1
    set(v) = setSingleLine(v)
var View.backgroundDrawable: Drawable?
    get() = background
    set(v) { background = v }
/**
 * In this stub the property can be read: it gives the color of a ColorDrawable background, or 0
 * for any other background. Anko gives backgroundColor no getter.
 */
var View.backgroundColor: Int
    get() = (background as? ColorDrawable)?.color ?: 0
    set(v) = setBackgroundColor(v)
var View.backgroundResource: Int
    /**
     * The deprecation here is at the default warning level, so reading this property compiles and
     * throws UnsupportedOperationException at run time. Anko marks these getters at error level,
     * so reads do not compile. The same holds for imageResource and padding.
     */
    @Deprecated("write-only in Anko") get() = throw UnsupportedOperationException("Property does not have a getter")
    set(v) = setBackgroundResource(v)
var ImageView.imageResource: Int
    @Deprecated("write-only in Anko") get() = throw UnsupportedOperationException("Property does not have a getter")
    set(v) = setImageResource(v)
var View.enabled: Boolean
    get() = isEnabled
    set(v) { isEnabled = v }
var View.padding: Int
    @Deprecated("write-only in Anko") get() = throw UnsupportedOperationException("Property does not have a getter")
    set(v) = setPadding(v, v, v, v)
var View.leftPadding: Int
    get() = paddingLeft
    set(v) = setPadding(v, paddingTop, paddingRight, paddingBottom)
var View.topPadding: Int
    get() = paddingTop
    set(v) = setPadding(paddingLeft, v, paddingRight, paddingBottom)
var View.rightPadding: Int
    get() = paddingRight
    set(v) = setPadding(paddingLeft, paddingTop, v, paddingBottom)
var View.bottomPadding: Int
    get() = paddingBottom
    set(v) = setPadding(paddingLeft, paddingTop, paddingRight, v)

// listeners (anko-sdk15-listeners)
fun View.onClick(l: (v: View?) -> Unit) = setOnClickListener(l)
fun View.onLongClick(l: (v: View?) -> Boolean) = setOnLongClickListener(l)
fun View.onTouch(l: (v: View, event: MotionEvent) -> Boolean) = setOnTouchListener(l)
fun CompoundButton.onCheckedChange(l: (buttonView: CompoundButton?, isChecked: Boolean) -> Unit) = setOnCheckedChangeListener(l)
fun RadioGroup.onCheckedChange(l: (group: RadioGroup?, checkedId: Int) -> Unit) = setOnCheckedChangeListener(l)

// async
class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

private val ankoExecutor = Executors.newScheduledThreadPool(2 * Runtime.getRuntime().availableProcessors())
private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val ref = weakRef.get() ?: return false
    if (Looper.getMainLooper() == Looper.myLooper()) f(ref) else mainHandler.post { f(ref) }
    return true
}

fun <T> T.doAsync(exceptionHandler: ((Throwable) -> Unit)? = null, task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return ankoExecutor.submit<Unit> {
        try {
            context.task()
        } catch (thr: Throwable) {
            exceptionHandler?.invoke(thr) ?: Unit
        }
    }
}
