package ru.melsarel.brs2.common_functionality_api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import ru.melsarel.brs2.common_functionality.model.SecondZoneBanner
import ru.melsarel.brs2.common_functionality.model.UserBannerListModel
import ru.melsarel.brs2.utils.help_data.EventData

/**
 * Интерфейс кеша баннеров.
 * Хранит в себе списки [SecondZoneBanner.BannerModel] и [SecondZoneBanner.SuggestionModel]
 */
interface BannersCache {

    /** Поток обновления списка баннеров, доступный для чтения */
    fun getBannersState(): StateFlow<BannersState>

    /**
     * Инициализация кеша в переданном [scope].
     */
    fun initBanners(scope: CoroutineScope)

    /**
     * Принудительное получение баннеров.
     */
    fun forceRequestBanners()

    /**
     * Each list sits beside its own error. Null means no data or no error yet, while an empty list
     * is a real result.
     */
    data class BannersState(
        val secondZoneBanners: List<SecondZoneBanner.BannerModel>? = null,
        val secondZoneBannersError: EventData<Throwable>? = null,
        val secondZoneNBABanners: List<SecondZoneBanner.SuggestionModel>? = null,
        val secondZoneNBABannersError: EventData<Throwable>? = null,
        val userBanners: UserBannerListModel? = null,
        val userBannersError: EventData<Throwable>? = null,
    )
}
