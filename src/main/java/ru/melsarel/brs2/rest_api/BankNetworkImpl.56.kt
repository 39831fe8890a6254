package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import okhttp3.ResponseBody
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.FileDownloader
import ru.melsarel.brs2.rest_api.model.client_info.OrganizationAddressSuggestionsDTO
import ru.melsarel.brs2.rest_api.model.client_info.OrganizationSuggestionsDTO
import ru.melsarel.brs2.rest_api.model.client_info.PassportIssuerSuggestionsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.RequestQuery
import ru.melsarel.brs2.rest_api.model.passport.response.PassportStateDTO
import ru.melsarel.brs2.rest_api.model.passport.response.ResponsePassportState
import ru.melsarel.brs2.rest_api.model.product.OpenProductOfferDTO
import ru.melsarel.brs2.rest_api.model.product.operation.ResponsePrintDocument
import ru.melsarel.brs2.rest_api.model.profile.reference_data.OrderedReferenceDTO
import ru.melsarel.brs2.rest_api.model.transfers.PayerInfoDTO
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse

// Each method calls the bank REST API and wraps the response into a RequestResult:
// a response without data becomes a Failure carrying an ApiException.
class BankNetworkImpl(
    private val context: Context,
    private val bankRestApi: BankRestApi,
    private val fileDownloader: FileDownloader,
) : BankNetwork {

    override suspend fun getOpenProductOffer(
        productOfferType: String,
    ): RequestResult<OpenProductOfferDTO> = withContext {
        // The call sits outside the try, so only an ApiException from mapping or a missing payload
        // becomes a Failure here. Anything the call itself throws is not caught in this method.
        val response = bankRestApi.getOpenProductOffer(productOfferType)
        try {
            // A body that maps but has null data still counts as an error. The ApiException
            // carries the short default message and the HTTP status from response.code().
            val data = BaseResponse.from(response, "Response<${OpenProductOfferDTO::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun getOperationDocument(id: Long): RequestResult<ResponsePrintDocument> = withContext(context, Dispatchers.IO) {
        val response = bankRestApi.getOperationDocument(id)
        // The body is first checked as a RequestResult<ResponseBody>, so saveFile below only ever
        // receives a body that passed the null-data check.
        val result: RequestResult<ResponseBody> = try {
            val data = BaseResponse.from(response, "Response<${ResponseBody::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        result.map {
            // The saved file, not the raw body, is what callers get back inside
            // ResponsePrintDocument.
            ResponsePrintDocument(fileDownloader.saveFile(it))
        }
    }

    override suspend fun getOrderedReferences(): RequestResult<List<OrderedReferenceDTO>> =
        withContext(context, Dispatchers.IO) {
        val response = bankRestApi.getOrderedReferences()
        try {
            // Type erasure leaves only "List" from List::class.simpleName, so this label reads
            // Response<List> without the element type.
            val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun getOrganizationAddressSuggestions(request: RequestQuery): RequestResult<OrganizationAddressSuggestionsDTO> =
        withContext {
            val response = bankRestApi.getOrganizationAddressSuggestions(request)
            try {
                val data = BaseResponse.from(response, "Response<${OrganizationAddressSuggestionsDTO::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun getOrganizationSuggestions(request: RequestQuery): RequestResult<OrganizationSuggestionsDTO> =
        withContext {
            val response = bankRestApi.getOrganizationSuggestions(request)
            try {
                val data = BaseResponse.from(response, "Response<${OrganizationSuggestionsDTO::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun getPassportIssuerSuggestions(request: RequestQuery): RequestResult<PassportIssuerSuggestionsDTO> =
        withContext {
            val response = bankRestApi.getPassportIssuerSuggestions(request)
            try {
                val data = BaseResponse.from(response, "Response<${PassportIssuerSuggestionsDTO::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun getPassportState(): RequestResult<ResponsePassportState> = withContext {
        val response = bankRestApi.getUserPassportState()
        // This is the same data check as the other methods, done on the DTO before it is wrapped.
        val result: RequestResult<PassportStateDTO> = try {
            val data = BaseResponse.from(response, "Response<${PassportStateDTO::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        // The PassportStateDTO is wrapped into ResponsePassportState only after the data check, so
        // callers never see the bare DTO.
        result.map {
            ResponsePassportState(it)
        }
    }

    override suspend fun getPayerInfo(): RequestResult<PayerInfoDTO> = withContext {
        val response = bankRestApi.getPayerInfo()
        try {
            val data = BaseResponse.from(response, "Response<${PayerInfoDTO::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }
}
