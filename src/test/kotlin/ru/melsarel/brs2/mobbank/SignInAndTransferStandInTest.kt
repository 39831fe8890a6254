package ru.melsarel.brs2.mobbank

import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.melsarel.brs2.feature_payments_help.di.PaymentsHelpComponentHolder
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseFreeExecution

/** Signing in by phone and password, and a transfer between own products, through the whole app and the stand-in bank. */
class SignInAndTransferStandInTest : StandInApp() {

    @Test
    fun signInByPhoneAndPassword_showsTheClientsProductsOnHome() {
        signIn("Passw0rd!")
        createPinAndSkipBiometrics()

        waitFor("the products on the home screen") { "Дебетовая карта" in screenText() }
        val text = screenText()
        for (label in listOf("Дебетовая карта", "Зарплатная карта", "Текущий счёт")) {
            assertTrue("$label on the home screen", label in text)
        }
        // the salary card, which no test here moves money from
        assertTrue("the card's balance on the home screen", "8300" in text)
    }

    @Test
    fun wrongPassword_showsTheBanksErrorAndStaysOnSignIn() {
        signIn("wrong")

        waitFor("the bank's error") { "Неверный логин или пароль" in screenText() }
        assertTrue(shown("password_edit_text") != null)
    }

    @Test
    fun ownAccountsTransfer_confirmed_changesBothBalances() {
        signInToHome()

        // The bank's link to a transfer to the current account, as a notification opens it.
        openLink("https://bank.example/private/transfers/transfertoself/account?idBlank=3103&amount=1500.00&currency=RUB")
        // A link from outside the app ends the session; the PIN opens it again, and then the link.
        enterPin()
        waitFor("the transfer form") { shown("transfer_between_accounts__open_button") != null }
        // The PIN also starts the session, which loads the products for transfers anew (their
        // target lists seconds apart) while the form opens; each list that comes in can change the
        // form's picks, or leave it with no source picked. A person waits for the lists, then picks both.
        waitFor("the session's products for transfers") { transferProductsLoaded() }
        answerOffers()
        choose("transfer_between_accounts__product_source", "Дебетовая карта")
        choose("transfer_between_accounts__product_target", "Текущий счёт")
        waitFor("the send button") { shown("transfer_between_accounts__open_button")?.isEnabled == true }
        tap("Перевести")
        // The app confirms this transfer by its operation id alone: the confirm screen has no code field.
        waitFor("the confirm screen") { otpScreen() != null }
        tap("Подтвердить")

        waitFor("the transfer in the bank") { bank.balance(3103, null) == BigDecimal("121500.00") }
        assertEquals(BigDecimal("43750.00"), bank.balance(3101, 4101))
        waitFor("the bank's answer on the screen") { "Перевод принят к исполнению" in screenText() }
    }

    /** The session's load of the products for transfers has ended: its list is in, and only its balance watcher still runs. */
    private fun transferProductsLoaded(): Boolean {
        val products = PaymentsHelpComponentHolder.get().productsTargetList as UseCaseFreeExecution
        val jobs = UseCaseFreeExecution::class.java.getDeclaredMethod("getParentJobParallel").apply { isAccessible = true }.invoke(products) as Job
        val sources = products.javaClass.getDeclaredField("_sourcesForInternalTransferFlow").apply { isAccessible = true }.get(products) as StateFlow<*>
        return jobs.children.count() == 1 && !((sources.value as RequestResult<*>).result as? List<*>).isNullOrEmpty()
    }
}
