package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.FileDownloader
import ru.melsarel.brs2.rest_api.model.address.CityDTO
import ru.melsarel.brs2.rest_api.model.claims.response.ResponseClaimDocument
import ru.melsarel.brs2.rest_api.model.credit.change_payment_date.response.ResponseChangePaymentDateForm
import ru.melsarel.brs2.rest_api.model.general_DTO.CardStatementUrlDTO
import ru.melsarel.brs2.rest_api.model.payments.response.ResponsePayments
import ru.melsarel.brs2.rest_api.model.product.card_block.response.ResponseCardBlockInitForm
import ru.melsarel.brs2.rest_api.utils.BaseResponse

/**
 * Adapts BankRestApi to BankNetwork. Every call unwraps the BaseResponse envelope with
 * BaseResponse.default() before any further mapping, so callers get only the payload.
 */
class BankNetworkImpl(
    private val context: Context,
    private val bankRestApi: BankRestApi,
    private val fileDownloader: FileDownloader,
) : BankNetwork {
    override suspend fun getCardStatementDetail(
        id: Int,
        statementNumber: Int
    ): RequestResult<CardStatementUrlDTO> = withContext {
        bankRestApi.getCardStatementDetail(id, statementNumber).map(BaseResponse.default())
    }

    override suspend fun getCardUnlockInitFrom(cardId: Int): RequestResult<ResponseCardBlockInitForm> =
        withContext(context, Dispatchers.IO) {
            // The unwrap must come first because the ResponseCardBlockInitForm constructor is
            // given the payload, not the envelope.
            bankRestApi.getCardUnlockInitFrom(cardId)
                .map(BaseResponse.default())
                .map { ResponseCardBlockInitForm(it) }
        }

    override suspend fun getCategories(): RequestResult<ResponsePayments> = withContext {
        // ResponsePayments is likewise built from the unwrapped payload.
        bankRestApi.getPayments().map(BaseResponse.default())
            .map { ResponsePayments(it) }
    }

    override suspend fun getChangeCreditPaymentDateForm(
        id: Int
    ): RequestResult<ResponseChangePaymentDateForm> = withContext {
        bankRestApi.getChangeCreditPaymentDateForm(id).map(BaseResponse.default())
    }

    override suspend fun getCheckKbkExist(kbk: String): RequestResult<Boolean> = withContext {
        bankRestApi.getCheckKbkExist(kbk).map(BaseResponse.default())
    }

    override suspend fun getCities(parentId: Int): RequestResult<List<CityDTO>> = withContext {
        bankRestApi.getCities(parentId).map(BaseResponse.default())
    }

    override suspend fun getCitiesByZip(zip: String): RequestResult<List<CityDTO>> = withContext {
        bankRestApi.getCitiesByZip(zip).map(BaseResponse.default())
    }

    override suspend fun getClaimDocument(id: Long): RequestResult<ResponseClaimDocument> =
        withContext(context, Dispatchers.IO) {
            // The body is saved through fileDownloader inside the mapping step, so the caller
            // receives the saved file's URI rather than the raw response body.
            bankRestApi.getClaimDocument(id)
                .map(BaseResponse.default())
                .map { responseBody ->
                    val uri = fileDownloader.saveFile(responseBody)
                    ResponseClaimDocument(uri)
                }
        }

}
