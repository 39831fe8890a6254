/*
 * Serves the card-details feature by turning BankNetwork responses into domain models, and keeps
 * three local stores: second-zone banner state, a per-contract bonus-cashback availability flag
 * and a cached composite detail model per product. Most methods make one network call and unwrap
 * and convert its payload with toData inside RequestResult.map, flatMap or suspendFlatMap.
 * closeBanners and getSuggestions share the banner state: closing raises cancelNumber and
 * entersAfterCancel and records the session token, while getSuggestions advances entersAfterCancel
 * once per new session and filters banners through isVisible. Confidential card data takes two
 * calls: one requests an OTP, and a second confirms it with its id and number.
 */
package ru.melsarel.brs2.feature_card_info.repository

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.NBASecondZoneBannersDb
import ru.melsarel.brs2.api.ProductBonusCashbackAvailabilityDb
import ru.melsarel.brs2.api.ProductDetailInfoDb
import ru.melsarel.brs2.core_db.model.product_bonus_cashback.ProductBonusCashbackAvailabilityDBO
import ru.melsarel.brs2.core_db.model.second_zone_banners.NBASecondZoneBannerDBO
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.feature_card_info.domain.DetailInfoRepository
import ru.melsarel.brs2.feature_card_info.model.detail_info.CardDetailAdditionalModel
import ru.melsarel.brs2.feature_card_info.model.detail_info.CardDetailModel
import ru.melsarel.brs2.feature_card_info.model.detail_info.CardStatementMonthModel
import ru.melsarel.brs2.feature_card_info.model.detail_info.CompositeDetailInfoModel
import ru.melsarel.brs2.feature_card_info.model.detail_info.ContractRateModel
import ru.melsarel.brs2.feature_card_info.model.detail_info.CreditCardTurnoverModel
import ru.melsarel.brs2.feature_card_info.model.detail_info.VirtualCardDetailsModel
import ru.melsarel.brs2.feature_card_info.model.detail_info.toDBO
import ru.melsarel.brs2.feature_card_info.model.detail_info.toData
import ru.melsarel.brs2.feature_sms_service.model.service_status.SmsNotificationStatus
import ru.melsarel.brs2.feature_sms_service.model.service_status.toData
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.flatMap
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.rest_api.model.installments.request.RequestIssuedInstalmentInfo
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithoutValue
import ru.melsarel.brs2.rest_api.model.product.detail_info.RequestInsuranceProgramCreate
import ru.melsarel.brs2.rest_api.model.virtual_card.request.RequestVirtualCardConfidentialData
import ru.melsarel.brs2.utils.general_models.data.ConfidentialInfoModel
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.mapper.toSuggestionModel
import ru.melsarel.brs2.utils.general_models.models.BonusProgramModel
import ru.melsarel.brs2.utils.general_models.models.BonusProgramPromoModel
import ru.melsarel.brs2.utils.general_models.models.InstallmentModel
import ru.melsarel.brs2.utils.general_models.models.InsuranceProgramModel
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.limits.LimitListModel
import ru.melsarel.brs2.utils.general_models.models.limits.toData
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpWithDocumentIdModel
import ru.melsarel.brs2.utils.general_models.models.product_benefits.BenefitsProductType
import ru.melsarel.brs2.utils.general_models.models.product_benefits.ProductBenefitModel
import ru.melsarel.brs2.utils.general_models.models.product_benefits.RequestProductBenefitModel
import ru.melsarel.brs2.utils.general_models.models.product_benefits.toDTO
import ru.melsarel.brs2.utils.general_models.models.product_benefits.toData
import ru.melsarel.brs2.utils.general_models.models.suggestions.SuggestionModel

import unnamed.toData

/**
 * Реализация [DetailInfoRepository]
 */
class DetailInfoRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork,
    private val sessionManager: SessionManager,
    private val nbaSecondZoneBannersDb: NBASecondZoneBannersDb,
    private val productBonusCashbackAvailabilityDb: ProductBonusCashbackAvailabilityDb,
    private val productDetailInfoDb: ProductDetailInfoDb
) : DetailInfoRepository {


    /** учёт закрытия баннера; на третье закрытие на сервер отправляется отказ */
    override suspend fun closeBanners(banner: SuggestionModel) {
        // Only this method switches to Dispatchers.IO; the others run on the caller's dispatcher.
        withContext(Dispatchers.IO) {
            // A banner id with no stored row is ignored, so nothing is counted and nothing is sent
            // to the server.
            nbaSecondZoneBannersDb.getBannersById(banner.id)?.let {
                it.cancelNumber += 1
                // Raising entersAfterCancel above zero here is what lets getSuggestions start
                // counting later entries for this banner.
                it.entersAfterCancel += 1
                // Stores the current session token, or an empty string when there is no session,
                // so getSuggestions counts the next entry only once the session changes.
                it.session = sessionManager.getSession()?.sessionToken ?: ""
                // The updated counters are saved before the network call, so the close is recorded
                // even if sendRespond does not complete.
                nbaSecondZoneBannersDb.saveBanner(
                    it
                )
                // The check is equality, so the rejection is sent once, on the close that moves
                // the count from 2 to 3; a fourth close (3 to 4) sends nothing.
                if (it.cancelNumber == 3) {
                    /** отправляем на сервер статус "отменен" */
                    bankNetwork.sendRespond(it.id, 999, "3x5", "REJECT")
                }
            }
        }
    }

    /**
     * The method takes the details field of the response wrapper and converts it to the domain
     * model.
     */
    override suspend fun getVirtualCardDetails(id: Int): RequestResult<VirtualCardDetailsModel> =
        bankNetwork.getVirtualCardDetails(id).map { it.details.toData() }


    override suspend fun getCardDetail(id: Int): RequestResult<CardDetailModel> =
        bankNetwork.getCardDetail(id).map { it.cardDetail.toData() }

    override suspend fun getCardDetailMore(id: Int): RequestResult<CardDetailAdditionalModel> =
        bankNetwork.getCardDetailMore(id).map { it.detail.toData() }

    override suspend fun getCardDetailRate(cardId: Int): RequestResult<ContractRateModel> =
        bankNetwork.getCardDetailRate(cardId).map { it.contractRate.toData() }

    override suspend fun getCreditCardTurnover(id: Int): RequestResult<CreditCardTurnoverModel> =
        bankNetwork.getCreditCardTurnover(id).map { it.toData() }

    /**
     * This is the first step: it wraps productId in RequestVirtualCardConfidentialData and returns
     * the OTP that confirmConfidentialInfoVirtual is later given.
     */
    override suspend fun getConfidentialInfoVirtualCard(productId: ProductId): RequestResult<Otp> =
        bankNetwork.getConfidentialInfoVirtualCard(RequestVirtualCardConfidentialData(productId.toDTO()))
            .map { it.otp.toData() }

    /**
     * This is the second step: it sends the OTP id and number and returns the decoded confidential
     * info.
     */
    override suspend fun confirmConfidentialInfoVirtual(otpModel: OtpFeatureModel): RequestResult<ConfidentialInfoModel> =
        bankNetwork.confirmConfidentialInfoVirtual(
            RequestOperationConfirm(
                otpModel.otpId,
                otpModel.otpNumber
            )
        ).map { it.info.toData() }

    /**
     * Sends a one-element request list of type CARD for documentId and converts each returned
     * benefit in turn.
     */
    override suspend fun getCardBenefits(documentId: Int): RequestResult<List<ProductBenefitModel>> =
        bankNetwork
            .getProductBenefits(
                listOf(
                    RequestProductBenefitModel(
                        BenefitsProductType.CARD,
                        documentId
                    ).toDTO()
                )
            )
            .map { it.map { el -> el.toData() } }

    override suspend fun getBonusProgramPromo(contractId: Int): RequestResult<BonusProgramPromoModel> =
        bankNetwork.getBonusProgramPromo(contractId).map { it.response.toData() }

    override suspend fun getCardStatement(id: Int): RequestResult<List<CardStatementMonthModel>> =
        bankNetwork.getCardStatement(id).map { it.map { m -> m.toData() } }

    override suspend fun getInsuranceProgramList(productId: ProductId): RequestResult<List<InsuranceProgramModel>> =
        bankNetwork.getInsuranceProgramList(productId.toDTO()).map { it.list.map { insurance -> insurance.toData() } }

    override suspend fun activateInsuranceProgram(insuranceProgramModel: RequestInsuranceProgramCreate): RequestResult<OtpWithDocumentIdModel> =
        bankNetwork.activateInsuranceProgram(insuranceProgramModel).map { it.toData() }

    override suspend fun confirmActivateInsuranceProgram(insuranceProgramModel: RequestOperationConfirmWithoutValue): RequestResult<Unit> =
        bankNetwork.confirmActivateInsuranceProgram(insuranceProgramModel)

    /**
     * A successful response whose document is null becomes an argument-less Failure, so callers
     * only see Success when a File is present.
     */
    override suspend fun getPepDocumentByContactId(contractId: Int): RequestResult<File> =
        bankNetwork.getPepDocumentByContactId(contractId).suspendFlatMap { response -> response.document?.let { RequestResult.Success(it) } ?: RequestResult.Failure() }

    override suspend fun getIssuedInstalmentInfo(): RequestResult<InstallmentModel> =
        bankNetwork.getInstallments().map { it.installment.toData() }

    /**
     * This is a presence check only: the result is true exactly when a row exists for contractId.
     */
    override suspend fun checkIfProductBonusIsAvailable(contractId: Int) =
        productBonusCashbackAvailabilityDb.getProductWithBonusCashbackAvailabilityById(contractId) != null


    /** Получение списка бонусных программ для продукта */
    override suspend fun getBonusProgramInfo(
        cardId: Int,
        contractId: Int,
        productType: String
    ): RequestResult<List<BonusProgramModel>> =
        bankNetwork.getBonusListForProduct(
            RequestIssuedInstalmentInfo(
                contractId,
                cardId,
                productType
            )
        ).map { cashback ->
            cashback.list.map { it.toData() }
        }

    /**
     * This and addProductBonusIsAvailable set and clear the flag that
     * checkIfProductBonusIsAvailable reads.
     */
    override suspend fun removeProductBonusIsAvailable(contractId: Int) {
        productBonusCashbackAvailabilityDb.deleteProductWithBonusCashbackAvailability(contractId)
    }

    override suspend fun getCardStatementDetail(id: Int, statementNumber: Int): RequestResult<String> =
        bankNetwork.getCardStatementDetail(id, statementNumber).map { it.statementUrl }

    /**
     * Both ids are sent as strings. Only the first entry of the response is used, and an empty
     * list becomes Failure; for example, a response of [A, B] yields A only.
     */
    override suspend fun getCardLimitsList(cardId: Int, contractId: Int): RequestResult<LimitListModel> =
        bankNetwork.getCardLimitList(cardId.toString(), contractId.toString())
            .flatMap { it.response.firstOrNull()?.let { limits -> RequestResult.Success(limits.toData()) } ?: RequestResult.Failure() }

    /**
     * Caches the composite model under id; getProductDetailInfoDBO reads it back.
     */
    override suspend fun addProductDetailInfoDBO(id: Int, detail: CompositeDetailInfoModel) {
        productDetailInfoDb.addProductDetailInfo(detail.toDBO(id))
    }

    override suspend fun getProductDetailInfoDBO(id: Int): CompositeDetailInfoModel? {
        // Returns null when nothing has been cached for id, and the converted model otherwise.
        val info = productDetailInfoDb.getProductDetailInfoById(id)
        return if (info != null) info.toData() else null
    }

    /**
     * Uses the same request type as the virtual-card variant but a different endpoint; the OTP it
     * returns goes to confirmConfidentialInfo.
     */
    override suspend fun getConfidentialInfoCard(productId: ProductId): RequestResult<Otp> =
        bankNetwork.getConfidentialInfoCard(RequestVirtualCardConfidentialData(productId.toDTO())).map {
            it.otp.toData()
        }

    override suspend fun confirmConfidentialInfo(otpModel: OtpFeatureModel): RequestResult<ConfidentialInfoModel> =
        bankNetwork.confirmConfidentialInfo(
            RequestOperationConfirm(
                otpModel.otpId,
                otpModel.otpNumber
            )
        ).map { it.info.toData() }


    override suspend fun getSuggestions(): RequestResult<List<SuggestionModel>> =
        bankNetwork.getAllSuggestions().map { it -> it.list.map { el -> el.toSuggestionModel() } }.also {
            it.isSuccess { }
        }.suspendFlatMap {
            // Keeps type 6 only when isDisplayCard is true, and type 5 whatever isDisplayCard is;
            // for example, a type-6 item with isDisplayCard null is dropped.
            val topItems = it.filter { (it.isDisplayCard == true && it.nbaOfferType == 6) || it.nbaOfferType == 5 }
            //сохраняем или обновляем баннеры в бд
            val listBD = mutableListOf<NBASecondZoneBannerDBO>()
            // listBD collects every banner to persist, including hidden ones, while data collects
            // only the suggestions returned to the caller.
            val data = mutableListOf<SuggestionModel>()
            topItems.forEach {
                // If isExist is true but getBannersById returns null, the item is neither saved
                // nor returned.
                if (nbaSecondZoneBannersDb.isExist(it.id)) { // если в бд уже есть
                    nbaSecondZoneBannersDb.getBannersById(it.id)?.let { banner ->
                        listBD.add(banner)
                        val session: String = sessionManager.getSession()?.sessionToken ?: ""
                        // Counts an entry only for a banner that has been closed, still has a
                        // non-zero counter and was last seen in another session. For example,
                        // after one close the banner holds 1/1/S1; an entry in S2 sets
                        // entersAfterCancel to 2, and further calls in S2 leave it unchanged.
                        if (banner.cancelNumber != 0 && banner.entersAfterCancel != 0 && banner.session != session) {
                            // Once the counter passes 6 it drops to 0, and from then on this
                            // branch stops firing until closeBanners raises it again.
                            banner.entersAfterCancel++
                            if (banner.entersAfterCancel > 6) {
                                banner.entersAfterCancel = 0
                            }
                            banner.session = session
                        }
                        // Visibility is decided from the counters just updated above.
                        if (banner.isVisible()) {
                            data.add(it)
                        }
                    }
                } else { //добавляем
                    // A banner not yet stored is saved with its initial state and shown
                    // immediately.
                    listBD.add(it.toDBO())
                    data.add(it)
                }
            }
            // The whole list is written in one batch, which persists both the new banners and the
            // updated counters.
            nbaSecondZoneBannersDb.saveBanners(listBD)
            // The result is ordered by ascending order, and sortedBy keeps ties in their original
            // order.
            RequestResult.Success(data.sortedBy { banner -> banner.order })
        }


    /**
     * Adds a row keyed only by contractId, which makes checkIfProductBonusIsAvailable return true
     * for that contract.
     */
    override suspend fun addProductBonusIsAvailable(contractId: Int) {
        productBonusCashbackAvailabilityDb.addProductWithBonusCashbackAvailability(
            ProductBonusCashbackAvailabilityDBO(contractId)
        )
    }


    /**
     * Unwraps smsStatus from the response and converts it to SmsNotificationStatus.
     */
    override suspend fun getSmsNotificationStatus(contractId: Int): RequestResult<SmsNotificationStatus> =
        bankNetwork.getSmsNotificationStatus(contractId).map { it.smsStatus.toData() }

}
