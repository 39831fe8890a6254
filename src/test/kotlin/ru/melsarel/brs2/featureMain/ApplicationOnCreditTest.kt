/*
 * Drives ApplicationOnCreditViewModel with a hand-written repository and a proxy navigation. The
 * repository answers every request with success and logs the calls the tests check into requests.
 * Navigation logs each screen the view model asks for into opened, and a Cicerone navigator adds
 * "exit" when a Back command arrives. Each test inits the view model with an order in one status,
 * presses the arrange button, waits until something is opened, and then checks the order of
 * requests and the screen with its arguments.
 */
package ru.melsarel.brs2.featureMain

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Screen
import java.io.File
import java.lang.reflect.Proxy
import java.util.Collections
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import ru.melsarel.brs2.featureMain.domain.application.ApplicationOnCreditRepository
import ru.melsarel.brs2.featureMain.domain.application.RegisterCreditOrderApprovalPepTwoDocumentsUseCase
import ru.melsarel.brs2.featureMain.domain.application.RegisterCreditOrderApprovalPepUseCase
import ru.melsarel.brs2.featureMain.domain.application.UserActivityEventApplicationOnCreditUseCase
import ru.melsarel.brs2.featureMain.model.ViewState
import ru.melsarel.brs2.featureMain.model.data.ApplicationOnCreditModel.Companion.Item
import ru.melsarel.brs2.featureMain.navigation.MainNavDependencies
import ru.melsarel.brs2.featureMain.presenter.ApplicationOnCreditViewModel
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.data.CreditOrderRegisteredModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.StatusProduct
import ru.melsarel.brs2.utils.general_models.models.address.FilialBranch
import ru.melsarel.brs2.utils.general_models.models.otp.SignOperationCreate
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEvent
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.use_case.None

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApplicationOnCreditTest {

    /**
     * Never read from disk. It is only passed around, so the tests can check that this same File
     * value reaches the sign screen.
     */
    private val document = File("contract.pdf")
    /**
     * Appended to from the view model's coroutines and read only after waitFor.
     */
    private val requests = mutableListOf<String>()

    private val repository = object : ApplicationOnCreditRepository {
        override suspend fun userActivityEvent(userActivityEvent: UserActivityEvent) = RequestResult.Success(Unit)
        override suspend fun getCreditSignPDF(id: Int) = RequestResult.Success<File?>(document)
        // The returned 900 is expected to show up as the second argument of SignOperationCreate.
        override suspend fun registerCreditOrderApprovalPep(orderId: Int): RequestResult<Long> {
            requests += "register $orderId"
            return RequestResult.Success(900L)
        }
        override suspend fun fetchDocumentForSignature(id: Long): RequestResult<File?> {
            requests += "document $id"
            return RequestResult.Success(document)
        }
        override suspend fun rejectCreditOrder(orderId: Int) = RequestResult.Success(None())
        override suspend fun selectCreditOrderOffice(id: Int, office: Long): RequestResult<Unit> {
            requests += "office $id $office"
            return RequestResult.Success(Unit)
        }
    }

    /** Navigation that records which screens the view model asked for. */
    private val opened = Collections.synchronizedList(mutableListOf<Pair<String, List<Any?>>>())
    /**
     * Only Back commands are recorded; all other commands are dropped.
     */
    private val cicerone = Cicerone.create().apply {
        getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                if (commands.any { it is Back }) opened += "exit" to emptyList()
            }
        })
    }
    /**
     * getGlobalRouter returns Cicerone's router, so an exit reaches the navigator above. Every
     * other method is treated as a screen factory: its name and arguments are logged, and an empty
     * Screen is returned.
     */
    private val navigation = Proxy.newProxyInstance(
        MainNavDependencies::class.java.classLoader, arrayOf(MainNavDependencies::class.java)
    ) { _, method, args ->
        if (method.name == "getGlobalRouter") cicerone.router
        else {
            // args is null for methods without parameters, hence orEmpty.
            opened += method.name to args.orEmpty().toList()
            object : Screen {}
        }
    } as MainNavDependencies

    /**
     * Both use cases share the view model's repository, so their calls also land in requests.
     */
    private fun viewModel() = ApplicationOnCreditViewModel(
        repository,
        navigation,
        RegisterCreditOrderApprovalPepUseCase(repository),
        RegisterCreditOrderApprovalPepTwoDocumentsUseCase(repository),
        UserActivityEventApplicationOnCreditUseCase(repository),
    )

    /**
     * orderId 7 and documentId 55 are the numbers that reappear in the expected requests and in
     * SignOperationCreate(55, 900).
     */
    private fun order(status: StatusProduct) = CreditOrderRegisteredModel(
        orderId = 7, image = ImageModel.NULL, label = "Кредит наличными", status = status,
        statusText = null, subStatusText = null, statusColor = null,
        creditAmount = ProductBalance(300_000.0, CurrencyIsoCode.RUB), creditPeriod = 24,
        productDeliveryPlace = "Офис на Ленина", documentId = 55,
        additionalConditionsDisclaimer = null,
    )

    /**
     * Casts without a check, so a test fails with ClassCastException if the state is not UiData
     * yet.
     */
    private fun ApplicationOnCreditViewModel.ui() =
        (getUiState().value as ViewState.ApplicationOnCreditState.UiData).ui

    /**
     * After 20 seconds it returns without failing, leaving the following assertions to fail.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun approvedApplicationIsSignedWithItsDocument() {
        val viewModel = viewModel()
        viewModel.init(order(StatusProduct.APPROVED_SIGN_AGREEMENT))
        assertEquals(TextData.set(R.string.claim_sign_short), viewModel.ui().buttonName)

        viewModel.clickArrangeButton()
        waitFor { opened.isNotEmpty() }

        // The order is registered first (7), then document 55 is fetched. The registration's 900
        // and the document id 55 together make the SignOperationCreate below.
        assertEquals(listOf("register 7", "document 55"), requests)
        // single also checks that exactly one screen was opened.
        val (screen, args) = opened.single()
        assertEquals("DocumentOtpVerificationScreen", screen)
        assertEquals(
            SignDocumentType.SignRegisterCreditOrderApproval(document, SignOperationCreate(55, 900)),
            args.first()
        )
    }

    @Test
    fun officeStepSendsOnlyTheChosenOffice() {
        val viewModel = viewModel()
        viewModel.init(order(StatusProduct.APPROVED_CHOOSE_OFFICE))
        // Without a chosen office the button does nothing.
        viewModel.clickArrangeButton()
        // The click's background work must be over before an office is chosen, or it would send it.
        waitFor { viewModel.viewModelScope.coroutineContext.job.children.none() }
        // With no office chosen, the click sent no request at all.
        assertTrue(requests.isEmpty())

        val office = FilialBranch(
            id = 12, frontId = 3, label = "Центральный", lat = 0.0, lng = 0.0, locDetail = null,
            isImperia = false, isWorksOnWeekend = false, address = "ул. Мира, 5", city = "Москва",
            region = "Москва", metro = null, phone = null, branchSchedule = null,
        )
        viewModel.setOffice(office)
        // setOffice is expected to fill the department row with the office's address.
        val row = viewModel.ui().listItem.single { it.name == TextData.set(R.string.department_loan_credit) }
        assertEquals(TextData.set("ул. Мира, 5"), (row as Item.ItemInfo).value)

        viewModel.clickArrangeButton()
        waitFor { opened.isNotEmpty() }
        // Only the office request goes out, with order 7 and office id 12 and no register or
        // document call. The view model then exits with Back.
        assertEquals(listOf("office 7 12"), requests)
        assertEquals("exit", opened.single().first)
    }
}
