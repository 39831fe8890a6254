package ru.melsarel.brs2.rest_api

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditOrderCheckout
import ru.melsarel.brs2.rest_api.model.credit.response.CreditOrderPepDTO
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrderPep
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.ResponseCreditDocumentConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithoutValue
import ru.melsarel.brs2.rest_api.model.insurance.ConfirmCreateAgreementInsuranceV2DTO
import ru.melsarel.brs2.rest_api.model.insurance.response.ResponseConfirmCreateAgreementInsuranceV2
import ru.melsarel.brs2.rest_api.model.product.RequestCloseProductOffer
import ru.melsarel.brs2.rest_api.model.product.operation.AppealFraudConfirmDTO
import ru.melsarel.brs2.rest_api.model.product.operation.RequestAppealFraudConfirm
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse

/**
 * Each call runs a request through the REST API inside withContext and maps the
 * response to a RequestResult.
 */
class BankNetworkImpl(
    private val bankRestApi: BankRestApi
) : BankNetwork {

    override suspend fun checkoutRegisterCreditOrderByPep(request: RequestCreditOrderCheckout): RequestResult<ResponseCreditOrderPep> = withContext {
        // The call is made before the try, so the catch below does not handle anything it throws.
        // Only an ApiException raised while mapping the response becomes a Failure.
        val response = bankRestApi.checkoutRegisterCreditOrderByPep(request)
        val result: RequestResult<CreditOrderPepDTO> = try {
            // A body without data is turned into an ApiException carrying the HTTP code. An empty
            // response therefore yields a Failure rather than a Success holding null.
            val data = BaseResponse.from(
                response,
                "Response<${CreditOrderPepDTO::class.simpleName}> map to BaseResponse"
            ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        // The DTO is wrapped into ResponseCreditOrderPep only after the Success/Failure decision,
        // so the failure path never touches the response model.
        result.map {
            ResponseCreditOrderPep(it)
        }
    }

    override suspend fun closeProductOffer(request: RequestCloseProductOffer): RequestResult<Unit> = withContext {
        val response = bankRestApi.closeProductOffer(request)
        try {
            // The body is read only to surface API errors; the data itself is ignored
            BaseResponse.from(
                response,
                "Response<${Unit::class.simpleName}> map to BaseResponse"
            ).data
            // Unlike the methods that return data, a null data field is not treated as an error
            // here. Any response that BaseResponse.from accepts counts as success.
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun confirmActivateInsuranceProgram(
        request: RequestOperationConfirmWithoutValue
    ): RequestResult<Unit> = withContext {
        val response = bankRestApi.confirmActivateInsuranceProgram(request)
        try {
            // The body is read only to surface API errors; the data itself is ignored
            BaseResponse.from(
                response,
                "Response<${Unit::class.simpleName}> map to BaseResponse"
            ).data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun confirmAddDocumentForCredit(
        request: RequestOperationConfirmWithoutValue
    ): RequestResult<ResponseCreditDocumentConfirm> = withContext {
        val response = bankRestApi.confirmAddDocumentForCredit(request)
        try {
            // Credit and credit card confirmations share the request and response types and differ
            // only in the endpoint called.
            val data = BaseResponse.from(
                response,
                "Response<${ResponseCreditDocumentConfirm::class.simpleName}> map to BaseResponse"
            ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun confirmAddDocumentForCreditCard(
        request: RequestOperationConfirmWithoutValue
    ): RequestResult<ResponseCreditDocumentConfirm> = withContext {
        val response = bankRestApi.confirmAddDocumentForCreditCard(request)
        try {
            val data = BaseResponse.from(
                response,
                "Response<${ResponseCreditDocumentConfirm::class.simpleName}> map to BaseResponse"
            ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun confirmAgreementInsuranceSportV2(
        request: RequestOperationConfirmWithoutValue
    ): RequestResult<ResponseConfirmCreateAgreementInsuranceV2> = withContext {
        // This sport variant goes through the general confirmCreateAgreementInsuranceV2 call. The
        // V2 DTO is then wrapped into the response type below.
        val response = bankRestApi.confirmCreateAgreementInsuranceV2(request)
        val result: RequestResult<ConfirmCreateAgreementInsuranceV2DTO> = try {
            val data = BaseResponse.from(
                response,
                "Response<${ConfirmCreateAgreementInsuranceV2DTO::class.simpleName}> map to BaseResponse"
            ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        result.map {
            ResponseConfirmCreateAgreementInsuranceV2(it)
        }
    }

    override suspend fun confirmAppealsFraud(
        request: RequestAppealFraudConfirm
    ): RequestResult<AppealFraudConfirmDTO> {
        // This follows the same pattern as the expression-bodied methods, written with an explicit
        // return. A missing data field becomes a Failure with the response code.
        return withContext {
            val response = bankRestApi.confirmAppealsFraud(request)
            try {
                val data = BaseResponse.from(
                    response,
                    "Response<${AppealFraudConfirmDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

}
