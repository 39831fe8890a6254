/*
 * Declares the data operations behind payment templates, each returned as an RxJava 1 Single or
 * Completable so that callers can chain them asynchronously. Cache state is handled by an expiry
 * check and a clear step, and DeleteTemplateUseCase calls clear right after a deletion. Payments
 * and template create/update each come as a prepare call and an execute call returning
 * BankOperationResult. The create/update pair accepts either params type, whose mode tells create
 * from update. Loading a template's operation document feeds
 * LoadOperationDocumentForTemplateUseCase.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.domain.repository

import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplateParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplatesParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.params.ICreateOrUpdateTemplateParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.LoadOperationDocumentForTemplateParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.PayTemplateExecuteParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.PayTemplatePrepareParams
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationDocument

import rx.Completable
import rx.Single

/**
 * Failures arrive as stream errors, and some use cases here log them and turn them into result
 * objects.
 */
interface TemplatesRepository {

    /**
     * Emits true when the cached templates count as stale; CheckIsExpiredUseCase turns its value
     * or error into a RequestResult.
     */
    fun isDataExpired(): Single<Boolean>

    /**
     * Инвалидация данных (очистка кэша)
     */
    fun clear(): Completable

    /**
     * Загрузить и подготовить оформление документа оплаты по [params]
     */
    fun preparePayment(params: PayTemplatePrepareParams): Single<BankOperationResult>

    /**
     * Выполнить оплату по [params]
     */
    fun executePayment(params: PayTemplateExecuteParams): Single<BankOperationResult>

    /**
     * Получить список шаблонов
     */
    fun loadTemplates(params: LoadTemplatesParams): Single<List<TemplateThrough>>

    /**
     * Получить шаблон по идентификатору
     */
    fun loadTemplate(params: LoadTemplateParams): Single<TemplateThrough>

    /**
     * Загрузить документ операции для шаблона
     */
    fun loadOperationDocument(params: LoadOperationDocumentForTemplateParams): Single<OperationDocument>

    /**
     * Прерапнуть операцию СОЗДАНИЯ или ИЗМЕНЕНИЯ шаблона
     */
    fun createOrUpdateIbTemplatePrepare(params: ICreateOrUpdateTemplateParams): Single<BankOperationResult>

    /**
     * Выполнить операцию СОЗДАНИЯ или ИЗМЕНЕНИЯ шаблона
     */
    fun createOrUpdateIbTemplateExecute(params: ICreateOrUpdateTemplateParams, executeParams: ExecuteOperationParams): Single<BankOperationResult>

    /**
     * Удалить шаблон
     */
    fun deleteTemplate(templateId: String): Completable
}
