package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.cash_credit.ResponseCreditOrderMeta
import ru.melsarel.brs2.rest_api.model.credit.CreditHistoryInfoDTO
import ru.melsarel.brs2.rest_api.model.credit.CreditHistoryPurchaseFormDTO
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrderState
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseProductList

/**
 * Implements BankNetwork by delegating each call to BankRestApi and converting the raw response
 * with toRequestResult before returning it.
 */
class BankNetworkImpl(private val context: Context, private val bankRestApi: BankRestApi) : BankNetwork {

    override suspend fun getCreditHistoryInfo(): RequestResult<CreditHistoryInfoDTO> = withContext {
        bankRestApi.getCreditHistoryInfo().toRequestResult()
    }

    override suspend fun getCreditHistoryPurchaseForm(): RequestResult<CreditHistoryPurchaseFormDTO> = withContext {
        bankRestApi.getCreditHistoryPurchaseForm().toRequestResult()
    }

    override suspend fun getCreditHistoryReport(): RequestResult<String> = withContext {
        // A null report is returned as an empty string, so callers never get null but also cannot
        // tell a missing report from an empty one.
        bankRestApi.getCreditHistoryReport().toRequestResult().map { it.report ?: "" }
    }

    override suspend fun getCreditHistoryPurchaseSourceList(): RequestResult<ResponseProductList> = withContext {
        // Only a successful result is wrapped into ResponseProductList; failures pass through map
        // unchanged.
        bankRestApi.getCreditHistoryPurchaseSourceList().toRequestResult().map(::ResponseProductList)
    }

    override suspend fun getCreditOrderInfoState(contractId: Int): RequestResult<ResponseCreditOrderState> =
        withContext {
            bankRestApi.getCreditOrderInfoState(contractId).toRequestResult()
        }

    override suspend fun getCreditOrderMeta(): RequestResult<ResponseCreditOrderMeta> =
        withContext(context, Dispatchers.IO) {
            // The success value is wrapped into ResponseCreditOrderMeta; the same wrapping is used
            // for the pawn-realty variant below.
            bankRestApi.getCreditOrderMeta().toRequestResult().map(::ResponseCreditOrderMeta)
        }

    override suspend fun getCreditOrderMetaPawnRealty(): RequestResult<ResponseCreditOrderMeta> =
        withContext(context, Dispatchers.IO) {
            bankRestApi.getCreditOrderMetaPawnRealty().toRequestResult().map(::ResponseCreditOrderMeta)
        }

}
