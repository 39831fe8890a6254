/*
 * Confirmation dialog for the NONE type, where no value is entered. If the base dialog's onCreate
 * succeeds, it shows the title, detail rows and confirmation text from confirmOperationParams. The
 * OK button confirms at once. The layout is filled the same way as in the APIN dialog, without an
 * input field.
 */
package ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationactivity

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper

class ConfirmNoneOperationDialog : ConfirmOperationDialog() {
    override val confirmationType: ConfirmationOperationType
        get() = ConfirmationOperationType.NONE

    override val layoutId: Int
        get() = 2131558581

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the base class reports hasCreateError, the params are not read and the views stay
        // unfilled.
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
            // Passes null because this type collects no code or hash to send.
            onConfirmed(null)
        }

        val layoutInflater = layoutInflater
        val container = findViewById<LinearLayout>(R.id.container)

        // Adds each detail item in list order.
        val itemViewListHelper = ItemViewListHelper(layoutInflater, container, 2131558957)
        for (item in params.detailItems) {
            itemViewListHelper.addView(item)
        }

        val confirmationText: TextView = findViewById(R.id.confirmationText)
        confirmationText.showIfNotEmpty(params.confirmationText)

        val scrollView: ScrollView = findViewById(R.id.scrollView)
        // Starts the dialog scrolled to the top.
        scrollView.scrollTo(0, 0)
    }
}
