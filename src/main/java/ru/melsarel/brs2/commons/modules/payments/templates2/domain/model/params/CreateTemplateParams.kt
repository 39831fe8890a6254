/*
 * Holds the inputs for creating a template and can be passed through Android parcels; its
 * interface members report create mode and the title.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.params

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Параметры для создания шаблона
 */
@Parcelize
data class CreateTemplateParams(val title: String,
                                val document: String,
                                val documentId: String?,
                                val templateId: String?) : Parcelable, ICreateOrUpdateTemplateParams {
    /**
     * Declared in the body, so it is not parcelled and is set again on each new instance.
     */
    override val mode: TemplateEditMode = TemplateEditMode.CREATE_TEMPLATE

    override val templateTitle: String = title
}
