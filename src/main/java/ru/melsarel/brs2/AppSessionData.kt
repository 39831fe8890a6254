package ru.melsarel.brs2

import ru.melsarel.brs2.commons.modules.auth.domain.model.SessionToken
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.domain.BankInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PFMFilter
import ru.melsarel.brs2.commons.modules.core.config.AppInfo
import ru.melsarel.brs2.commons.modules.core.domain.DatesPeriod

/**
 * Одна сессия жизни приложения
 */
class AppSessionData(val appInfo: AppInfo) {
    var operationHistoryDatesPeriod : DatesPeriod = DatesPeriod.NULL // Период для истории операций
    /**
     * Keyed per account or card, so each keeps its own period; clear() empties the whole map.
     */
    val transactionLogDatesPeriods : HashMap<String, DatesPeriod> = hashMapOf() // Период для операций по счету / N-ой карте
    val transactionLogFilters : HashMap<String, PFMFilter> = hashMapOf() // Фильтр ПФМ для операций по счету / N-ой карте

    var selectFavouriteCardBannerIsHidden = false // Флаг - пользователь закрыл баннер с предложением добавить любимую карту

    /**
     * Ids of expiring cards whose warning was hidden; duplicates are not filtered out.
     */
    val expiringCardsIdsHidden = arrayListOf<String>()
    var isBindingInProgress = false
    var isDeviceAddressCheckCompleted = false // Проверка адреса устройства
    var isNewVersionCheckCompleted = false // Проверка новой версии приложения
    var activatedToken : String? = null // Активированный токен
    var currentLogin : String? = null

    private var bankInfo : BankInfo = BankInfo.DEFAULT

    var sessionToken = SessionToken.NULL
    var isWebimTokenCheckRequired = true
    var updateWebImPushTokenRetryCount = 0

    /**
     * Resets per-user state on logout. isDeviceAddressCheckCompleted, isNewVersionCheckCompleted,
     * sessionToken, bankInfo and updateWebImPushTokenRetryCount are left untouched, so they
     * survive until the app process ends.
     */
    fun clear() {
        operationHistoryDatesPeriod = DatesPeriod.NULL
        transactionLogDatesPeriods.clear()
        transactionLogFilters.clear()
        selectFavouriteCardBannerIsHidden = false
        expiringCardsIdsHidden.clear()
        isBindingInProgress = false
        activatedToken = null
        currentLogin = null
        isWebimTokenCheckRequired = true
    }

    // Проверяем, нужно ли проверить токен и не исчерпан ли лимит запросов
    fun shouldCheckPushToken() = isWebimTokenCheckRequired && updateWebImPushTokenRetryCount < 3
}
