/*
 * Tests that SecondZoneBannerUseCase lists the cached MAIN banners sorted by their order value,
 * and that a banner closed through CloseSecondZoneBannerUseCase is left out of the next listing.
 * Both use cases share one in-memory banner database keyed by code, and the change can only travel
 * through it. The repository and the NBA database of the close use case throw on any call. A
 * second test checks that a banner DTO with an unrecognised product type maps to a null
 * productType.
 */
package ru.melsarel.brs2.common_functionality.domain

import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.melsarel.brs2.api.NBASecondZoneBannersDb
import ru.melsarel.brs2.api.SecondZoneBannersDb
import ru.melsarel.brs2.common_functionality.data.CommonFunctionalityRepository
import ru.melsarel.brs2.common_functionality.model.MBSecondZoneBannerType
import ru.melsarel.brs2.common_functionality.model.SecondZoneBanner
import ru.melsarel.brs2.common_functionality.model.ThemeProperties
import ru.melsarel.brs2.common_functionality.model.toData
import ru.melsarel.brs2.common_functionality_api.BannersCache
import ru.melsarel.brs2.core_db.model.second_zone_banners.MBSecondZoneBannerDBO
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.rest_api.model.second_zone_banners.BannerElementDTO
import ru.melsarel.brs2.rest_api.model.second_zone_banners.UserBannerDTO
import ru.melsarel.brs2.rest_api.model.second_zone_banners.UserBannersDTO
import ru.melsarel.brs2.utils.general_models.models.ImageModel

class SecondZoneBannerUseCaseTest {

    /**
     * Keyed by banner code, so saving a banner with a code already stored replaces it.
     */
    private val stored = mutableMapOf<String, MBSecondZoneBannerDBO>()
    private val db = object : SecondZoneBannersDb {
        override fun getBannersByCode(code: String) = stored[code]
        override fun saveBanner(bannerDBO: MBSecondZoneBannerDBO) { stored[bannerDBO.code] = bannerDBO }
        override fun saveBanners(banners: List<MBSecondZoneBannerDBO>) = banners.forEach(::saveBanner)
        override fun getSavedBanners() = stored.values.toList()
        override fun isExist(code: String) = code in stored
        override fun clear() = stored.clear()
    }
    /**
     * getSession returns null, so there is no session, and any other call throws with the method
     * name.
     */
    private val sessionManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionManager::class.java)) { _, m, _ ->
        if (m.name == "getSession") null else throw UnsupportedOperationException(m.name)
    } as SessionManager

    /**
     * The code fills both of the first two arguments, and order is the third.
     */
    private fun banner(code: String, order: Int) = SecondZoneBanner.BannerModel(
        code, code, order, emptyList(),
        ThemeProperties(true, ImageModel()), ThemeProperties(false, ImageModel()), MBSecondZoneBannerType.MAIN
    )

    private val cache = object : BannersCache {
        // b (order 2) is placed before a (order 1), so a listing of a, b shows the use case sorted
        // them.
        val state = MutableStateFlow(BannersCache.BannersState(secondZoneBanners = listOf(banner("b", 2), banner("a", 1))))
        override fun getBannersState() = state
        override fun initBanners(scope: CoroutineScope) = Unit
        override fun forceRequestBanners() = Unit
    }

    /**
     * A dependency that fails the test on any call, proving the code under test never touches it.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as T

    @Test
    fun closedBannerIsNoLongerShown() = runBlocking {
        val useCase = SecondZoneBannerUseCase(cache, db, sessionManager)
        // first() takes the current emission of the listing flow.
        assertEquals(listOf("a", "b"), useCase.run(MBSecondZoneBannerType.MAIN).first().map { it.bannerType })

        CloseSecondZoneBannerUseCase(unused<CommonFunctionalityRepository>(), db, unused<NBASecondZoneBannersDb>(), sessionManager)
            .run(banner("a", 1))
        assertEquals(listOf("b"), useCase.run(MBSecondZoneBannerType.MAIN).first().map { it.bannerType })
    }

    @Test
    fun bannerOfAnUnknownProductTypeIsMappedWithoutOne() {
        // "INSURANCE" is given as a product type the mapping does not recognise.
        val dto = UserBannersDTO(true, listOf(UserBannerDTO(BannerElementDTO("b", productType = "INSURANCE", linkMb = null))))
        assertNull(dto.toData().banners.single().elements.productType)
    }
}
