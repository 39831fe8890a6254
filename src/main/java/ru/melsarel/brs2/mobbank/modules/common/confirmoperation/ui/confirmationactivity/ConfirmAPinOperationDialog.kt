/*
 * Confirmation dialog for the APIN type. If the base dialog's onCreate succeeds, it fills the
 * title, detail rows and confirmation text from confirmOperationParams. The OK button then checks
 * the trimmed code the user entered. A code of four or more characters is hashed with
 * PasswordHashGenerator and passed to onConfirmed. A shorter or empty code shows an error on the
 * input layout and nothing is confirmed.
 */
package ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationactivity

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import com.google.android.material.textfield.TextInputLayout

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.internal.security.PasswordHashGenerator
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper

class ConfirmAPinOperationDialog : ConfirmOperationDialog() {
    override val confirmationType: ConfirmationOperationType
        get() = ConfirmationOperationType.APIN

    override val layoutId: Int
        get() = 2131558580

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the base class reports hasCreateError, this stops before views or params are
        // touched.
        if (hasCreateError) {
            return
        }
        showConfirmData(confirmOperationParams)
    }

    private fun showConfirmData(params: ConfirmOperationParams) {
        val dialogTitle: TextView = findViewById(R.id.dialogTitle)
        dialogTitle.showIfNotEmpty(params.title)

        val btnOk: Button = findViewById(R.id.btnOk)
        btnOk.text = params.buttonCaption
        btnOk.onClick {
            onValueEntered()
        }

        val layoutInflater = layoutInflater
        val container = findViewById<LinearLayout>(R.id.container)

        // Calls addView once per detail item, in list order, into container.
        val itemViewListHelper = ItemViewListHelper(layoutInflater, container, 2131558957)
        for (item in params.detailItems) {
            itemViewListHelper.addView(item)
        }

        val confirmationText: TextView = findViewById(R.id.confirmationText)
        confirmationText.showIfNotEmpty(params.confirmationText)

        val scrollView: ScrollView = findViewById(R.id.scrollView)
        // Resets the scroll position to the top, so the dialog opens at the title even when the
        // detail list is long.
        scrollView.scrollTo(0, 0)
    }

    private fun onValueEntered() {
        val apinEditText: EditText = findViewById(R.id.apinValue)
        val apinValue = apinEditText.text.toString().trim()
        // Empty input and short input get different messages. For example, "12" fails the length
        // check, and "12345" passes, because only a lower bound is checked.
        val errorMsg = when {
            apinValue.isEmpty() -> {
                "Укажите код МБ"
            }
            apinValue.length < 4 -> "Значение должно содержать 4 цифры"
            else -> ""
        }
        // Assigning the empty string on success clears any error shown by an earlier attempt.
        findViewById<TextInputLayout>(R.id.apinValueTextInputLayout).error = errorMsg
        if (errorMsg.isNotEmpty()) {
            return
        }
        // Only the hash of the trimmed code reaches onConfirmed; the raw value is not passed on.
        onConfirmed(PasswordHashGenerator.generateNewAPinHash(apinValue))
    }
}
