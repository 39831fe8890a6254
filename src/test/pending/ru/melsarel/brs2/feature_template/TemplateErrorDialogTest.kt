package ru.melsarel.brs2.feature_template

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.melsarel.brs2.feature_template.utils.getTemplateErrorDialog
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Saving or renaming a template: a request error from the server means the template is out of
 * date, and the dialog's button then removes it instead of just closing.
 */
class TemplateErrorDialogTest {

    @Test
    fun outOfDateTemplateIsRemovedFromTheDialog() {
        var removedId: Int? = null
        val dialog = getTemplateErrorDialog(
            templateId = 42,
            error = ApiException("stale", ApiException.CodeType.RequestError.code),
            negativeButtonActionWithDeprecated = { removedId = it },
            negativeButtonActionDefault = { error("the ordinary error path was taken") },
        )

        dialog.negativeButtonAction()

        assertEquals(42, removedId)
        assertEquals(TextData.ResourceText(R.string.template_is_deprecated_create_new), dialog.message)
    }
}
