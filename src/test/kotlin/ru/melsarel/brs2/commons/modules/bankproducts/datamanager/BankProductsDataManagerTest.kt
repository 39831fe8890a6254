package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.mobbank.AppTestRunner
import rx.plugins.RxJavaHooks
import rx.schedulers.Schedulers

/** The shared product load: every caller gets the stored list while the server refresh runs. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class BankProductsDataManagerTest {

    @After
    fun resetHooks() = RxJavaHooks.reset()

    @Test
    fun aCallerJoiningAfterTheStoredListCameStillGetsIt() {
        // the load runs at once, so the stored list has come before the caller's own subscription
        RxJavaHooks.setOnIOScheduler { Schedulers.immediate() }
        val ctx = ApplicationProvider.getApplicationContext<Application>()
        val card = BankProductInfo.NULL.copy(idBlank = "1", productType = BankProductType.CARD)
        // the stored list answers, the server never does
        val products = storedBankProducts(ctx, listOf(card))

        val info = products.getBankProductsInfo().timeout(20, TimeUnit.SECONDS).toBlocking().value()

        assertEquals(listOf("1"), info.bankProducts.map { it.idBlank })
    }
}
