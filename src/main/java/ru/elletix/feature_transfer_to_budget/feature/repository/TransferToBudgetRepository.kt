/*
 * Declares the data operations behind the transfer-to-budget feature: a fast-payment check, the
 * transfer itself, a kbk lookup, a bank search, payer info and accruals references. Each is a
 * suspend call that returns a RequestResult, so callers read success or failure from one value.
 */
package ru.elletix.feature_transfer_to_budget.feature.repository

import ru.elletix.feature_transfer_to_budget.feature.model.AccrualsReferences
import ru.elletix.feature_transfer_to_budget.feature.model.PayerInfo
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

interface TransferToBudgetRepository {

    suspend fun checkFastPaymentAbroad(): RequestResult<Unit>

    /**
     * Returns an Otp rather than a finished transfer. The nullable parameters may be left null,
     * while the rest, such as documentDate and uin, must be given.
     */
    suspend fun createTransferToBudget(
        source: ProductId,
        amount: ProductBalance,
        payerStatusCode: String,
        kbk: String,
        oktmo: String,
        paymentReasonCodeValue: Int?,
        paymentTypeCode: String,
        taxPeriod: String?,
        customsCode: String?,
        documentTypeCode: String?,
        documentNumber: String?,
        documentDate: String,
        uin: String,
        receiverName: String,
        receiverInn: String,
        receiverKpp: String,
        bankId: Int,
        receiverAccountNumber: String,
        paymentPurpose: String,
        bank: BankModel,
        fromQR: Boolean,
        actualPayerInn: String?
    ): RequestResult<Otp>

    /**
     * The answer comes back as a Boolean inside the result, so it is separate from a request
     * failure.
     */
    suspend fun getCheckKbkExist(kbk: String): RequestResult<Boolean>

    suspend fun getExternalBanks(name: String): RequestResult<List<BankModel>>

    suspend fun getPayerInfo(): RequestResult<PayerInfo>

    /**
     * Returns the accruals references for the form, converted into the feature's model.
     */
    suspend fun getSusbcriptionsReferences(): RequestResult<AccrualsReferences>
}
