/*
 * Builds an InvoicePaymentPresenter over a real InvoicesDataManager whose storage provider throws,
 * then opens the screen and records what the view is asked. Each recorder proxy answers calls
 * through a lambda keyed by method name, returning null by default, and the view's lambda also
 * logs the names to calls. The expected result is a progress display, a request for the id, and an
 * error that carries only a close action.
 */
package ru.melsarel.brs2.mobbank.modules.payments.invoices

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import io.realm.Realm
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao
import ru.melsarel.brs2.commons.modules.payments.invoices.InvoicesDao
import ru.melsarel.brs2.commons.modules.payments.invoices.InvoicesDataManager
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.repository.OperationLimitsRepository
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage
import ru.melsarel.brs2.mobbank.AppTestRunner
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.InvalidatePaymentsMenuData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.repository.MenuItemDataRepository
import ru.melsarel.brs2.mobbank.unbuilt

/** Opening an invoice for payment when the invoice cannot be read. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class InvoicePaymentPresenterTest {

    private val calls = mutableListOf<String>()

    /**
     * A Java proxy returns the lambda's value unchanged, so a method with a primitive return type
     * would throw if it were left to the null default.
     */
    private inline fun <reified T> recorder(crossinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args)
        } as T

    @Test
    fun invoiceLookupErrorShowsCloseOnlyError() {
        val ctx = ApplicationProvider.getApplicationContext<Application>()
        // the invoice store cannot be opened
        val realm = Provider<Realm> { throw IllegalStateException("Realm file could not be opened") }
        val session = recorder<SessionManager>()
        // the lookup by id does not consult the load moments
        val stored = unbuilt<StoredDataInfoDao>()
        // The same recording session goes to both the data manager and the DAO.
        val invoices = InvoicesDataManager(session, recorder(), InvoicesDao(realm, stored, session),
            CurrentUserParamsStorage(ctx, "user", Gson()))
        // neither is reached before the invoice is read
        val products = unbuilt<BankProductsDataManager>()
        val history = unbuilt<OperationHistoryDataManager>()
        // The limits repository and the menu repository are recorders that answer null to every
        // call and log nothing.
        val p = InvoicePaymentPresenter(AppProperties(ctx), products, session, invoices, history, ctx,
            recorder<OperationLimitsRepository>(), InvalidatePaymentsMenuData(recorder<MenuItemDataRepository>()))

        // as the screen opens it: view attached, then resumed
        p.onViewCreate(recorder<InvoicePaymentView> { name, args ->
            calls += name
            // getInvoiceId supplies the id to look up. The showError entry is replaced with its
            // message and the names of its two actions, so one list checks both the order of the
            // calls and the content of the error.
            when (name) {
                "getInvoiceId" -> "inv1"
                "showError" -> { calls[calls.lastIndex] = "showError(${args!![0]}, ${(args[1] as Action?)?.name}, ${(args[2] as Action?)?.name})"; null }
                else -> null
            }
        })
        p.onResume()

        // The second action is null, so the error offers nothing besides closing.
        assertEquals(listOf("showProgress", "getInvoiceId", "showError(Ошибка выполнения, Закрыть, null)"), calls)
    }
}
