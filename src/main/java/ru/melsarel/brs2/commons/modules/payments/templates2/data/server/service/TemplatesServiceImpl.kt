package ru.melsarel.brs2.commons.modules.payments.templates2.data.server.service

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationDTO
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.payments.templates2.data.server.api.TemplatesApi
import ru.melsarel.brs2.commons.modules.payments.templates2.data.server.model.TemplateThroughDto
import ru.melsarel.brs2.commons.modules.payments.templates2.data.server.model.toDomain
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.params.CreateTemplateParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.params.UpdateTemplateParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.PayTemplateExecuteParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.PayTemplatePrepareParams
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage

import rx.Completable
import rx.Single

/**
 * Implements TemplatesService over the injected TemplatesApi; the currentUserParamsStorage
 * constructor property is kept but not read by any method here.
 */
class TemplatesServiceImpl(
    private val api: TemplatesApi,
    private val currentUserParamsStorage: CurrentUserParamsStorage,
) : TemplatesService {
    override fun loadTemplates(): Single<List<TemplateThrough>> {
        // Any server-side error in the response is raised before mapping, so a failed call errors
        // the Single instead of yielding a partial list. A null items field gives an empty list,
        // and entries failing isValid are dropped silently, so the result can be shorter than
        // what the server sent.
        return api.loadTemplates()
            .doOnSuccess { result -> checkForServerResultError(result) }
            .map { result -> result.items ?: listOf() }
            .map { items -> items.filter { it.isValid } }
            .map { validItems -> validItems.map(TemplateThroughDto::toDomain) }
    }

    override fun loadOperationDocumentJsonByTemplateId(
        templateId: String,
    ): Single<String> {
        // This call, unlike the others, skips checkForServerResultError, so the response body is
        // turned into text by string() and returned as received.
        return api.loadOperationDocumentByTemplateId(templateId)
            .map { it.string() }
    }

    override fun deleteTemplate(templateId: String): Completable {
        // toCompletable drops the result value, so callers learn only that the delete passed the
        // server-error check or that it failed.
        return api.deleteTemplate(templateId)
            .doOnSuccess { result -> checkForServerResultError(result) }
            .toCompletable()
    }

    override fun createIbTemplatePrepare(params: CreateTemplateParams): Single<BankOperationResult> {
        // Besides the title and document, this sends both documentId and templateId, while the
        // update prepare sends only templateId, title and document.
        return api.createIbTemplatePrepare(
            title = params.title,
            document = params.document,
            documentId = params.documentId,
            templateId = params.templateId,
        )
            .doOnSuccess { result -> checkForServerResultError(result) }
            .map(BankOperationDTO::toDomain)
    }

    override fun createIbTemplateExecute(executeOperationParams: ExecuteOperationParams): Single<BankOperationResult> {
        // ExecuteOperationParams field names differ from the API's: aPinHash is sent as aPin and
        // otpCode as otp.
        return api.createIbTemplateExecute(
            transactionId = executeOperationParams.transactionId,
            aPin = executeOperationParams.aPinHash,
            otp = executeOperationParams.otpCode,
        )
            .doOnSuccess { result -> checkForServerResultError(result) }
            .map(BankOperationDTO::toDomain)
    }

    override fun updateIbTemplatePrepare(params: UpdateTemplateParams): Single<BankOperationResult> {
        // Creates nothing new on the server side from this call alone; the matching
        // updateIbTemplateExecute sends the transaction id with the confirmation codes.
        return api.updateIbTemplatePrepare(
            templateId = params.templateId,
            title = params.title,
            document = params.document,
        )
            .doOnSuccess { result -> checkForServerResultError(result) }
            .map(BankOperationDTO::toDomain)
    }

    override fun updateIbTemplateExecute(executeOperationParams: ExecuteOperationParams): Single<BankOperationResult> {
        // Uses the same field mapping as createIbTemplateExecute (aPinHash to aPin, otpCode to
        // otp) but calls the update endpoint.
        return api.updateIbTemplateExecute(
            transactionId = executeOperationParams.transactionId,
            aPin = executeOperationParams.aPinHash,
            otp = executeOperationParams.otpCode,
        )
            .doOnSuccess { result -> checkForServerResultError(result) }
            .map(BankOperationDTO::toDomain)
    }

    override fun preparePayment(params: PayTemplatePrepareParams): Single<BankOperationResult> {
        // Sends the amount, currency and idBlank supplied for this payment together with the
        // templateId, via the API's prepareTemplate call.
        return api.prepareTemplate(
            templateId = params.templateId,
            amount = params.amount,
            currency = params.currency,
            idBlank = params.idBlank,
        )
            .doOnSuccess { result -> checkForServerResultError(result) }
            .map(BankOperationDTO::toDomain)
    }

    override fun executePayment(params: PayTemplateExecuteParams): Single<BankOperationResult> {
        // PayTemplateExecuteParams already holds aPin and otp under the API's own names, so they
        // pass through unchanged, unlike the template execute calls.
        return api.executeTemplate(
            aPin = params.aPin,
            otp = params.otp,
            transactionId = params.transactionId,
        )
            .doOnSuccess { result -> checkForServerResultError(result) }
            .map(BankOperationDTO::toDomain)
    }
}
