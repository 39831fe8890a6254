/*
 * Keeps one MaterialDialog reference in a process-wide object that any caller may read or replace.
 */
package ru.melsarel.brs2.utils.dialogs

import android.annotation.SuppressLint
import com.afollestad.materialdialogs.MaterialDialog

object LastShownDialogHolder {

    @SuppressLint("StaticFieldLeak")
    var dialog: MaterialDialog? = null

}
