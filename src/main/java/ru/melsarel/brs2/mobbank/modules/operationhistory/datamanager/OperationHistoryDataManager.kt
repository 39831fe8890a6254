package ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager

import com.google.gson.Gson
import okhttp3.ResponseBody
import org.json.JSONObject
import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.BaseApplication
import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.domain.DatesPeriod
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.utils.asString
import ru.melsarel.brs2.mobbank.modules.operationhistory.dao.OperationHistoryDao
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationInfoRegistry
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.SimplePaymentDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.server.OperationHistoryApi
import rx.Completable
import rx.Single
import timber.log.Timber

/**
 * Caches operation history in the DAO and refetches from the server when the selected period
 * differs from the session period or the stored data has expired.
 */
class OperationHistoryDataManager(private var app: BaseApplication,
                                  private val operationHistoryApi: OperationHistoryApi,
                                  private val operationHistoryDao: OperationHistoryDao,
                                  private val appSessionData: AppSessionData,
                                  private val gson: Gson)
{
    fun clear(){
        operationHistoryDao.deleteAll()
    }

    /**
     * Wraps clear so the deletion runs only when the Completable is subscribed.
     */
    fun clearCompletable(): Completable {
        return Completable.fromCallable {
            clear()
        }
    }

    fun isStoredDataExpired(): Boolean {
        return operationHistoryDao.isStoredDataExpired()
    }

    /**
     * Загрузка истории операций. Если данные не актуальны (был изменен период или данные просрочены) - данные будут загружены с сервера и сохранены в БД
     */
    fun loadHistoryData(datesPeriod: DatesPeriod): Single<List<SimplePaymentDocument>> {
        // Comparing against the session period is what makes every period change reset paging
        // through loadAndSave(0, ...).
        return if(datesPeriod != appSessionData.operationHistoryDatesPeriod){
            //Изменился период - при каждом изменении надо сохранять в бд
            loadAndSave(0, datesPeriod)
        }else if(operationHistoryDao.isStoredDataExpired()){
            //Данные в бд просрочены
            loadAndSave(0, datesPeriod)
        }else{
            //Данные в бд подходящие и не просрочены
            operationHistoryDao.loadAll()
        }
    }

    /**
     * Подгрузка следующей страницы истории операций. В зависимости от того, изменился ли период, будет вызван либо loadHistoryData() либо loadAndSave()
     */
    fun loadMore(datesPeriod: DatesPeriod): Single<List<SimplePaymentDocument>> {
        // On a period change the stored count belongs to the old period, so paging restarts from
        // the first page instead of appending.
        return if(datesPeriod != appSessionData.operationHistoryDatesPeriod){
            //Период был изменен - дергаем loadHistoryData (и он в свою очередь дернет loadAndSave если нужно)
            loadHistoryData(datesPeriod)
        }else{
            //Период был не изменен - начиная с самого последнего элемента дергаем loadAndSave
            loadAndSave(operationHistoryDao.count(), datesPeriod)
        }
    }

    /**
     * A startIndex of 0 means a fresh load: the session period is replaced and stored rows are
     * deleted before the request, so a failed request leaves the cache empty.
     */
    private fun loadAndSave(startIndex: Int, period: DatesPeriod): Single<List<SimplePaymentDocument>>{
        Timber.d("... loadAndSave, startIndex: " + startIndex)
        if(startIndex == 0) {
            appSessionData.operationHistoryDatesPeriod = period
            operationHistoryDao.deleteAll()
        }

        val startDateString = if(period.startDate == null) null else DateUtils.yyyymmddDateFormatter.format(period.startDate)
        val endDateString = if(period.endDate == null) null else DateUtils.yyyymmddDateFormatter.format(period.endDate)

        // The server pages by offset; loadMore passes the stored count, so after two full pages
        // the next request starts at 100.
        val startPointer = startIndex
        // Page size is also passed to save, which receives the start index and this limit together
        // with the page.
        val maxItems = 50
        val showInvoices = 105
        val statusGroup = 1

        return operationHistoryApi.loadOperationHistory(startPointer, maxItems, startDateString, endDateString, showInvoices, statusGroup)
                .map { checkForServerResultError(it) }
                .flatMap { items -> Single.just(items.items ?: emptyList()) } // если items нет или он null -> будет пустой лист
                .map {
                    // Calculated fields are filled in before saving, so stored rows already carry
                    // them.
                    for(paymentDoc in it){
                        paymentDoc.updateCalculatedFields()
                    }
                    it
                }
                .flatMap { operationHistoryDao.save(startIndex, it, maxItems) }
    }

    fun loadOperationDocument(operationId: String): Single<OperationDocument> {
        return operationHistoryApi
                .loadOperationDocument(operationId)
                .flatMap { handleOperationDocumentResponseBody(it) }
    }

    /**
     * Error fields are checked before deserialization; any response that has errorText becomes a
     * ServerResultException, with status -1 when status is absent.
     */
    private fun handleOperationDocumentResponseBody(responseBody: ResponseBody): Single<OperationDocument> {
        return Single.fromCallable {
            val responseBodyString = responseBody.asString()
            val json = JSONObject(responseBodyString)

            val errorText = if(!json.isNull("errorText")) json["errorText"] as String else null
            val errorDescription = if(!json.isNull("errorDescription")) json["errorDescription"] as String else null
            val suggestion = if(!json.isNull("suggestion")) json["suggestion"] as String else null

            if(errorText != null){
                throw ServerResultException(if(json.has("status")) json["status"] as Int? ?: -1 else -1, errorText, errorDescription, suggestion)
            }

            //Хитрый ход, иначе Гсон не сможет переопределить класс, который нужно сделать
            val className = if(json.has("className")) json["className"] as String else null

            OperationInfoRegistry.createOperationDocumentFromJson(gson, responseBodyString, className)
        }
    }
}
