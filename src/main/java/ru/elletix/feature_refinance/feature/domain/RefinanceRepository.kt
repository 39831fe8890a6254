/*
 * Declares the suspend operations that the refinance domain layer needs: card and source lookups,
 * commission and info queries, document download, reference upload, and the refinancing and
 * balance-transfer requests that return one-time-password data. Each result is wrapped in
 * RequestResult, so callers handle success and failure through one type. Use cases such as the
 * reference senders depend only on this contract.
 */
package ru.elletix.feature_refinance.feature.domain

import java.io.File

import ru.elletix.feature_refinance.feature.model.response.RefinanceCommissionModel
import ru.elletix.feature_refinance.feature.model.response.RefinanceInfoModel
import ru.elletix.feature_refinance.feature.model.response.RefinanceReferenceModel
import ru.elletix.feature_refinance.feature.model.response.RefinancingDetailModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpWithAdditionalDataV2

interface RefinanceRepository {

    suspend fun getRefinanceDetail(cardId: Int): RequestResult<RefinancingDetailModel>

    suspend fun getRefinanceSourceList(): RequestResult<List<ProductModel.Product>>

    suspend fun checkExternalCardForRSB(cardNumber: String): RequestResult<Boolean>

    suspend fun getRefinanceInfo(): RequestResult<RefinanceInfoModel>

    suspend fun getRefinanceCommission(
        productId: ProductId,
        amount: ProductBalance,
    ): RequestResult<RefinanceCommissionModel>

    /**
     * The File inside a successful result may still be null.
     */
    suspend fun fetchDocument(id: Long): RequestResult<File?>

    /**
     * beginDate and nonConditionFeeAmount default to null, so callers may omit them.
     */
    suspend fun createRefinancing(
        cardId: Int,
        targetCardNumber: String,
        amount: Double,
        targetCardLimit: Double,
        beginDate: String? = null,
        nonConditionFeeAmount: Double? = null,
    ): RequestResult<Otp>

    suspend fun createCancelRefinance(): RequestResult<Otp>

    /**
     * The shown use cases pass a full data URI here: a JPEG or PDF media-type prefix followed by
     * Base64 content.
     */
    suspend fun sendReferenceForRefinance(image: String): RequestResult<RefinanceReferenceModel>

    suspend fun getRefinanceCardCreditInfo(cardId: Int): RequestResult<String>

    suspend fun getCardDesignByNumber(number: String,): RequestResult<ImageModel>

    /**
     * Takes the same parameters as createRefinancing but returns an OTP with additional data.
     */
    suspend fun createBalanceTransfer(
        cardId: Int,
        targetCardNumber: String,
        amount: Double,
        targetCardLimit: Double,
        beginDate: String? = null,
        nonConditionFeeAmount: Double? = null,
    ): RequestResult<OtpWithAdditionalDataV2>
}
