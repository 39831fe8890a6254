/*
 * Gathers Context, View and Number extension helpers: reading the package version, converting
 * between dp, sp and px, resolving theme attributes, choosing plural word forms, launching system
 * intents (dial, browser, email, calendar, share, open file), clipboard and permission checks, and
 * building MaterialDialog popups. Most helpers keep no state and wrap one framework call. The full
 * showDialog overload is the exception: it stores the dialog it opens in LastShownDialogHolder and
 * clears it on dismiss. Intent helpers handle failure differently: some return a Boolean, some
 * catch and drop exceptions, and some let them propagate.
 */
package ru.melsarel.brs2.utils

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.content.res.Resources
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.CalendarContract
import android.provider.OpenableColumns
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.google.android.material.snackbar.Snackbar

import java.io.File
import java.util.Calendar

import ru.melsarel.brs2.utils.dialogs.LastShownDialogHolder
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

import timber.log.Timber

/**
 * Получить версию приложения, убрав суффикс -beta
 */
fun Context.getVersionNameWithoutBetaSuffix(flags: Int = 0): String {
    // From API 33 getPackageInfo takes a PackageInfoFlags object, so the int flags are widened to
    // Long; older levels use the int overload. versionName may be null, so the suffix is stripped
    // through a safe call and null becomes "". Example: "2.1.0-beta" gives "2.1.0", while "2.1.0"
    // is unchanged because removeSuffix only removes a matching ending.
    val versionName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageManager.getPackageInfo(
            packageName, PackageManager.PackageInfoFlags.of(flags.toLong())
        ).versionName
    } else {
        packageManager.getPackageInfo(packageName, flags).versionName
    }?.removeSuffix("-beta")
    return versionName ?: ""
}

/**
 * Получить версию приложения
 */
fun Context.getVersionName(flags: Int = 0): String {
    // Same API-level branch as the beta-stripping variant, but the name is returned as is; a null
    // versionName yields "".
    val versionName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageManager.getPackageInfo(
            packageName, PackageManager.PackageInfoFlags.of(flags.toLong())
        ).versionName
    } else {
        packageManager.getPackageInfo(packageName, flags).versionName
    }
    return versionName ?: ""
}
/**
 * Multiplies by the display density: at density 2.75, 16dp becomes 44px; pxToDp divides by the
 * same factor.
 */
fun Context.dpToPx(dp: Float) = dp * resources.displayMetrics.density

fun Context.pxToDp(px: Float) = px / resources.displayMetrics.density

fun Context.isDarkThemeOn(): Boolean {
    // Infix and binds tighter than ==, so uiMode is masked to its night bits first; "not night"
    // and "undefined" both give false.
    return resources.configuration.uiMode and UI_MODE_NIGHT_MASK == UI_MODE_NIGHT_YES
}

/**
 * Reads resourceId after resolving references, so the attribute must point to a color resource; an
 * attribute holding a literal color leaves resourceId at 0, and getColor(0) throws
 * Resources.NotFoundException.
 */
@ColorInt
fun Context.getAttributeColor(@AttrRes id: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(id, value, true)
    return getColor(value.resourceId)
}

/**
 * Returns the whole TypedValue so callers can read its type, data or dimension themselves; the
 * Boolean from resolveAttribute is ignored, so an unknown attribute yields an empty TypedValue.
 */
fun Context.getAttributeInfo(@AttrRes id: Int): TypedValue {
    val value = TypedValue()
    theme.resolveAttribute(id, value, true)
    return value
}

/**
 * Yields 0 when the attribute is missing or its value is not a resource reference.
 */
fun Context.getAttributeRes(@AttrRes id: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(id, value, true)
    return value.resourceId
}

/**
 * Passes the three localized forms (one, two-to-four, many) to getTextPlurals on the nullable
 * amount, which picks the form to return.
 */
fun Context.getPluralsPayment(amount: Int?): String {
    return amount.getTextPlurals(
        getString(R.string.payment_one),
        getString(R.string.payment_two_three_four), getString(R.string.payment_many)
    )
}

fun Context.getPluralsDay(amount: Long?): String {
    return amount.getTextPlurals(
        getString(R.string.day_one),
        getString(R.string.day_two_three_four), getString(R.string.day_many)
    )
}

/**
 * The String, Int and Long overloads share the same three month resources and differ only in the
 * receiver type passed to getTextPlurals.
 */
fun Context.getPluralsMonth(amount: String?): String {
    return amount.getTextPlurals(
        getString(R.string.month_one),
        getString(R.string.month_two_three_four), getString(R.string.month_many)
    )
}

fun Context.getPluralsMonth(amount: Int?): String {
    return amount.getTextPlurals(
        getString(R.string.month_one),
        getString(R.string.month_two_three_four), getString(R.string.month_many)
    )
}

fun Context.getPluralsMonth(amount: Long?): String {
    return amount.getTextPlurals(
        getString(R.string.month_one),
        getString(R.string.month_two_three_four), getString(R.string.month_many)
    )
}

/**
 * Walks the wrapper chain: an AppCompatActivity returns its support manager, any other
 * ContextWrapper recurses into baseContext, and any other Context gives null. The activity check
 * must come first, since AppCompatActivity is itself a ContextWrapper.
 */
val Context.fragmentManager: FragmentManager?
    get() {
        if (this is AppCompatActivity) return this.supportFragmentManager
        if (this is ContextWrapper) return this.baseContext.fragmentManager
        return null
    }

fun Context.toastLong(msg: TextData) =
    Toast.makeText(this, msg.getString(this), Toast.LENGTH_LONG).show()

fun Context.toastShort(msg: String) =
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

fun Context.toastShort(msg: TextData) =
    Toast.makeText(this, msg.getString(this), Toast.LENGTH_SHORT).show()

/**
 * нативный способ позвонить используя ACTION_DIAL
 */
fun Context.dial(number: String): Boolean {
    // ACTION_DIAL only opens the dialer with the number filled in and needs no call permission.
    // Any exception, including ActivityNotFoundException when no dialer exists, is printed and
    // reported as false.
    return try {
        val dial = android.content.Intent(
            android.content.Intent.ACTION_DIAL,
            Uri.parse("tel:$number")
        )
        startActivity(dial)
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

/**
 * Returns false early unless the manufacturer or brand matches one of three fixed names, ignoring
 * case; only then is the package manager probed.
 */
fun Context.isStockXiaomi(): Boolean {
    val isXiaomi = "xiaomi".equals(Build.MANUFACTURER, true)
            || "redmi".equals(Build.MANUFACTURER, true)
            || "poco".equals(Build.MANUFACTURER, true)
            || "xiaomi".equals(Build.BRAND, true)
            || "redmi".equals(Build.BRAND, true)
            || "poco".equals(Build.BRAND, true)
    if (!isXiaomi) return false
    // Стоковая MIUI определяется по наличию системных пакетов
    try {
        // getPackageInfo throws NameNotFoundException for an absent package, so the empty catch
        // falls through to the second probe; either package being installed is enough for true.
        if (packageManager.getPackageInfo("com.miui.securitycenter", 0) != null) return true
    } catch (e: PackageManager.NameNotFoundException) {
    }
    return try {
        packageManager.getPackageInfo("com.miui.packageinstaller", 0) != null
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/**
 * нативный способ открыть интернет
 */
fun Context.browse(url: String, newTask: Boolean = false): Boolean {
    // Only ActivityNotFoundException is caught; any other exception from startActivity reaches the
    // caller. Pass newTask = true from a non-activity Context, since starting an activity from one
    // without FLAG_ACTIVITY_NEW_TASK throws.
    return try {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)

        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
        false
    }
}

/**
 * нативный способ отправить email
 */
fun Context.email(
    email: String,
    subject: String = "",
    text: String = ""
): Boolean {
    // ACTION_SENDTO with mailto: data matches only email apps. The recipient goes into EXTRA_EMAIL
    // as an array. Subject and text are added only when non-empty, so blank extras are never sent.
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:")
        putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        if (subject.isNotEmpty()) {
            putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        if (text.isNotEmpty()) {
            putExtra(Intent.EXTRA_TEXT, text)
        }
    }

    //Нативный способ как на стороне приложения определить, что у пользователя нет ни одного приложения, способного отправить email
    val mailClientExists = intent.resolveActivity(this.packageManager) != null

    if (mailClientExists) {
        this.startActivity(intent)
    }

    // True means an email app was started; false means nothing was started, so callers can offer
    // another route instead of catching ActivityNotFoundException.
    return mailClientExists
}

@SuppressLint("SimpleDateFormat")
fun Context.calendarEvent(
    title: TextData = TextData.empty,
    description: TextData = TextData.empty,
    date: String? = null,
    recurrentUntil: String? = null,
    pattern: String = "dd MMM yyyy",
) {
    try {
        // A null date leaves both begin and end extras null. Otherwise the event ends exactly one
        // calendar day after the parsed start, because Calendar.add moves the date forward by one
        // day.
        val dateFrom = date?.convertToDate(pattern)
        val dateTo = dateFrom?.let {
            val tmp = Calendar.getInstance().apply { time = it }
            tmp.add(Calendar.DATE, 1)
            tmp.time
        }
        // The until value is the parsed end date passed through convertToDateUTC. The monthly
        // RRULE is attached only when recurrentUntil parses to non-null.
        val nextDate = recurrentUntil?.convertToDate(pattern)?.convertToDateUTC()
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, dateFrom?.time)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, dateTo?.time)
            .putExtra(CalendarContract.Events.TITLE, title.getString(this))
            .putExtra(CalendarContract.Events.DESCRIPTION, description.getString(this))
        if (nextDate != null) intent.putExtra(
            CalendarContract.Events.RRULE,
            "FREQ=MONTHLY;UNTIL=$nextDate"
        )
        // Any exception from parsing or from starting the insert screen is caught and dropped, so
        // the call then ends with no visible result.
        startActivity(intent)
    } catch (e: Exception) {
    }
}

/**
 * Uses Resources.getSystem() metrics, so it needs no Context but reflects the system display
 * rather than a per-context configuration. toInt truncates: 1.5 at density 2.625 gives 3.9375,
 * which becomes 3.
 */
val Number.dp
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics
    ).toInt()

/**
 * Applies the same DIP conversion as dp but keeps the Float, unrounded.
 */
val Number.px
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics
    )

/**
 * COMPLEX_UNIT_SP multiplies by the system font scale as well as the density.
 */
val Number.sp
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, this.toFloat(), Resources.getSystem().displayMetrics
    )

fun Context.shareFilesOnSocialMedia(files: List<File>){
    val intent = Intent()
    intent.action = Intent.ACTION_SEND_MULTIPLE
    intent.type = "*/*"
    val uris = arrayListOf<Uri>()
    files.forEach {
        // getUriForFile throws IllegalArgumentException when the authority is not declared or a
        // file lies outside the provider's configured paths, which aborts the whole share.
        val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", it)
        uris.add(uri)
    }
    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
    // Grants the chosen app read access to every content URI in EXTRA_STREAM.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(intent, getString(R.string.share_files)))
}

/**
 * Reads the current resources' display metrics, so the values follow configuration changes such as
 * rotation.
 */
val Context.screenWidth get() = this.resources.displayMetrics.widthPixels

val Context.screenHeight get() = this.resources.displayMetrics.heightPixels

fun Context.isGranted(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

fun Context.isGranted(permission: String, action: () -> Unit) {
    // Runs the action only when the permission is already granted; it never requests it, and does
    // nothing otherwise.
    if (isGranted(permission)) action()
}

fun Context.clearPrimaryClip() {
    // ClipboardManager.clearPrimaryClip exists only from API 28, so on older versions the call
    // leaves the clipboard untouched.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val clipboard =
            this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if (clipboard.hasPrimaryClip())
            clipboard.clearPrimaryClip()
    }
}

fun Context.copyToClipboard(text: CharSequence) {
    // The clip has an empty label. If the service lookup returns null, the safe call skips
    // copying, but the toast is still shown.
    ContextCompat.getSystemService(this, ClipboardManager::class.java)?.setPrimaryClip(
        ClipData.newPlainText("", text)
    )

    toastShort(getString(R.string.copied_to_clipboard))
}

fun Context.copyToClipboard(label: TextData, text: TextData, toast: TextData? = null) {
    val clipData = ClipData.newPlainText(label.getString(this), text.getString(this))
    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(clipData)
    // Falls back to the generic copied message when no toast text is given.
    toastShort(toast?: TextData.set(R.string.copied))
}

/**
 * Snackbar.make searches up from this view for a suitable parent, so any view inside the screen
 * can be used as the anchor.
 */
fun View.snackbar(message: TextData, duration: Int = Snackbar.LENGTH_LONG) =
    Snackbar.make(this, message.getString(this.context), duration).show()

fun ViewBinding.snackbar(message: TextData, duration: Int = Snackbar.LENGTH_LONG) =
    this.root.snackbar(message,duration)

fun Context.showDialog(
    @StringRes message: Int,
    @StringRes positiveButtonText: Int? = null,
    @StringRes negativeButtonText: Int? = R.string.action_close,
    negativeButtonAction: (() -> Unit)? = null,
    positiveButtonAction: (() -> Unit)? = null,
): MaterialDialog {
    // The title is always R.string.info. The negative button is added only when its text is
    // non-null, so passing null removes it.
    return MaterialDialog(this).show {
        title(R.string.info)
        message(message)
        positiveButton(positiveButtonText) { positiveButtonAction?.invoke() }
        negativeButtonText?.let { negativeButton(it) { negativeButtonAction?.invoke() } }
        cornerRadius(literalDp = 12f)
    }
}

fun Context.showDialog(
    message: TextData,
    @StringRes positiveButtonText: Int? = null,
    @StringRes negativeButtonText: Int? = R.string.action_close,
    negativeButtonAction: (() -> Unit)? = null,
    positiveButtonAction: (() -> Unit)? = null,
): MaterialDialog {
    return MaterialDialog(this).show {
        title(R.string.info)
        // Inside show, this is the MaterialDialog, so the outer Context is named explicitly to
        // resolve the TextData.
        message(text = message.getString(this@showDialog))
        positiveButton(positiveButtonText) { positiveButtonAction?.invoke() }
        negativeButtonText?.let { negativeButton(it) { negativeButtonAction?.invoke() } }
        cornerRadius(literalDp = 12f)
    }
}

fun Context.showDialogBottomSheet(
    title: TextData? = TextData.set(R.string.info),
    message: TextData,
    positiveButton: TextData? = null,
    positiveButtonAction: () -> Unit = {},
    negativeButton: TextData? = TextData.set(R.string.close_message),
    negativeButtonAction: () -> Unit = {},
    dialogCustomise: MaterialDialog.() -> Unit = {},
): MaterialDialog {
    // WRAP_CONTENT sizes the sheet to its content. Title and buttons are added only when non-null.
    // dialogCustomise runs last, so it can override anything set before it, such as the corner
    // radius.
    return MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
        title?.let { title(text = it.getString(context)) }
        message(text = message.getString(context)) {
            messageTextView.gravity = Gravity.CENTER_HORIZONTAL
        }
        positiveButton?.let { positiveButton(text = it.getString(context)) { positiveButtonAction() } }
        negativeButton?.let { negativeButton(text = it.getString(context)) { negativeButtonAction() } }
        cornerRadius(literalDp = 10f)
        dialogCustomise()
    }
}

fun Context.showDialogBottomSheet(
    dialog: DialogData,
    dialogCustomise: MaterialDialog.() -> Unit = {},
): MaterialDialog {
    // Unpacks DialogData into the positional parameters in declaration order; there is no dismiss
    // flag here, unlike the plain dialog variant.
    return this.showDialogBottomSheet(
        dialog.title, dialog.message,
        dialog.positiveButton, dialog.positiveButtonAction,
        dialog.negativeButton, dialog.negativeButtonAction,
        dialogCustomise
    )
}

/**
 * @param onNegativeButtonAndDismissAreSame по умолчанию true: при закрытии диалога
 * вызывается то же действие, что и у negativeButton; чтобы разделить, передать false
 */
fun Context.showDialog(
    title: TextData? = TextData.set(R.string.info),
    message: TextData,
    positiveButton: TextData? = null,
    positiveButtonAction: () -> Unit = {},
    negativeButton: TextData? = TextData.set(R.string.close_message),
    negativeButtonAction: () -> Unit = {},
    onNegativeButtonAndDismissAreSame: Boolean = true,
    dialogCustomise: MaterialDialog.() -> Unit = {},
): MaterialDialog {
    // After show returns, the dialog is stored in LastShownDialogHolder, so the holder refers to
    // the most recently opened dialog of this kind until its dismiss handler clears it.
    return MaterialDialog(this).show {
        title?.let { title(text = it.getString(context)) }
        message(text = message.getString(context)) {
            messageTextView.gravity = Gravity.CENTER_HORIZONTAL
        }
        positiveButton?.let { positiveButton(text = it.getString(context)) { positiveButtonAction() } }
        // The dismiss listener is removed before the action runs, so the onDismiss block below
        // does not also run negativeButtonAction for this click.
        negativeButton?.let { negativeButton(text = it.getString(context)) { setOnDismissListener(null); negativeButtonAction() } }
        // Runs for dismissals such as back press or an outside tap. It clears the holder, then
        // calls negativeButtonAction only when the flag is true. Example: with the flag true,
        // tapping outside runs the negative action once; with false, only the holder is cleared.
        onDismiss {
            LastShownDialogHolder.dialog = null
            if (onNegativeButtonAndDismissAreSame) negativeButtonAction()
        }
        cornerRadius(literalDp = 12f)
        dialogCustomise()
    }.also { LastShownDialogHolder.dialog = it }
}

fun Context.showDialog(
    dialog: DialogData,
    dialogCustomise: MaterialDialog.() -> Unit = {},
): MaterialDialog {
    // Unlike the bottom-sheet variant, this also forwards onNegativeButtonAndDismissAreSame.
    return this.showDialog(
        dialog.title, dialog.message,
        dialog.positiveButton, dialog.positiveButtonAction,
        dialog.negativeButton, dialog.negativeButtonAction,
        dialog.onNegativeButtonAndDismissAreSame,
        dialogCustomise
    )
}

fun Context.openTextFile(file: File) {
    try {
        // Uses the same "$packageName.fileprovider" authority as the share helper;
        // FLAG_GRANT_READ_URI_PERMISSION lets the viewer read the content URI.
        val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "text/plain")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // The chooser is started with NEW_TASK, so a non-activity context can open it.
        startActivity(Intent.createChooser(intent, "Открыть файл").apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    } catch (e: Exception) {
        // Any failure, such as a path outside the provider or no app to open the chooser, is only
        // logged.
        Timber.e(e.message)
    }
}

fun Context.isAppInForeground(): Boolean {
    ContextCompat.getSystemService(this, ActivityManager::class.java)?.apply {
        // forEach is inline, so return true exits isAppInForeground directly. Only a process named
        // exactly packageName with IMPORTANCE_FOREGROUND counts; a null manager or process list
        // falls through to false.
        runningAppProcesses?.forEach { processInfo ->
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                processInfo.processName == packageName
            ) {
                return true
            }
        }
    }
    return false
}

/** Возвращает имя файла из uri */
fun Context.getFileNameByUri(uri: Uri): String? {
    try {
        val cursor: Cursor? =
            this.contentResolver.query(uri, null, null, null, null)
        // A null cursor skips straight to the null result. Otherwise the name is read from the
        // first row's DISPLAY_NAME column.
        cursor?.let {
            val nameIndex: Int = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            it.moveToFirst()
            val name: String = cursor.getString(nameIndex)
            it.close()
            return name
        }
    } catch (ignore: Exception){}
    return null
}
