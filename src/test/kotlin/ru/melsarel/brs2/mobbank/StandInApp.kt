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
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import java.lang.reflect.Modifier
import java.nio.file.Files
import java.nio.file.Paths
import java.security.Security
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.melsarel.brs2.featureOtpVerification.presentation.OtpVerificationFragment
import ru.melsarel.brs2.module_injector.BaseAPI
import ru.melsarel.brs2.module_injector.BaseDependencies
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate
import ru.melsarel.brs2.rest_api.AndroidKeyStoreForTests
import standin.bank.BankStandIn

/**
 * What every stand-in test does as a person would, through the whole app: App from the manifest,
 * MainActivity from the launcher intent, taps on the words the screens show, and the stand-in
 * bank (stubs/bank) behind the app's own network layer, as its seed data has it at each test's
 * start. Runs in the surefire execution "stand-in-bank" (hosts file and trust store).
 * A tall screen, so that long screens lay out whole.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "h2000dp", shadows = [ShadowMapView::class])
abstract class StandInApp {

    protected val app: App get() = ApplicationProvider.getApplicationContext()
    protected val bank: BankStandIn get() = BankStandIn.shared()
    protected lateinit var controller: ActivityController<MainActivity>

    @Before
    fun launch() {
        bank.reset()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // a working network as the system reports it: the app then checks no public servers itself
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(app, MainActivity::class.java.name)
        controller = Robolectric.buildActivity(MainActivity::class.java, launcher).setup()
        waitFor("the login screen") { shown("phone_edit_text") != null }
    }

    @After
    fun forgetThePin() {
        // this test's MainActivity ends first: left alive, it keeps watching the process-wide session
        // store and starts the next test's session loads with its own stale App, whose 401s sign that
        // session out, and whose graph hands the holders below its own dependencies again
        controller.pause().stop().destroy()
        // the session store is a process-wide singleton that outlives this test's App
        runBlocking { app.appComponent.session().deletePinCode() }
        // so are the features' component holders, which take only their first App's dependencies,
        // and the components that keep themselves in a static of their own type, in their class or,
        // for an interface, in its companion (the cores' session, network, database and utils, the
        // payments' balance cache, the app links with the first App's router ...): the next App
        // builds them anew, as a new process does
        val classes = Paths.get("target/classes")
        Files.walk(classes).use { files ->
            files.map { classes.relativize(it).toString() }.forEach { file ->
                val name = file.removeSuffix(".class").replace('/', '.')
                when {
                    file.endsWith("ComponentHolder.class") -> {
                        val holder = Class.forName(name)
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
                    file.endsWith("Component.class") || file.endsWith("Component\$Companion.class") -> {
                        val type = Class.forName(name, false, javaClass.classLoader)
                        val component = if (name.endsWith("\$Companion")) type.enclosingClass else type
                        type.declaredFields.filter { Modifier.isStatic(it.modifiers) && it.type == component }
                            .forEach { it.isAccessible = true; it.set(null, null) }
                    }
                }
            }
        }
    }

    companion object {
        /** Up before the first App is created: App's graph loads the certificate pins from the bank at once. */
        @JvmStatic
        @BeforeClass
        fun startBank() {
            BankStandIn.shared()
            // the JVM has no Android keystore, which App's PrefsManager asks for its master key
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreForTests())
        }
    }

    /** Signs the seed client in by phone, the OTP and the password, creates the PIN and waits for the home screen. */
    protected fun signInToHome() {
        signIn("Passw0rd!")
        createPinAndSkipBiometrics()
        // the one-time questions come with the home screen's other first answers (the bank's notice
        // among them), which may come after the products: asked once the app's work is done
        waitFor("the products on the home screen, the app's first work done") { "Дебетовая карта" in screenText() && appIdle() }
        answerOffers()
    }

    /**
     * The app's one-time questions of a new install, answered as a person does: the notice about
     * calls' full-screen notifications closed, the automatic update declined.
     */
    protected fun answerOffers() {
        if ("Уведомления о звонках" in screenText()) tap("Закрыть")
        if ("Автоматическое обновление" in screenText()) tap("Не получать обновления")
    }

    /** Phone, the OTP the bank sent, then the password, on the app's sign-in screens. */
    protected fun signIn(password: String) {
        type("Номер телефона", "+7 (999) 123-45-67")
        tap("Продолжить")
        confirmOtp()
        type("Пароль", password)
        tap("Продолжить")
    }

    protected fun createPinAndSkipBiometrics() {
        repeat(2) { enterPin() }
        tap("Пропустить")
    }

    protected fun enterPin() {
        for (key in listOf("1", "2", "3", "4")) tap(key)
    }

    /** Types the code the stand-in generated for the OTP screen's operation (or [code]) and confirms it. */
    protected fun confirmOtp(code: String? = null) {
        waitFor("the OTP screen") { otpScreen() != null }
        val otpId = otpScreen()!!.requireArguments().getInt("otpId")
        type("Код подтверждения", code ?: bank.otpCode(otpId))
        // the screen may go on by itself once the code is in
        if (control("Подтвердить") != null) tap("Подтвердить")
    }

    /** A wrong code keyed on the code screen: the bank refuses it, and the person closes its message. */
    protected fun wrongOtpRefused() {
        waitFor("the OTP screen") { otpScreen() != null }
        val code = bank.otpCode(otpScreen()!!.requireArguments().getInt("otpId"))
        confirmOtp(if (code == "000000") "111111" else "000000")
        waitFor("the bank's refusal") { "Неверный код подтверждения" in screenText() }
        tap("Закрыть")
    }

    /** From the home screen to the card's carousel on this card, its number in the toolbar's footer, once the app's work is done. */
    protected fun openCard(label: String, number: String) {
        tap(label)
        waitFor("the carousel on *$number") { (shown("toolbar_footer") as? TextView)?.text?.toString() == "*$number" && appIdle() }
    }

    /** The phone's location permitted, and the place the system last knew it at. */
    protected fun phoneAt(latitude: Double, longitude: Double) {
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager).simulateLocation(
            android.location.Location(android.location.LocationManager.GPS_PROVIDER).also {
                it.latitude = latitude; it.longitude = longitude; it.time = System.currentTimeMillis()
            })
    }

    /** The bank's link, as MainActivity receives it from the system (a notification, a browser). */
    protected fun openLink(url: String) {
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClassName(app, MainActivity::class.java.name))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /** Opens a product field's list (offered once the list has come) and picks the product named [label]. */
    protected fun choose(field: String, label: String) {
        val dialogs = { ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { walk(it.window!!.decorView) } }
        waitFor("$label in the list") {
            if (dialogs().isEmpty()) click(shown(field)!!.findViewById<View>(app.resources.getIdentifier("account_payment", "id", app.packageName))!!)
            dialogs().any { (it as? TextView)?.text?.contains(label) == true }
        }
        click(generateSequence(dialogs().first { (it as? TextView)?.text?.contains(label) == true }) { it.parent as? View }.first { it.isClickable })
        waitFor("the list closed") { dialogs().isEmpty() }
    }

    protected fun otpScreen(): OtpVerificationFragment? = fragments().filterIsInstance<OtpVerificationFragment>().firstOrNull { it.isAdded }

    /** Every fragment the activity holds, children included. */
    protected fun fragments(): List<Fragment> = fragments(controller.get().supportFragmentManager)

    private fun fragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    protected fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            assertTrue("waited for $what; the screen shows: ${screenText()}", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * No other thread is inside the app's code (running, or waiting on the database or the network) or
     * diffing a list the app submitted (its result, posted later, rebinds and may scroll the list), and
     * the main looper has nothing due.
     */
    protected fun appIdle(): Boolean = noOtherThreadIn("ru.melsarel.brs2") &&
        noOtherThreadIn("androidx.recyclerview.widget.AsyncListDiffer") && shadowOf(Looper.getMainLooper()).isIdle

    /** The activity's window and every dialog or bottom sheet shown over it. */
    private fun roots(): List<View> =
        listOf(controller.get().window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    protected fun shownViews(): List<View> = roots().flatMap { walk(it) }

    private fun walk(view: View): List<View> = if (!view.isShown) emptyList() else
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { walk(group.getChildAt(it)) } } ?: emptyList())

    protected fun shown(idName: String): View? {
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        return shownViews().lastOrNull { it.id == id }
    }

    /** All visible texts, digits without the grouping spaces. */
    protected fun screenText(): String = shownViews().mapNotNull { (it as? TextView)?.text?.toString() }
        .joinToString(" | ") { it.replace("\u00A0", "").replace(Regex("(?<=\\d) (?=\\d)"), "") }

    /** Types into the field shown by [idName], once its screen shows it (a screen the last tap opens may come after the bank's answer). */
    protected fun typeId(idName: String, text: String) {
        waitFor("the field $idName") { shown(idName) is EditText }
        typeInto(shown(idName) as EditText, text)
    }

    /** Types into the contacts' search once the person's own number, which the app asks the bank for, is listed: that answer replaces the list, a typed number's row too. */
    protected fun searchContacts(text: String) {
        waitFor("the own number among the contacts") { "Себе" in screenText() && appIdle() }
        typeId("search_et", text)
    }

    /** Types into the field whose hint (its own, or its input layout's) a person reads as [hint]. */
    protected fun type(hint: String, text: String) {
        waitFor("a field \"$hint\"") { field(hint) != null }
        typeInto(field(hint)!!, text)
    }

    private fun field(hint: String): EditText? = shownViews().filterIsInstance<EditText>().lastOrNull { field ->
        field.hint?.toString() == hint || generateSequence(field.parent as? View) { it.parent as? View }
            .filterIsInstance<TextInputLayout>().firstOrNull()?.hint?.toString() == hint
    }

    private fun typeInto(field: EditText, text: String) {
        waitFor("the app's background work") { appIdle() }
        field.setText(text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /** Taps the control on which a person reads [word] (its text or, for an image, its description). */
    protected fun tap(word: String) {
        waitFor("\"$word\" on the screen") { control(word) != null }
        click(control(word)!!) { control(word) }
    }

    private fun control(word: String): View? = shownViews().lastOrNull { view ->
        ((view as? TextView)?.text?.toString()?.trim() == word || view.contentDescription?.toString() == word) &&
            generateSequence(view) { it.parent as? View }.any { it.isClickable && it.isEnabled }
    }?.let { view -> generateSequence(view) { it.parent as? View }.first { it.isClickable } }

    /** Scrolls the screen's lists down, as a person does, until a control on which a person reads [word] shows. */
    protected fun scrollTo(word: String) = waitFor("\"$word\" further down the lists") { control(word) != null || false.also { swipe() } }

    /** Swipes [lists] as a person does: on by part of a screen, or to their [end] (true) or their start (false). */
    protected fun swipe(end: Boolean? = null, lists: List<RecyclerView> = shownViews().filterIsInstance<RecyclerView>()) {
        for (list in lists) {
            val rows = list.adapter?.itemCount ?: 0
            if (end == null) list.scrollBy(0, 300) else if (rows > 0) list.scrollToPosition(if (end) rows - 1 else 0)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Taps the view shown by [idName], for a control that shows no word, once its screen shows it. */
    protected fun tapId(idName: String) {
        waitFor("$idName on the screen") { shown(idName) != null }
        click(shown(idName)!!)
    }

    /** Clicks [view], or the control [now] finds once the app's work is done (a list rebuilt meanwhile may bind the row found before to another item). */
    protected fun click(view: View, now: () -> View? = { view }) {
        // past the click guards that drop taps closer than a few hundred ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // and past the background work that reads a screen's state and writes it back, which
        // would undo what the tap changes (the transfer form's balance and fee updates run on IO)
        waitFor("the app's background work") { appIdle() }
        now()!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /** Holds a finger on the row on which a person reads [word] (a product's quick actions). */
    protected fun longTap(word: String) {
        val held = { shownViews().lastOrNull { (it as? TextView)?.text?.toString()?.trim() == word }
            ?.let { view -> generateSequence(view) { it.parent as? View }.firstOrNull { it.isLongClickable } } }
        waitFor("\"$word\" to hold") { held() != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        waitFor("the app's background work") { appIdle() }
        held()!!.performLongClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /** The system's back key. */
    protected fun back() {
        waitFor("the app's background work") { appIdle() }
        controller.get().onBackPressedDispatcher.onBackPressed()
        waitFor("the app's background work") { appIdle() }
    }

    /** The app started again by the launcher after its activity was finished. */
    protected fun startAgain() {
        controller.pause().stop().destroy()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, MainActivity::class.java.name)
        controller = Robolectric.buildActivity(MainActivity::class.java, launcher).setup()
    }

    /** Taps the picture on which a person reads [word] written over it (a banner's name, which lets the tap through). */
    protected fun tapOver(word: String) {
        val under = { shownViews().lastOrNull { (it as? TextView)?.text?.toString()?.trim() == word }?.let { text ->
            (text.parent as? ViewGroup)?.let { group -> (0 until group.childCount).map(group::getChildAt).firstOrNull { it !== text && it.isClickable } } } }
        waitFor("a picture under \"$word\"") { under() != null }
        click(under()!!)
    }

    /** Pulls the list shown by [idName] down, as a person refreshes it (the swipe's own listener runs). */
    protected fun pullToRefresh(idName: String) {
        val layout = shown(idName) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout
        val listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        layout.isRefreshing = true
        (listener.get(layout) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /** All visible texts of another activity the app started (as [screenText] reads MainActivity's). */
    protected fun screenText(activity: android.app.Activity): String = walk(activity.window.decorView)
        .mapNotNull { (it as? TextView)?.text?.toString() }.joinToString(" | ")

    /** Taps the control on which a person reads [word] in another activity the app started (as [tap] in MainActivity). */
    protected fun tap(activity: android.app.Activity, word: String) {
        val control = { walk(activity.window.decorView).lastOrNull { view ->
            ((view as? TextView)?.text?.toString()?.trim() == word || view.contentDescription?.toString() == word) && view.isEnabled && view.isClickable } }
        waitFor("\"$word\" on ${activity.javaClass.simpleName}") { control() != null }
        click(control()!!)
    }
}
