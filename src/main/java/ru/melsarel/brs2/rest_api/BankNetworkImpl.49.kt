package ru.melsarel.brs2.rest_api

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.external_transfer.response.ExternalTransferClientInfoDTO
import ru.melsarel.brs2.rest_api.model.external_transfer.response.ResponseExternalBank
import ru.melsarel.brs2.rest_api.model.external_transfer.response.ResponseExternalTransferClientInfo
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPaymentBanks
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseGetFastPaymentSourceCards
import ru.melsarel.brs2.rest_api.model.general_DTO.CommissionDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.mobile_payment.response.ResponsePaymentCommission
import ru.melsarel.brs2.rest_api.model.newCard.response.ResponseExternalCardDesign
import ru.melsarel.brs2.rest_api.model.transfers.FastPaymentAbroadTransferDTO
import ru.melsarel.brs2.rest_api.model.transfers.response.ResponseFastPaymentAbroadTransfer
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse

/**
 * Every method here has the same shape: call the endpoint, unwrap the body through BaseResponse,
 * turn missing data into a Failure carrying the HTTP code, then wrap the DTO in its response type.
 * Keep new methods in this order so callers see failures the same way.
 */
class BankNetworkImpl(private val bankRestApi: BankRestApi) : BankNetwork {

    override suspend fun getExternalBanks(name: String): RequestResult<ResponseExternalBank> =
        withContext {
            // The call sits outside the try, so only an ApiException raised while unwrapping
            // becomes a Failure here; anything the call itself throws leaves this block.
            val response = bankRestApi.getExternalBanks(name)
            // A response without data is reported as a failure with the HTTP code
            val result = try {
                // The label is built from the raw class name, so it reads "List" and does not name
                // the element type that was expected.
                val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            // The response type is built after the try, so anything its constructor throws is not
            // caught by the ApiException handler above.
            result.map { bankDTOs ->
                ResponseExternalBank(bankDTOs)
            }
        }

    override suspend fun getExternalCardDesign(number: String): RequestResult<ResponseExternalCardDesign> =
        withContext {
            val response = bankRestApi.getCardDesignByNumber(number)
            val result = try {
                val data = BaseResponse.from(response, "Response<${ImageDTO::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { imageDTO ->
                ResponseExternalCardDesign(imageDTO)
            }
        }

    override suspend fun getExternalTransferClientInfo(): RequestResult<ResponseExternalTransferClientInfo> =
        withContext {
            val response = bankRestApi.getExternalTransferClientInfo()
            val result = try {
                val data = BaseResponse.from(response, "Response<${ExternalTransferClientInfoDTO::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { clientInfoDTO ->
                ResponseExternalTransferClientInfo(clientInfoDTO)
            }
        }

    override suspend fun getFastPaymentAbroadTransfer(): RequestResult<ResponseFastPaymentAbroadTransfer> =
        withContext {
            val response = bankRestApi.getFastPaymentAbroadTransfer()
            val result = try {
                val data = BaseResponse.from(response, "Response<${FastPaymentAbroadTransferDTO::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { fastPaymentAbroadTransferDTO ->
                ResponseFastPaymentAbroadTransfer(fastPaymentAbroadTransferDTO)
            }
        }

    override suspend fun getFastPaymentCommission(amount: Double, contractId: String, fpsRequestId: String?): RequestResult<ResponsePaymentCommission> =
        withContext {
            // fpsRequestId may be null and is passed to the endpoint unchanged.
            val response = bankRestApi.getFastPaymentCommission(amount, contractId, fpsRequestId)
            val result = try {
                val data = BaseResponse.from(response, "Response<${CommissionDTO::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { commissionDTO ->
                ResponsePaymentCommission(commissionDTO)
            }
        }

    override suspend fun getFastPaymentSourceBanks(): RequestResult<ResponseFastPaymentBanks> =
        withContext {
            val response = bankRestApi.getFastPaymentSourceBanks()
            val result = try {
                // The label reads "List" here too, so on its own it cannot tell this failure apart
                // from the other list endpoints.
                val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { bankDTOs ->
                ResponseFastPaymentBanks(bankDTOs)
            }
        }

    override suspend fun getFastPaymentSourceCards(): RequestResult<ResponseGetFastPaymentSourceCards> =
        withContext {
            val response = bankRestApi.getFastPaymentSourceCards()
            val result = try {
                // Same "List" label as the bank endpoints; use the HTTP code or the caller to tell
                // them apart.
                val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { cardGroupDTOs ->
                ResponseGetFastPaymentSourceCards(cardGroupDTOs)
            }
        }

}
