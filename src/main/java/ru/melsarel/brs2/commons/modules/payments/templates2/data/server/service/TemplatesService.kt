/*
 * Declares the server calls for payment templates, all returned as lazy RxJava 1 Single or
 * Completable values. Templates can be loaded, deleted and paid through, and a template's
 * operation document can be fetched as raw JSON. Paying, creating and updating are each split into
 * a prepare call and an execute call that both return BankOperationResult.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.data.server.service

import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.params.CreateTemplateParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.params.UpdateTemplateParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.PayTemplateExecuteParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.PayTemplatePrepareParams

import rx.Completable
import rx.Single

interface TemplatesService {
    fun loadTemplates(): Single<List<TemplateThrough>>
    fun deleteTemplate(templateId: String): Completable
    fun preparePayment(params: PayTemplatePrepareParams): Single<BankOperationResult>
    fun executePayment(params: PayTemplateExecuteParams): Single<BankOperationResult>

    fun loadOperationDocumentJsonByTemplateId(templateId: String): Single<String>
    /**
     * Create and update take their own params in the prepare step. Their execute steps both take
     * ExecuteOperationParams.
     */
    fun createIbTemplatePrepare(params: CreateTemplateParams): Single<BankOperationResult>
    fun createIbTemplateExecute(params: ExecuteOperationParams): Single<BankOperationResult>
    fun updateIbTemplatePrepare(params: UpdateTemplateParams): Single<BankOperationResult>
    fun updateIbTemplateExecute(params: ExecuteOperationParams): Single<BankOperationResult>
}
