package ru.melsarel.brs2.mobbank

import android.Manifest
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageInstaller
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.BatteryManager
import android.os.Process
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowPackageInstaller
import org.robolectric.shadows.ShadowNetworkInfo
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkManagerImpl
import kotlin.concurrent.thread

/** The app's settings through the whole app and the stand-in bank. */
class SettingsStandInTest : StandInApp() {

    @Test
    fun receiptsAsDocuments_switchedOnByTheCode_aWrongCodeRefused_theTotalAvailableWithoutTheDeposit() {
        signInToHome()
        openLink("https://bank.example/private/settings")
        // a link from outside the app ends the session; the PIN opens it again, and then the link
        enterPin()
        tap("Показывать список покупок в чеках")

        waitFor("the code screen") { otpScreen() != null }
        val code = bank.otpCode(otpScreen()!!.requireArguments().getInt("otpId"))
        confirmOtp(code.dropLast(1) + (code.last().digitToInt() + 1) % 10)
        waitFor("the bank's refusal") { "Неверный код подтверждения" in screenText() }
        assertEquals(false, bank.client("ivanova")["receiptsView"])

        confirmOtp()
        // the switch turns on at the tap, before the code is asked: the change is done once the code's screen has closed
        waitFor("the code screen closed, the switch on") { otpScreen() == null && appIdle() && settingsSwitch()?.isChecked == true }
        assertEquals(true, bank.client("ivanova")["receiptsView"])

        // the total available, without the deposit (500 000 ₽)
        tap("Всего доступно")
        waitFor("the total of all products") { "673550,50 ₽" in screenText() && switchBeside("Вклады")?.isChecked == true }
        click(switchBeside("Вклады")!!)
        waitFor("the total without the deposit") { "173550,50 ₽" in screenText() }
        controller.get().onBackPressedDispatcher.onBackPressed()
        controller.get().onBackPressedDispatcher.onBackPressed()
        waitFor("the home screen's total without the deposit") { "Дебетовая карта" in screenText() && "173550,50 ₽" in screenText() }
    }

    @Test
    fun productsReordered_byDraggingACard_theBankKeepsTheNewOrder() {
        signInToHome()
        openLink("https://bank.example/private/settings")
        enterPin()
        tap("Изменить порядок продуктов")
        waitFor("the cards to reorder") { "Зарплатная карта" in screenText() }

        // the debit card, first, is pressed and held, then dragged below the salary card
        drag(card("Дебетовая карта"), card("Зарплатная карта"))

        waitFor("the new order in the bank") { productLabels().indexOf("Зарплатная карта") == 0 }
        val text = screenText()
        assertTrue("the salary card first on the screen: $text", text.indexOf("Зарплатная карта") in 0 until text.indexOf("Дебетовая карта"))

        // back on the home screen (once the app has kept the new order), refreshed by the person if
        // it still shows the old one
        waitFor("the app's work on the new order") { appIdle() }
        controller.get().onBackPressedDispatcher.onBackPressed()
        controller.get().onBackPressedDispatcher.onBackPressed()
        val newOrder = { screenText().let { it.indexOf("Зарплатная карта") in 0 until it.indexOf("Дебетовая карта") } }
        waitFor("the home screen in the new order") {
            if (shown("swipe_refresh") != null && appIdle() && !newOrder()) pullToRefresh("swipe_refresh")
            newOrder()
        }
    }

    @Test
    fun paymentSectionsReordered_theTransfersFirstOnThePaymentsTab() {
        signInToHome()
        tap("Платежи")
        waitFor("the payments tab's sections") { sectionOrder().containsAll(listOf("Платежи", "Переводы")) }
        assertTrue(sectionOrder().indexOf("Платежи") < sectionOrder().indexOf("Переводы"))

        openLink("https://bank.example/private/settings")
        enterPin()
        tap("Изменить порядок разделов")
        waitFor("the sections to reorder") { "Порядок разделов" in screenText() && "Рекомендуем" in screenText() }
        // the payments, held, dragged below the transfers
        drag(card("Платежи"), card("Переводы"))
        controller.get().onBackPressedDispatcher.onBackPressed()
        controller.get().onBackPressedDispatcher.onBackPressed()

        tap("Платежи")
        waitFor("the transfers above the payments") {
            sectionOrder().let { it.indexOf("Переводы") in 0 until it.indexOf("Платежи") }
        }
    }

    @Test
    fun passwordChangedByTheCode_theAppSignsInWithItAfterwards_twoThatDifferHeldBack() {
        // a server chosen with the tester tools (kept in the app's preferences by a test build) is not
        // followed by this release build: the app signs in at the bank's production address
        app.getSharedPreferences("server.data", Context.MODE_PRIVATE).edit().putString("serverName", "TEST").commit()
        signInToHome()
        assertTrue("the bank's calls: ${bank.hostsCalled()}", "online.bank.example" in bank.hostsCalled() &&
            "ib-test-backend.apps.internal.example" !in bank.hostsCalled())
        openLink("https://bank.example/private/securitysettings")
        enterPin()
        tap("Пароль")
        type("Текущий пароль", "Passw0rd!")
        type("Новый пароль", "NewPassw0rd7")
        type("Повторите новый пароль", "NewPassw0rd8")
        waitFor("the screen's rule") { "Пароли не совпадают" in screenText() }
        assertTrue("no saving two that differ", shown("button_save")?.isEnabled == false)

        type("Повторите новый пароль", "NewPassw0rd7")
        tap("Сохранить")
        confirmOtp()
        waitFor("the change done") { "Пароль изменён" in screenText() }
        assertTrue(bank.passwordIs("ivanova", "NewPassw0rd7") && !bank.passwordIs("ivanova", "Passw0rd!"))

        // the PIN signs in again with the password the app now keeps
        startAgain()
        enterPin()
        waitFor("the products on the home screen") { "Дебетовая карта" in screenText() }
    }

    @Test
    fun identification_aClientOfTheCutVersionOpensTheVantaWidget_aRefusalShowsItsMessage() {
        // a client who has not yet been identified: the bank signs him in to the cut version
        bank.client("ivanova")["cutVersion"] = true
        signInToHome()
        tap("Платежи")
        tap("Пройти идентификацию")

        // the widget the Vanta API opened for this client, loaded in the screen's page
        val webView = { shownViews().filterIsInstance<WebView>().firstOrNull() }
        waitFor("the widget's page") { webView()?.let { shadowOf(it).lastLoadedUrl } != null }
        @Suppress("UNCHECKED_CAST")
        val widget = (bank.client("ivanova")["vantaWidgets"] as List<Map<String, Any>>).single()
        assertEquals(widget["link"], shadowOf(webView()).lastLoadedUrl)
        assertTrue("Идентификация" in screenText())

        // the widget's page ends on the refusal address the app gave it (no page runs in this JVM:
        // its redirect is handed to the screen's WebView client as the page would)
        @Suppress("DEPRECATION")
        shadowOf(webView()).webViewClient.shouldOverrideUrlLoading(webView(), widget["refusal"] as String)
        waitFor("the refusal") { "Идентификация не пройдена" in screenText() }
        tap("На главную")
        waitFor("the home screen") { "Дебетовая карта" in screenText() && webView() == null }
    }

    @Test
    fun statePortal_theClientsDataComeByThePortalsCode_aWrongCodeRefused() {
        signInToHome()
        openLink("https://bank.example/private/stateserviceprofile")
        enterPin()
        waitFor("the portal's benefits") { "Данные с Госуслуг за пару минут" in screenText() && "Не нужно приходить в отделение" in screenText() }
        tap("Перейти на Госуслуги")

        // the portal's sign-in opens in the browser, for the request the bank has made
        @Suppress("UNCHECKED_CAST")
        val request = (bank.client("ivanova")["esiaRequests"] as List<Map<String, Any>>).last()
        val browser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(request["code"], browser.data!!.getQueryParameter("state"))
        assertEquals("MY_BANK", request["productType"])

        // the portal hands the request's code back through the bank's link: a wrong one gets no data
        openLink("https://bank.example/private/stateserviceprofile?code=${request["code"]}x")
        enterPin()
        waitFor("the failure") { "Не удалось получить данные" in screenText() }
        assertEquals("SENT", request["status"])

        openLink("https://bank.example/private/stateserviceprofile?code=${request["code"]}")
        enterPin()
        waitFor("the data received") { "Ваши данные с портала госуслуг получены" in screenText() }
        assertEquals("DATA_RECEIVED", request["status"])
    }

    @Test
    fun securitySettings_anotherPhoneUnbound_operationsConfirmedByANewApin_aTooSimpleCodeHeldBack() {
        // a phone the client signed in from before, bound in the bank
        @Suppress("UNCHECKED_CAST")
        val bound = bank.access("ivanova")["boundDevices"] as MutableList<Any>
        bound.add(mutableMapOf("device" to "3f1c2a9e-7b44-4d0a-9a51-2c7e8d6b0f11", "deviceModel" to "Galaxy S21",
            "os" to "Android", "osVersion" to "13", "boundAt" to "2026-11-02T19:45:10"))
        signInToHome()
        openLink("https://bank.example/private/securitysettings")
        enterPin()
        tap("Управление устройствами")
        waitFor("the other phone") { "Galaxy S21" in screenText() && "Это устройство" in screenText() }
        click(removeButtonOf("Galaxy S21"))
        waitFor("the phone gone from the list") { "Galaxy S21" !in screenText() }
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(bank.access("ivanova")["signInDevice"]), (bound as List<Map<String, Any>>).map { it["device"] })

        controller.get().onBackPressedDispatcher.onBackPressed()
        tap("APIN-код")
        tap("Продолжить")
        type("APIN-код", "1234")
        waitFor("the screen's rule") { "Код не должен состоять из одинаковых цифр или цифр по порядку" in screenText() }
        assertTrue("no saving a code too simple", shown("button_save")?.isEnabled == false)

        type("APIN-код", "2580")
        tap("Сохранить")
        confirmOtp()
        waitFor("the new way of confirming in the bank") { bank.access("ivanova")["confirmationType"] == "APIN" }
        assertEquals("2580", bank.access("ivanova")["apin"])
        waitFor("the settings again") { "Управление устройствами" in screenText() }
    }

    @Test
    fun callCentreCodes_aNewCodeWordAndDigitalCodeByTheCode_codesThatDifferOrTooSimpleHeldBack() {
        signInToHome()
        openLink("https://bank.example/private/securitysettings")
        enterPin()
        tap("Кодовое слово")
        type("Новый код", "подсолнух")
        type("Повторите", "подсолнечник")
        waitFor("the screen's rule") { "Коды не совпадают" in screenText() }
        assertTrue("no saving two that differ", shown("change_code_save_button")?.isEnabled == false)
        type("Повторите", "подсолнух")
        tap("Сохранить")
        confirmOtp()
        waitFor("the change done") { "Кодовое слово изменено" in screenText() }
        assertEquals("подсолнух", bank.client("ivanova").security()["letterCode"])
        tap("Готово")

        tap("Цифровой код доступа")
        type("Новый код", "12345")
        type("Повторите", "12345")
        waitFor("the screen's rule") { "Код слишком простой" in screenText() }
        assertTrue("no saving a code too simple", shown("change_code_save_button")?.isEnabled == false)
        type("Новый код", "58213")
        type("Повторите", "58213")
        tap("Сохранить")
        confirmOtp()
        waitFor("the change done") { "Цифровой код изменён" in screenText() }
        assertEquals("58213", bank.client("ivanova").security()["digitalCode"])
    }

    @Test
    fun notifications_pushOffEmailAboveALimitHiddenProductsByCode_theBankHoldsEach_aWrongCodeRefused() {
        signInToHome()
        openLink("https://bank.example/private/securitysettings")
        enterPin()
        // this phone, registered for the bank's pushes at sign-in, is switched off
        waitFor("pushes on") { settingBox("Бесплатные уведомления от банка")?.isChecked == true }
        tap("Бесплатные уведомления от банка")
        // the bank holds the change before its answer reaches the app, whose switch follows that answer
        waitFor("the phone off in the bank, its switch off") { pushDevices().isEmpty() && settingBox("Бесплатные уведомления от банка")?.isChecked == false }

        // e-mail notices of transfers above 5000
        tap("Оповещения по e-mail")
        tapId("amount_clickable")
        type("Сумма", "5000")
        tap("Готово")
        tap("Подтвердить")
        val code = waitForOtpCode()
        confirmOtp(wrong(code))
        waitFor("the bank's refusal") { "Неверный код подтверждения" in screenText() }
        assertEquals(0, (bank.client("ivanova").security()["transferLimitForNotification"] as java.math.BigDecimal).signum())
        confirmOtp(code)
        waitFor("the limit in the bank") { bank.client("ivanova").security()["transferLimitForNotification"].toString() == "5000.0" }
        // the settings again, read anew from the bank
        waitFor("e-mail notices on, pushes still off") {
            settingBox("Оповещения по e-mail")?.isChecked == true && settingBox("Бесплатные уведомления от банка")?.isChecked == false
        }

        // hidden products shown only after the bank's code
        tap("Показывать скрытые продукты по коду")
        confirmOtp()
        waitFor("the switch on, the code screen closed") { settingBox("Показывать скрытые продукты по коду")?.isChecked == true && otpScreen() == null }
    }

    @Test
    fun selfUpdate_agreedToOnTheHomeScreen_theBanksNewVersionGoesToTheInstaller() {
        // the phone as its owner set it: on Wi-Fi, the battery not low, notifications and installs by the app allowed
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val wifi = ShadowNetworkCapabilities.newInstance()
        listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
            NetworkCapabilities.NET_CAPABILITY_NOT_METERED).forEach { shadowOf(wifi).addCapability(it) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80)
            .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING))
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        workManagerOfThisProcess()

        signIn("Passw0rd!")
        createPinAndSkipBiometrics()
        waitFor("the products on the home screen") { "Дебетовая карта" in screenText() }
        if ("Уведомления о звонках" in screenText()) tap("Закрыть")
        waitFor("the offer of updates") { "Автоматическое обновление" in screenText() }
        tap("Согласен")
        val work = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("auto_update_work").get() }
        waitFor("the update check scheduled") { work().any { it.state == WorkInfo.State.ENQUEUED } }

        // the person leaves the app; the check's first window opens (it runs every 2 hours, in the last hour
        // of each): the work's enqueue time moved back by what is left of its delay, as WorkManager's test
        // driver does, and its schedulers asked again; it runs in the background and hands the new
        // version to the system's installer
        controller.pause().stop()
        // as the system then ranks the app's process
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(
            ActivityManager.RunningAppProcessInfo(app.packageName, Process.myPid(), arrayOf(app.packageName))
                .apply { importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED }))
        val workManager = WorkManagerImpl.getInstance(app)
        thread {
            val dao = workManager.workDatabase.workSpecDao()
            val spec = dao.getWorkSpec(work().single().id.toString())!!
            dao.setLastEnqueueTime(spec.id, spec.lastEnqueueTime - (spec.calculateNextRunTime() - System.currentTimeMillis()))
            Schedulers.schedule(workManager.configuration, workManager.workDatabase, workManager.schedulers)
        }.join()
        waitFor("the installer's session, committed as the check ends") {
            app.packageManager.packageInstaller.allSessions.isNotEmpty() && !workManager.processor.hasWork()
        }
        val session = app.packageManager.packageInstaller.allSessions.single()
        assertEquals(app.packageName, session.appPackageName)
        assertEquals(1, bank.updateDownloads())

        // the system installs it and reports to the receiver the app handed on with the commit
        // (Robolectric's installer keeps that receiver but sends it no status)
        val receiver = ShadowPackageInstaller.ShadowSession::class.java.getDeclaredField("statusReceiver").apply { isAccessible = true }
            .get(Shadow.extract(app.packageManager.packageInstaller.openSession(session.sessionId))) as IntentSender
        receiver.sendIntent(app, 0, Intent().putExtra(PackageInstaller.EXTRA_SESSION_ID, session.sessionId)
            .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS), null, null)
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitFor("the notification") { notifications.allNotifications.any { it.extras.getString(Notification.EXTRA_TITLE) == "Приложение обновлено" } }
        controller.start().resume()
    }

    /**
     * WorkManager as this App's process starts it: its start-up provider made it once in this JVM, for
     * the first App, whose context and graph a later test's workers would get (a static of the library,
     * kept across the class's tests).
     */
    private fun workManagerOfThisProcess() {
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        WorkManager.initialize(app, Configuration.Builder().build())
    }

    /** The check box in the settings' row titled [title]. */
    private fun settingBox(title: String): android.widget.CheckBox? = shownViews().firstOrNull { it !is android.widget.CheckBox && (it as? TextView)?.text?.toString() == title }
        ?.let { generateSequence(it) { v -> v.parent as? View }.firstOrNull { v -> v.parent is RecyclerView } }
        ?.findViewById(app.resources.getIdentifier("btn_check", "id", app.packageName))

    @Suppress("UNCHECKED_CAST")
    private fun pushDevices() = bank.access("ivanova")["pushDevices"] as List<Any>

    private fun waitForOtpCode(): String {
        waitFor("the code screen") { otpScreen() != null }
        return bank.otpCode(otpScreen()!!.requireArguments().getInt("otpId"))
    }

    private fun wrong(code: String) = code.dropLast(1) + (code.last().digitToInt() + 1) % 10

    @Suppress("UNCHECKED_CAST")
    private fun Map<String, Any>.security() = this["securitySettings"] as Map<String, Any>

    /** The remove button ("Отвязать устройство") in the row of the device named [name]. */
    private fun removeButtonOf(name: String): View {
        val remove = app.resources.getIdentifier("iv_delete", "id", app.packageName)
        val text = shownViews().first { (it as? TextView)?.text?.toString() == name }
        return generateSequence(text) { it.parent as? View }.first { it.findViewById<View>(remove) != null }.findViewById(remove)
    }

    @Suppress("UNCHECKED_CAST")
    private fun productLabels() = (bank.client("ivanova")["products"] as List<Map<String, Any>>).map { it["label"] }

    private fun card(label: String): View = shownViews().filterIsInstance<android.widget.TextView>().filter { it.text.toString() == label }
        .firstNotNullOf { text -> generateSequence(text as View) { it.parent as? View }.firstOrNull { it.parent is RecyclerView } }

    /** The words of the payments tab's list, top to bottom (its sections' titles among them). */
    private fun sectionOrder(): List<String> = shownViews().filterIsInstance<TextView>()
        .filter { text -> generateSequence(text as View) { it.parent as? View }.any { it is RecyclerView } }
        .map { it.text.toString() }

    /**
     * Presses [item] for a long press, moves it down until its bottom passes [below]'s and lets it
     * go, as a finger does (kept off the list's edges, where the list would scroll on and on).
     */
    private fun drag(item: View, below: View) {
        val list = item.parent as RecyclerView
        val x = item.width / 2f
        val from = item.top + item.height / 2f
        val to = from + (below.bottom - item.bottom) + item.height / 4f
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        send(MotionEvent.ACTION_DOWN, from)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, from + (to - from) * step / 10)
        send(MotionEvent.ACTION_UP, to)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The switch in the total balance's row that reads [word]. */
    private fun switchBeside(word: String): android.widget.CompoundButton? = shownViews()
        .firstOrNull { (it as? TextView)?.text?.toString() == word && it !is android.widget.CompoundButton }
        ?.let { (it.parent as View).findViewById(app.resources.getIdentifier("switch_item", "id", app.packageName)) }

    private fun settingsSwitch() = shownViews().filterIsInstance<android.widget.CompoundButton>().firstOrNull()
}
