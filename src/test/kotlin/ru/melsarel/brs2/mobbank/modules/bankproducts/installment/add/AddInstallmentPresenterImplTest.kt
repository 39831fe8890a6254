/*
 * Checks that confirming an installment sends the period and term of the preview the presenter
 * loaded on resume. All collaborators are proxies writing to one call list. They answer the blank
 * and transaction ids "b" and "t", return a preview with period 6 and term 180, and give a
 * never-ending Single for any other server call. The preview must reach the presenter before
 * onConfirmed, which is why the main looper is drained between resume and confirm.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.add

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.installment.data.InstallmentDataManager
import ru.melsarel.brs2.commons.modules.installment.data.server.model.InstallmentDto
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage
import ru.melsarel.brs2.mobbank.AppTestRunner
import ru.melsarel.brs2.mobbank.unbuilt
import rx.Observable
import rx.Single

/** Paying an operation by installments: the loaded preview's period and term are what the prepare request sends. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class AddInstallmentPresenterImplTest {

    private val calls = mutableListOf<String>()

    private inline fun <reified T> recorder(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            calls += m.name + (args?.joinToString(",", "(", ")") ?: "")
            // Answers by method name; anything unlisted that returns a Single stays pending, and
            // the rest get null.
            when (m.name) {
                "getIdBlank" -> "b"
                "getIdTransaction" -> "t"
                "previewInstallment" -> Single.just(InstallmentDto(installmentPeriod = 6, term = 180))
                else -> if (m.returnType == Single::class.java) Observable.never<Any>().toSingle() else null
            }
        } as T

    @Test
    fun confirmingThePreviewAsLoadedSendsItsTerm() {
        val presenter = AddInstallmentPresenterImpl(
            AppProperties(ApplicationProvider.getApplicationContext()),
            InstallmentDataManager(recorder(), recorder(), unbuilt<CurrentUserParamsStorage>(), recorder()),
            recorder<SessionManager>()
        )
        presenter.onViewCreate(recorder())
        presenter.onResume()
        // Runs what is posted to the main looper, so the preview's result is in place before
        // confirming.
        shadowOf(Looper.getMainLooper()).idle()
        calls.clear()
        presenter.onConfirmed()
        // The 6 and 180 in the request are the preview's installmentPeriod and term, sent next to
        // the ids "b" and "t".
        assertEquals(
            listOf("showProgress", "addInstallmentPrepare(b,t,6,180,InstallmentAddPrepare)"),
            calls
        )
    }
}
