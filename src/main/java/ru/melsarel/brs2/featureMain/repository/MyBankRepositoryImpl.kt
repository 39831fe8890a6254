/*
 * Implements MyBankRepository for the main screen. Most methods forward to BankNetwork and use
 * RequestResult.map to turn the response DTOs into app models with the toData and toProductModel
 * mappers. A few also use local storage: client products are cached in ProductsClientDb,
 * notification close counters live in NotificationBannersDb, and the user's name and avatar are
 * kept in PersonalDataDb. getUserImage writes the record that getUserImageFromDB reads, and
 * saveProductsClientToDB fills the table that getAllProductsFromDB reads, so these DB readers
 * return what an earlier call stored.
 */
package ru.melsarel.brs2.featureMain.repository

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.NotificationBannersDb
import ru.melsarel.brs2.api.PersonalDataDb
import ru.melsarel.brs2.api.ProductsClientDb
import ru.melsarel.brs2.common_functionality.model.SecondZoneBanner
import ru.melsarel.brs2.core_db.model.personal.PersonalDataDBO
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.featureMain.domain.my_bank.MyBankRepository
import ru.melsarel.brs2.featureMain.model.data.CommonNoticeModel
import ru.melsarel.brs2.featureMain.model.data.CreditHistoryInfoModel
import ru.melsarel.brs2.featureMain.model.data.NotificationModel
import ru.melsarel.brs2.featureMain.model.data.OpenProductOfferModel
import ru.melsarel.brs2.featureMain.model.data.RefinancingProductModel
import ru.melsarel.brs2.featureMain.model.data.SplashBannerModel
import ru.melsarel.brs2.featureMain.model.data.StoryModel
import ru.melsarel.brs2.featureMain.model.data.SuggestionPreapprovedModel
import ru.melsarel.brs2.featureMain.model.data.TourSlideModel
import ru.melsarel.brs2.featureMain.model.mapper.toData
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.feature_payments_help.model.products.CardProductModel
import ru.melsarel.brs2.feature_payments_help.model.products.toModel
import ru.melsarel.brs2.feature_payments_help.model.products.toProductModel
import ru.melsarel.brs2.module_funcitonal.AppBuildConfig
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.RequestProductBalance
import ru.melsarel.brs2.rest_api.model.my_bank.RequestCardOrderLog
import ru.melsarel.brs2.rest_api.model.my_bank.RequestConfirmDecisionCardOrder
import ru.melsarel.brs2.rest_api.model.product.RequestCloseProductOffer
import ru.melsarel.brs2.rest_api.model.product.user_activity.request.RequestUserActivityEvent
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.CardOrderInfoModel
import ru.melsarel.brs2.utils.general_models.data.CreditDebtModel
import ru.melsarel.brs2.utils.general_models.data.CreditOrderRegisteredModel
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.mapper.toDBO
import ru.melsarel.brs2.utils.general_models.models.BonusProgramModel
import ru.melsarel.brs2.utils.general_models.models.EmailInfoModel
import ru.melsarel.brs2.utils.general_models.models.InstallmentModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.toData
import ru.melsarel.brs2.utils.general_models.models.insurance.InsuranceSportModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEvent
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.toDto
import unnamed.toData as toInstallmentData

/**
 * Dependencies are injected. notificationBannersDb and sessionManager are internal rather than
 * private, so other code in the same module can reach them through this instance.
 */
class MyBankRepositoryImpl @Inject constructor(
    private val network: BankNetwork,
    private val db: ProductsClientDb,
    internal val notificationBannersDb: NotificationBannersDb,
    internal val sessionManager: SessionManager,
    private val personalDataDb: PersonalDataDb,
) : MyBankRepository {
    private var cashedSuggestions = listOf<SecondZoneBanner.SuggestionModel>()
    override suspend fun checkCreditOrderPossibility(): RequestResult<Unit> {
        return network.checkCreditOrderPossibility()
    }

    override suspend fun checkoutCardForCreditOrder(): RequestResult<Boolean> {
        // The response is reduced to its isHaveCard flag, and the rest of the body is dropped.
        return network.checkoutCardForCreditOrder().map { it.isHaveCard }
    }

    /**
     * Looks up the stored record by the notification's id. If one exists, it raises both
     * cancelNumber and entersAfterCancel by one, stamps the current session token and saves the
     * record back; for example, cancelNumber 2 and entersAfterCancel 0 are saved as 3 and 1. A
     * notification with no stored record is left untouched and nothing is saved.
     */
    override suspend fun closeNotification(notification: NotificationModel) {
        withContext(Dispatchers.IO) {
            notificationBannersDb.getNotificationById(notification.id)?.let {
                it.cancelNumber += 1
                it.entersAfterCancel += 1
                // With no active session the field gets an empty string, so it is never set to
                // null here.
                it.session = sessionManager.getSession()?.sessionToken ?: ""
                notificationBannersDb.saveNotification(it)
            }
        }
    }

    /**
     * Wraps the id in the request body the endpoint expects.
     */
    override suspend fun closeProductOffer(productOfferId: Long): RequestResult<Unit> =
        network.closeProductOffer(
            RequestCloseProductOffer(productOfferId)
        )

    override suspend fun confirmDecisionCreditCardOrder(request: RequestConfirmDecisionCardOrder): RequestResult<Unit> =
        network.confirmDecisionCreditCardOrder(request)

    /**
     * The return type is inferred from BankNetwork, so this method returns whatever that call
     * returns.
     */
    override suspend fun confirmGetHiddenProducts(request: RequestOperationConfirm) =
        network.confirmGetHiddenProducts(request)

    /**
     * Only the otp part of the response is kept, mapped to Otp.
     */
    override suspend fun createGetHiddenProducts(): RequestResult<Otp> =
        network.createGetHiddenProducts().map { it.otp.toData() }

    /**
     * The build flag FEATURE_MBNEW_3801 selects the request. When the flag is off, the orders
     * endpoint is called with no argument; when it is on, ALL_CREDIT_CARD_ORDER_OPTIONS (1) is
     * passed. Both branches map each order the same way.
     */
    override suspend fun getAllCreditCardOrders(): RequestResult<List<CardOrderInfoModel>> {
        return if (!AppBuildConfig.FEATURE_MBNEW_3801) {
            network.getAllCreditCardOrders().map { list ->
                list.map { it.toData() }
            }
        } else {
            network.getAllCreditCardOrders(ALL_CREDIT_CARD_ORDER_OPTIONS).map { list ->
                list.map { it.toData() }
            }
        }
    }

    override suspend fun getAllProductsClient(): RequestResult<List<CardProductModel>> {
        // Each DTO in cardProducts is mapped in two steps, first to the data model and then to
        // CardProductModel; saveProductsClientToDB goes the other way with toModel().toDBO().
        return network.getAllProductsClient().map { it.cardProducts.map { it.toData().toProductModel() } }
    }

    /**
     * Reads the products cached by saveProductsClientToDB. The DB rows go through the same
     * toProductModel step as the network path, so both sources give the same model type.
     */
    override suspend fun getAllProductsFromDB(): List<CardProductModel> {
        return withContext(Dispatchers.IO) {
            db.getProducts().map { it.toData().toProductModel() }
        }
    }

    override suspend fun getAppConfigParamsText(name: String) = network.getAppConfigParamsText(name)

    override suspend fun getAppealsSticker(): RequestResult<Boolean> = network.getAppealsSticker()

    override suspend fun getBalanceCard(
        cardId: Int?, contractId: Int?, productType: String, actual: Boolean
    ): RequestResult<ProductBalance> {
        // Note the argument order: RequestProductBalance takes contractId first and cardId second,
        // the reverse of this method's parameters. Either id may be null, and actual is passed
        // through as given.
        val balance = RequestProductBalance(contractId, cardId, productType, actual)
        return network.getProductBalance(balance).map { it.productBalance.toData() }
    }

    override suspend fun getCashback(): RequestResult<List<BonusProgramModel>> {
        return network.getBonusList().map { cashback ->
            cashback.list.map { it.toData() }
        }
    }

    override suspend fun getCommonNotice(
        placeCode: String, systemCode: String
    ): RequestResult<List<CommonNoticeModel>> {
        // placeCode and systemCode are passed straight through, and each entry of the notices list
        // is mapped on its own.
        return network.getCommonNotice(placeCode, systemCode).map { it.notices.map { it.toData() } }
    }

    override suspend fun getCreditDebt(id: Int): RequestResult<CreditDebtModel> =
        network.getCreditDebt(id).map { it.info.toData() }

    override suspend fun getCreditHistoryInfo(): RequestResult<CreditHistoryInfoModel> {
        return network.getCreditHistoryInfo().map { it.toData() }
    }

    override suspend fun getCreditOrderRegistered(): RequestResult<List<CreditOrderRegisteredModel>> {
        return network.getCreditOrderRegistered().map { it.credits.map { it.toData() } }
    }

    override suspend fun getHiddenProducts(): RequestResult<List<CardProductModel>> =
        network.getHiddenProducts().map { it.cardProducts.map { it.toData().toProductModel() } }


    /**
     * Uses the toData mapper imported under the alias toInstallmentData, which keeps it apart from
     * the other toData extensions imported here.
     */
    override suspend fun getInstallments(): RequestResult<InstallmentModel> =
        network.getInstallments().map { it.installment.toInstallmentData() }

    override suspend fun getInsuranceSport(): RequestResult<List<InsuranceSportModel>> {
        return network.getInsuranceSport().map { insurance -> insurance.list.map { it.toData() } }
    }

    override suspend fun getNotifications(): RequestResult<List<NotificationModel>> {
        // createNotification is awaited first and its result is not checked, so the notifications
        // are fetched after it finishes, whatever it returned.
        network.createNotification()
        // The suspendFlatMap step wraps the mapped list in a new Success, so a successful result
        // carries the same list.
        return network.getNotifications().map { it.notifications.map { it.toData() } }
            .suspendFlatMap { notifications -> RequestResult.Success(notifications) }
    }

    override suspend fun getOneSplashBanner(version: String): RequestResult<SplashBannerModel> {
        return network.getOneSplashBanner(version).map { it.toData() }
    }

    override suspend fun getOpenProductOffer(productOfferType: String): RequestResult<OpenProductOfferModel?> {
        // The response body may be null. It maps to a successful result holding null, so callers
        // must tell "no offer" apart from a failure.
        return network.getOpenProductOffer(productOfferType).map { it?.toData() }
    }


    override suspend fun getRefinanceProduct(): RequestResult<RefinancingProductModel> {
        return network.getRefinanceProduct().map { it.toData() }
    }

    override suspend fun getSbpCards(): RequestResult<FastPaymentModel> =
        network.getStateFastPayment().map { it.fastPayment.toData() }

    override suspend fun getStories(): RequestResult<List<StoryModel>> {
        // Only cleanStories from the response are mapped, and other fields of the body are
        // dropped.
        return network.getStories().map { it.cleanStories.map { it.toData() } }
    }

    override suspend fun getSuggestionPreapproved(): RequestResult<List<SuggestionPreapprovedModel>> =
        network.getSuggestionsPreapproved().map {
            it.list.map { suggestion ->
                suggestion.toData()
            }
        }

    override suspend fun getTourSlides(
        os: String,
        version: String,
    ): RequestResult<List<TourSlideModel>> {
        // os and version go straight into the request, and each slide is mapped on its own.
        return network.getTourSlides(os, version).map {
            it.slides.map { slide -> slide.toData() }
        }
    }


    /**
     * Requests personal data with the argument true. In a second mapping step it saves the full
     * name and avatar into personalDataDb, then returns the avatar string. A null avatar is stored
     * as null but returned as an empty string, so a later getUserImageFromDB call reports a
     * failure for that same user.
     */
    override suspend fun getUserImage(): RequestResult<String> {
        val result = network.getUserPersonalData(true)
        return result.map {
            it.personalData
        }
            .map {
                personalDataDb.saveInfo(
                    PersonalDataDBO(
                        fullName = it.fullName.value,
                        avatar = it.avatar.value
                    )
                )
                it.avatar.value ?: ""
            }
    }

    /**
     * Builds the result from the cached record alone. A stored avatar gives Success, while a
     * missing record or a null avatar gives Failure with a bare ApiException.
     */
    override suspend fun getUserImageFromDB(): RequestResult<String> {
        return personalDataDb.getInfo()?.avatar?.let { avatar ->
            RequestResult.Success(avatar)
        } ?: RequestResult.Failure(ApiException())
    }

    override suspend fun getUserSettingsPersonalEmail(): RequestResult<EmailInfoModel> =
        network.getUserSettingsPersonalEmail().map { it.toData() }

    override suspend fun logViewCreditCardOrder(request: RequestCardOrderLog) =
        network.logViewCreditCardOrder(request)

    /**
     * Replaces the cache instead of merging: clear runs first, then the given products are
     * inserted, so an empty list leaves the table empty.
     */
    override suspend fun saveProductsClientToDB(products: List<CardProductModel>) {
        withContext(Dispatchers.IO) {
            db.clear()
            db.addProducts(
                products.map { product ->
                    product.toModel().toDBO()
                }
            )
        }
    }

    override suspend fun setAppealsNotificationShowed(regNumber: String): RequestResult<Unit> =
        network.setAppealsNotificationShowed(regNumber)

    override suspend fun setEsiaBannerViewed(): RequestResult<Unit> = network.setEsiaBannerViewed()

    /**
     * The domain event is converted with toDto and wrapped in the request type the endpoint takes.
     */
    override suspend fun userActivityEvent(userActivityEvent: UserActivityEvent) =
        network.userActivityEvent(RequestUserActivityEvent(userActivityEvent.toDto()))

    override suspend fun viewSplashBanner(id: Long, entityId: Long?) {
        // The network result is discarded, so callers get no signal of whether the view was
        // recorded.
        network.viewSplashBanner(id, entityId)
    }

    companion object {
        //параметр запроса заявок на кредитную карту при включённом FEATURE_MBNEW_3801
        private const val ALL_CREDIT_CARD_ORDER_OPTIONS = 1
    }

}
