/*
 * Declares the suspend operations the my_bank domain uses for main-screen data, from products,
 * balances and offers to notifications, stories, banners and credit card orders. Use cases such as
 * NotificationsList and OpenProductOffer receive an implementation by injection, call one method
 * each and pass its result on. Most methods wrap their payload in RequestResult so callers can
 * tell success from failure. The local product read and save, closeNotification and
 * viewSplashBanner instead return a bare value or nothing. Every method is suspend, so it must be
 * called from a coroutine.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank

import ru.melsarel.brs2.featureMain.model.data.CommonNoticeModel
import ru.melsarel.brs2.featureMain.model.data.CreditHistoryInfoModel
import ru.melsarel.brs2.featureMain.model.data.NotificationModel
import ru.melsarel.brs2.featureMain.model.data.OpenProductOfferModel
import ru.melsarel.brs2.featureMain.model.data.RefinancingProductModel
import ru.melsarel.brs2.featureMain.model.data.SplashBannerModel
import ru.melsarel.brs2.featureMain.model.data.StoryModel
import ru.melsarel.brs2.featureMain.model.data.SuggestionPreapprovedModel
import ru.melsarel.brs2.featureMain.model.data.TourSlideModel
import ru.melsarel.brs2.feature_payments_help.model.products.CardProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirm
import ru.melsarel.brs2.rest_api.model.my_bank.RequestCardOrderLog
import ru.melsarel.brs2.rest_api.model.my_bank.RequestConfirmDecisionCardOrder
import ru.melsarel.brs2.utils.general_models.CardOrderInfoModel
import ru.melsarel.brs2.utils.general_models.data.CreditDebtModel
import ru.melsarel.brs2.utils.general_models.data.CreditOrderRegisteredModel
import ru.melsarel.brs2.utils.general_models.models.BonusProgramModel
import ru.melsarel.brs2.utils.general_models.models.EmailInfoModel
import ru.melsarel.brs2.utils.general_models.models.InstallmentModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentModel
import ru.melsarel.brs2.utils.general_models.models.insurance.InsuranceSportModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEvent

interface MyBankRepository {

    /**
     * Returns the user's image as a String wrapped in RequestResult; this interface does not fix
     * the form of that string.
     */
    suspend fun getUserImage(): RequestResult<String>

    //TODO: нужно ли
    suspend fun getUserImageFromDB(): RequestResult<String>

    suspend fun getInsuranceSport(): RequestResult<List<InsuranceSportModel>>

    /**
     * Takes the os and version strings as given; nothing in this interface checks their format.
     */
    suspend fun getTourSlides(os: String, version: String): RequestResult<List<TourSlideModel>>

    suspend fun getInstallments(): RequestResult<InstallmentModel>

    suspend fun getCreditHistoryInfo(): RequestResult<CreditHistoryInfoModel>

    suspend fun getAllProductsClient(): RequestResult<List<CardProductModel>>

    /**
     * Reads products from the DB as a bare list, with no RequestResult to carry a failure;
     * saveProductsClientToDB below writes such a list.
     */
    suspend fun getAllProductsFromDB(): List<CardProductModel>

    suspend fun saveProductsClientToDB(products: List<CardProductModel>)

    /**
     * Both ids are nullable while productType is required; a caller that leaves out actual passes
     * true.
     */
    suspend fun getBalanceCard(
        cardId: Int?,
        contractId: Int?,
        productType: String,
        actual: Boolean = true
    ): RequestResult<ProductBalance>

    /**
     * The success value may itself be null, which callers such as OpenProductOffer must handle.
     */
    suspend fun getOpenProductOffer(productOfferType: String): RequestResult<OpenProductOfferModel?>

    suspend fun closeProductOffer(productOfferId: Long): RequestResult<Unit>

    suspend fun getCreditDebt(id: Int): RequestResult<CreditDebtModel>

    suspend fun getCommonNotice(
        placeCode: String,
        systemCode: String
    ): RequestResult<List<CommonNoticeModel>>

    suspend fun getHiddenProducts(): RequestResult<List<CardProductModel>>

    /**
     * Returns an Otp, while confirmGetHiddenProducts takes a RequestOperationConfirm and yields an
     * untyped Any, so callers must cast its payload themselves.
     */
    suspend fun createGetHiddenProducts(): RequestResult<Otp>

    suspend fun confirmGetHiddenProducts(request: RequestOperationConfirm): RequestResult<Any>

    suspend fun getCashback(): RequestResult<List<BonusProgramModel>>

    suspend fun getSbpCards(): RequestResult<FastPaymentModel>

    suspend fun getStories(): RequestResult<List<StoryModel>>

    suspend fun getNotifications(): RequestResult<List<NotificationModel>>

    /**
     * Takes the whole NotificationModel rather than an id and returns no result, so this call
     * gives the caller no sign of whether closing worked.
     */
    suspend fun closeNotification(notification: NotificationModel)

    suspend fun getCreditOrderRegistered(): RequestResult<List<CreditOrderRegisteredModel>>

    suspend fun getAllCreditCardOrders(): RequestResult<List<CardOrderInfoModel>>

    suspend fun logViewCreditCardOrder(request: RequestCardOrderLog): RequestResult<Unit>

    suspend fun confirmDecisionCreditCardOrder(request: RequestConfirmDecisionCardOrder): RequestResult<Unit>

    /**
     * The success value is Unit?, so a successful result may still hold null.
     */
    suspend fun checkCreditOrderPossibility(): RequestResult<Unit?>

    suspend fun checkoutCardForCreditOrder(): RequestResult<Boolean>

    suspend fun userActivityEvent(userActivityEvent: UserActivityEvent): RequestResult<Unit>

    /**
     * entityId is optional, and nothing is returned to the caller.
     */
    suspend fun viewSplashBanner(id: Long, entityId: Long?)

    suspend fun getSuggestionPreapproved(): RequestResult<List<SuggestionPreapprovedModel>>

    suspend fun setAppealsNotificationShowed(regNumber: String): RequestResult<Unit?>

    suspend fun getAppealsSticker(): RequestResult<Boolean>

    suspend fun setEsiaBannerViewed(): RequestResult<Unit>

    /**
     * The map of texts for name may be null even on success.
     */
    suspend fun getAppConfigParamsText(name: String): RequestResult<Map<String, String>?>

    suspend fun getOneSplashBanner(version: String): RequestResult<SplashBannerModel>

    suspend fun getRefinanceProduct(): RequestResult<RefinancingProductModel>

    suspend fun getUserSettingsPersonalEmail(): RequestResult<EmailInfoModel>

}
