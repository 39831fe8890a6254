/*
 * Opens the transfer presenter on a stored payment taken from ObjectStorage and checks which
 * amount and currency it puts on the screen. Real stored products, permissions and a real data
 * manager are built around stand() collaborators. The view is a proxy that logs each call with its
 * arguments, and the test polls the main looper until the data panel appears before it compares.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import dagger.Lazy
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melsarel.brs2.commons.modules.bankinfo.currency.CurrencyRatesDataManager
import ru.melsarel.brs2.commons.modules.bankinfo.currency.domain.CurrencyRate
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.OperationFilter
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissions
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.storedBankProducts
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.ItemList
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplates
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.LoadOperationDocumentForTemplateUseCase
import ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.AccountToAccountPaymentData
import ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.AccountToAccountTransferDataManager
import ru.melsarel.brs2.mobbank.AppTestRunner
import ru.melsarel.brs2.mobbank.stand
import rx.Single

/** Transfer between own accounts: a repeated transfer opens with its amount and currency. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class AccountToAccountTransferPresenterTest {

    private val calls = mutableListOf<String>()

    /**
     * Each account is a copy of BankProductInfo.NULL with its own blank id and currency, plus an
     * account number built from the id; for example, id 2 gives 40812.
     */
    private fun account(id: String, currency: String) = BankProductInfo.NULL.copy(
        idBlank = id, productName = "Счёт $currency", productType = BankProductType.ACCOUNT, currency = currency, accountNumber = "4081$id"
    )

    @Test
    fun aRepeatedExchangeKeepsTheAmountInTheTargetCurrency() {
        val ctx = ApplicationProvider.getApplicationContext<Application>()
        val rub = account("1", "RUR")
        val usd = account("2", "USD")
        // the rouble account may send to the dollar account
        val products = storedBankProducts(ctx, listOf(rub, usd),
            listOf(ProductPermissions("1", listOf(OperationFilter("TRANSFER_SELF", listOf("2"))), null)))
        // The rates source and the template loader both answer empty lists, and the template
        // document loader fails if it is ever asked.
        val presenter = AccountToAccountTransferPresenter(ctx, products, stand(),
            AccountToAccountTransferDataManager(stand(), stand(), products, stand()),
            CurrencyRatesDataManager(stand { Single.just(ItemList<CurrencyRate>(emptyList())) }, stand()),
            stand(), AppProperties(ctx), Gson(),
            LoadTemplates(stand { Single.just(emptyList<TemplateThrough>()) }),
            Lazy<LoadOperationDocumentForTemplateUseCase> { error("no template is picked here") })

        // a past purchase of 100 dollars for roubles, repeated: the screen gets its data by key
        ObjectStorage.put("repeat", AccountToAccountPaymentData().apply {
            // The source is the rouble account and the target is the dollar account, with the
            // amount given in USD, the target's currency.
            sourceId = "1"; targetId = "2"; amount = 10000; currency = "USD"
        })
        // Each call is logged as its name followed by its arguments in parentheses, so
        // showAmount(10000) records the value passed as well as the call.
        presenter.onViewCreate(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountToAccountTransferView::class.java)) { _, m, args ->
            calls += m.name + (args?.joinToString(",", "(", ")") ?: "")
            // The template id returned is the storage key used above; every other method gets
            // null.
            when (m.name) { "getPaymentDataTemplateId" -> "repeat"; "isKeepTargetCurrencyRequested" -> false; else -> null }
        } as AccountToAccountTransferView)
        presenter.onResume()
        // the products load on io; the data panel shows once they are in (within seconds on a loaded machine)
        repeat(3000) {
            // At most 3000 rounds, which is 30 seconds of sleep, each followed by a looper idle.
            // Once showDataPanel is logged, the remaining rounds do nothing.
            if ("showDataPanel" !in calls) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        }

        // Exactly one showAmount and one showCurrency are expected, in that order, carrying the
        // stored 10000 and USD unchanged.
        assertEquals(listOf("showAmount(10000)", "showCurrency(USD)"),
            calls.filter { it.startsWith("showAmount(") || it.startsWith("showCurrency(") })
    }
}
