package ru.melsarel.brs2.mobbank

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.camera.core.ImageCapture
import java.awt.Color
import java.awt.image.BufferedImage
import java.util.concurrent.Executor
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Applying for loans through the stand-in bank. The front camera stands in for the selfie's; native
 * graphics, so that the screen shows the picture taken.
 */
@Config(shadows = [FrontCamera::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoanApplicationStandInTest : StandInApp() {

    /**
     * The bank's link opens the loan showcase; the cash loan's monthly payments are the
     * bank's annuities for amount, term and rate, per insurance option; an amount above the offer's
     * maximum is refused; the application is signed by its code and the bank then considers it.
     */
    @Test
    fun appliesForACashLoan() {
        // a client whose passport is in force (the seed's has expired, and the bank then lends nothing)
        bank.passport()["status"] = "UNEXPIRED"
        // who has given the bank his data from the state portal before (else the application first offers the portal)
        bank.client("ivanova")["esiaRequests"] = mutableListOf(mutableMapOf("status" to "DATA_RECEIVED"))
        signInToHome()
        openLink("https://bank.example/private/bankofferlist/creditshowcase")
        enterPin()
        // the offer's card is a picture
        waitFor("the loan showcase") { shown("iv_credit_showcase") != null && appIdle() }
        tap("Подробнее о кредите")

        // 500 000 for 36 months at 19.9%, and at 15.9% with the borrower's insurance
        waitFor("the payments for the default amount") { "17553,84" in screenText() && "18556,33" in screenText() }
        tapId("ll_credit_amount")
        type("Сумма", "5000000")
        tap("Готово")
        waitFor("the maximum refused") { "Сумма больше максимальной" in screenText() }

        tapId("ll_credit_amount")
        type("Сумма", "300000")
        tap("Готово")
        waitFor("the payments for 300 000") { "10532,3" in screenText() && "11133,8" in screenText() }
        tap("С защитой")
        tapId("amount_clickable")
        type("Сумма", "90000")
        tap("Готово")
        switchBeside("Я согласен с условиями договора")
        switchBeside("Согласие на запрос в бюро кредитных историй")
        tap("Оформить заявку")

        waitFor("the application to sign") { shown("et_pin_entry") != null }
        typeId("et_pin_entry", bank.latestOtpCode("rest/biz/document/sign/confirm")!!)
        tap("Подписать")
        waitFor("the application considered") { "Заявка на кредит наличными на 300000 ₽ принята и рассматривается банком" in screenText() }

        @Suppress("UNCHECKED_CAST")
        val order = (bank.client("ivanova")["loanOrders"] as List<Map<String, Any?>>).single()
        assertEquals("UNDER_CONSIDERATION", order["state"])
        assertEquals("LIFE", order["insuranceType"])
        assertEquals(36, order["term"])
        tap("Готово")
        waitFor("the home screen") { shown("swipe_refresh") != null }
    }

    /**
     * The bank's link opens the credit history; buying the report asks the consent to the
     * credit bureau first, signed by a code, then the offer; the fee is paid from the card by a code
     * (a wrong one refused first); the bank then has the report, which opens in the PDF viewer.
     */
    @Test
    fun buysTheCreditHistoryReport() {
        signInToHome()
        openLink("https://bank.example/private/credithistory")
        enterPin()
        tap("Купить отчёт за 299 ₽")
        tap("Согласен")
        confirmOtp()
        // the offer, accepted
        waitFor("the offer") { "Оферта" in screenText() }
        tap("Принимаю условия")

        waitFor("the fee and the card") { "АО «Национальное бюро кредитных историй»" in screenText() && "Дебетовая карта" in screenText() }
        tap("Оплатить")
        confirmOtp("000000")
        waitFor("the wrong code refused") { "Неверный код подтверждения" in screenText() }
        confirmOtp()
        waitFor("the fee paid") { "Оплата выполнена" in screenText() }
        assertEquals(0, bank.balance(3101, 4101)!!.compareTo(java.math.BigDecimal("44951")))

        tap("Готово")
        tap("Скачать отчёт")
        waitFor("the report in the PDF viewer") { fragments().any { it is ru.melsarel.brs2.feature_pdf_viewer.presentation.PdfFragment && it.isResumed } }
    }

    /**
     * The home screen's loan application asks for the questionnaire; the workplace left
     * empty is refused; the organization is found among the bank's suggestions; the answers are
     * confirmed by a code, and the bank then holds them and considers the application.
     */
    @Test
    fun confirmsTheQuestionnaire() {
        // a loan application that waits for the questionnaire
        bank.showCreditOrder(8601)
        signInToHome()
        tap("Подтвердите данные анкеты")
        waitFor("the questionnaire") { "Работаю по найму" in screenText() && appIdle() }
        tap("Продолжить")
        waitFor("the empty workplace refused") { "Введите название организации" in screenText() }

        // the workplace field, empty, shows only its hint
        tapId("company_name_layout")
        typeId("search_et", "ромашка")
        tap("Общество с ограниченной ответственностью «Ромашка»")
        waitFor("the organization chosen") { "ООО «РОМАШКА»" in screenText() && "Работаю по найму" in screenText() }
        tap("Продолжить")
        confirmOtp()
        waitFor("the answers sent") { "Анкета отправлена" in screenText() }
        @Suppress("UNCHECKED_CAST")
        val answers = (bank.client("ivanova")["clientInfoAnswers"] as Map<String, Map<String, Any?>>)["8601"]!!
        assertEquals("ООО «РОМАШКА»", (answers["work"] as Map<*, *>)["name"])
        assertEquals("1", answers["socialStatusId"])

        tap("Готово")
        // the microphone for the bank's calls, not now
        tap("Не сейчас")
        // the home list shows the order's new status, after a pull to refresh if it has not reloaded by itself
        waitFor("the application considered") {
            if (shown("swipe_refresh") != null && appIdle() && "Подтвердите данные анкеты" in screenText()) pullToRefresh("swipe_refresh")
            "Анкета подтверждена, заявка рассматривается банком" in screenText()
        }
    }

    /**
     * The home screen's loan application asks for a selfie and a document; sending with
     * neither is refused; a file picked is uploaded and listed, can be revoked, and is picked again;
     * the selfie taken by the front camera is uploaded and listed; both are sent to the bank by a
     * code, which then considers the application.
     */
    @Test
    fun addsDocumentsToTheLoanApplication() {
        // a loan application that waits for a document
        bank.showCreditOrder(8602)
        signInToHome()
        tap("Добавьте документы к заявке")
        waitFor("the documents asked") { "Справка о доходах" in screenText() && appIdle() }
        tap("Отправить документы")
        waitFor("no file refused") { screenText().split(" | ").count { it == "Добавьте файл документа" } == 2 }

        val scan = java.io.File(app.cacheDir, "spravka.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        pickFile(scan)
        @Suppress("UNCHECKED_CAST")
        val uploads = { bank.client("ivanova")["loanDocuments"] as List<Map<String, Any?>>? ?: emptyList() }
        waitFor("the file uploaded and listed") { uploads().size == 1 && shown("iv_revoke") != null }
        tap("Удалить")
        waitFor("the file revoked") { uploads().single()["status"] == "REVOKED" && shown("iv_revoke") == null }

        pickFile(scan)
        waitFor("the file uploaded again") { uploads().size == 2 && shown("iv_revoke") != null }

        // the selfie: the camera allowed, the picture taken by the front camera and sent
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        // the document's add picture lies beside its name
        tapOver("Фото с паспортом")
        waitFor("what the selfie shows") { "Сделайте фото себя с паспортом в руках" in screenText() }
        tap("Сделать фото")
        // the camera opened (CameraX starts on threads of its own)
        val camera = androidx.camera.lifecycle.ProcessCameraProvider.getInstance(app)
        waitFor("the camera open") { camera.isDone && appIdle() }
        tap("Сфотографировать")
        tap("Отправить фото")
        waitFor("the selfie uploaded and listed") { uploads().size == 3 && "Фото с паспортом" in screenText() && "rsb_" in screenText() }
        tap("Отправить документы")
        confirmOtp()
        waitFor("the documents sent") { "Документы отправлены в банк, заявка рассматривается" in screenText() }
        assertEquals(listOf("REVOKED", "SENT", "SENT"), uploads().map { it["status"] })
        assertEquals(2048, uploads()[1]["size"])
        assertEquals(151, (uploads()[2]["documentType"] as Number).toInt())
        tap("Готово")
        waitFor("the application considered") {
            if (shown("swipe_refresh") != null && appIdle() && "Добавьте документы к заявке" in screenText()) pullToRefresh("swipe_refresh")
            shown("swipe_refresh") != null && "Добавьте документы к заявке" !in screenText()
        }
    }

    /**
     * The bank's showcase opens insurance; a sport policy's price is the bank's for the sum,
     * the sport and the period; an insured person with no birth date is refused; the policy bought
     * for the person entered is confirmed by a code, and the bank then holds it and the premium is paid;
     * the home screen lists it, and its details and settings show its sum, number and insured person.
     */
    @Test
    fun buysASportPolicy() {
        // a client whose passport is in force (the insurance asks for it)
        bank.passport()["status"] = "UNEXPIRED"
        signInToHome()
        openLink("https://bank.example/private/bankofferlist")
        enterPin()
        // insurance is at the end of the bank's products, which may still grow as the list is swiped to its end
        waitFor("the insurance at the products' end") {
            swipe(end = true, lists = listOfNotNull(shown("rv_products") as? androidx.recyclerview.widget.RecyclerView))
            appIdle() && "Страхование" in screenText()
        }
        tap("Страхование")
        waitFor("the insurance showcase") { shown("item_insurance_showcase__image") != null && appIdle() }
        tap("Подробнее о страховке")

        waitFor("the sport policy's terms") { "Страховые риски" in screenText() && appIdle() }
        tapOver("Вид спорта")
        tap("Бег")
        tap("Готово")
        tapOver("Страховая сумма")
        tap("100 000 ₽")
        tapId("insurance_sport__annual_switch")
        waitFor("the price for a year") { "1000" in screenText() }
        tap("Продолжить")
        waitFor("the insured") { "Дата рождения" in screenText() && appIdle() }
        tap("Застраховать себя")
        // a second person, whose birth date is left out
        tap("Добавить застрахованного")
        waitFor("the second person") { "Застрахованный 2" in screenText() }
        type("Фамилия", "Иванов")
        type("Имя", "Пётр")
        type("Отчество", "Сергеевич")
        tap("С ключевой информацией ознакомлен")
        tap("Оформить")
        waitFor("the person without a birth date refused") { "Возраст застрахованного не подходит для этой программы" in screenText() }
        tap("OK")

        tap("Удалить")
        waitFor("one person left") { "Застрахованный 2" !in screenText() && appIdle() }
        tap("Оформить")
        confirmOtp()
        waitFor("the policy bought") { "Полис спортивного страхования оформлен" in screenText() }
        @Suppress("UNCHECKED_CAST")
        val policy = (bank.client("ivanova")["insurancePolicies"] as List<Map<String, Any?>>).single()
        assertEquals(listOf("Бег"), policy["sports"])
        assertEquals("Иванова", ((policy["insuredPersons"] as List<*>).single() as Map<*, *>)["surname"])
        assertEquals(0, bank.balance(3101, 4101)!!.compareTo(java.math.BigDecimal("44250")))

        // the policy among the client's products, with its insured person
        tap("На главную")
        // the home reloads only five seconds after its last load: a pull to refresh if the policy is not there yet
        waitFor("the policy on the home screen") {
            if (shown("swipe_refresh") != null && appIdle() && "Страхование для спорта" !in screenText()) pullToRefresh("swipe_refresh")
            shown("swipe_refresh") != null && "Страхование для спорта" in screenText()
        }
        tap("Страхование для спорта")
        waitFor("the policy's details") { "100000 ₽" in screenText() && "Страхование для спорта" in screenText() }
        tap("Закрыть")
        // its settings, by the button at the toolbar's right
        tap("Настройки")
        waitFor("the policy's settings") { "СП-1" in screenText() && "Иванова Анна Сергеевна" in screenText() }
    }

    /**
     * The bank's link offers to move another bank's credit card debt to the client's credit
     * card; an amount above what the card can take is refused; the transfer confirmed by its code
     * pays the other bank's card off and becomes an installment plan on the home screen, whose debt
     * reference, a file picked, goes to the bank for review; the plan is then cancelled by a code.
     */
    @Test
    fun refinancesAnotherBanksCardDebt() {
        // a client who has the bank's credit card (the seed's has none)
        @Suppress("UNCHECKED_CAST")
        val refinance = bank.seedEntry("refinance", "clients", "ivanova") as Map<String, Any?>
        @Suppress("UNCHECKED_CAST")
        (bank.client("ivanova")["products"] as MutableList<Any?>).add(refinance["creditCard"])
        signInToHome()
        openLink("https://bank.example/private/refinance")
        enterPin()
        waitFor("the offer") { "Перенесите долг по кредитной карте другого банка" in screenText() && appIdle() }
        tap("Продолжить")

        waitFor("the credit card") { "Кредитная карта" in screenText() && appIdle() }
        type("Номер карты", "5469380012345673")
        tapId("amount_clickable")
        type("Сумма", "120000")
        tap("Готово")
        // the card's 60 000 and the 50 000 its limit can grow by
        waitFor("the amount above the card's reach refused") { "Сумма от 3000 ₽ до 110000 ₽" in screenText() }
        tapId("amount_clickable")
        type("Сумма", "85000")
        tap("Готово")
        // the switch opens the agreement, accepted there
        tap("Согласен с условиями дополнительного соглашения")
        tap("Принимаю условия")
        tap("Продолжить")
        confirmOtp()
        waitFor("the transfer accepted") { "Заявка на перевод для погашения долга в другом банке принята" in screenText() }
        @Suppress("UNCHECKED_CAST")
        val otherCard = (refinance["otherBankCards"] as List<Map<String, Any?>>).single()
        assertEquals(0, (otherCard["debt"] as java.math.BigDecimal).signum())
        assertEquals(0, bank.balance(3107, 4107)!!.signum())

        tap("Готово")
        waitFor("the plan on the home screen") {
            if (shown("swipe_refresh") != null && appIdle() && "Рефинансирование" !in screenText()) pullToRefresh("swipe_refresh")
            shown("swipe_refresh") != null && "Рефинансирование" in screenText()
        }
        tap("Рефинансирование")
        waitFor("the plan's debt and schedule") { "85000" in screenText() && "График платежей" in screenText() && appIdle() }
        tap("Подробнее")
        tap("Загрузите справку о задолженности")
        tap("Отправить справку")
        val scan = java.io.File(app.cacheDir, "spravka.png")
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(200, 100, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", scan)
        pickFile(scan, "Выбрать файл", "Добавить файл")
        waitFor("the file listed") { shown("tv_document_name") != null && appIdle() }
        tap("Отправить справку")
        waitFor("the reference sent") { "Документы отправлены в банк на проверку" in screenText() }
        @Suppress("UNCHECKED_CAST")
        val plan = { (bank.client("ivanova")["refinance"] as List<Map<String, Any?>>).single() }
        assertEquals(3, ((plan()["reference"] as Map<*, *>)["statusCode"] as Number).toInt())
        tap("Готово")

        waitFor("the reference under review") { "Справка на рассмотрении" in screenText() && appIdle() }
        tap("Отменить рассрочку")
        confirmOtp()
        waitFor("the plan cancelled") { plan()["status"] == "CANCELLED" }
    }

    /** Adds a file as a person does, by the controls read as [words]: the file picker's choice, handed back to the screen. */
    private fun pickFile(file: java.io.File, vararg words: String = arrayOf("Добавить файл", "Выбрать файл")) {
        words.forEach { tap(it) }
        val activity = shadowOf(controller.get())
        waitFor("the file picker") { activity.peekNextStartedActivityForResult() != null }
        val picker = activity.nextStartedActivityForResult
        activity.receiveResult(picker.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(file)))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Turns on the switch in the row a person reads [title] in (the switch itself shows no word). */
    private fun switchBeside(title: String) {
        val row = { shownViews().lastOrNull { (it as? TextView)?.text?.toString() == title }?.parent as? ViewGroup }
        waitFor("the switch of \"$title\"") { row() != null }
        val group = row()!!
        click((0 until group.childCount).map(group::getChildAt).first { it is CompoundButton } as View)
    }
}

/** The front camera, which the machine has not: CameraX's capture writes the picture it takes into the file it is given. */
@Implements(ImageCapture::class, isInAndroidSdk = false)
class FrontCamera {
    @Implementation
    fun takePicture(options: ImageCapture.OutputFileOptions, executor: Executor, callback: ImageCapture.OnImageSavedCallback) {
        val picture = BufferedImage(480, 640, BufferedImage.TYPE_INT_RGB).apply { createGraphics().run { color = Color(200, 170, 150); fillOval(120, 120, 240, 300); dispose() } }
        ImageIO.write(picture, "jpg", options.file!!)
        executor.execute { callback.onImageSaved(ImageCapture.OutputFileResults(android.net.Uri.fromFile(options.file))) }
    }
}
