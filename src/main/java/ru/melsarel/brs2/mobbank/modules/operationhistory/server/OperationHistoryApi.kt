package ru.melsarel.brs2.mobbank.modules.operationhistory.server

import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query
import ru.melsarel.brs2.commons.modules.core.domain.ItemList
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.SimplePaymentDocument
import rx.Single

/**
 * Retrofit API for operation history. Both calls POST form fields to index.php and pick the server
 * operation through the "action" query parameter, so callers should leave action at its default.
 */
interface OperationHistoryApi {

    /**
     * Загрузка списка истории операций
     * @param startIndex индекс первой записи в выборке
     * @param count количество записей в выборке
     * @param startDate начальная дата выборки
     * @param endDate конечная дата выборки
     * @param datasetType вид выборки
     * @param enableExtendedStatus запрос на расширенную информацию о статусе
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadOperationHistory(
        @Field("startIndex") startIndex: Int,
        @Field("count") count: Int,
        @Field("startDate") startDate: String? = null,
        @Field("endDate") endDate: String? = null,
        @Field("datasetType") datasetType: Int = 1,
        @Field("enableExtendedStatus") enableExtendedStatus: Int = 0,
        @Query("action") action: String = "IGetLastOperationList"): Single<ItemList<SimplePaymentDocument>>

    /**
     * Загрузка документа операции
     * @param id идентификатор документа
     * @param enableExtendedStatus запрос на расширенную информацию о статусе
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadOperationDocument(
        @Field("id") id: String?,
        @Field("enableExtendedStatus") enableExtendedStatus: Int = 1,
        @Query("action") action: String = "IGetLastOperation"
    ): Single<ResponseBody>
}
