/*
 * Serves as the entry point from which consumers obtain the local stores and the preference
 * manager. Some stores are exposed as functions and others as read-only properties, so call sites
 * use both forms. Extends BaseAPI.
 */
package ru.melsarel.brs2.api

import ru.melsarel.brs2.module_injector.BaseAPI

interface DatabaseApi : BaseAPI {

    fun pushNotificationDb(): PushNotificationDb

    fun sessionDB(): SessionDb

    val suggestionsDb: SuggestionsDb

    fun prefsManager(): PrefsManager

    fun spendOperationDb(): SpendOperationsDb

    /**
     * Returns the ClearDB handle, whose clear operation is separate from the clear methods on the
     * individual stores.
     */
    fun clearDB(): ClearDB

    fun userBannersDb(): UserBannersDb

    val presonalDataDb: PersonalDataDb

    val depositDetailInfoDb: DepositDetailInfoDb

    val productBonusCashbackAvailabilityDb: ProductBonusCashbackAvailabilityDb

    val secondZoneBannersDb: SecondZoneBannersDb

    val eventsDb: EventsDb

    val newsDb: NewsDb

    val storiesDb: StoriesDb

    val promotionFiltersDb: PromotionFiltersDb

    val promotionsNewDb: PromotionsNewDb

    val nBASecondZoneBannersDb: NBASecondZoneBannersDb

    val clientTotalBalanceDb: ClientTotalBalanceDb

    val productsClient: ProductsClientDb

    val paymentsDb: PaymentsDb

    val paymentRegionsDb: PaymentRegionsDb

    val productDetailInfoDb: ProductDetailInfoDb

    val accountDetailInfoDb: AccountDetailInfoDb

    val notificationsDb: NotificationBannersDb

    val balancesForProductsDb: BalancesForProductsDb

    val contactTransferFrequencyDb: ContactTransferFrequencyDb
}
