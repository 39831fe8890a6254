package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.credit.CreditShowcaseDTO
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.request.RequestLastPayDate
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response.ResponseCreditPartPaymentStatus
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response.ResponseLastPayDate
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditSchedule
import ru.melsarel.brs2.rest_api.model.debit_card_offline.ResponseIssueDebitCardOfflineForm
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseDepositAccount
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseDepositAccountAvailableList

/**
 * Implements BankNetwork by delegating each request to BankRestApi and turning its reply into a
 * RequestResult with toRequestResult. The stored context is used only by getCreditSchedule.
 */
class BankNetworkImpl(
    private val context: Context,
    private val bankRestApi: BankRestApi
) : BankNetwork {

    /**
     * Запрос для получения новой даты последнего платежа при частичном погашении
     */
    override suspend fun getCreditRepaymentNewLastPayDate(request: RequestLastPayDate): RequestResult<ResponseLastPayDate> =
        withContext {
            bankRestApi.getCreditRepaymentNewLastPayDate(request).toRequestResult()
        }

    /**
     * Запрос для получения статуса досрочного погашения
     *
     * @param id идентификатор кредитного продукта
     */
    override suspend fun getCreditRepaymentStatus(id: Int): RequestResult<ResponseCreditPartPaymentStatus> =
        withContext {
            // BankRestApi returns a different type here. The result value is passed through the
            // ResponseCreditPartPaymentStatus constructor to match the declared return type.
            bankRestApi.getCreditRepaymentStatus(id).toRequestResult().map { ResponseCreditPartPaymentStatus(it) }
        }

    /**
     * Запрос для получения графика платежей
     *
     * @param id идентификатор кредитного продукта
     */
    override suspend fun getCreditSchedule(id: Int): RequestResult<ResponseCreditSchedule> =
        withContext(context, Dispatchers.IO) {
            // Only this call passes the Android context and Dispatchers.IO to withContext
            // explicitly. The other methods call withContext with no arguments, so keep the two
            // forms apart when editing.
            bankRestApi.getCreditSchedule(id).toRequestResult()
        }

    /**
     * Запрос витрины кредитов
     */
    override suspend fun getCreditShowcase(): RequestResult<List<CreditShowcaseDTO>> =
        withContext {
            bankRestApi.getCreditShowcase().toRequestResult()
        }

    /**
     * Запрос для получения параметров оформления дебетовой карты в отделении
     *
     * @param displayProductId идентификатор дебетового продукта
     */
    override suspend fun getDebitOfflineCardForm(displayProductId: Int): RequestResult<ResponseIssueDebitCardOfflineForm> =
        withContext {
            // The result value is wrapped with the ResponseIssueDebitCardOfflineForm constructor,
            // because BankRestApi does not return that type itself.
            bankRestApi.getDebitOfflineCardForm(displayProductId).toRequestResult().map { ResponseIssueDebitCardOfflineForm(it) }
        }

    /**
     * Запрос для получения информации по вкладу
     *
     * @param contractId идентификатор вклада
     */
    override suspend fun getDepositAccountDetails(contractId: Int): RequestResult<ResponseDepositAccount> =
        withContext {
            bankRestApi.getDepositAccountDetails(contractId).toRequestResult().map { ResponseDepositAccount(it) }
        }

    /**
     * Запрос для получения списка доступных счетов по вкладу
     *
     * @param contractId идентификатор вклада
     */
    override suspend fun getDepositAccountsAvailableList(contractId: Int): RequestResult<ResponseDepositAccountAvailableList> =
        withContext {
            bankRestApi.getDepositAccountsAvailableList(contractId).toRequestResult().map { ResponseDepositAccountAvailableList(it) }
        }

}
