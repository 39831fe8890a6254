/*
 * Wipes locally held client data in one call by calling clear on each injected store, including
 * the preferences manager. The stores arrive by injection, two of them as concrete implementation
 * classes rather than interfaces. The clear calls are made one after another, in a fixed order, on
 * the calling thread.
 */
package ru.melsarel.brs2.core_db.api_impl

import javax.inject.Inject

import ru.melsarel.brs2.api.AccountDetailInfoDb
import ru.melsarel.brs2.api.BalancesForProductsDb
import ru.melsarel.brs2.api.ClearDB
import ru.melsarel.brs2.api.ClientTotalBalanceDb
import ru.melsarel.brs2.api.ContactTransferFrequencyDb
import ru.melsarel.brs2.api.DepositDetailInfoDb
import ru.melsarel.brs2.api.NBASecondZoneBannersDb
import ru.melsarel.brs2.api.PaymentsDb
import ru.melsarel.brs2.api.PersonalDataDb
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.api.ProductBonusCashbackAvailabilityDb
import ru.melsarel.brs2.api.ProductDetailInfoDb
import ru.melsarel.brs2.api.ProductsClientDb
import ru.melsarel.brs2.api.PromotionFiltersDb
import ru.melsarel.brs2.api.PromotionsNewDb
import ru.melsarel.brs2.api.PushNotificationDb
import ru.melsarel.brs2.api.SpendOperationsDb
import ru.melsarel.brs2.api.UserBannersDb

/**
 * Nineteen dependencies, each one cleared exactly once in clear; a store that is not injected here
 * and called there keeps its data after a wipe, so a new local store must be added in both places.
 */
class ClearDbImpl @Inject constructor(
    private val productsClientDb: ProductsClientDb,
    private val secondZoneBannersDb: SecondZoneBannersDbImpl,
    private val nbaSecondZoneBannersDb: NBASecondZoneBannersDb,
    private val storiesDbImpl: StoriesDbImpl,
    private val personalDataDb: PersonalDataDb,
    private val paymentsDb: PaymentsDb,
    private val promotionsNewDb: PromotionsNewDb,
    private val promotionFiltersDb: PromotionFiltersDb,
    private val pushNotificationsDb: PushNotificationDb,
    private val contactTransferFrequencyDb: ContactTransferFrequencyDb,
    private val productBonusCashbackAvailabilityDb: ProductBonusCashbackAvailabilityDb,
    private val prefsManager: PrefsManager,
    private val balancesForProductsDb: BalancesForProductsDb,
    private val spendOperationsDb: SpendOperationsDb,
    private val productDetailInfoDb: ProductDetailInfoDb,
    private val depositDetailInfoDb: DepositDetailInfoDb,
    private val accountDetailInfoDb: AccountDetailInfoDb,
    private val clientTotalBalanceDb: ClientTotalBalanceDb,
    private val userBannersDb: UserBannersDb
) : ClearDB {

    /**
     * Nothing here catches exceptions, so if one clear throws, every store after it in this
     * sequence keeps its data and the exception reaches the caller.
     */
    override fun clear() {
        productsClientDb.clear()
        secondZoneBannersDb.clear()
        storiesDbImpl.clear()
        nbaSecondZoneBannersDb.clear()
        personalDataDb.clear()
        paymentsDb.clear()
        promotionsNewDb.clear()
        promotionFiltersDb.clear()
        pushNotificationsDb.clear()
        contactTransferFrequencyDb.clear()
        productBonusCashbackAvailabilityDb.clear()
        prefsManager.clear()
        balancesForProductsDb.clear()
        spendOperationsDb.clear()
        productDetailInfoDb.clear()
        depositDetailInfoDb.clear()
        accountDetailInfoDb.clear()
        clientTotalBalanceDb.clear()
        userBannersDb.clear()
    }
}
