/*
 * Serves promo banners and "second area" banners, choosing per call between a server fetch and the
 * DAO's stored copy based on forceRefresh and the DAO's expiry flag. Server responses go through
 * checkForServerResultError, null items become an empty list, and entries are filtered before
 * being handed to the DAO, whose Single is returned. Whether a second-area banner is shown depends
 * on two things: the hidden-id list in user params and a per-id close counter kept in a private
 * SharedPreferences file. resetAllData clears both.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.banners

import android.content.Context
import android.content.SharedPreferences

import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.bankinfo.banners.domain.PromoBanner
import ru.melsarel.brs2.commons.modules.bankinfo.banners.domain.PromoBannerSecondArea
import ru.melsarel.brs2.commons.modules.bankinfo.banners.domain.PromoUrl
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage

import rx.Single

import timber.log.Timber

class PromoBannersDataManager(private val context :Context, private val api: BannersApi,
                              val dao: PromoBannersDao, private val sessionManager: SessionManager,
                              private val appSessionData: AppSessionData ,private val currentUserParamsStorage:CurrentUserParamsStorage) {

    /**
     * Holds the per-banner close counters under the key "secondAreaBannersInProductsListClosed"
     * plus the banner id, and is cleared as a whole by resetAllData.
     */
    private val sharedPrefs = context.getSharedPreferences("promoBannersViewState.data",Context.MODE_PRIVATE)

    companion object{
        // This is the close count at which shouldShowSecondAreaBanner starts returning false: a
        // banner closed three times stays hidden.
        const val SECOND_AREA_LISTING_MAX_DISPLAY_IN_AREA = 3
    }
    fun getPromoBanners(forceRefresh: Boolean = false): Single<List<PromoBanner>> {
        // Single.just evaluates getStoredBanners immediately, so the DAO read happens on the
        // calling thread, before anyone subscribes.
        return if (forceRefresh || isBannerDataExpired()) {
            loadFromServer()
        } else {
            Single.just(getStoredBanners())
        }
    }

    private fun loadFromServer(): Single<List<PromoBanner>> {
        // The error check runs first. After it, null items become empty, invalid banners are
        // dropped and the rest are marked by updateLoaded. The emitted list is whatever
        // dao.savePromoBanners emits.
        return api.loadPromoBanners()
                .map {it.checkForServerResultError()}
                .map {it.items ?: listOf() }
                .map { it.filter { it.isBannerValid() }.map { it.updateLoaded() } }
                .flatMap { dao.savePromoBanners(it) }
    }

    fun loadPersonalLink(): Single<PromoUrl> {
        return api.loadPersonalInvitationUrl()
                .map { it.checkForServerResultError() }
    }

    fun loadPromoBannerInfo(code:String): Single<PromoBanner?> {
        // Does not force a refresh, so this may still hit the server when the cache has expired.
        // It emits null when no banner has a matching code.
        return getPromoBanners().map { list -> list.firstOrNull { it.code == code } }
    }

    private fun isBannerDataExpired(): Boolean {
        return dao.isSavedPromoBannersDataExpired
    }

    private fun getStoredBanners(): List<PromoBanner> {
        return dao.loadPromoBanners()
    }

    fun resetAllData(){
        // сброс состояния скрытия баннеров у пользователя
        try {
            // Failures here are logged and swallowed, so the SharedPreferences counters below are
            // still cleared.
            currentUserParamsStorage.userParams.resetPromoBannersHiddenState()
            currentUserParamsStorage.userParams.resetSecondAreaBannersHiddenState()
            currentUserParamsStorage.save()
        }catch (e:Exception){
            Timber.e(e)
        }

        // сброс сохраненного состояния показа баннеров, в т.ч. счетчика закрытий баннеров из второй области
        sharedPrefs.edit().clear().apply()

    }

    /**
     * Отдает баннеры по второй области
     */
    fun getSupportedSecondAreaBanners(forceRefresh: Boolean = false): Single<List<PromoBannerSecondArea>> {
        return if (forceRefresh || isSecondAreaBannerDataExpired()) {
            loadSecondAreaBannersFromServer()
        } else {
            getStoredSecondAreaBanners()
        }
    }

    /**
     * Проверяет - нужно ли показывать этот баннер из второй области по ключу баннера
     * в списке продуктов сверху
     */
    fun shouldShowSecondAreaBanner(id: String):Boolean{
        // Both conditions must hold: the counter is below the max, and either user params allow
        // the id or the id is not hidden. For example, a counter of 2 with the id allowed gives
        // true, while a counter of 3 gives false whatever the params say.
        return sharedPrefs.getInt("secondAreaBannersInProductsListClosed$id",0)< SECOND_AREA_LISTING_MAX_DISPLAY_IN_AREA &&
                (currentUserParamsStorage.userParams.shouldShowSecondAreaBanner(id) || !currentUserParamsStorage.userParams.secondAreaBannersIdsHidden.contains(id))
    }


    /**
     * Проверяет - нужно ли загружать обновленные баннеры по второй области
     */
    private fun isSecondAreaBannerDataExpired(): Boolean  = dao.isSavedDataForSecondAreaExpired

    /**
     * Сохраненные баннеры по второй области
     */
    private fun getStoredSecondAreaBanners(): Single<List<PromoBannerSecondArea>> = Single.just(dao.loadSecondAreaBanners())

    /**
     * Загрузка баннеров по второй области с сервера
     */
    private fun loadSecondAreaBannersFromServer(): Single<List<PromoBannerSecondArea>> {
        return api.loadSecondAreaBanners().map { it.checkForServerResultError() }
                .map { it.items ?: listOf() }
                .map { list -> list.filter { it.isSupported() } }
                .flatMap { dao.saveSecondAreaBanners(it) }
    }

    /**
     * Спрятать баннер по второй области по ключу
     */
    fun hideSecondAreaBanner(id: String) {
        // The guard keeps each id in the hidden list only once across repeated calls.
        if(!currentUserParamsStorage.userParams.secondAreaBannersIdsHidden.contains(id)) {
            currentUserParamsStorage.userParams.secondAreaBannersIdsHidden.add(id)
        }

        // Счетчик закрытий баннера вверху списка продуктов. После трех закрытий баннер
        // больше не показываем, даже если юзер в шторке разрешит еще раз показывать баннер
        val closedInProductsCounter = sharedPrefs.getInt("secondAreaBannersInProductsListClosed$id",0)+1
        // The counter increments on every call, even for an already hidden id. A third close makes
        // it 3 and blocks the banner for good. apply writes asynchronously.
        sharedPrefs.edit().putInt("secondAreaBannersInProductsListClosed$id",closedInProductsCounter).apply()

    }


}
