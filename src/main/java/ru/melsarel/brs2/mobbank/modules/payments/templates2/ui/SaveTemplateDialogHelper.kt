/*
 * Shows a dialog that asks for a template title, prefilled from params.fromTemplateTitle, and
 * hands the result to the listener. The input callback runs on every edit. It strips leading
 * whitespace, toggles the buttons and stores the latest text in a local variable that the button
 * handlers read. "Create" is always offered and calls onSaveNew. "Save changes" appears only when
 * params.fromTemplateId is non-null and calls onUpdate. Both handlers trim the title before
 * passing it on.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templates2.ui

import android.content.Context
import android.text.InputType

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input

import ru.melsarel.brs2.commons.modules.payments.SaveOrUpdateTemplateParams
import ru.melsarel.brs2.mobbank.modules.payments.templates2.Templates2Facade

class SaveTemplateDialogHelper(
        private val context: Context,
        private val listener: Templates2Facade.SaveTemplateDialogListener,
        val params: SaveOrUpdateTemplateParams
) {

    fun show() {
        val isCreatedFromTemplate = params.fromTemplateId != null
        val previousTemplateTitle = params.fromTemplateTitle.orEmpty()
        // Starts as the prefill, so pressing a button without editing submits the previous title,
        // or an empty string when there was none.
        var enteredTemplateTitle = previousTemplateTitle

        MaterialDialog(context).show {
            title(text = "Шаблон")

            input(
                    hint = "Наименование",
                    prefill = previousTemplateTitle,
                    inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                    allowEmpty = false,
                    waitForPositiveButton = false

            ) { dialog, text ->
                var templateTitle = text.trimStart()
                // Whitespace-only input becomes empty and disables the buttons. For example, "   "
                // trims to "" and is invalid, while "  ab" becomes "ab" and is valid.
                val isTemplateTitleValid = templateTitle.isNotEmpty()
                dialog.setActionButtonEnabled(WhichButton.POSITIVE, isTemplateTitleValid)
                dialog.setActionButtonEnabled(WhichButton.NEGATIVE, isTemplateTitleValid)

                // When leading spaces were removed, the field is rewritten. For example, " ab" (3
                // chars) becomes "ab" with the cursor at 2. If setText fires the callback again,
                // the lengths already match, so the rewrite does not repeat.
                if (text.length != templateTitle.length) {
                    val input = dialog.getInputField()
                    input.setText(templateTitle)
                    input.setSelection(templateTitle.length)
                }
                enteredTemplateTitle = templateTitle.toString()
            }

            positiveButton(text = "Создать шаблон") {
                onCreateTemplateSelected(enteredTemplateTitle, params)
            }

            if (isCreatedFromTemplate) {
                negativeButton(text = "Сохранить изменения") {
                    onUpdateTemplateSelected(enteredTemplateTitle, params)
                }
            }

            neutralButton(text = "Отменить")
        }
    }

    private fun onCreateTemplateSelected(templateTitle: String, params: SaveOrUpdateTemplateParams) {
        // Trailing spaces are removed here, since the input callback strips only leading ones.
        listener.onSaveNew(
                title = templateTitle.trim(),
                operationDocumentJson = params.operationDocumentJson,
                fromOperationDocumentId = params.fromOperationDocumentId,
                fromTemplateId = params.fromTemplateId
        )
    }

    private fun onUpdateTemplateSelected(templateTitle: String, params: SaveOrUpdateTemplateParams) {
        val newTemplateTitle = templateTitle.trim()
        listener.onUpdate(
                title = newTemplateTitle,
                operationDocumentJson = params.operationDocumentJson,
                templateId = params.fromTemplateId.orEmpty()
        )
    }
}
