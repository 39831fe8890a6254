/*
 * Checks that the presenter, once a view is attached, answers showProgress(false) with a single
 * view call. Every proxy made by recorder appends the called method's name to the shared calls
 * list and returns null.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh.search

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import ru.melsarel.brs2.mobbank.AppTestRunner

/** Housing accruals search: the use case's progress flag reaches the screen. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class GisZkhAccrualsSearchPresenterImplTest {

    private val calls = mutableListOf<String>()

    private inline fun <reified T> recorder(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> calls += m.name; null } as T

    @Test
    fun progressOffHidesTheProgress() {
        val presenter = GisZkhAccrualsSearchPresenterImpl(recorder(), ApplicationProvider.getApplicationContext())
            .apply { onViewCreate(recorder<GisZkhAccrualsSearchView>()) }
        // Drops whatever onViewCreate asked of the view, so only the calls caused by
        // showProgress(false) are compared.
        calls.clear()
        presenter.showProgress(false)
        assertEquals(listOf("showEnterDataView"), calls)
    }
}
