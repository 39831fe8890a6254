package ru.melsarel.brs2.mobbank

import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.File
import java.math.BigDecimal
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Accruals through MainActivity and the stand-in bank: a fine found by its UIN and paid; an SBP
 * merchant's QR shared to the app as a picture and paid; a document subscribed for its accruals
 * and cancelled; a housing provider's account subscribed step by step, its bill found and paid, the
 * subscription deleted; a provider's subscriber added by phone and cancelled. Native graphics, so that a shared picture
 * is decoded with its pixels.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemMediaStoreImages::class])
class AccrualsStandInTest : StandInApp() {

    @Test
    fun accrualByUin_foundPaidByCode_noLongerFoundUnpaid() {
        signInToHome()
        openSearchByUin()
        // a UIN of 21 digits: the code's check refuses it
        typeId("search_et", "188101772500000123456")
        tap("Найти")
        waitFor("the UIN refused") { "УИН должен содержать 20 или 25 цифр" in screenText() }
        tap("Закрыть")

        typeId("search_et", "18810177250000012345")
        tap("Найти")
        waitFor("the fine found") { "Штраф ГИБДД: превышение скорости" in screenText() }
        tap("Штраф ГИБДД: превышение скорости")
        waitFor("the fine's form") { "18810177250000012345 от 01.12.2025" in screenText() && appIdle() }
        tap("Оплатить")
        confirmOtp()
        waitFor("the fine paid") { "Оплачено" in screenText() && "500,00 ₽" in screenText() }
        assertEquals(BigDecimal("44750.00"), bank.balance(3101, 4101))
        assertEquals("PAYMENT_COMPLETED", bank.accrualStatus("18810177250000012345"))

        // found again by its UIN, it is no longer unpaid
        tap("Готово")
        openSearchByUin()
        typeId("search_et", "18810177250000012345")
        tap("Найти")
        waitFor("nothing unpaid found") { ShadowToast.getTextOfLatestToast()?.toString() == "Начисления не найдены" }
    }

    @Test
    fun qrPayment_sbpMerchantsQrSharedAsPicture_paidByCode() {
        signInToHome()
        // a picture whose QR holds no payment data: the bank refuses it, the scanner says so
        share(qrPicture("Привет! Это не платёжный QR-код"))
        waitFor("the QR refused") { "QR-код не распознан" in screenText() }
        tap("Закрыть")

        // the coffee shop's SBP QR, 750 ₽
        share(qrPicture("https://qr.nspk.ru/AD10006M8KJ3QJ7B9B5RM1PQ3QG4N0C2?type=02&bank=100000000111&sum=75000&cur=RUB&crc=AB75"))
        waitFor("the merchant's payment") { "Кофейня «Зерно»" in screenText() && "750" in screenText() && appIdle() }
        tap("Оплатить")
        confirmOtp()
        waitFor("the purchase paid") { "Покупка оплачена" in screenText() }
        assertEquals(BigDecimal("44500.00"), bank.balance(3101, 4101))
    }

    @Test
    fun accrualSubscription_documentAddedFindsItsFine_paid_cancelled() {
        signInToHome()
        openPayments()
        tap("Счета")
        waitFor("no accruals yet") { "Добавьте документ, чтобы отслеживать начисления" in screenText() && appIdle() }
        tap("Настроить")
        waitFor("the invoices' categories") { "Штрафы ГИБДД" in screenText() && appIdle() }
        // the fines' header's add button
        val finesHeader = shownViews().first { (it as? TextView)?.text?.toString() == "Штрафы ГИБДД" }.parent as View
        click(finesHeader.findViewById(app.resources.getIdentifier("iv_header_button", "id", app.packageName)))
        waitFor("the document's form") { "Свидетельство о регистрации ТС" in screenText() && appIdle() }

        // a number too short for a registration certificate: the form refuses it by the document's own rule, the bank not asked
        typeId("et", "77123")
        tap("Добавить")
        waitFor("the number refused") { "Проверьте номер документа" in screenText() && appIdle() }
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        assertEquals(listOf<Any>(), bank.accrualSubscriptions("ivanova"))

        typeId("et", "7712345678")
        tap("Добавить")
        // the form closes (its field keeps the number until then) and the list shows what the bank holds
        waitFor("the subscription listed") {
            shown("et") == null && "7712345678" in screenText() && "Штрафы ГИБДД" in screenText() && appIdle() &&
                bank.accrualSubscriptions("ivanova") == listOf("7712345678")
        }

        // the certificate's unpaid fine among the client's accruals
        controller.get().onBackPressedDispatcher.onBackPressed()
        waitFor("the fine found") { "Штраф ГИБДД: неправильная парковка" in screenText() && appIdle() }
        tap("Штраф ГИБДД: неправильная парковка")
        waitFor("the fine's form") { "18810177250000054321 от 03.12.2025" in screenText() && appIdle() }
        tap("Оплатить")
        confirmOtp()
        waitFor("the fine paid") { "Оплачено" in screenText() && "1500,00 ₽" in screenText() }
        assertEquals(BigDecimal("43750.00"), bank.balance(3101, 4101))
        assertEquals("PAYMENT_COMPLETED", bank.accrualStatus("18810177250000054321"))
        tap("Готово")

        // paid, it is no longer among the accruals; the subscription cancelled leaves the list
        openPayments()
        tap("Счета")
        waitFor("no accruals unpaid") { "Добавьте документ, чтобы отслеживать начисления" in screenText() && appIdle() }
        tap("Настроить")
        tap("Свидетельство о регистрации ТС")
        tap("Удалить")
        tap("OK")
        waitFor("the subscription cancelled") { ShadowToast.getTextOfLatestToast()?.toString() == "Подписка на начисления удалена" }
        waitFor("the list without it") { "7712345678" !in screenText() && "Штрафы ГИБДД" in screenText() && appIdle() }
        assertEquals(listOf<Any>(), bank.accrualSubscriptions("ivanova"))
    }

    @Test
    fun dynamicSubscription_addedStepByStep_itsBillPaidByCode_deletedLeavesList() {
        signInToHome()
        openPayments()
        tap("Счета")
        waitFor("no accruals yet") { "Добавьте документ, чтобы отслеживать начисления" in screenText() && appIdle() }
        tap("Настроить")
        waitFor("the housing category") { "ЖКУ" in screenText() && appIdle() }
        val housingHeader = shownViews().first { (it as? TextView)?.text?.toString() == "ЖКУ" }.parent as View
        click(housingHeader.findViewById(app.resources.getIdentifier("iv_header_button", "id", app.packageName)))
        tap("УК «Лесной квартал»")
        waitFor("the provider's form") { "Лицевой счёт" in screenText() && appIdle() }

        // nine digits: the provider's pattern refuses them and the button stays off
        type("Введите значение", "550012345")
        waitFor("the account refused") { "Не удалось оформить подписку" in screenText() && !shown("button_next")!!.isEnabled }

        type("Введите значение", "5500123456")
        tap("Продолжить")
        waitFor("the account's address") { "г. Москва, ул. Лесная, д. 5, кв. 12" in screenText() && appIdle() }
        tap("Подтвердить")
        waitFor("subscribed") { "Подписка оформлена" in screenText() }
        tap("Готово")
        waitFor("the subscription listed") { "УК «Лесной квартал»" in screenText() && "Штрафы ГИБДД" in screenText() && appIdle() }
        assertEquals(listOf("5500123456"), bank.accrualSubscriptions("ivanova"))

        // the account's bill among the client's home accruals
        controller.get().onBackPressedDispatcher.onBackPressed()
        waitFor("the accruals") { "Настроить" in screenText() && appIdle() }
        controller.get().onBackPressedDispatcher.onBackPressed()
        tap("Мой дом")
        waitFor("the bill found") { "Квартплата за ноябрь 2025" in screenText() && appIdle() }

        // paid from the card with the provider's fee (1 %): a wrong code refused, nothing paid
        tap("Квартплата за ноябрь 2025")
        waitFor("the bill's payment") { "г. Москва, ул. Лесная, д. 5, кв. 12" in screenText() && "48,71" in screenText() && appIdle() }
        tap("Оплатить")
        wrongOtpRefused()
        assertEquals(BigDecimal("45250.00"), bank.balance(3101, 4101))
        confirmOtp()
        waitFor("the bill paid") { "Платёж успешно принят к исполнению" in screenText() }
        assertEquals(BigDecimal("40330.79"), bank.balance(3101, 4101))
        tap("Готово")

        // paid, the bill leaves «Мой дом»; deleted on its own screen, the subscription leaves the list
        openPayments()
        tap("Мой дом")
        waitFor("no bill") { "Квартплата за ноябрь 2025" !in screenText() && "Настроить" in screenText() && appIdle() }
        tap("Настроить")
        tap("УК «Лесной квартал»")
        tap("Удалить")
        waitFor("the subscription to delete") { "г. Москва, ул. Лесная, д. 5, кв. 12" in screenText() && appIdle() }
        tap("Удалить")
        waitFor("deleted") { "Ваша подписка удалена" in screenText() }
        tap("Готово")
        waitFor("the list without it") { "УК «Лесной квартал»" !in screenText() && "ЖКУ" in screenText() && appIdle() }
        assertEquals(listOf<Any>(), bank.accrualSubscriptions("ivanova"))
    }

    @Test
    fun dynamicSubscription_leftByBack_providersAndSubscriptionShown() {
        signInToHome()
        openPayments()
        tap("Счета")
        tap("Настроить")
        waitFor("the housing category") { "ЖКУ" in screenText() && appIdle() }
        val housingHeader = shownViews().first { (it as? TextView)?.text?.toString() == "ЖКУ" }.parent as View
        click(housingHeader.findViewById(app.resources.getIdentifier("iv_header_button", "id", app.packageName)))
        tap("УК «Лесной квартал»")
        type("Введите значение", "5500123456")
        tap("Продолжить")
        waitFor("the account's address") { "г. Москва, ул. Лесная, д. 5, кв. 12" in screenText() && appIdle() }
        tap("Подтвердить")
        waitFor("subscribed") { "Подписка оформлена" in screenText() && appIdle() }

        // the result and the form left by back, not by «Готово»: the providers' list shows again, and the accruals list the subscription
        ShadowDialog.getLatestDialog().onBackPressed()
        controller.get().onBackPressedDispatcher.onBackPressed()
        waitFor("the providers' list") { "ООО «Домофон-Сервис»" in screenText() && "Подписка оформлена" !in screenText() && appIdle() }
        controller.get().onBackPressedDispatcher.onBackPressed()
        waitFor("the subscription listed") { "УК «Лесной квартал»" in screenText() && "Штрафы ГИБДД" in screenText() && appIdle() }
        assertEquals(listOf("5500123456"), bank.accrualSubscriptions("ivanova"))
    }

    @Test
    fun serviceSubscription_subscriberByPhoneAdded_listed_cancelled() {
        signInToHome()
        openPayments()
        tap("Счета")
        tap("Настроить")
        waitFor("the housing category") { "ЖКУ" in screenText() && appIdle() }
        val housingHeader = shownViews().first { (it as? TextView)?.text?.toString() == "ЖКУ" }.parent as View
        click(housingHeader.findViewById(app.resources.getIdentifier("iv_header_button", "id", app.packageName)))
        tap("ООО «Домофон-Сервис»")
        waitFor("the provider's form") { "Номер телефона абонента" in screenText() && appIdle() }

        // nine digits: the form's pattern keeps the button off
        typeId("et", "916123456")
        waitFor("the button off") { !shown("add_service_subscription_btn")!!.isEnabled }

        typeId("et", "9161234567")
        tap("Добавить")
        waitFor("the subscription listed") { "ООО «Домофон-Сервис»" in screenText() && "Штрафы ГИБДД" in screenText() && appIdle() }
        assertEquals(listOf("9161234567"), bank.accrualSubscriptions("ivanova"))

        tap("ООО «Домофон-Сервис»")
        tap("Удалить")
        tap("OK")
        waitFor("the subscription cancelled") { ShadowToast.getTextOfLatestToast()?.toString() == "Подписка на начисления удалена" }
        waitFor("the list without it") { "ООО «Домофон-Сервис»" !in screenText() && "ЖКУ" in screenText() && appIdle() }
        assertEquals(listOf<Any>(), bank.accrualSubscriptions("ivanova"))
    }

    /** A PNG of a QR code holding [text], in the app's cache, as a file a person shares from a gallery. */
    private fun qrPicture(text: String): Uri {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400, mapOf(com.google.zxing.EncodeHintType.CHARACTER_SET to "UTF-8"))
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0x000000 else 0xFFFFFF)
        val file = File(app.cacheDir, "qr-${text.hashCode()}.png")
        ImageIO.write(image, "png", file)
        return Uri.fromFile(file)
    }

    /** The picture shared to the app from another app, as MainActivity receives it from the system. */
    private fun share(picture: Uri) {
        controller.newIntent(Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, picture)
            .setClassName(app, MainActivity::class.java.name))
    }

    /** Payments, all categories (the «Все» of the payments' block; favourites and transfers have their own), the fines' and taxes' one, its search by UIN. */
    private fun openSearchByUin() {
        openPayments()
        // each block's «Все» comes before its title, in the tab's list, which the bank's blocks fill
        // in one after another (before the payments' block, another block's «Все» is the last before the tab's own word)
        val all = {
            val texts = shownViews().filterIsInstance<TextView>().filter { text -> generateSequence(text as View) { it.parent as? View }.any { it is RecyclerView } }
            texts.take(texts.indexOfFirst { it.text.toString() == "Платежи" }.coerceAtLeast(0)).lastOrNull { it.text.toString() == "Все" }
        }
        waitFor("the payments' block with its «Все»") { all() != null && appIdle() }
        click(generateSequence<View>(all()!!) { it.parent as? View }.first { it.isClickable })
        tap("Штрафы и налоги")
        tap("Поиск по УИН")
    }

    /** The payments tab; the one-time question about contacts answered "no" as the app asks it. */
    private fun openPayments() {
        tap("Платежи")
        waitFor("the payments tab") { appIdle() }
        if ("Разрешите доступ к контактам" in screenText()) tap("Отмена")
    }
}

/** The system's MediaStore, which reads a shared picture's pixels (Robolectric's own gives a blank picture). */
@Implements(MediaStore.Images.Media::class)
class SystemMediaStoreImages {
    companion object {
        @JvmStatic
        @Implementation
        fun getBitmap(resolver: ContentResolver, uri: Uri): Bitmap? = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    }
}
