/*
 * Declares the suspend operations on payment templates: fetching detail, creating, renaming and
 * deleting, with separate calls for dynamic-payment templates. Remote-style calls wrap their
 * outcome in RequestResult, while deleteTemplateByIdInDb and updateTemplateName return nothing.
 */
package ru.melsarel.brs2.feature_template.feature.repository

import ru.melsarel.brs2.feature_template.feature.model.TemplateDetail
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

interface TemplateRepository {
    suspend fun getTemplateDetail(id: Int): RequestResult<TemplateDetail>
    suspend fun deleteTemplate(id: Int): RequestResult<Unit>
    suspend fun deleteTemplateByIdInDb(id: Int)
    /**
     * Creation yields an Otp model rather than the new template, so callers get no TemplateDetail
     * back from it.
     */
    suspend fun createTemplate(
        actionId: Long,
        name: String,
        amount: ProductBalance?
    ): RequestResult<Otp>
    suspend fun createTemplateForDynamicPayment(
        actionId: Long,
        name: String,
        amount: ProductBalance?
    ): RequestResult<Otp>
    suspend fun renameTemplate(
        templateId: Int,
        name: String
    ): RequestResult<Unit>
    suspend fun renameDynamicTemplate(
        templateId: Int,
        name: String
    ): RequestResult<Unit>
    /**
     * Unlike deleteTemplate, this takes the template id as a Long.
     */
    suspend fun deleteDynamicTemplate(templateId: Long): RequestResult<Unit>
    suspend fun updateTemplateName(id: Int, name: String)
}
