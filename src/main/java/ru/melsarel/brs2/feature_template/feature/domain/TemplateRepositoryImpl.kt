/*
 * Turns template operations into calls on BankNetwork and PaymentsDb. Rename, detail, create and
 * delete calls build request objects or pass ids to bankNetwork, and the detail and create calls
 * convert response payloads with toData inside RequestResult.map. The two create paths choose a
 * request shape from a build-time flag, so an amount is sent only when that flag is on. Removing
 * or renaming a local copy goes to paymentsDb alone, so callers must keep the local and remote
 * copies in step.
 */
package ru.melsarel.brs2.feature_template.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.PaymentsDb
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.feature_template.feature.model.TemplateDetail
import ru.melsarel.brs2.feature_template.feature.model.toData
import ru.melsarel.brs2.feature_template.feature.repository.TemplateRepository
import ru.melsarel.brs2.module_funcitonal.AppBuildConfig
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.templates.request.RequestCreateTemplate
import ru.melsarel.brs2.rest_api.model.templates.request.RequestCreateTemplateWithoutAmount
import ru.melsarel.brs2.rest_api.model.templates.request.RequestRenameTemplate
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

/**
 * Holds no state of its own; each method makes one delegating call, so results and errors come
 * straight from the injected network and database objects.
 */
internal class TemplateRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork,
    private val paymentsDb: PaymentsDb,
) : TemplateRepository {

    override suspend fun renameTemplate(templateId: Int, name: String): RequestResult<Unit> =
        bankNetwork.renameTemplate(
            RequestRenameTemplate(id = templateId, name = name),
        )

    override suspend fun renameDynamicTemplate(templateId: Int, name: String): RequestResult<Unit> =
        bankNetwork.renameDynamicTemplate(
            RequestRenameTemplate(id = templateId, name = name),
        )

    /**
     * The response's detail field becomes a TemplateDetail through toData inside map.
     */
    override suspend fun getTemplateDetail(id: Int): RequestResult<TemplateDetail> =
        bankNetwork.getTemplateDetail(id).map {
            it.detail.toData()
        }

    /**
     * With the flag on, only the amount value of ProductBalance is sent, and a null amount gives a
     * null field; with the flag off, the request type has no amount field, so any given amount is
     * dropped.
     */
    override suspend fun createTemplate(
        actionId: Long,
        name: String,
        amount: ProductBalance?,
    ): RequestResult<Otp> = if (AppBuildConfig.FEATURE_MBNEW_3871) {
        bankNetwork.createTemplate(
            RequestCreateTemplate(
                actionId = actionId,
                name = name,
                amount = amount?.amount,
            ),
        ).map { it.otp.toData() }
    } else {
        bankNetwork.createTemplate(
            RequestCreateTemplateWithoutAmount(
                actionId = actionId,
                name = name,
            ),
        ).map { it.otp.toData() }
    }

    /**
     * Same flag split as createTemplate, but it calls the dynamic-payment method on bankNetwork.
     */
    override suspend fun createTemplateForDynamicPayment(
        actionId: Long,
        name: String,
        amount: ProductBalance?,
    ): RequestResult<Otp> = if (AppBuildConfig.FEATURE_MBNEW_3871) {
        bankNetwork.createTemplateForDynamicPayment(
            RequestCreateTemplate(
                actionId = actionId,
                name = name,
                amount = amount?.amount,
            ),
        ).map { it.otp.toData() }
    } else {
        bankNetwork.createTemplateForDynamicPayment(
            RequestCreateTemplateWithoutAmount(
                actionId = actionId,
                name = name,
            ),
        ).map { it.otp.toData() }
    }

    override suspend fun deleteTemplate(id: Int): RequestResult<Unit> =
        bankNetwork.deleteTemplate(id)

    /**
     * Unlike deleteTemplate, this takes a Long id.
     */
    override suspend fun deleteDynamicTemplate(templateId: Long): RequestResult<Unit> =
        bankNetwork.deleteDynamicTemplate(templateId)

    /**
     * Deletes only the local row; the template on the network side is not deleted here.
     */
    override suspend fun deleteTemplateByIdInDb(id: Int) =
        paymentsDb.deleteTemplateById(id)

    override suspend fun updateTemplateName(id: Int, name: String) =
        paymentsDb.updateTemplateName(id, name)
}
