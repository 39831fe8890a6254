/*
 * Checks that a card-to-broker-account transfer is refused when the amount is under the account's
 * minimum, as reported by the view. The card is stored as the only product, and the view proxy
 * records calls and supplies agreement, currency and limits. The products load off the main
 * thread, so the test waits for the data panel before choosing the source and amount.
 */
package ru.melsarel.brs2.mobbank.modules.investment.broker

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.storedBankProducts
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductStatus
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.mobbank.AppTestRunner
import ru.melsarel.brs2.mobbank.stand

/** Transfer from a card to a broker account: the account's limits are checked. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class BrokerTransferPresenterTest {

    private val calls = mutableListOf<String>()

    @Test
    fun anAmountBelowTheAccountMinimumIsRefused() {
        val ctx = ApplicationProvider.getApplicationContext<Application>()
        // The card holds 1 000 000 kopecks, which is 10 000 roubles, so the balance cannot be why
        // the 100-rouble transfer fails.
        val card = BankProductInfo.NULL.copy(idBlank = "1", productName = "Карта", productType = BankProductType.CARD,
            productTypeCode = 5, isMainCard = true, status = BankProductStatus.ACTIVE, currency = "RUR", remains = 1_000_000, accountNumber = "40817")
        val products = storedBankProducts(ctx, listOf(card))
        val presenter = BrokerTransferPresenter(ctx, BrokerTransferUseCase(stand()), AppProperties(ctx), products, stand())

        // the account takes from 500 to 10 000 roubles (in kopecks)
        presenter.onViewCreate(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BrokerTransferView::class.java)) { _, m, args ->
            calls += m.name + (args?.joinToString(",", "(", ")") ?: "")
            when (m.name) {
                "getAgreementNumber" -> "A-1"; "getTargetCurrency" -> "RUR"
                "getMinAmount" -> 50_000L; "getMaxAmount" -> 1_000_000L
                else -> null
            }
        } as BrokerTransferView)
        presenter.onResume()
        // the products load on io; the data panel shows once they are in (within 20 s on a loaded machine)
        repeat(2000) {
            // repeat does not stop early; once showDataPanel is recorded, the remaining rounds
            // skip both the sleep and the idle.
            if ("showDataPanel" !in calls) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        }

        // 100 roubles from the card
        presenter.onSourceSelected(card)
        // 10 000 kopecks is below the view's minimum of 50 000.
        presenter.onAmountEntered(AmountValue(10_000, "RUR"))
        presenter.confirm()

        // Only error dialogs are compared, since the other view calls depend on loading; there
        // must be exactly one, with a null second argument.
        assertEquals(listOf("showErrorDialog(Сумма перевода меньше минимально допустимой,null)"),
            calls.filter { it.startsWith("showErrorDialog") })
    }
}
