package ru.melsarel.brs2.rest_api

import retrofit2.Response
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.documents.ResponseDocumentsList
import ru.melsarel.brs2.rest_api.model.dynamic_payments.request.RequestDynamicPaymentSourceCards
import ru.melsarel.brs2.rest_api.model.esia.FileDTO
import ru.melsarel.brs2.rest_api.model.esia.RequestEsiaAuthUrl
import ru.melsarel.brs2.rest_api.model.esia.ResponseEsiaBannerVisibility
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseGetFastPaymentSourceCards
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.mobile_payment.request.RequestPaymentCommission
import ru.melsarel.brs2.rest_api.model.mobile_payment.response.ResponsePaymentCommission
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse

/**
 * Adapts BankRestApi calls to the BankNetwork contract by converting each Retrofit Response into a
 * RequestResult.
 */
class BankNetworkImpl(val bankRestApi: BankRestApi) : BankNetwork {

    // Unwraps the response body; a missing body or an API error becomes a Failure
    private inline fun <reified T : Any> Response<T>.toRequestResult(): RequestResult<T> =
        try {
            val data = BaseResponse.from(this, "Response<${T::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }

    override suspend fun getDocumentsList(): RequestResult<ResponseDocumentsList> = withContext {
        bankRestApi.getDocumentsList().toRequestResult().map(::ResponseDocumentsList)
    }

    override suspend fun getDynamicPaymentCommission(
        request: RequestPaymentCommission
    ): RequestResult<ResponsePaymentCommission> = withContext {
        bankRestApi.getDynamicPaymentCommission(request).toRequestResult().map(::ResponsePaymentCommission)
    }

    override suspend fun getDynamicPaymentSourceCards(
        request: RequestDynamicPaymentSourceCards
    ): RequestResult<ResponseGetFastPaymentSourceCards> = withContext {
        bankRestApi.getDynamicPaymentSourceCards(request).toRequestResult().map(::ResponseGetFastPaymentSourceCards)
    }

    override suspend fun getDynamicPaymentsTemplateProduct(
        templateId: Int
    ): RequestResult<ProductIdDTO> = withContext {
        bankRestApi.getDynamicPaymentsTemplateProduct(templateId).toRequestResult()
    }

    override suspend fun getEsiaAuthUrl(
        type: String,
        suggestionId: Int?,
        sum: Int?,
        term: Int?,
        receiveNotifications: Boolean?,
        borrowerProtection: Boolean?,
        displayId: Int?,
        paymentSystem: String?,
        income: Int?,
        phoneNumber: String?,
        deliveryOffice: Int?,
        courierAddressIndex: Int?,
        isClientIncomeConfirm: Boolean?,
        clientConfirmIncomeSum: Int?,
        inn: String?,
        email: String?,
        addressMatch: Int?,
        isOffical: Boolean?,
        isPawnRealtyOwner: Boolean?,
        egrnFileList: List<FileDTO>?,
        disclaimerConditions: Map<String, Boolean>?,
        contractAgree: Boolean?,
        insurance: String?,
        bkiAgree: Boolean?
    ): RequestResult<String> = withContext {
        // Arguments are passed by position, so their order must match the RequestEsiaAuthUrl
        // constructor. Many neighbours share a type (Int?, Boolean?, String?), so swapping two
        // would still compile and send values under the wrong fields.
        val url = RequestEsiaAuthUrl(
            type, suggestionId, sum, term, receiveNotifications, borrowerProtection, displayId, paymentSystem, income,
            phoneNumber, deliveryOffice, courierAddressIndex, isClientIncomeConfirm, clientConfirmIncomeSum, inn, email,
            addressMatch, isOffical, isPawnRealtyOwner, egrnFileList, disclaimerConditions, contractAgree, insurance,
            bkiAgree
        )
        bankRestApi.getEsiaAuthUrl(url).toRequestResult()
    }

    override suspend fun getEsiaBannerVisibility(
        orderType: String?
    ): RequestResult<ResponseEsiaBannerVisibility> = withContext {
        bankRestApi.getEsiaBannerVisibility(orderType).toRequestResult()
    }

}
