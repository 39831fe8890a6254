/*
 * Fragment extension helpers that mostly forward to Context or Activity extensions through
 * requireContext or requireActivity, so those helpers throw while the fragment is detached. The
 * rest read arguments, toggle system bars, run lifecycle-bound collection, and capture a bottom
 * sheet into a bitmap. makeScreenshot picks its capture path by API level, and both paths report
 * the result through a callback that receives null on failure.
 */
package ru.melsarel.brs2.utils

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.coroutines.launch

import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.DialogFragmentScreen
import ru.melsarel.brs2.utils.help_data.TextData

import timber.log.Timber

/**
 * The provider is scoped to this fragment's ViewModelStore, so repeated calls for the same T
 * return one instance while that store lives; the factory is used only when no instance exists
 * yet.
 */
inline fun <reified T : ViewModel> Fragment.viewModel(factory: ViewModelProvider.Factory) =
    ViewModelProvider(this, factory)[T::class.java]

fun Fragment.toastShort(msg: String) =
    requireContext().toastShort(msg)

fun Fragment.toastShort(msg: TextData) =
    requireContext().toastShort(msg)

fun Fragment.pxToDp(px: Float): Float =
    requireContext().pxToDp(px)

fun Fragment.dpToPx(dp: Float): Float =
    requireContext().dpToPx(dp)

fun Fragment.showDialog(
    dialog: DialogData,
    dialogCustomise: MaterialDialog.() -> Unit = {}
) = requireContext().showDialog(dialog, dialogCustomise)

fun Fragment.showDialogBottomSheet(
    dialog: DialogData,
    dialogCustomise: MaterialDialog.() -> Unit = {}
) = requireContext().showDialogBottomSheet(dialog, dialogCustomise)

fun Fragment.showDialogFragment(screen: DialogFragmentScreen) {
    // parentFragmentManager shows the screen in the manager that hosts this fragment, not in its
    // child manager.
    screen.show(parentFragmentManager)
}

fun Fragment.showBottomSheet(screen: BottomSheetScreen) {
    screen.show(parentFragmentManager)
}

fun Fragment.hideSystemUI() {
    // Hides status bar and navigation bar
    WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
    // With decor fitting disabled first, content is laid out behind the bars, so hiding them
    // leaves no empty gap.
    val windowInsetsController =
        WindowInsetsControllerCompat(requireActivity().window, requireActivity().window.decorView)
    windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
    // A swipe from the edge shows the bars temporarily, and they hide again by themselves instead
    // of staying visible.
    windowInsetsController.systemBarsBehavior =
        WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
}

fun Fragment.showSystemUI() {
    // Shows status bar and navigation bar
    WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
    val windowInsetsController =
        WindowInsetsControllerCompat(requireActivity().window, requireActivity().window.decorView)
    windowInsetsController.show(WindowInsetsCompat.Type.systemBars())
}

/**
 * Gives false when the fragment has no activity; otherwise it returns whatever the Activity
 * extension reports.
 */
fun Fragment.email(email: String, subject: String = "", text: String = "") =
    activity?.email(email, subject, text) ?: false

fun Fragment.browse(url: String, newTask: Boolean = false) =
    activity?.browse(url, newTask) ?: false

@SuppressLint("QueryPermissionsNeeded")
fun Fragment.dial(phone: String): Boolean =
    try {
        // ACTION_DIAL opens the dialer with the number filled in without placing the call. Any
        // exception, such as no dialer app being installed or the fragment being detached, becomes
        // false.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        true
    } catch (e: Exception) {
        false
    }

fun Fragment.copyToClipboard(
    label: TextData,
    text: TextData,
    toast: TextData? = null
) = requireContext().copyToClipboard(label, text, toast)


/**
 * requireActivity already throws when the fragment is detached; this adds a second failure when
 * the host is not an AppCompatActivity.
 */
fun Fragment.getAppCompatActivity(): AppCompatActivity {
    val activity = requireActivity()
    if (activity is AppCompatActivity) {
        return activity
    } else {
        throw IllegalStateException("Activity from fragment $this not implemented AppCompatActivity.")
    }
}

fun Fragment.observeOnLifecycle(
    state: Lifecycle.State = Lifecycle.State.STARTED,
    observeWork: suspend () -> Unit
) {
    // viewLifecycleOwner is only available between onCreateView and onDestroyView, so call this
    // from that window. The coroutine ends when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
        // observeWork restarts each time the view reaches state and is cancelled when it drops
        // below it. With STARTED, it starts on every onStart and stops on onStop.
        viewLifecycleOwner.repeatOnLifecycle(state) {
            observeWork()
        }
    }
}

/**
 * defaultValue comes back both when there are no arguments and when the key is absent.
 */
fun Fragment.getBooleanArg(key: String, defaultValue: Boolean): Boolean =
    arguments?.getBoolean(key, defaultValue) ?: defaultValue

fun Fragment.getIntArg(key: String, defaultValue: Int): Int =
    arguments?.getInt(key, defaultValue) ?: defaultValue

fun Fragment.getLongArg(key: String, defaultValue: Long): Long =
    arguments?.getLong(key, defaultValue) ?: defaultValue

fun Fragment.getStringArg(key: String, defaultValue: String): String =
    arguments?.getString(key, defaultValue) ?: defaultValue

fun Fragment.hideSoftKeyboard() {
    requireActivity().hideSoftKeyboard()
}

fun Fragment.showSoftKeyboard(considerFocus: Boolean = true) {
    requireActivity().showSoftKeyboard(considerFocus)
}

fun Fragment.isShowSoftKeyboard(): Boolean {
    return requireActivity().isShowSoftKeyboard()
}

fun BottomSheetDialogFragment.makeScreenshot(handler: (Bitmap?) -> Unit) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        makeScreenshotLegacy(handler)
    } else {
        makeScreenshotNew(handler)
    }
}

/**
 * Runs synchronously, so handler is called before this returns. It receives null when the dialog,
 * window or drawing cache is missing.
 */
private fun BottomSheetDialogFragment.makeScreenshotLegacy(handler: (Bitmap?) -> Unit) {
    var bm: Bitmap? = null
    val root = this.dialog?.window?.decorView?.rootView
    root?.isDrawingCacheEnabled = true
    // The cache is copied before it is disabled, because disabling it can release the cached
    // bitmap.
    root?.drawingCache?.let { bm = Bitmap.createBitmap(it) }
    root?.isDrawingCacheEnabled = false
    handler.invoke(bm)
}

@RequiresApi(Build.VERSION_CODES.O)
@SuppressLint("RestrictedApi")
private fun BottomSheetDialogFragment.makeScreenshotNew(handler: (Bitmap?) -> Unit) {
    val root = this.dialog?.window?.decorView?.rootView
    val activityRoot = requireActivity().window.decorView.rootView
    // Sizes the bitmap from the dialog's root, falling back to the activity root's size when the
    // dialog has no view.
    val bitmap = Bitmap.createBitmap(
        root?.width ?: activityRoot.width,
        root?.height ?: activityRoot.height,
        Bitmap.Config.ARGB_8888
    )

    val location = IntArray(2)
    root?.getLocationInWindow(location)
    try {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Covers the root's bounds in window coordinates. For example, location (0, 0) with
            // size 1080×600 gives Rect(0, 0, 1080, 600).
            val rect = Rect(
                location[0], location[1], location[0] + (root?.width ?: activityRoot.width),
                location[1] + (root?.height ?: activityRoot.height)
            )
            // When the dialog has no window, no copy is requested and handler is not called at
            // all.
            this.dialog?.window?.let { dialogWindow ->
                PixelCopy.request(
                    dialogWindow,
                    rect,
                    bitmap,
                    { copyResult ->
                        if (copyResult == PixelCopy.SUCCESS) {
                            // The callback runs on the main looper, so handler is always called on
                            // the main thread, after this method has returned.
                            handler.invoke(bitmap)
                        } else {
                            handler.invoke(null)
                        }
                    },
                    Handler(Looper.getMainLooper())
                )
            }
        }
    }catch (e: Exception){
        // Exceptions thrown by the copy request are logged and reported to the caller as a null
        // bitmap.
        Timber.e(e)
        handler.invoke(null)
    }
}
