/*
 * Shows a hint message in a MaterialDialog with a single OK button, built from the context of the
 * tapped view.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.components

import android.view.View

import com.afollestad.materialdialogs.MaterialDialog

import ru.melsarel.brs2.mobbank.R

object ShowHintHelper {

    fun showHint(targetView: View, message: String) {
        MaterialDialog(targetView.context)
            .message(text = message)
            .positiveButton(R.string.label_ok)
            .show()
    }
}
