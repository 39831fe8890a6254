/*
 * Opens a save-template dialog and, depending on which listener callback the dialog fires, starts
 * CreateOrUpdateIbTemplateActivity either to create a new template or to update an existing one.
 * The caller's IntentStarter, request code and options bundle are captured by the listener and
 * passed unchanged to whichever start call runs, so both paths report back under the same request
 * code. The dialog's callbacks are the only place where either start call is made.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templates2

import android.os.Bundle
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.payments.SaveOrUpdateTemplateParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.params.CreateTemplateParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.params.UpdateTemplateParams
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.SaveTemplateDialogHelper
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.ibtemplates.CreateOrUpdateIbTemplateActivity

object Templates2Facade {

    fun showSaveTemplateDialog(
        intentStarter: IntentStarter,
        requestCode: Int,
        options: Bundle?,
        params: SaveOrUpdateTemplateParams
    ) {
        // Each callback's arguments are mapped onto the matching params type. onSaveNew keeps the
        // order title, document JSON, source document id, source template id. onUpdate reorders
        // its arguments so that templateId comes first in UpdateTemplateParams.
        val listener = object : SaveTemplateDialogListener {
            override fun onSaveNew(
                title: String,
                operationDocumentJson: String,
                fromOperationDocumentId: String?,
                fromTemplateId: String?
            ) = saveNewTemplate(
                intentStarter, requestCode, options,
                CreateTemplateParams(title, operationDocumentJson, fromOperationDocumentId, fromTemplateId)
            )

            override fun onUpdate(title: String, operationDocumentJson: String, templateId: String) =
                updateTemplate(
                    intentStarter, requestCode, options,
                    UpdateTemplateParams(templateId, title, operationDocumentJson)
                )

        }
        // The dialog takes its context from the starter. This method itself starts no activity; an
        // activity starts only when the user triggers onSaveNew or onUpdate.
        SaveTemplateDialogHelper(intentStarter.context(), listener, params).show()
    }

    /**
     * Forwards unchanged to the activity's create entry point; the update helper below does the
     * same for the update entry point.
     */
    private fun saveNewTemplate(
        starter: IntentStarter,
        requestCode: Int,
        options: Bundle?,
        params: CreateTemplateParams
    ) = CreateOrUpdateIbTemplateActivity.createTemplate(
        starter,
        requestCode, options,
        params
    )

    private fun updateTemplate(
        starter: IntentStarter,
        requestCode: Int,
        options: Bundle?,
        params: UpdateTemplateParams
    ) = CreateOrUpdateIbTemplateActivity.updateTemplate(
        starter,
        requestCode, options,
        params
    )


    /**
     * Both callbacks hand over the operation document as a JSON string; only a new template
     * carries the ids of the document or template it is made from, and only an update carries a
     * template id.
     */
    interface SaveTemplateDialogListener {
        fun onSaveNew(
            title: String,
            operationDocumentJson: String,
            fromOperationDocumentId: String?,
            fromTemplateId: String?
        )

        fun onUpdate(title: String, operationDocumentJson: String, templateId: String)
    }
}
