/*
 * Checks that when loading subway stations fails, the geo data manager never reaches the store and
 * reports the failure as an AppException. A stubbed API and a DAO whose store provider records any
 * access feed the private loader, which is called by reflection.
 */
package ru.melsarel.brs2.commons.modules.geo.datamanager

import java.net.UnknownHostException
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import ru.melsarel.brs2.commons.modules.core.exceptions.AppException
import ru.melsarel.brs2.commons.modules.geo.dao.GeoDao
import ru.melsarel.brs2.commons.modules.geo.server.GeoApi
import ru.melsarel.brs2.mobbank.stand
import ru.melsarel.brs2.mobbank.unbuilt
import rx.Single

class GeoDataManagerTest {

    @Test
    fun subwayStationsThatFailedToLoadAreNotSavedAsAnEmptyList() {
        var saved = false
        // The lambda answers only getSubwayStations, with a failing Single, and gives null for
        // every other method name.
        val api = stand<GeoApi> { if (it == "getSubwayStations") Single.error<Any>(UnknownHostException()) else null }
        // The provider sets the flag before it throws, so any attempt to open the store is
        // recorded even though it then fails.
        val dao = GeoDao(Provider { saved = true; error("the store is not reached here") }, unbuilt())
        val load = GeoDataManager::class.java.getDeclaredMethod("loadAndSaveSubwayStations", String::class.java)
            .apply { isAccessible = true }

        // toBlocking().value() rethrows the Single's error, and runCatching captures it for the
        // class check.
        val error = runCatching { (load.invoke(GeoDataManager(api, dao), "msk") as Single<*>).toBlocking().value() }.exceptionOrNull()

        assertFalse(saved)
        // The exact class is asserted, so the network error must come out converted rather than as
        // UnknownHostException.
        assertEquals(AppException::class.java, error?.javaClass)
    }
}
