/*
 * Holds a required template id plus the new title and document for editing a template, and can be
 * passed through Android parcels.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.params

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Параметры для редактирования шаблона
 */
@Parcelize
data class UpdateTemplateParams(val templateId: String,
                                val title: String,
                                val document: String) : Parcelable, ICreateOrUpdateTemplateParams {
    /**
     * Fixed to update mode; it is not parcelled and is set again on each instance.
     */
    override val mode: TemplateEditMode = TemplateEditMode.UPDATE_TEMPLATE

    override val templateTitle: String = title
}
