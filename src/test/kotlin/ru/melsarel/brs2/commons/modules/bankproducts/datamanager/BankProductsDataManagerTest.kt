package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.interactors.CheckHasLoadedPermissions
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.interactors.LoadPermissionsList
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.interactors.LoadStoredPermissionsList
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissionsList
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.repository.ProductPermissionsRepository
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.mobbank.AppTestRunner
import ru.melsarel.brs2.mobbank.BrsMobileApp
import ru.melsarel.brs2.mobbank.unbuilt
import rx.Observable
import rx.Single
import rx.plugins.RxJavaHooks
import rx.schedulers.Schedulers

/** The shared product load: every caller gets the stored list while the server refresh runs. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class BankProductsDataManagerTest {

    @After
    fun resetHooks() = RxJavaHooks.reset()

    // interfaces answer as told, or with a stream that never emits; classes untouched on this path are left unbuilt
    private inline fun <reified T> stand(crossinline answer: (String) -> Any? = { null }): T {
        if (!T::class.java.isInterface) return unbuilt()
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            answer(m.name) ?: when (m.returnType) {
                Single::class.java -> Observable.never<Any>().toSingle()
                Observable::class.java -> Observable.never<Any>()
                Boolean::class.javaPrimitiveType -> false
                else -> null
            }
        } as T
    }

    @Test
    fun aCallerJoiningAfterTheStoredListCameStillGetsIt() {
        // the load runs at once, so the stored list has come before the caller's own subscription
        RxJavaHooks.setOnIOScheduler { Schedulers.immediate() }
        val ctx = ApplicationProvider.getApplicationContext<Application>()
        val card = BankProductInfo.NULL.copy(idBlank = "1", productType = BankProductType.CARD)
        val permissions = stand<ProductPermissionsRepository> {
            when (it) {
                "loadStored" -> Single.just(ProductPermissionsList("h", System.currentTimeMillis(), emptyList()))
                "isPermissionsListStored" -> Single.just(true)
                else -> null
            }
        }
        // the stored list answers, the server never does
        val products = BankProductsDataManager(ctx, stand<BrsMobileApp>(), stand(),
            stand { if (it == "loadAll") Single.just(listOf(card)) else null },
            stand(), AppProperties(ctx), stand(), stand(), stand(), stand(), stand(), stand(), stand(), stand(),
            LoadPermissionsList(permissions), CheckHasLoadedPermissions(permissions), LoadStoredPermissionsList(permissions))

        val info = products.getBankProductsInfo().timeout(20, TimeUnit.SECONDS).toBlocking().value()

        assertEquals(listOf("1"), info.bankProducts.map { it.idBlank })
    }
}
