/*
 * Checks that pausing the currency rates presenter releases a rate load that is still waiting on
 * the server. A stored-data map holding a fresh entry under the rates key makes the data manager
 * go to the server. The server's loadCurrencyRate never answers, and a doOnUnsubscribe hook
 * records when that subscription is released. The lifecycle order is view create, then resume,
 * then pause.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.currency

import android.app.Application
import javax.inject.Provider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import ru.melsarel.brs2.commons.modules.bankinfo.currency.CurrencyRatesDao
import ru.melsarel.brs2.commons.modules.bankinfo.currency.CurrencyRatesDataManager
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfo
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao
import ru.melsarel.brs2.mobbank.AppTestRunner
import ru.melsarel.brs2.mobbank.stand
import ru.melsarel.brs2.mobbank.unbuilt
import rx.Observable

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class CurrencyRatesPresenterTest {

    @Test
    fun pauseDropsThePendingLoad() {
        // the stored rates were never loaded, so the rates are asked of the server, which does not answer yet
        val stored = unbuilt<StoredDataInfoDao>()
        // The private map is set by reflection, so the DAO holds exactly one entry, under
        // "CurrencyRate-all", without its usual setup.
        StoredDataInfoDao::class.java.getDeclaredField("storedDataHashMap").apply { isAccessible = true }
            .set(stored, hashMapOf("CurrencyRate-all" to StoredDataInfo()))
        var dropped = false
        val api = stand<ru.melsarel.brs2.commons.modules.bankinfo.currency.server.CurrencyRatesApi> {
            // Observable.never keeps the load pending, so only an unsubscribe, not a completion,
            // can set dropped; every other method answers null.
            if (it == "loadCurrencyRate") Observable.never<Any>().toSingle().doOnUnsubscribe { dropped = true } else null
        }
        val p = CurrencyRatesPresenter(CurrencyRatesDataManager(api, CurrencyRatesDao(Provider { unbuilt() }, stored)))

        p.onViewCreate(stand<CurrencyView>())
        p.onResume()
        p.onPause()

        assertTrue(dropped)
    }
}
