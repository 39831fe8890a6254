/*
 * Drives the add-another-bank-card presenter through its field callbacks and compares, in order,
 * every call it makes when the user confirms. Each collaborator is a JDK proxy that appends the
 * method name and arguments to one shared list. View errors, progress and the outgoing addCard
 * request therefore all land in a single sequence. Server calls return a Single that never emits,
 * so nothing after the request is sent is observed.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.anotherbankcard.addcard

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.AnotherBankCardDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.ExternalCardInfoDataManager
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.mobbank.AppTestRunner
import rx.Observable
import rx.Single

/** Adding another bank's card: number (12-19 digits, Luhn), MM/YY expiry and a name are checked before sending. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class AddAnotherCardPresenterImplTest {

    private val calls = mutableListOf<String>()

    /**
     * Records "name(arg1,arg2)", or just the name when there are no arguments; Single-returning
     * methods get a never-ending Single and all others get null.
     */
    private inline fun <reified T> recorder(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            calls += m.name + (args?.joinToString(",", "(", ")") ?: "")
            if (m.returnType == Single::class.java) Observable.never<Any>().toSingle() else null
        } as T

    private fun presenter(): AddAnotherCardPresenterImpl {
        // only a successful reply reaches this manager, and none comes here
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        // allocateInstance makes the manager without running its constructor, so it needs none of
        // its dependencies.
        val products = unsafe.javaClass.getMethod("allocateInstance", Class::class.java)
            .invoke(unsafe, BankProductsDataManager::class.java) as BankProductsDataManager
        return AddAnotherCardPresenterImpl(
            AnotherBankCardDataManager(recorder()), products, ExternalCardInfoDataManager(recorder()), recorder(),
            AppProperties(ApplicationProvider.getApplicationContext())
        ).apply { onViewCreate(recorder()) }
    }

    private fun AddAnotherCardPresenterImpl.confirm(number: String, expiry: String, name: String): List<String> {
        onCardNumberChanged(number)
        onExpiryDateChanged(expiry)
        onCardNameChanged(name)
        // Clearing here leaves only the calls made by onConfirmed, so typing into the fields does
        // not show in the result.
        calls.clear()
        onConfirmed()
        return calls.toList()
    }

    @Test
    fun everyWrongFieldIsReportedAtOnceAndNothingIsSent() {
        // The first card fails the Luhn check only by its last digit (…1111 passes in the next
        // test), "12/2" lacks the year's second digit, and the name is empty. All three errors
        // therefore follow one clearErrors, and no request is made.
        assertEquals(
            listOf("clearErrors", "showCardNumberError(Номер карты указан неверно)",
                "showExpiryDateError(Укажите срок действия в формате ММ/ГГ)", "showCardNameError(Укажите название карты)"),
            presenter().confirm("4111111111111112", "12/2", "")
        )
        // Luhn-valid, but a card number has 12 to 19 digits
        assertEquals(
            listOf("clearErrors", "showCardNumberError(Номер карты указан неверно)"),
            presenter().confirm("79927398713", "12/29", "Моя")
        )
    }

    @Test
    fun aValidCardIsSentAsEntered() {
        // The request carries number, expiry and name exactly as typed, after the view's
        // updateUiActivity and showProgress.
        assertEquals(
            listOf("clearErrors", "updateUiActivity", "showProgress",
                "addCard(4111111111111111,12/29,Моя карта,private/bankProducts/addExternalCard)"),
            presenter().confirm("4111111111111111", "12/29", "Моя карта")
        )
    }
}
