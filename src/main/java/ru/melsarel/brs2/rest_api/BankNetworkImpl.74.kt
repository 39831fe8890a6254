package ru.melsarel.brs2.rest_api

import retrofit2.Response
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.application_on_card.ResponseCreditCardConfirmSign
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditOrder
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditOrderApproval
import ru.melsarel.brs2.rest_api.model.credit.request.RequestIssueCardScreenshot
import ru.melsarel.brs2.rest_api.model.credit.response.CreditOrderPepDTO
import ru.melsarel.brs2.rest_api.model.credit.response.IssueCreditCardDTO
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrder
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrderApproval
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrderPep
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseIssueCreditCard
import ru.melsarel.brs2.rest_api.model.debit_card.IssueCardScreenshotDTO
import ru.melsarel.brs2.rest_api.model.debit_card.response.ResponseIssueCardScreenshot
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse
import ru.melsarel.brs2.rest_api.utils.mapToBaseResponseError601OTP

/**
 * Each method wraps one bankRestApi call in withContext and returns a RequestResult, converting
 * the DTO to its response type where the API returns a DTO.
 */
class BankNetworkImpl(
    internal val bankRestApi: BankRestApi
) : BankNetwork {

    /**
     * Создание заявки на кредитную карту
     * @return [ResponseCreditOrder]
     */
    override suspend fun registerCredit(request: RequestCreditOrder): RequestResult<ResponseCreditOrder> =
        withContext {
            // Unlike the other methods here, this result goes through mapToBaseResponseError601OTP
            // instead of BaseResponse.from, so its handling of error 601 applies to this request
            // alone.
            val baseResponse =
                bankRestApi.registerCredit(request = request).mapToBaseResponseError601OTP()
            baseResponse.map { ResponseCreditOrder(it) }
        }

    /**
     * Создание заявки на кредитную карту
     * @return [ResponseCreditOrderPep]
     */
    override suspend fun registerCreditByPep(request: RequestCreditOrder): RequestResult<ResponseCreditOrderPep> =
        withContext {
            // The REST call sits outside the try, so anything it throws is not turned into a
            // Failure by this method's catch.
            val response: Response<CreditOrderPepDTO> = bankRestApi.registerCreditByPep(request = request)

            val baseResponse = try {
                // A null payload is rethrown as ApiException carrying the HTTP status code, so a
                // successful status with an empty body still ends as Failure rather than Success
                // with null.
                val data = BaseResponse.from(
                    response,
                    "Response<${CreditOrderPepDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }

            // Only the payload type changes here; a Failure from the try block is passed on as
            // produced.
            baseResponse.map { ResponseCreditOrderPep(it) }
        }

    /**
     * Подтверждение кредитной заявки
     * @return [ResponseCreditOrderApproval]
     */

    override suspend fun registerCreditOrderApprovalPep(request: RequestCreditOrderApproval): RequestResult<ResponseCreditOrderApproval> =
        withContext {
            val response: Response<ResponseCreditOrderApproval> =
                bankRestApi.registerCreditOrderApprovalPep(request = request)
            // The REST call already returns ResponseCreditOrderApproval, so the unwrapped data is
            // returned without a further map.
            try {
                val data = BaseResponse.from(
                    response,
                    "Response<${ResponseCreditOrderApproval::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    /**
     * Запись на рассмотрение по акции
     *
     * @param id идентификатор акции
     */
    override suspend fun registerPromotion(id: Int): RequestResult<Unit> = withContext {
        // Here a null payload is not an error, unlike the other methods that throw on missing
        // data.
        val response: Response<Unit> = bankRestApi.putPromotionRegister(id = id)
        try {
            // The payload is only type-checked; an empty one still counts as success
            BaseResponse.from(
                response,
                "Response<${Unit::class.simpleName}> map to BaseResponse"
            ).data as Unit?
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    /**
     * Загрузка скриншота для выпуска кредитной карты
     *
     * @param request данные скриншота
     * @return [ResponseIssueCreditCard]
     */
    override suspend fun registerScreenshotForIssueCreditCard(request: RequestIssueCardScreenshot): RequestResult<ResponseIssueCreditCard> =
        withContext {
            val response: Response<IssueCreditCardDTO> =
                bankRestApi.registerScreenshotForIssueCreditCard(request = request)
            val baseResponse = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${IssueCreditCardDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            baseResponse.map { ResponseIssueCreditCard(it) }
        }

    /**
     * Загрузка скриншота для подписания выпуска кредитной карты
     *
     * @param request данные скриншота
     * @return [ResponseCreditCardConfirmSign]
     */

    override suspend fun registerScreenshotForSigningIssueCreditCard(request: RequestIssueCardScreenshot): RequestResult<ResponseCreditCardConfirmSign> =
        withContext {
            val response: Response<ResponseCreditCardConfirmSign> =
                bankRestApi.registerScreenshotForSingingIssueCreditCard(request = request)
            // The REST call already returns ResponseCreditOrderConfirmSign, so no DTO conversion
            // follows.
            try {
                val data = BaseResponse.from(
                    response,
                    "Response<${ResponseCreditCardConfirmSign::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    /**
     * Загрузка скриншота для выпуска дебетовой карты
     *
     * @param request данные скриншота
     * @return [ResponseIssueCardScreenshot]
     */
    override suspend fun registerScreenshotIssueDebitCard(request: RequestIssueCardScreenshot): RequestResult<ResponseIssueCardScreenshot> =
        withContext {
            val response: Response<IssueCardScreenshotDTO> =
                bankRestApi.registerScreenshotIssueDebitCard(request = request)
            val baseResponse = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${IssueCardScreenshotDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            baseResponse.map { ResponseIssueCardScreenshot(it) }
        }
}
