package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.bonus_program.request.RequestBonusCards
import ru.melsarel.brs2.rest_api.model.bonus_program.response.ResponseBonusProgramCards
import ru.melsarel.brs2.rest_api.model.bonus_program.response.ResponseBonusProgramDetail
import ru.melsarel.brs2.rest_api.model.installments.request.RequestIssuedInstalmentInfo
import ru.melsarel.brs2.rest_api.model.my_bank.ResponseCashback
import ru.melsarel.brs2.rest_api.model.payments.auto_pay.response.ResponseAutoPayHistory
import ru.melsarel.brs2.rest_api.model.payments.auto_pay.response.ResponseAutoPayList
import ru.melsarel.brs2.rest_api.model.payments.response.ResponseFromModel

/**
 * Implements BankNetwork on top of BankRestApi. Each method makes one endpoint call, turns the
 * reply into a RequestResult with resultFrom, and uses map to build the response model from that
 * result.
 */
internal class BankNetworkImpl(
    private val context: Context,
    private val bankRestApi: BankRestApi,
) : BankNetwork {

    override suspend fun getAutoPayDetail(name: String, actionId: Int): RequestResult<ResponseFromModel> {
        return withContext {
            map(bankRestApi.getPaymentForm(name, actionId).resultFrom()) {
                ResponseFromModel(it)
            }
        }
    }

    override suspend fun getAutoPayments(): RequestResult<ResponseAutoPayList> {
        return withContext {
            map(bankRestApi.getAutoPayList().resultFrom()) {
                ResponseAutoPayList(it)
            }
        }
    }

    override suspend fun getAutoPayHistory(actionId: Int): RequestResult<ResponseAutoPayHistory> {
        return withContext {
            map(bankRestApi.getAutoPayHistory(actionId).resultFrom()) {
                ResponseAutoPayHistory(it)
            }
        }
    }

    override suspend fun getBonusProgramCards(contractId: Int): RequestResult<ResponseBonusProgramCards> {
        return withContext {
            // The contract id is sent inside a request body object, while the other calls pass
            // their arguments straight to BankRestApi.
            val requestBody = RequestBonusCards(contractId)
            map(bankRestApi.getBonusProgramCards(requestBody).resultFrom()) {
                ResponseBonusProgramCards(it)
            }
        }
    }

    override suspend fun getBonusProgramDetail(program: String): RequestResult<ResponseBonusProgramDetail> {
        return withContext {
            map(bankRestApi.getBonusProgramDetail(program).resultFrom()) {
                ResponseBonusProgramDetail(it)
            }
        }
    }

    override suspend fun getBonusList(): RequestResult<ResponseCashback> {
        // These two bonus-list calls pass the Android context and Dispatchers.IO to withContext
        // explicitly, while the other calls use the form without arguments.
        return withContext(context, Dispatchers.IO) {
            map(bankRestApi.getBonusList().resultFrom()) { ResponseCashback(it) }
        }
    }

    override suspend fun getBonusListForProduct(
        request: RequestIssuedInstalmentInfo
    ): RequestResult<ResponseCashback> {
        return withContext(context, Dispatchers.IO) {
            map(bankRestApi.getBonusListForProduct(request).resultFrom()) {
                ResponseCashback(it)
            }
        }
    }
}
