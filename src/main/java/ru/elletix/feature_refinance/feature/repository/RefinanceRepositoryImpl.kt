/*
 * Adapts the refinance repository interface to BankNetwork. Each method makes exactly one network
 * call, and most convert the response through RequestResult.map using toData-style mappers into
 * the feature's or shared models. Inputs are passed straight through, converted with toDTO or
 * toAccountFundsDTO, or packed into a RequestRefinancing body. The injected bankNetwork is the
 * only state, so the methods need no particular call order.
 */
package ru.elletix.feature_refinance.feature.repository

import java.io.File
import javax.inject.Inject

import ru.elletix.feature_refinance.feature.domain.RefinanceRepository
import ru.elletix.feature_refinance.feature.model.response.RefinanceCommissionModel
import ru.elletix.feature_refinance.feature.model.response.RefinanceInfoModel
import ru.elletix.feature_refinance.feature.model.response.RefinanceReferenceModel
import ru.elletix.feature_refinance.feature.model.response.RefinancingDetailModel
import ru.elletix.feature_refinance.feature.model.toData
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.refinance.request.RequestRefinancing
import ru.melsarel.brs2.utils.general_models.mapper.toAccountFundsDTO
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpWithAdditionalDataV2

/**
 * Holds no mutable fields or caches of its own; everything is obtained through the
 * constructor-injected network.
 */
class RefinanceRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork,
) : RefinanceRepository {

    override suspend fun getRefinanceInfo(): RequestResult<RefinanceInfoModel> {
        return bankNetwork.getRefinanceInfo().map { it.toData() }
    }

    override suspend fun sendReferenceForRefinance(image: String): RequestResult<RefinanceReferenceModel> {
        // Only the nested reference object is mapped; any other fields of the response are dropped
        // here.
        return bankNetwork.sendReferenceForRefinance(image).map { it.reference.toData() }
    }

    /**
     * Every element of response.list is mapped one to one, so an empty list from the network
     * yields an empty list.
     */
    override suspend fun getRefinanceSourceList(): RequestResult<List<ProductModel.Product>> = bankNetwork
        .getRefinanceSourceList()
        .map { response ->
            response.list.map { it.toData() }
        }

    override suspend fun getRefinanceCommission(
        productId: ProductId,
        amount: ProductBalance,
    ): RequestResult<RefinanceCommissionModel> {
        // Domain value types are converted to their DTO forms before the call, with the balance
        // going through the account-funds mapper.
        return bankNetwork.getRefinanceCommission(productId.toDTO(), amount.toAccountFundsDTO())
            .map {
                it.toData()
            }
    }

    /**
     * Builds the same RequestRefinancing body as createBalanceTransfer; only the endpoint and the
     * result type (plain Otp) differ. Nullable beginDate and nonConditionFeeAmount are forwarded
     * as null.
     */
    override suspend fun createRefinancing(
        cardId: Int,
        targetCardNumber: String,
        amount: Double,
        targetCardLimit: Double,
        beginDate: String?,
        nonConditionFeeAmount: Double?,
    ): RequestResult<Otp> = bankNetwork.createRefinance(
        RequestRefinancing(
            cardId = cardId,
            targetCardNumber = targetCardNumber,
            amount = amount,
            targetCardLimit = targetCardLimit,
            beginDate = beginDate,
            nonConditionFeeAmount = nonConditionFeeAmount,
        ),
    ).map { it.toData() }

    /**
     * Same request body as createRefinancing, but the response maps to OtpWithAdditionalDataV2
     * rather than plain Otp.
     */
    override suspend fun createBalanceTransfer(
        cardId: Int,
        targetCardNumber: String,
        amount: Double,
        targetCardLimit: Double,
        beginDate: String?,
        nonConditionFeeAmount: Double?,
    ): RequestResult<OtpWithAdditionalDataV2> = bankNetwork.createBalanceTransfer(
        RequestRefinancing(
            cardId = cardId,
            targetCardNumber = targetCardNumber,
            amount = amount,
            targetCardLimit = targetCardLimit,
            beginDate = beginDate,
            nonConditionFeeAmount = nonConditionFeeAmount,
        ),
    ).map { it.toData() }

    /**
     * The only method that returns the network result as is, with no mapping step.
     */
    override suspend fun checkExternalCardForRSB(cardNumber: String): RequestResult<Boolean> {
        return bankNetwork.checkExternalCardForRSB(cardNumber)
    }

    override suspend fun getCardDesignByNumber(number: String): RequestResult<ImageModel> {
        return bankNetwork.getExternalCardDesign(number).map {
            it.response.toData()
        }
    }

    override suspend fun getRefinanceDetail(cardId: Int): RequestResult<RefinancingDetailModel> =
        bankNetwork.getRefinanceDetail(cardId).map {
            it.toData()
        }

    override suspend fun getRefinanceCardCreditInfo(cardId: Int): RequestResult<String> =
        bankNetwork.getRefinanceCardCreditInfo(cardId).map {
            // A null additionalAgreement becomes an empty string, so callers get a non-null String
            // and must test for emptiness rather than null.
            it.additionalAgreement.orEmpty()
        }

    override suspend fun createCancelRefinance(): RequestResult<Otp> =
        bankNetwork.createCancelRefinance().map { it.toData() }

    /**
     * The document field is returned unchanged and, per the declared File? type, may be null
     * inside a successful result.
     */
    override suspend fun fetchDocument(id: Long): RequestResult<File?> = bankNetwork.getDocumentPdf(id).map {
        it.document
    }
}
