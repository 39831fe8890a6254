/*
 * Declares what the card detail screen needs from its data layer. Almost every call suspends and
 * wraps its answer in RequestResult, so failures come back as values rather than exceptions. A few
 * members use plain values instead: a bonus availability flag per contract, and a stored
 * CompositeDetailInfoModel keyed by id. Sensitive card data and insurance activation both take two
 * steps: a request call returns an OTP model, and a separate confirm call finishes the operation.
 */
package ru.melsarel.brs2.feature_card_info.domain

import java.io.File

import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.feature_card_info.model.detail_info.CardDetailAdditionalModel
import ru.melsarel.brs2.feature_card_info.model.detail_info.CardDetailModel
import ru.melsarel.brs2.feature_card_info.model.detail_info.CardStatementMonthModel
import ru.melsarel.brs2.feature_card_info.model.detail_info.CompositeDetailInfoModel
import ru.melsarel.brs2.feature_card_info.model.detail_info.ContractRateModel
import ru.melsarel.brs2.feature_card_info.model.detail_info.CreditCardTurnoverModel
import ru.melsarel.brs2.feature_card_info.model.detail_info.VirtualCardDetailsModel
import ru.melsarel.brs2.feature_sms_service.model.service_status.SmsNotificationStatus
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithoutValue
import ru.melsarel.brs2.rest_api.model.product.detail_info.RequestInsuranceProgramCreate
import ru.melsarel.brs2.utils.general_models.data.ConfidentialInfoModel
import ru.melsarel.brs2.utils.general_models.models.BonusProgramModel
import ru.melsarel.brs2.utils.general_models.models.BonusProgramPromoModel
import ru.melsarel.brs2.utils.general_models.models.InstallmentModel
import ru.melsarel.brs2.utils.general_models.models.InsuranceProgramModel
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.limits.LimitListModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpWithDocumentIdModel
import ru.melsarel.brs2.utils.general_models.models.product_benefits.ProductBenefitModel
import ru.melsarel.brs2.utils.general_models.models.suggestions.SuggestionModel

interface DetailInfoRepository {

    suspend fun getCardDetail(id: Int): RequestResult<CardDetailModel>
    suspend fun getCardDetailRate(cardId: Int): RequestResult<ContractRateModel>
    suspend fun getCardDetailMore(id: Int): RequestResult<CardDetailAdditionalModel>
    /**
     * Needs both the card id and its contract id, unlike most lookups here that take a single id.
     */
    suspend fun getCardLimitsList(cardId: Int, contractId: Int): RequestResult<LimitListModel>
    /**
     * The document comes back as a File, not as a parsed model.
     */
    suspend fun getPepDocumentByContactId(contractId: Int): RequestResult<File>
    suspend fun getSmsNotificationStatus(contractId: Int): RequestResult<SmsNotificationStatus>
    suspend fun getBonusProgramInfo(
        cardId: Int,
        contractId: Int,
        productType: String
    ): RequestResult<List<BonusProgramModel>>

    suspend fun getBonusProgramPromo(contractId: Int): RequestResult<BonusProgramPromoModel>

    /**
     * None of these three calls returns a RequestResult. The check yields a plain Boolean for each
     * contract id, and add and remove change that flag without giving the caller anything to
     * inspect.
     */
    suspend fun checkIfProductBonusIsAvailable(contractId: Int): Boolean
    suspend fun addProductBonusIsAvailable(contractId: Int)
    suspend fun removeProductBonusIsAvailable(contractId: Int)

    /**
     * A missing value shows up as null, not as an error result. It pairs with
     * addProductDetailInfoDBO, which takes the same id as its key.
     */
    suspend fun getProductDetailInfoDBO(id: Int): CompositeDetailInfoModel?
    suspend fun addProductDetailInfoDBO(id: Int, detail: CompositeDetailInfoModel)

    suspend fun getCardBenefits(documentId: Int): RequestResult<List<ProductBenefitModel>>

    suspend fun getCreditCardTurnover(id: Int): RequestResult<CreditCardTurnoverModel>

    suspend fun getCardStatement(id: Int): RequestResult<List<CardStatementMonthModel>>

    /**
     * Picks one statement by card id and statementNumber and returns it as a String, not as a
     * structured model.
     */
    suspend fun getCardStatementDetail(id: Int, statementNumber: Int): RequestResult<String>

    suspend fun getVirtualCardDetails(id: Int): RequestResult<VirtualCardDetailsModel>

    /**
     * Returns only an Otp. The card data itself comes from confirmConfidentialInfo, which takes
     * the submitted OTP. The virtual card calls pair up the same way.
     */
    suspend fun getConfidentialInfoCard(productId: ProductId): RequestResult<Otp>

    suspend fun getConfidentialInfoVirtualCard(productId: ProductId): RequestResult<Otp>

    suspend fun confirmConfidentialInfo(otpModel: OtpFeatureModel): RequestResult<ConfidentialInfoModel>

    suspend fun confirmConfidentialInfoVirtual(otpModel: OtpFeatureModel): RequestResult<ConfidentialInfoModel>

    suspend fun getIssuedInstalmentInfo(): RequestResult<InstallmentModel>

    suspend fun getSuggestions(): RequestResult<List<SuggestionModel>>

    suspend fun getInsuranceProgramList(productId: ProductId): RequestResult<List<InsuranceProgramModel>>

    /**
     * Returns an OtpWithDocumentIdModel rather than a final result.
     * confirmActivateInsuranceProgram is the follow-up step and yields only Unit.
     */
    suspend fun activateInsuranceProgram(
        insuranceProgramModel: RequestInsuranceProgramCreate
    ): RequestResult<OtpWithDocumentIdModel>

    suspend fun confirmActivateInsuranceProgram(
        insuranceProgramModel: RequestOperationConfirmWithoutValue
    ): RequestResult<Unit>

    /**
     * Returns nothing, so the caller gets no success or failure signal.
     */
    suspend fun closeBanners(banner: SuggestionModel)
}
