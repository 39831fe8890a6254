package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import retrofit2.Response
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.general_DTO.CommissionDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.FormModelDTO
import ru.melsarel.brs2.rest_api.model.mobile_payment.UserDayLimitDTO
import ru.melsarel.brs2.rest_api.model.mobile_payment.request.RequestPaymentCommission
import ru.melsarel.brs2.rest_api.model.mobile_payment.response.ResponsePaymentCommission
import ru.melsarel.brs2.rest_api.model.mobile_payment.response.ResponsePaymentDayLimit
import ru.melsarel.brs2.rest_api.model.payments.response.ResponseFromModel
import ru.melsarel.brs2.rest_api.model.payments.response.ResponsePaymentHomeRegion
import ru.melsarel.brs2.rest_api.model.payments.response.ResponsePaymentReceiver
import ru.melsarel.brs2.rest_api.model.payments.response.ResponsePaymentRegions
import ru.melsarel.brs2.rest_api.model.payments.response.ResponsePaymentTransfer
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse

/**
 * Each method makes one BankRestApi call and passes the Response through toLegacyResponse. An
 * empty body and an ApiException both end up as RequestResult.Failure, and only a non-null body is
 * mapped into the response wrapper.
 */
class BankNetworkImpl(
    private val context: Context,
    private val bankRestApi: BankRestApi
) : BankNetwork {

    /**
     * Получить информацию о комиссии.
     *
     * @param body [RequestPaymentCommission] Тело запроса к сервису
     * @return
     *  * [RequestResult.Success] - если [BankRestApi.getPaymentCommission] выполнился без исключений
     *  и вернул комиссию
     *  * [RequestResult.Failure] - если ответ не удалось разобрать или в нём нет данных
     */
    @Suppress("SpellCheckingInspection")
    override suspend fun getPaymentCommission(body: RequestPaymentCommission): RequestResult<ResponsePaymentCommission> =
        withContext(context, Dispatchers.IO) {
            // toLegacyResponse forwards this text only to BaseResponse.from. Changing it does not
            // change which RequestResult is returned.
            bankRestApi.getPaymentCommission(body)
                .toLegacyResponse(
                    "Response<${CommissionDTO::class.simpleName}> map to BaseResponse"
                )
                .map { ResponsePaymentCommission(it) }
        }

    /**
     * Получить суточный лимит пользователя в определенной валюте.
     *
     * @param currency String Код валюты
     * @return
     *  * [RequestResult.Success] - если [BankRestApi.getPaymentDayLimit] выполнился без исключений
     *  и вернул лимит
     *  * [RequestResult.Failure] - если ответ не удалось разобрать или в нём нет данных
     */
    @Suppress("SpellCheckingInspection")
    override suspend fun getPaymentDayLimit(currency: String): RequestResult<ResponsePaymentDayLimit> =
        withContext(context, Dispatchers.IO) {
            bankRestApi.getPaymentDayLimit(currency)
                .toLegacyResponse(
                    "Response<${UserDayLimitDTO::class.simpleName}> map to BaseResponse"
                )
                .map { ResponsePaymentDayLimit(it) }
        }

    /**
     * Набор полей для определенной формы
     *
     * @param name String - Наименование сервиса, по которому будет запрошена форма оплаты
     * @param receiverId Int - идентификатор основания оплаты (может отсутствовать).
     * @param categoryId Int - идентификатор категории основания оплаты (может отсутствовать)
     * @param templateId Int - идентификатор шаблона, по которому необходимо получить данные формы (может отсутствовать)
     * @return
     *  * [RequestResult.Success] - если [BankRestApi.getPaymentForm] выполнился без исключений
     *  и вернул форму
     *  * [RequestResult.Failure] - если ответ не удалось разобрать или в нём нет данных
     */
    @Suppress("SpellCheckingInspection")
    override suspend fun getPaymentForm(
        name: String,
        receiverId: Int?,
        categoryId: Int?,
        templateId: Int?
    ): RequestResult<ResponseFromModel> = withContext {
        // Unlike the two methods above, this call uses the withContext overload without an
        // explicit Context and Dispatchers.IO. The dispatcher is whatever that overload chooses.
        bankRestApi.getPaymentForm(name, receiverId, categoryId, templateId)
            .toLegacyResponse(
                "Response<${FormModelDTO::class.simpleName}> map to BaseResponse"
            )
            .map { ResponseFromModel(it) }
    }

    /**
     * Получить идентификатор числового кода ОКАТО домашнего региона
     *
     * @return
     *  * [RequestResult.Success] - если [BankRestApi.getPaymentHomeRegion] выполнился без исключений
     *  и вернул число
     *  * [RequestResult.Failure] - если ответ не удалось разобрать или в нём нет данных
     */
    @Suppress("SpellCheckingInspection")
    override suspend fun getPaymentHomeRegion(): RequestResult<ResponsePaymentHomeRegion> = withContext {
        // Int::class.simpleName gives "Int", so the text here reads "Response<Int> map to
        // BaseResponse".
        bankRestApi.getPaymentHomeRegion()
            .toLegacyResponse(
                "Response<${Int::class.simpleName}> map to BaseResponse"
            )
            .map { ResponsePaymentHomeRegion(it) }
    }

    /**
     * Получить список услуг по идентификатору категории.
     *
     * @param categoryId Int Идентификатор категории
     * @return
     *  * [RequestResult.Success] - если [BankRestApi.getPaymentReceivers] выполнился без исключений
     *  и вернул данные
     *  * [RequestResult.Failure] - если ответ не удалось разобрать или в нём нет данных
     */
    @Suppress("SpellCheckingInspection")
    override suspend fun getPaymentReceivers(categoryId: Int): RequestResult<ResponsePaymentReceiver> =
        withContext {
            // List::class.simpleName yields just "List", so the receivers, regions and structure
            // calls all pass the same "Response<List> map to BaseResponse" text.
            bankRestApi.getPaymentReceivers(categoryId).toLegacyResponse(
                "Response<${List::class.simpleName}> map to BaseResponse"
            )
                .map { ResponsePaymentReceiver(it) }
        }

    /**
     * Получить список регионов
     *
     * @return
     *  * [RequestResult.Success] - если [BankRestApi.getPaymentRegions] выполнился без исключений
     *  и вернул список регионов
     *  * [RequestResult.Failure] - если ответ не удалось разобрать или в нём нет данных
     *
     */
    @Suppress("SpellCheckingInspection")
    override suspend fun getPaymentRegions(): RequestResult<ResponsePaymentRegions> = withContext {
        bankRestApi.getPaymentRegions().toLegacyResponse(
            "Response<${List::class.simpleName}> map to BaseResponse"
        )
            .map { ResponsePaymentRegions(it) }
    }

    /**
     * Получить список иерархических категорий (структура/рубрикатор).
     *
     * @return
     *  * [RequestResult.Success] - если [BankRestApi.getPaymentsStructure] выполнился без исключений
     *  и вернул категории
     *  * [RequestResult.Failure] - если ответ не удалось разобрать или в нём нет данных
     */
    @Suppress("SpellCheckingInspection")
    override suspend fun getPaymentsStructure(): RequestResult<ResponsePaymentTransfer> = withContext {
        bankRestApi.getPaymentsStructure().toLegacyResponse(
            "Response<${List::class.simpleName}> map to BaseResponse"
        )
            .map { ResponsePaymentTransfer(it) }
    }

}

/**
 * Преобразует ответ сервера в [RequestResult]; ответ без данных считается ошибкой.
 */
private fun <T> Response<T>.toLegacyResponse(message: String): RequestResult<T> = try {
    // A parsed response whose data is null becomes an ApiException carrying the HTTP status code,
    // so a Success never holds null.
    val data = BaseResponse.from(this, message).data
        ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, code())
    RequestResult.Success(data)
} catch (e: ApiException) {
    // Only ApiException turns into Failure. Any other exception thrown while building BaseResponse
    // leaves the suspend call unchanged.
    RequestResult.Failure(e)
}
