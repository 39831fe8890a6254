/*
 * Drives the refinance feature end to end, with its repositories replaced by reflection proxies
 * that answer by method name and record each call's arguments into a shared map. The first test
 * walks CreateRefinanceInfoSecondViewModel through init, an external card number, a rejected and
 * then an accepted amount, the agreement and continue. It polls with waitFor between steps, then
 * checks the recorded createBalanceTransfer arguments and the OTP event. The second test writes a
 * two-page PDF and a JPEG into a temporary directory, sends them through
 * SendReferenceFromDiskUseCase and decodes the one data-URL string the repository received. Each
 * wait runs the main looper only while no feature thread is busy.
 */
package ru.elletix.feature_refinance

import android.app.Application
import android.os.Looper
import android.util.Base64
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject
import java.awt.image.BufferedImage
import java.io.File
import java.lang.reflect.Proxy
import java.nio.file.Files
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.elletix.feature_refinance.feature.domain.CheckCardRsbUseCase
import ru.elletix.feature_refinance.feature.domain.CreateRefinanceUseCase
import ru.elletix.feature_refinance.feature.domain.FetchDocumentByIdUseCase
import ru.elletix.feature_refinance.feature.domain.GetCardDesignByNumberUseCase
import ru.elletix.feature_refinance.feature.domain.GetterAdditionalAgreementUseCase
import ru.elletix.feature_refinance.feature.domain.GetterRefinanceCommissionUseCase
import ru.elletix.feature_refinance.feature.domain.RefinanceRepository
import ru.elletix.feature_refinance.feature.domain.SendReferenceFromDiskUseCase
import ru.elletix.feature_refinance.feature.domain.SourceProductListUseCase
import ru.elletix.feature_refinance.feature.model.FileType
import ru.elletix.feature_refinance.feature.model.SelectedFile
import ru.elletix.feature_refinance.feature.model.response.RefinanceCommissionModel
import ru.elletix.feature_refinance.feature.model.response.RefinanceInfoModel
import ru.elletix.feature_refinance.feature.model.ui.UiEvents
import ru.elletix.feature_refinance.feature.navigation.RefinanceNavDependencies
import ru.elletix.feature_refinance.feature.presenter.create_reference.CreateRefinanceInfoSecondViewModel
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.mobbank.noOtherThreadIn
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmType
import ru.melsarel.brs2.utils.general_models.models.otp.OtpWithAdditionalDataV2
import ru.melsarel.brs2.utils.help_function.FileHelp

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RefinanceTest {

    private val rub = { v: Double -> ProductBalance(v, CurrencyIsoCode.RUB) }
    /**
     * A fresh directory for each test instance; FileHelp works under it, and the reference test
     * writes its source files there.
     */
    private val tempDir = Files.createTempDirectory("refinance-test").toFile()
    /**
     * The only source product the repository lists. The 5 in its ProductId is the 5 that
     * createBalanceTransfer is expected to receive as its first argument.
     */
    private val card = ProductModel.Product(
        productId = ProductId(11, 5, productType = ProductType.CARD), label = "Card", image = ImageModel(),
        productType = null, productNumber = null, accountNumber = "4081", contractNumber = null,
        paymentSystem = null, currencyIsoCode = CurrencyIsoCode.RUB, favorite = false, isAdditionalCard = false
    )

    /** Repository answering by method name; every call's arguments are kept in [calls]. */
    private fun repository(calls: MutableMap<String, List<Any?>>) = Proxy.newProxyInstance(
        RefinanceRepository::class.java.classLoader, arrayOf(RefinanceRepository::class.java)
    ) { _, method, args ->
        calls[method.name] = args?.dropLast(1).orEmpty()
        // The arguments were stored just above, before this answer is chosen, so a call answered
        // with Failure, such as sendReferenceForRefinance, is still recorded. The trailing
        // argument is dropped, which for a suspend method is its continuation. A later call to the
        // same method overwrites the earlier entry. The fee 150.0 here becomes the last recorded
        // transfer argument, and OTP id 31 is what the test reads back.
        when (method.name) {
            "getRefinanceSourceList" -> RequestResult.Success(listOf(card))
            "checkExternalCardForRSB" -> RequestResult.Success(false)
            "getRefinanceCommission" -> RequestResult.Success(RefinanceCommissionModel(rub(150.0), ""))
            "getRefinanceCardCreditInfo" -> RequestResult.Success(Base64.encodeToString("%PDF".toByteArray(), Base64.NO_WRAP))
            "createBalanceTransfer" -> RequestResult.Success(OtpWithAdditionalDataV2(31, "", ConfirmType.SMS, null))
            "sendReferenceForRefinance" -> RequestResult.Failure<Any>()
            else -> RequestResult.Failure<Any>()
        }
    } as RefinanceRepository

    /**
     * Every product balance reads as 10000 RUB, the sum the amount checks are measured against;
     * any other method fails.
     */
    private val balances = Proxy.newProxyInstance(
        PaymentHelpRepository::class.java.classLoader, arrayOf(PaymentHelpRepository::class.java)
    ) { _, method, _ ->
        if (method.name == "getProductBalance") RequestResult.Success(rub(10000.0)) else RequestResult.Failure<Any>()
    } as PaymentHelpRepository

    /**
     * Answers null to every navigation call. A method returning a primitive would throw when
     * unboxing, so only object- or Unit-returning calls can pass through it.
     */
    private val navigation = Proxy.newProxyInstance(
        RefinanceNavDependencies::class.java.classLoader, arrayOf(RefinanceNavDependencies::class.java)
    ) { _, _, _ -> null } as RefinanceNavDependencies

    /**
     * Polls up to 1000 times, 20 ms apart, so a condition gets about 20 seconds before the test
     * fails with "condition not reached".
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(1000) {
            // Work posted to main by a background callback runs only once that callback has returned.
            if (ioThreadsIdle()) shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        error("condition not reached")
    }

    /** No other thread is running the feature's code, so no background write of the state is pending. */
    private fun ioThreadsIdle() = noOtherThreadIn("ru.elletix.feature_refinance.feature.")

    @Test
    fun refinancingApplicationSendsTheSourceCardTheOtherBanksCardAndTheAmount() {
        // A concurrent map, because the proxy records from IO threads while the test thread reads.
        val calls = ConcurrentHashMap<String, List<Any?>>()
        val repository = repository(calls)
        val viewModel = CreateRefinanceInfoSecondViewModel(
            navigation, SourceProductListUseCase(repository, balances), CheckCardRsbUseCase(repository),
            GetCardDesignByNumberUseCase(repository), GetterRefinanceCommissionUseCase(repository),
            GetterAdditionalAgreementUseCase(repository), CreateRefinanceUseCase(repository),
            FetchDocumentByIdUseCase(repository), FileHelp(tempDir),
        )
        // The first balance, 5000, together with the 10000 product balance sets the amount bound
        // the later steps probe.
        val info = RefinanceInfoModel(rub(5000.0), rub(1000.0), rub(0.0), rub(0.0), 0.0, listOf(), false, "", listOf(), ImageModel())
        val state = { viewModel.getUiState().value }

        // The answers are written back from IO threads, each from the state it read, so the next
        // setter runs only once the pending answers (the fee one included) have been written.
        viewModel.init(info, null)
        waitFor { state().selectedSourceProduct != null && !state().loadingFee && ioThreadsIdle() }
        // The spaces are expected to be stripped: the transfer records 4111111111111111.
        viewModel.setCardNumberToExternalCardSource("4111 1111 1111 1111")
        waitFor { state().cardNumberError == null && !state().loadingCardNumberCheckingRSB && ioThreadsIdle() }
        // 16000 lies above 10000 plus 5000, so an amount error is expected. 12000 lies below that
        // 15000 and must clear the error.
        viewModel.setAmount(rub(16000.0))
        waitFor { state().minAmountError != null && !state().loadingFee && ioThreadsIdle() }
        viewModel.setAmount(rub(12000.0))
        waitFor { state().minAmountError == null && !state().loadingFee && ioThreadsIdle() }
        viewModel.agreeAdditionalAgreement(true)
        viewModel.clickButtonContinue()
        var otpEvent: UiEvents.OtpData? = null
        // The event holder is read on each poll and its value is kept once it is an OtpData, which
        // carries the 31 returned by createBalanceTransfer.
        waitFor { (viewModel.getEventState().value.getValue() as? UiEvents.OtpData)?.also { otpEvent = it } != null }

        // Card 5 pays 12000 off to the other bank's card: 10000 on it plus the 5000 extra limit allow it.
        assertEquals(listOf(5, "4111111111111111", 12000.0, 12000.0, null, 150.0), calls["createBalanceTransfer"])
        assertEquals(31, otpEvent!!.otp.otpId)
    }

    /**
     * The image is listed before the PDF, yet the merged document must put the PDF's two pages
     * first and the 40x30 image on page index 2, the third page.
     */
    @Test
    fun referenceFilesAreSentAsOnePdfWithThePdfPagesFirstAndThenTheImages() {
        val calls = ConcurrentHashMap<String, List<Any?>>()
        val pdf = File(tempDir, "reference.pdf").also { file ->
            PDDocument().use { doc -> repeat(2) { doc.addPage(PDPage()) }; doc.save(file) }
        }
        val photo = File(tempDir, "reference.jpg").also {
            ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", it)
        }
        // Only sendReferenceForRefinance matters here; its Failure answer does not stop the
        // argument from being recorded.
        val useCase = SendReferenceFromDiskUseCase(repository(calls), FileHelp(tempDir))

        useCase.invoke(listOf(SelectedFile(FileType.IMAGE, file = photo), SelectedFile(FileType.PDF, file = pdf)))
        // invoke returns before the upload is made, so the test polls for the recorded call.
        waitFor { calls.containsKey("sendReferenceForRefinance") }

        // The single recorded argument is a data URL. The text after the first comma is decoded
        // without line wrapping and loaded back into PDFBox.
        val sent = calls.getValue("sendReferenceForRefinance").single() as String
        assertTrue(sent.startsWith("data:application/pdf;base64,"))
        PDDocument.load(Base64.decode(sent.substringAfter(","), Base64.NO_WRAP)).use { merged ->
            assertEquals(3, merged.numberOfPages)
            val resources = merged.getPage(2).resources
            // The third page must hold exactly one XObject, an image whose 40 by 30 size matches
            // the JPEG written above.
            val image = resources.xObjectNames.map { resources.getXObject(it) }.single() as PDImageXObject
            assertEquals(40 to 30, image.width to image.height)
        }
    }
}
