package ru.melsarel.brs2.mobbank

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import java.math.BigDecimal
import java.nio.file.Files
import java.nio.file.Paths
import java.security.Security
import java.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.melsarel.brs2.core_app_links.di.AppLinksComponent
import ru.melsarel.brs2.featureOtpVerification.presentation.OtpVerificationFragment
import ru.melsarel.brs2.feature_payments_help.di.PaymentsHelpComponentHolder
import ru.melsarel.brs2.module_injector.BaseAPI
import ru.melsarel.brs2.module_injector.BaseDependencies
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate
import ru.melsarel.brs2.rest_api.AndroidKeyStoreForTests
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseFreeExecution
import standin.bank.BankStandIn

/**
 * Issue 13's jobs through the whole app: App from the manifest, MainActivity from the launcher
 * intent, a person's taps on the screens, and the stand-in bank (stubs/bank) behind the app's own
 * network layer. Runs in the surefire execution "stand-in-bank" (hosts file and trust store).
 * A tall screen, so that the home screen's list lays out every product group.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "h2000dp")
class SignInAndTransferStandInTest {

    private val app: App get() = ApplicationProvider.getApplicationContext()
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun setUp() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(app, MainActivity::class.java.name)
        controller = Robolectric.buildActivity(MainActivity::class.java, launcher).setup()
        waitFor("the login screen") { shown("phone_edit_text") != null }
    }

    @After
    fun forgetThePin() {
        // the session store is a process-wide singleton that outlives this test's App
        runBlocking { app.appComponent.session().deletePinCode() }
        // so are the features' component holders, which take only their first App's dependencies:
        // the next App's features build their graphs anew
        Files.walk(Paths.get("target/classes")).use { files ->
            files.filter { it.fileName.toString().endsWith("ComponentHolder.class") }.forEach { file ->
                val holder = Class.forName(Paths.get("target/classes").relativize(file).toString().removeSuffix(".class").replace('/', '.'))
                val instance = holder.fields.firstOrNull { it.name == "INSTANCE" }?.get(null) ?: return@forEach
                holder.declaredFields.filter { it.type == ComponentHolderDelegate::class.java }.forEach { field ->
                    field.isAccessible = true
                    @Suppress("UNCHECKED_CAST")
                    (field.get(instance) as ComponentHolderDelegate<BaseAPI, BaseDependencies, BaseAPI>).apply {
                        dependencies = null
                        reset()
                    }
                }
            }
        }
        // and so is the app-link handler's component, which keeps the first App's router and session
        AppLinksComponent::class.java.getDeclaredField("appLinksComponent").apply { isAccessible = true }.set(null, null)
    }

    companion object {
        /** Up before App is created: App's graph loads the certificate pins from the bank at once. */
        private lateinit var bank: BankStandIn

        @JvmStatic
        @BeforeClass
        fun startBank() {
            bank = BankStandIn.start("127.0.0.13", 443, Paths.get("stubs/bank"))
            // the JVM has no Android keystore, which App's PrefsManager asks for its master key
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreForTests())
        }

        @JvmStatic
        @AfterClass
        fun stopBank() {
            if (::bank.isInitialized) bank.close()
        }
    }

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
        signIn("Passw0rd!")
        createPinAndSkipBiometrics()
        waitFor("the home screen") { "Дебетовая карта" in screenText() }

        // The bank's link to a transfer to the current account, as a notification opens it.
        controller.newIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://bank.example/private/transfers/transfertoself/account?idBlank=3103&amount=1500.00&currency=RUB"))
                .setClassName(app, MainActivity::class.java.name)
        )
        // A link from outside the app ends the session; the PIN opens it again, and then the link.
        enterPin()
        waitFor("the transfer form") { shown("transfer_between_accounts__open_button") != null }
        // The PIN also starts the session, which loads the products for transfers anew (their
        // target lists seconds apart) while the form opens; each list that comes in can change the
        // form's picks, or leave it with no source picked. A person waits for the lists, then picks both.
        waitFor("the session's products for transfers") { transferProductsLoaded() }
        choose("transfer_between_accounts__product_source", "Дебетовая карта")
        choose("transfer_between_accounts__product_target", "Текущий счёт")
        waitFor("the send button") { shown("transfer_between_accounts__open_button")?.isEnabled == true }
        click("transfer_between_accounts__open_button")
        // The app confirms this transfer by its operation id alone: the confirm screen has no code field.
        waitFor("the confirm screen") { otpScreen() != null }
        click(listOf("confirm_button", "confirm_button_top").firstNotNullOf { shown(it)?.takeIf { button -> button.isEnabled } })

        waitFor("the transfer in the bank") { bank.balance(3103, null) == BigDecimal("121500.00") }
        assertEquals(BigDecimal("43750.00"), bank.balance(3101, 4101))
        // the form refreshes both products' balances once the bank confirms
        waitFor("the new balances on the screen") { screenText().let { "43750" in it && "121500" in it } }
    }

    /** Phone, the OTP the bank sent, then the password, on the app's sign-in screens. */
    private fun signIn(password: String) {
        type("phone_edit_text", "+7 (999) 123-45-67")
        click("continue_button")
        confirmOtp()
        waitFor("the password screen") { shown("password_edit_text") != null }
        type("password_edit_text", password)
        click("continue_button")
    }

    private fun createPinAndSkipBiometrics() {
        repeat(2) { enterPin() }
        waitFor("the biometrics offer") { shown("skip") != null }
        click("skip")
    }

    private fun enterPin() {
        waitFor("the PIN keyboard") { shown("one_key") != null }
        for (key in listOf("one_key", "two_key", "three_key", "four_key")) click(key)
    }

    /** Types the code the stand-in generated for the OTP screen's operation and confirms it. */
    private fun confirmOtp() {
        waitFor("the OTP screen") { otpScreen() != null }
        val otpId = otpScreen()!!.requireArguments().getInt("otpId")
        type("et_pin_entry", bank.otpCode(otpId))
        listOf("confirm_button", "confirm_button_top").firstNotNullOfOrNull { id -> shown(id)?.takeIf { it.isEnabled } }
            ?.let { click(it) }
    }

    /** Opens a product field's list (offered once the list has come) and picks the product named [label]. */
    private fun choose(field: String, label: String) {
        val dialogs = { ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { walk(it.window!!.decorView) } }
        waitFor("$label in the list") {
            if (dialogs().isEmpty()) click(shown(field)!!.findViewById<View>(app.resources.getIdentifier("account_payment", "id", app.packageName))!!)
            dialogs().any { (it as? TextView)?.text?.contains(label) == true }
        }
        click(generateSequence(dialogs().first { (it as? TextView)?.text?.contains(label) == true }) { it.parent as? View }.first { it.isClickable })
        waitFor("the list closed") { dialogs().isEmpty() }
    }

    private fun otpScreen(): OtpVerificationFragment? = fragments(controller.get().supportFragmentManager)
        .filterIsInstance<OtpVerificationFragment>().firstOrNull { it.isAdded }

    private fun fragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            assertTrue("waited for $what; the screen shows: ${screenText()}", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The session's load of the products for transfers has ended: its list is in, and only its balance watcher still runs. */
    private fun transferProductsLoaded(): Boolean {
        val products = PaymentsHelpComponentHolder.get().productsTargetList as UseCaseFreeExecution
        val jobs = UseCaseFreeExecution::class.java.getDeclaredMethod("getParentJobParallel").apply { isAccessible = true }.invoke(products) as Job
        val sources = products.javaClass.getDeclaredField("_sourcesForInternalTransferFlow").apply { isAccessible = true }.get(products) as StateFlow<*>
        return jobs.children.count() == 1 && !((sources.value as RequestResult<*>).result as? List<*>).isNullOrEmpty()
    }

    /** No other thread is inside the app's code (running, or waiting on the database or the network) and the main looper has nothing due. */
    private fun appIdle(): Boolean = noOtherThreadIn("ru.melsarel.brs2") && shadowOf(Looper.getMainLooper()).isIdle

    /** The activity's window and every dialog or bottom sheet shown over it. */
    private fun roots(): List<View> =
        listOf(controller.get().window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    private fun shownViews(): List<View> = roots().flatMap { walk(it) }

    private fun walk(view: View): List<View> = if (!view.isShown) emptyList() else
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { walk(group.getChildAt(it)) } } ?: emptyList())

    private fun shown(idName: String): View? {
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        return shownViews().lastOrNull { it.id == id }
    }

    /** All visible texts, digits without the grouping spaces. */
    private fun screenText(): String = shownViews().mapNotNull { (it as? TextView)?.text?.toString() }
        .joinToString(" | ") { it.replace("\u00A0", "").replace(Regex("(?<=\\d) (?=\\d)"), "") }

    private fun type(idName: String, text: String) {
        waitFor("the app's background work") { appIdle() }
        (shown(idName) as EditText).setText(text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    private fun click(idName: String) = click(shown(idName) ?: error("no $idName on screen: ${screenText()}"))

    private fun click(view: View) {
        // past the click guards that drop taps closer than a few hundred ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // and past the background work that reads a screen's state and writes it back, which
        // would undo what the tap changes (the transfer form's balance and fee updates run on IO)
        waitFor("the app's background work") { appIdle() }
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }
}
