/*
 * Creates a transfer to the budget by handing a bundle of payment fields to
 * TransferToBudgetRepository and returning its RequestResult of Otp. Callers fill in Params, and
 * run passes every field through unchanged in one repository call.
 */
package ru.elletix.feature_transfer_to_budget.feature.domain

import javax.inject.Inject
import ru.elletix.feature_transfer_to_budget.feature.repository.TransferToBudgetRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

/**
 * The use case plugs into UseCaseRequestResultV2, typed with Params as input and Otp as output,
 * and overrides run.
 */
class CreateTransferToBudgetUseCase @Inject constructor(
    private val repository: TransferToBudgetRepository
) : UseCaseRequestResultV2<CreateTransferToBudgetUseCase.Params, Otp>() {
    /**
     * run does no checking or mapping: whatever RequestResult the repository gives back, success
     * or failure, is returned as it is.
     */
    override suspend fun run(params: Params): RequestResult<Otp> {
        // Arguments go by position in the same order as the Params fields. Many of them are
        // Strings, so reordering one list without the other would still compile but would send
        // values into the wrong parameters.
        return repository.createTransferToBudget(
            params.source,
            params.amount,
            params.payerStatusCode,
            params.kbk,
            params.oktmo,
            params.paymentReasonCodeValue,
            params.paymentTypeCode,
            params.taxPeriod,
            params.customsCode,
            params.documentTypeCode,
            params.documentNumber,
            params.documentDate,
            params.uin,
            params.receiverName,
            params.receiverInn,
            params.receiverKpp,
            params.bankId,
            params.receiverAccountNumber,
            params.paymentPurpose,
            params.bank,
            params.fromQR,
            params.actualPayerInn
        )
    }

    /**
     * The nullable fields, such as paymentReasonCodeValue, taxPeriod and actualPayerInn, reach the
     * repository as null when unset. All other fields must be supplied.
     */
    data class Params(
        val source: ProductId,
        val amount: ProductBalance,
        val payerStatusCode: String,
        val kbk: String,
        val oktmo: String,
        val paymentReasonCodeValue: Int?,
        val paymentTypeCode: String,
        val taxPeriod: String?,
        val customsCode: String?,
        val documentTypeCode: String?,
        val documentNumber: String?,
        val documentDate: String,
        val uin: String,
        val receiverName: String,
        val receiverInn: String,
        val receiverKpp: String,
        val bankId: Int,
        val receiverAccountNumber: String,
        val paymentPurpose: String,
        val bank: BankModel,
        val fromQR: Boolean,
        val actualPayerInn: String?
    )
}
