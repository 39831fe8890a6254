/*
 * Serves payment templates from a local DAO cache or from the server, and forwards payment and
 * template create or update operations to the service. Every server list load passes through
 * dao.saveTemplates, so fetching and caching happen together. Template lists are reordered by the
 * id sequence from LoadTemplatesOrder after they are fetched. Loading a single template refreshes
 * the cache only when the DAO reports it expired, then reads from the DAO. Operation document JSON
 * either becomes a ServerResultException or is turned into a document by OperationInfoRegistry.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.data

import com.google.gson.Gson

import hu.akarnokd.rxjava.interop.RxJavaInterop

import org.json.JSONObject

import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.exceptions.AppException
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException
import ru.melsarel.brs2.commons.modules.payments.templates2.data.database.dao.TemplatesDao
import ru.melsarel.brs2.commons.modules.payments.templates2.data.server.service.TemplatesService
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.TemplateThroughUtils
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplateParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplatesOrder
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplatesParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.params.CreateTemplateParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.params.ICreateOrUpdateTemplateParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.params.UpdateTemplateParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.repository.TemplatesRepository
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.LoadOperationDocumentForTemplateParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.PayTemplateExecuteParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.PayTemplatePrepareParams
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationInfoRegistry

import rx.Completable
import rx.Single

/**
 * Реализация получения шаблонов, данные для которых берутся с сервера или же из локального кэша.
 */
class TemplatesRepositoryImpl(
    private val loadTemplatesOrder: LoadTemplatesOrder,
    private val service: TemplatesService,
    private val dao: TemplatesDao,
    private val gson: Gson
) : TemplatesRepository {

    /**
     * Sorting runs on the fetched list whichever source supplied it.
     */
    override fun loadTemplates(params: LoadTemplatesParams): Single<List<TemplateThrough>> {
        return loadTemplatesData(params)
            .flatMap {
                sortTemplates(it)
            }
    }

    private fun loadTemplatesData(params: LoadTemplatesParams): Single<List<TemplateThrough>> {
        // A reload skips the cache entirely.
        return if (params.reload) {
            loadFromServer()
        } else {
            // The sources are subscribed in order, so the server is queried only when the DB emits
            // the NULL_LIST sentinel, compared by identity. If both emit it, first finds no match
            // and fails with NoSuchElementException.
            Single.concat(loadFromDb(), loadFromServer())
                .first { it !== TemplateThrough.NULL_LIST }
                .toSingle()
        }
    }

    private fun loadFromDb(): Single<List<TemplateThrough>> = dao.loadTemplates()

    /**
     * The caller receives whatever saveTemplates emits after storing, not the raw server list.
     */
    private fun loadFromServer(): Single<List<TemplateThrough>> =
        service.loadTemplates().flatMap { dao.saveTemplates(it) }

    /**
     * Выполняет сортировку шаблонов в порядке идентификаторов, полученном из [LoadTemplatesOrder].
     */
    private fun sortTemplates(templates: List<TemplateThrough>): Single<List<TemplateThrough>> {
        // loadTemplatesOrder is invoked as a function, and its RxJava 2 result is converted to an
        // RxJava 1 Single to fit this interface.
        return RxJavaInterop.toV1Single(
            loadTemplatesOrder()
                .map { idOrderList -> doSort(idOrderList, templates) }
        )
    }

    private fun doSort(
        idOrderList: List<String>,
        templates: List<TemplateThrough>
    ): List<TemplateThrough> {
        // With no order or no templates, the list is returned unchanged.
        if (idOrderList.isEmpty() || templates.isEmpty()) {
            return templates
        }
        val order: MutableMap<String, Int> = HashMap()
        // Maps each id to its index: ["b","a"] gives {b=0, a=1}. If an id repeats, its later index
        // overwrites the earlier one.
        idOrderList.forEachIndexed { index, id -> order[id] = index }
        return TemplateThroughUtils.sortTemplates(templates, order)
    }

    override fun loadTemplate(params: LoadTemplateParams): Single<TemplateThrough> {
        // Comparing with == true treats a null flag as not expired.
        return dao.isDataExpired()
            .flatMapCompletable { isExpired ->
                if (isExpired == true) {
                    return@flatMapCompletable loadFromServer().toCompletable()
                } else {
                    return@flatMapCompletable Completable.complete()
                }
            }
            .andThen(dao.loadTemplate(params.templateId).map { it!! })
    }

    override fun loadOperationDocument(params: LoadOperationDocumentForTemplateParams): Single<OperationDocument> {
        return service.loadOperationDocumentJsonByTemplateId(params.template.id)
            .map { mapOperationDocument(it) }
    }

    /**
     * Метод преобразования JSON-а от сервера в бизнес-объект - [OperationDocument]
     */
    private fun mapOperationDocument(operationDocumentJson: String): OperationDocument {
        // Malformed JSON throws JSONException inside map, so it surfaces as an error of the
        // returned Single.
        val operationDocumentJsonObject = JSONObject(operationDocumentJson)
        // isNull is true both for a missing key and for JSON null, so either case gives null.
        val errorText = if (!operationDocumentJsonObject.isNull("errorText")) {
            operationDocumentJsonObject["errorText"] as String?
        } else null
        val errorDescription = if (!operationDocumentJsonObject.isNull("errorDescription")) {
            operationDocumentJsonObject["errorDescription"] as String?
        } else null
        val errorSuggestion = if (!operationDocumentJsonObject.isNull("suggestion")) {
            // Unlike the other fields this cast is to non-null String; a JSON null under
            // "suggestion" is skipped by the isNull check and yields null.
            operationDocumentJsonObject["suggestion"] as String
        } else null
        // errorText alone decides the error path; the description and the suggestion are optional.
        return if (errorText != null) {
            val errorStatus = if (operationDocumentJsonObject.has("status")) {
                operationDocumentJsonObject["status"] as Int?
            } else null
            // A missing status falls back to -1; for example {"errorText":"x"} throws
            // ServerResultException(-1, "x", null, null).
            throw ServerResultException(errorStatus ?: -1, errorText, errorDescription, errorSuggestion)
        } else {
            // className may be null; the registry receives the full original JSON string together
            // with it.
            val className = if (operationDocumentJsonObject.has("className")) {
                operationDocumentJsonObject["className"] as String?
            } else null
            OperationInfoRegistry.createOperationDocumentFromJson(
                gson,
                operationDocumentJson,
                className
            )
        }
    }

    /**
     * Only the server is called; the local cache is not changed here.
     */
    override fun deleteTemplate(templateId: String): Completable = service.deleteTemplate(templateId)

    override fun isDataExpired(): Single<Boolean> = dao.isDataExpired()

    override fun clear(): Completable = dao.clear()

    override fun preparePayment(params: PayTemplatePrepareParams): Single<BankOperationResult> =
        service.preparePayment(params)

    override fun executePayment(params: PayTemplateExecuteParams): Single<BankOperationResult> =
        service.executePayment(params)

    /**
     * The branch is picked by the runtime type. Any other implementation throws AppException when
     * this method is called, not as an error of the Single.
     */
    override fun createOrUpdateIbTemplatePrepare(params: ICreateOrUpdateTemplateParams): Single<BankOperationResult> =
        when (params) {
            is CreateTemplateParams -> service.createIbTemplatePrepare(params)
            is UpdateTemplateParams -> service.updateIbTemplatePrepare(params)
            else -> throw AppException("Неизвестный тип параметра")
        }

    /**
     * params only selects create or update; only executeOperationParams is sent to the service.
     */
    override fun createOrUpdateIbTemplateExecute(
        params: ICreateOrUpdateTemplateParams,
        executeOperationParams: ExecuteOperationParams
    ): Single<BankOperationResult> =
        when (params) {
            is CreateTemplateParams -> service.createIbTemplateExecute(executeOperationParams)
            is UpdateTemplateParams -> service.updateIbTemplateExecute(executeOperationParams)
            else -> throw AppException("Неизвестный тип параметра")
        }

}
