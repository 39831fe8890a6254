package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.FileDownloader
import ru.melsarel.brs2.rest_api.model.debit_card.request.RequestPersonalDataAgreement
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseProductBalance
import ru.melsarel.brs2.rest_api.model.documents.DocumentsListDTO
import ru.melsarel.brs2.rest_api.model.documents.ResponseProductDocumentList
import ru.melsarel.brs2.rest_api.model.general_DTO.PepDocumentDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseBase64File
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseGetDocument
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.RequestProductBalance
import ru.melsarel.brs2.rest_api.model.my_bank.quick_actions.ResponseQuickOperation
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseChangePhoneRequestInfo
import ru.melsarel.brs2.rest_api.model.product_benefits.RequestProductBenefit
import ru.melsarel.brs2.rest_api.model.product_benefits.ResponseProductBenefitDTO
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse

/**
 * Each method wraps one BankRestApi call and returns a RequestResult. Only ApiException becomes a
 * Failure. Any other exception, including one thrown by the bankRestApi call itself (it sits
 * outside the try), reaches the caller.
 */
class BankNetworkImpl(
    private val context: Context,
    private val bankRestApi: BankRestApi,
    private val fileDownloader: FileDownloader
) : BankNetwork {

    override suspend fun getPepDocumentByContactId(contactId: Int): RequestResult<ResponseGetDocument> = withContext {
        val response = bankRestApi.getPepDocumentByContactId(contactId)
        val result: RequestResult<PepDocumentDTO> = try {
            // A response whose data is null counts as a failure and keeps the response's status
            // code. The label reads "Response<PepDocumentDTO> map to BaseResponse".
            val data = BaseResponse.from(response, "Response<${PepDocumentDTO::class.simpleName}> map to BaseResponse")
                    .data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        // The file is saved only after the response is unpacked. ResponseGetDocument carries what
        // saveFile returns, not the raw dpfData.
        result.map { pepDocumentDTO -> ResponseGetDocument(fileDownloader.saveFile(pepDocumentDTO.dpfData)) }
    }

    override suspend fun getPersonalDataAgreementPdf(body: RequestPersonalDataAgreement): RequestResult<String> = withContext {
        val response = bankRestApi.getPersonalDataAgreementPdf(body)
        val result: RequestResult<ResponseBase64File> = try {
            val data = BaseResponse.from(response, "Response<${ResponseBase64File::class.simpleName}> map to BaseResponse")
                    .data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        // Callers get only the inner data string, without the ResponseBase64File wrapper.
        result.map { it.data }
    }

    override suspend fun getPersonalPhoneChangeInfo(): RequestResult<ResponseChangePhoneRequestInfo> = withContext {
        val response = bankRestApi.getPersonalPhoneChangeInfo()
        try {
            val data = BaseResponse.from(response, "Response<${ResponseChangePhoneRequestInfo::class.simpleName}> map to BaseResponse")
                    .data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    /**
     * This method is the only one that passes the Android context and Dispatchers.IO to
     * withContext. The other methods use the no-argument form.
     */
    override suspend fun getProductBalance(request: RequestProductBalance): RequestResult<ResponseProductBalance> = withContext(context, Dispatchers.IO) {
        val response = bankRestApi.getProductBalance(
                cardId = request.cardId,
                contractId = request.contractId,
                productType = request.productType,
                actual = request.actual
        )
        val result: RequestResult<ProductBalanceDTO> = try {
            val data = BaseResponse.from(response, "Response<${ProductBalanceDTO::class.simpleName}> map to BaseResponse")
                    .data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        // The DTO is wrapped in ResponseProductBalance, so callers never see ProductBalanceDTO
        // directly.
        result.map { productBalanceDTO -> ResponseProductBalance(productBalanceDTO) }
    }

    override suspend fun getProductBenefits(request: List<RequestProductBenefit>): RequestResult<List<ResponseProductBenefitDTO>> = withContext {
        val response = bankRestApi.getProductBenefits(request)
        try {
            // Type arguments are erased from a class literal, so this label reads "Response<List>
            // map to BaseResponse" with no element type.
            val data = BaseResponse.from(response, "Response<${List<*>::class.simpleName}> map to BaseResponse")
                    .data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    /**
     * The response is mapped to ResponseProductDocumentList the same way getProductBalance maps
     * its DTO.
     */
    override suspend fun getProductDocumentList(contractId: Int): RequestResult<ResponseProductDocumentList> = withContext {
        val response = bankRestApi.getProductDocumentList(contractId)
        val result: RequestResult<DocumentsListDTO> = try {
            val data = BaseResponse.from(response, "Response<${DocumentsListDTO::class.simpleName}> map to BaseResponse")
                    .data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        result.map { documentsListDTO -> ResponseProductDocumentList(documentsListDTO) }
    }

    override suspend fun getProductQuickActions(productId: ProductIdDTO): RequestResult<List<ResponseQuickOperation>> = withContext {
        val response = bankRestApi.getProductQuick(productId)
        try {
            // As in getProductBenefits, the label names only List. A null data list is a Failure,
            // while an empty list is a Success.
            val data = BaseResponse.from(response, "Response<${List<*>::class.simpleName}> map to BaseResponse")
                    .data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

}
