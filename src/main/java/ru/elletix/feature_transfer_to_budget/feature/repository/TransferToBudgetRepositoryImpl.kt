/*
 * Implements the repository by handing each call to BankNetwork and returning its result, mapping
 * the payload into feature or shared models where the types differ. Apart from the injected
 * network it keeps no state, so the calls are independent and can run in any order. The transfer
 * call is the only one that builds a request object: it packs its arguments into
 * RequestBudgetTransferByRequisites before sending it.
 */
package ru.elletix.feature_transfer_to_budget.feature.repository

import javax.inject.Inject

import ru.elletix.feature_transfer_to_budget.feature.model.AccrualsReferences
import ru.elletix.feature_transfer_to_budget.feature.model.PayerInfo
import ru.elletix.feature_transfer_to_budget.feature.model.toData
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData as toOtp
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestBudgetTransferByRequisites
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData as toBankModel
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

/**
 * BankNetwork is supplied through constructor injection and is the only dependency.
 */
class TransferToBudgetRepositoryImpl @Inject constructor(
    private val network: BankNetwork
) : TransferToBudgetRepository {

    /**
     * Returns the network result unchanged, since Unit carries only success or failure.
     */
    override suspend fun checkFastPaymentAbroad(): RequestResult<Unit> {
        return network.checkFastPaymentAbroad()
    }

    override suspend fun createTransferToBudget(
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
    ): RequestResult<Otp> {
        // bank is converted to its DTO and fromQR goes out as byQr; every other field keeps its
        // name and is passed unchanged.
        val requisites = RequestBudgetTransferByRequisites(
            source = source.toDTO(),
            amount = amount.toDTO(),
            payerStatusCode = payerStatusCode,
            kbk = kbk,
            oktmo = oktmo,
            paymentReasonCodeValue = paymentReasonCodeValue,
            paymentTypeCode = paymentTypeCode,
            taxPeriod = taxPeriod,
            customsCode = customsCode,
            documentTypeCode = documentTypeCode,
            documentNumber = documentNumber,
            documentDate = documentDate,
            uin = uin,
            receiverName = receiverName,
            receiverInn = receiverInn,
            receiverKpp = receiverKpp,
            bankId = bankId,
            receiverAccountNumber = receiverAccountNumber,
            paymentPurpose = paymentPurpose,
            bank = bank.toDTO(),
            byQr = fromQR,
            actualPayerInn = actualPayerInn
        )

        // map applies the mapper imported as toOtp to the network response, so the caller receives
        // an Otp instead of the network type.
        return network.createTransferToBudget(requisites).map { it.toOtp() }
    }

    /**
     * Passes the kbk through as given. Empty or malformed input is not checked here.
     */
    override suspend fun getCheckKbkExist(kbk: String): RequestResult<Boolean> {
        return network.getCheckKbkExist(kbk)
    }

    override suspend fun getExternalBanks(name: String): RequestResult<List<BankModel>> {
        // Unwraps the banks list from the response and converts each entry with the mapper
        // imported as toBankModel, keeping the same order. An empty list stays empty.
        return network.getExternalBanks(name).map { it.banks.map { bank -> bank.toBankModel() } }
    }

    override suspend fun getPayerInfo(): RequestResult<PayerInfo> {
        // Converts the network payer info with the feature's toData mapper into PayerInfo.
        return network.getPayerInfo().map { it.toData() }
    }

    /**
     * Converts the response with the feature's toData mapper into AccrualsReferences.
     */
    override suspend fun getSusbcriptionsReferences(): RequestResult<AccrualsReferences> {
        return network.getSusbcriptionsReferences().map { it.toData() }
    }
}
