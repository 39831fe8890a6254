package ru.melsarel.brs2.mobbank

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.messaging.RemoteMessage
import fcm.RSBFirebaseMessagingService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import ru.elletix.core_notifications.feature.ui.NotificationsActivity
import ru.elletix.feature_sip.feature.ui.SipActivity

/**
 * The bank's information through MainActivity and the stand-in bank: the main menu's exchange
 * rates, the news of the news API (bank.example, through the hosts file), the offices and ATMs,
 * the promotions of the promo tab, the Other tab's entries with the bank's contacts, and a call to
 * the bank over the internet (the VoIP cloud's stand-in, served by the stand-in bank).
 */
class InfoStandInTest : StandInApp() {

    /**
     * The VoIP SDK keeps one client per process in a static, logged in to the cloud on its
     * connection: the next test's App, as a new process, starts with a client of its own (the
     * stand-in's cloud, reset with the bank, no longer knows the old connection).
     */
    @After
    fun dropTheVoipClient() {
        com.melbevex.sdk.Melbevex::class.java.getDeclaredField("sClient").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun exchangeRatesAndNews() {
        signInToHome()
        tapId("menu_button")
        waitFor("the bank's rates in the main menu") { "Курсы на" in screenText() }
        for (rate in listOf("92.40 ₽", "96.10 ₽", "99.85 ₽", "104.30 ₽", "12.55 ₽", "13.40 ₽")) assertTrue(rate, rate in screenText())
        tap("Новости")
        waitFor("the bank's news") { "Банк работает в праздники" in screenText() }
        tap("Банк работает в праздники")
        waitFor("the news item") { "Отделения открыты 31 декабря до 16:00." in screenText() }
        // kept in the news table
        assertTrue(runBlocking(Dispatchers.IO) { app.appComponent.dbApi().newsDb.isExists("Банк работает в праздники") })
    }

    @Test
    fun officesAndAtms_nearestFirst() {
        // the phone is at Kievsky station
        phoneAt(55.7440, 37.5650)
        signInToHome()
        tapId("menu_button")
        tap("Офисы и банкоматы")
        // the search opens its list once the offices have come
        waitFor("the offices loaded") { appIdle() }
        val nearestFirst = listOf("Банкомат в ТЦ «Европейский»", "Офис «Арбат»", "Офис «Тверской»", "Банкомат у метро Курская")
        // the map shows a marker at each of them, around the nearest one
        val map = Shadow.extract<ShadowMapView>(shown("map_view")).map!!
        val places = mapOf("Банкомат в ТЦ «Европейский»" to LatLng(55.7445, 37.5660), "Офис «Арбат»" to LatLng(55.7520, 37.5920),
            "Офис «Тверской»" to LatLng(55.7652, 37.6050), "Банкомат у метро Курская" to LatLng(55.7580, 37.6590))
        val markers = { map.markers.map { it.position }.toSet() }
        waitFor("a marker at each on the map") { markers() == places.values.toSet() }
        assertEquals(places.getValue(nearestFirst[0]), map.camera.target)
        tap("Найти офис или банкомат")
        waitFor("the bank's offices and ATMs") { "Офис «Арбат»" in screenText() }
        val listed = nearestFirst.map { screenText().indexOf(it) }
        assertTrue(screenText(), listed.all { it >= 0 } && listed == listed.sorted())
        // ATMs only, nearest first
        typeId("search_et", "Банкомат")
        waitFor("only the ATMs") { "Офис «Арбат»" !in screenText() }
        assertTrue(screenText(), screenText().indexOf("Банкомат в ТЦ «Европейский»") in 0 until screenText().indexOf("Банкомат у метро Курская"))
        // and only theirs on the map
        waitFor("only the ATMs on the map") { markers() == setOf(places.getValue("Банкомат в ТЦ «Европейский»"), places.getValue("Банкомат у метро Курская")) }
        // a filter that leaves nothing
        typeId("search_et", "Луна")
        waitFor("nothing found") { "Ничего не найдено" in screenText() }
        assertTrue("Банкомат у метро Курская" !in screenText())
    }

    @Test
    fun promotionShops_onTheMap() {
        phoneAt(55.7440, 37.5650)
        signInToHome()
        tap("Акции")
        tap("10% кешбэк в кофейнях «Зерно»")
        waitFor("the promotion") { "Оплачивайте кофе картой банка" in screenText() }
        // the promotion's shop on its small map; the map tapped opens the map of its shops
        val shop = LatLng(55.7570, 37.6130)
        val shownMap = { shown("map_view")?.let { Shadow.extract<ShadowMapView>(it).map } }
        waitFor("the shop on the promotion's map") { shownMap()?.markers?.map { it.position } == listOf(shop) }
        val small = shownMap()!!
        small.tap(shop)
        waitFor("the map of the shops") { shownMap().let { it != null && it !== small && it.markers.map { m -> m.position } == listOf(shop) } }
        // the shop's marker tapped shows its promotion and address
        shownMap()!!.tap(shownMap()!!.markers.single())
        waitFor("the shop's promotion") { "Москва, ул. Тверская, 7" in screenText() && "Кофейня «Зерно»" in screenText() }
    }

    @Test
    fun bankMessages_listedByDayWithTheirTimes() {
        signInToHome()
        openLink("https://bank.example/private/bankmessagelist")
        enterPin()
        waitFor("the bank's messages") { "Списание 1250 ₽ по карте *4101: Кофейня «Зерно»" in screenText() }
        val text = screenText()
        // newest first, each under its day
        assertTrue(text, text.indexOf("12.12.2026") in 0 until text.indexOf("Списание 1250 ₽") && text.indexOf("10:15") > 0)
        assertTrue(text, text.indexOf("10.12.2026") in text.indexOf("Списание 1250 ₽") until text.indexOf("Перевод 3000 ₽ с карты *4101"))
    }

    @Test
    fun pushMessage_shownInTheInbox_thenRead() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        signInToHome()
        // FCM hands the app its token, and the push SDK registers the device with the push server
        val fcm = Robolectric.buildService(RSBFirebaseMessagingService::class.java).create().get()
        fcm.onNewToken("fcm-token-of-this-phone")
        waitFor("the device registered with the push server") { bank.pushDeviceRegistered() }
        val push = bank.sendPush("Зачисление 5000 ₽ на карту *4101")
        // delivered as FCM delivers it, from the app's sender id
        val message = RemoteMessage(Bundle().apply { putString("from", "100000000001"); push.forEach { (k, v) -> putString(k, v) } })
        fcm.onMessageReceived(message)
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitFor("the push's notification") { notifications.allNotifications.any { "Зачисление 5000 ₽" in it.extras.toString() } }
        // the full message fetched from the push server and confirmed to it
        waitFor("the message received") { bank.pushFlag(push.getValue("serverMessageId"), "received") && appIdle() }

        // the notification tapped opens the inbox
        notifications.allNotifications.first { "Зачисление 5000 ₽" in it.extras.toString() }.contentIntent.send()
        val opened = shadowOf(app).nextStartedActivity
        val inbox = Robolectric.buildActivity(NotificationsActivity::class.java, opened).setup()
        waitFor("the message in the inbox") { "Зачисление 5000 ₽ на карту *4101" in screenText(inbox.get()) }
        waitFor("the inbox settled") { appIdle() }
        inbox.pause().stop().destroy()
        // read now: opened again, the inbox has no unread message
        val again = Robolectric.buildActivity(NotificationsActivity::class.java, opened).setup()
        waitFor("the inbox without unread messages") { screenText(again.get()).isNotEmpty() }
        assertTrue(screenText(again.get()), "Зачисление 5000 ₽" !in screenText(again.get()))
    }

    @Test
    fun promotions() {
        signInToHome()
        tap("Акции")
        waitFor("the bank's promotions") { "10% кешбэк в кофейнях «Зерно»" in screenText() }
        tap("10% кешбэк в кофейнях «Зерно»")
        waitFor("the promotion") { "Оплачивайте кофе картой банка" in screenText() }
        tap("Участвовать в акции")
        // the promotion's page hides all of itself, the button too, while the bank is asked
        waitFor("the promotion joined") { "Участвовать в акции" !in screenText() && "Оплачивайте кофе картой банка" in screenText() }
        controller.get().onBackPressedDispatcher.onBackPressed()
        tap("10% кешбэк в кофейнях «Зерно»")
        waitFor("the promotion") { "Оплачивайте кофе картой банка" in screenText() }
        // joined at the bank: the promotion, opened anew, offers no registration
        assertTrue("Участвовать в акции" !in screenText())

        // invite a friend, by the bank's link: the client's own link for his card of the offer's system
        openLink("https://bank.example/private/invitefriend")
        enterPin()
        waitFor("the invitation") { "Дебетовая карта «Мир»" in screenText() && "1000 ₽ за каждого друга" in screenText() }
        tap("Поделиться ссылкой")
        val share = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals("https://bank.example/invite?program=INVITE-MIR&from=1001-4101",
            share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        // the friends who came by the client's links
        tap("История приглашений")
        waitFor("the friends invited") { "Петров Пётр" in screenText() && "Ждём покупок друга" in screenText() }
    }

    @Test
    fun otherTabAndContacts_eachEntryOpensItsScreen_thePhoneGoesToTheDialler() {
        tap("Ещё")
        val entries = listOf("Новости" to "Новые тарифы на переводы", "Курсы валют" to "Курсы валют для операций в мобильном банке",
            "События" to "Событий за этот период нет", "Офисы и банкоматы" to "Найти офис или банкомат", "Настройки" to "Оформление приложения")
        val rates = listOf("92.40 ₽", "96.10 ₽", "99.85 ₽", "104.30 ₽", "12.55 ₽", "13.40 ₽")
        for ((entry, screen) in entries) {
            tap(entry)
            waitFor("the screen of $entry") { screen in screenText() }
            // the exchange rates screen shows the bank's rates, buy and sale
            if (entry == "Курсы валют") waitFor("the bank's rates") { rates.all { it in screenText() } }
            controller.get().onBackPressedDispatcher.onBackPressed()
            waitFor("the Other tab again") { "Контакты" in screenText() && screen !in screenText() }
        }

        tap("Контакты")
        waitFor("the bank's contacts") { "Контакты банка" in screenText() }
        tap("+78000000000")
        val dial = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+78000000000", dial.dataString)
        tap("https://bank.example/")
        val site = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, site.action)
        assertEquals("https://bank.example/", site.dataString)
    }

    @Test
    fun chatWithTheBank_aMessageSentIsListed_anEmptyOneIsNot() {
        signInToHome()
        tap("Чат")
        waitFor("the chat ready") { shown("et_chat_message") != null }
        val messages = { (shown("rv_messages") as androidx.recyclerview.widget.RecyclerView).adapter!!.itemCount }
        // an empty message is not sent
        tap("Отправить")
        waitFor("the chat idle") { appIdle() }
        assertEquals(0, messages())
        type("Сообщение", "Здравствуйте! Как увеличить лимит по карте?")
        tap("Отправить")
        // the field cleared, the message in the chat's list
        waitFor("the message listed") { (shown("et_chat_message") as android.widget.EditText).text.isEmpty() && "Здравствуйте! Как увеличить лимит по карте?" in screenText() }
        assertEquals(1, messages())
    }

    /** The call screen shows the call connected: «На связи», or the call's clock that replaces it a second later. */
    private fun onTheLine(screen: android.app.Activity): Boolean = screenText(screen).let { text ->
        "На связи" in text || Regex("\\d\\d:\\d\\d").findAll(text).any { it.value != "00:00" }
    }

    @Test
    fun callToTheBank_connectedThenEndedByTheBank_thenByThePerson() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CALL_PHONE, Manifest.permission.BLUETOOTH_CONNECT)
        // the call screen asks the system to dismiss the keyguard with no callback, which Robolectric's
        // shadow answers only while the keyguard is locked (else it calls the missing callback)
        shadowOf(app.getSystemService(Context.KEYGUARD_SERVICE) as android.app.KeyguardManager).setKeyguardLocked(true)
        tap("Ещё")
        tap("Контакты")
        // the call screen, started as the system starts it
        val call = {
            tap("Звонок через интернет")
            Robolectric.buildActivity(SipActivity::class.java, shadowOf(controller.get()).nextStartedActivity).setup()
        }
        val callState = { runCatching { bank.voipCall()["state"] }.getOrNull() }

        val first = call()
        // logged in to the VoIP cloud, the call goes to the bank's call centre
        waitFor("the call calling") { callState() == "calling" && "Вызов…" in screenText(first.get()) }
        bank.voipAnswer()
        waitFor("the operator on the line") { onTheLine(first.get()) }
        bank.voipHangUp()
        waitFor("the call ended by the bank") { "Звонок завершён" in screenText(first.get()) }
        waitFor("the call screen closed") { first.get().isFinishing }
        first.pause().stop().destroy()

        val second = call()
        waitFor("the second call calling") { bank.voipCall()["callId"] == "call-2" && callState() == "calling" }
        bank.voipAnswer()
        waitFor("the operator on the line") { onTheLine(second.get()) }
        tap(second.get(), "Завершить")
        waitFor("the call ended by the person") { callState() == "ended" && "Звонок завершён" in screenText(second.get()) }
        assertEquals("client", bank.voipCall()["endedBy"])
        waitFor("the call screen closed") { second.get().isFinishing }
        second.pause().stop().destroy()
    }

    @Test
    fun callFromTheBank_byPush_answeredThenEndedByThePerson_thenDeclined() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CALL_PHONE,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.getSystemService(Context.KEYGUARD_SERVICE) as android.app.KeyguardManager).setKeyguardLocked(true)
        // signed in, the app logs in to the VoIP cloud with the account the bank gives it
        signInToHome()
        // and registers there the push token FCM hands it
        val fcm = Robolectric.buildService(RSBFirebaseMessagingService::class.java).create().get()
        fcm.onNewToken("fcm-token-of-this-phone")
        waitFor("the push token at the VoIP cloud") { bank.voipPushToken("ivanova") == "fcm-token-of-this-phone" }

        // the bank calls: the cloud's push, delivered as FCM delivers it
        val push = bank.voipCallClient("ivanova")
        fcm.onMessageReceived(RemoteMessage(Bundle().apply { putString("from", "100000000001"); push.forEach { (k, v) -> putString(k, v) } }))
        // the system takes the call from the app's connection service and has it show the call
        val telecom = shadowOf(app.getSystemService(Context.TELECOM_SERVICE) as android.telecom.TelecomManager)
        waitFor("the incoming call reported to the system") { telecom.allIncomingCalls.isNotEmpty() }
        telecom.allowIncomingCall(telecom.lastIncomingCall)!!.onShowIncomingCallUi()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val incoming = { notifications.allNotifications.firstOrNull { "Входящий звонок" in it.extras.toString() } }
        waitFor("the incoming call's notification") { incoming() != null }
        // answered from the notification: its «Ответить» opens the call screen, which answers
        incoming()!!.actions.first { "Ответить" in it.title.toString() }.actionIntent.send()
        val started = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == SipActivity::class.java.name }
        val screen = Robolectric.buildActivity(SipActivity::class.java, started).setup()
        waitFor("the call connected") { bank.voipCall()["state"] == "connected" && onTheLine(screen.get()) }
        tap(screen.get(), "Завершить")
        waitFor("the call ended by the person") { bank.voipCall()["state"] == "ended" && "Звонок завершён" in screenText(screen.get()) }
        assertEquals("client", bank.voipCall()["endedBy"])
        waitFor("the call screen closed") { screen.get().isFinishing }
        screen.pause().stop().destroy()

        // the bank calls again, and the call is declined from the notification
        val again = bank.voipCallClient("ivanova")
        fcm.onMessageReceived(RemoteMessage(Bundle().apply { putString("from", "100000000001"); again.forEach { (k, v) -> putString(k, v) } }))
        waitFor("the second call reported to the system") { telecom.allIncomingCalls.size == 2 }
        telecom.allowIncomingCall(telecom.lastIncomingCall)!!.onShowIncomingCallUi()
        waitFor("the second call's notification") { incoming() != null }
        incoming()!!.actions.first { "Отклонить" in it.title.toString() }.actionIntent.send()
        waitFor("the call declined") { bank.voipCall()["state"] == "rejected" && incoming() == null }
    }
}
