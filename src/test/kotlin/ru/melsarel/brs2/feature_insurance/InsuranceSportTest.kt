/*
 * Checks the sport insurance screens under Robolectric: the showcase, the purchase with code
 * confirmation, and the cap on insured people. One reflective repository proxy serves all of the
 * view models. It logs each method name with its first argument in calls, answers with fixed data
 * and throws on any other method. Navigation goes through a Cicerone router whose navigator only
 * collects commands into applied, so tests assert on the screens that were forwarded. Work that
 * ends on other threads is awaited with waitUntil, which runs pending main-looper tasks between
 * checks.
 */
package ru.melsarel.brs2.feature_insurance

import android.os.Looper
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import java.lang.reflect.Proxy
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.feature_insurance.data.InsuranceRepository
import ru.melsarel.brs2.feature_insurance.domain.ConfirmAgreementInsuranceSportUseCase
import ru.melsarel.brs2.feature_insurance.domain.CreateAgreementInsuranceSportV2UseCase
import ru.melsarel.brs2.feature_insurance.domain.GetDocumentByIdUseCase
import ru.melsarel.brs2.feature_insurance.domain.InsuranceShowcaseUseCase
import ru.melsarel.brs2.feature_insurance.domain.InsuranceSourceListUseCase
import ru.melsarel.brs2.feature_insurance.domain.InsuranceSportDetailUseCase
import ru.melsarel.brs2.feature_insurance.domain.InsuranceSportSumUseCase
import ru.melsarel.brs2.feature_insurance.model.InsuranceShowcaseModel
import ru.melsarel.brs2.feature_insurance.model.InsuranceSportClient
import ru.melsarel.brs2.feature_insurance.model.InsuranceSportDetailModel
import ru.melsarel.brs2.feature_insurance.navigation.InsuranceNavDependencies
import ru.melsarel.brs2.feature_insurance.ui.insurance_sport.state.InsuranceSportDetailUiActions
import ru.melsarel.brs2.feature_insurance.ui.insured.InsuredSportFragmentParam
import ru.melsarel.brs2.feature_insurance.ui.insured.state.InsuredSportUiEvent
import ru.melsarel.brs2.feature_insurance.view_model.InsuranceSportShowcaseViewModel
import ru.melsarel.brs2.feature_insurance.view_model.InsuranceSportViewModel
import ru.melsarel.brs2.feature_insurance.view_model.InsuredSportViewModel
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.insurance.request.RequestInsuranceSportCreate
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmType
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.otp.OtpWithDocumentIdModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.use_case.UseCase
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

/** Sport insurance: the showcase, the purchase with OTP confirmation, the insured count limit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InsuranceSportTest {

    /**
     * Holds one entry per repository call, in call order: the method name and the first argument,
     * or null when the call had none. The purchase test takes the create request and the confirmed
     * document id from here.
     */
    private val calls = mutableListOf<Pair<String, Any?>>()
    /**
     * Collects every command the router hands to the navigator, so an empty list means the screen
     * did not navigate.
     */
    private val applied = mutableListOf<Command>()
    /**
     * The navigator is set when the test object is built, so a command the router issues during a
     * test reaches applied rather than staying unhandled.
     */
    private val cicerone = Cicerone.create().also {
        it.getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) { applied.addAll(commands) }
        })
    }

    /**
     * Sport has id 3 and an empty link, and it is the showcase that opens InsuranceSportFragment.
     * Travel, on the next line, has id 4 and the link "/travel", and it is sent to the app link
     * handler.
     */
    private val sport = InsuranceShowcaseModel(3, ImageModel(), TextData.set("Sport"), emptyList(), "", "")
    private val travel = InsuranceShowcaseModel(4, ImageModel(), TextData.set("Travel"), emptyList(), "/travel", "")
    /**
     * The purchase test expects this card to become the selected source, and it expects its
     * contractId 5 in the create request.
     */
    private val card = ProductModel.Product(
        productId = ProductId(contractId = 5, cardId = 50, productType = ProductType.CARD), label = "Card",
        image = ImageModel(), productType = null, productNumber = null, accountNumber = "40817",
        contractNumber = null, productBalance = ProductBalance(5000.0, CurrencyIsoCode.RUB), paymentSystem = null,
        currencyIsoCode = CurrencyIsoCode.RUB, favorite = false, isAdditionalCard = false
    )

    /**
     * Builds a JDK dynamic proxy of InsuranceRepository, so no real data layer is needed. Every
     * call is recorded before it is answered.
     */
    private val repository = Proxy.newProxyInstance(
        InsuranceRepository::class.java.classLoader, arrayOf(InsuranceRepository::class.java)
    ) { _, method, args ->
        calls += method.name to args?.firstOrNull()
        // Answers go by method name alone and ignore the arguments. The sum of 1500 becomes the
        // premium, and the document id 7 from the created agreement is the id the confirmation
        // must send back.
        when (method.name) {
            "getShowcases" -> RequestResult.Success(listOf(sport, travel))
            "getProductListForPayment" -> RequestResult.Success(listOf(card))
            "getProductBalance" -> RequestResult.Success(ProductBalance(5000.0, CurrencyIsoCode.RUB))
            "getInsuranceSportSum" -> RequestResult.Success(ProductBalance(1500.0, CurrencyIsoCode.RUB))
            "createAgreementInsuranceSportV2" ->
                RequestResult.Success(OtpWithDocumentIdModel(7, "1", ConfirmType.SMS, null, null))
            "confirmAgreementInsuranceSportV2" -> RequestResult.Success(Unit)
            else -> error("unexpected call ${method.name}")
        }
    } as InsuranceRepository

    /**
     * The view models use only globalRouter. Each screen factory throws, so a test fails if a flow
     * reaches one of those screens.
     */
    private val navigation = object : InsuranceNavDependencies {
        override val globalRouter: Router = cicerone.router
        override fun DocumentOtpVerificationScreen(
            requestKey: String, resultKey: String, documentType: SignDocumentType, title: TextData?, agreeButton: TextData?
        ): Screen = error("not expected")
        override fun ProductListBottomSheetScreen(
            products: List<ProductModel>, selectedSource: ProductModel?, resultListener: (String, String) -> Unit
        ): BottomSheetScreen = error("not expected")
        override fun PdfViewerScreen(pdfUrl: String, canBeShared: Boolean): Screen = error("not expected")
        override fun MainScreen(): Screen = error("not expected")
    }

    /**
     * Wraps interface T in a dynamic proxy that passes each call's method name and raw arguments
     * to answer. The value answer returns is the call's result. reified supplies T's class at
     * runtime, and crossinline lets answer run inside the handler lambda.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    /**
     * Runs at most 2000 rounds. Each round runs the posted main-thread tasks, checks the
     * condition, and then sleeps 10 ms so background threads can move on. That gives roughly 20 s
     * before it throws.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        error("condition not reached")
    }

    @Test
    fun showcaseOpensSportInsuranceAfterPassportCheckAndLinksForOthers() {
        val links = mutableListOf<String?>()
        // The passport check proxy runs the action in its third argument at once, as if the
        // passport were already checked, so a click leads straight to the insurance action.
        val viewModel = InsuranceSportShowcaseViewModel(
            InsuranceShowcaseUseCase(repository),
            proxy<CheckPassportViewModelApi> { name, args ->
                @Suppress("UNCHECKED_CAST")
                if (name == "checkPassport") (args!![2] as () -> Unit).invoke()
                // This line is the lambda's result: the event state is a flow holding null, and
                // every other call returns Unit.
                if (name == "getEventState") MutableStateFlow(null) else Unit
            },
            navigation,
            proxy<AppLinkHandler> { name, args -> if (name == "handleAppLink") links += args!![0] as? String; Unit }
        )
        // The view model loads the showcases through the repository proxy, and clicks are only
        // meaningful once the list is filled.
        waitUntil { viewModel.getViewState().value.showcases.isNotEmpty() }

        // Travel has a link, so the app link handler gets "/travel" and the router gets no
        // command.
        viewModel.onInsuranceClicked(travel)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("/travel"), links)
        assertTrue(applied.isEmpty())

        // Sport has an empty link, so the click forwards exactly one screen,
        // InsuranceSportFragment.
        viewModel.onInsuranceClicked(sport)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("InsuranceSportFragment", (applied.single() as Forward).screen.screenKey)
    }

    @Test
    fun sportInsuranceOpensWithTheChosenIdAfterPassportSigning() {
        // This view model is the same as in the previous test, except that the passport check
        // never runs the action it is given.
        val viewModel = InsuranceSportShowcaseViewModel(
            InsuranceShowcaseUseCase(repository),
            // The passport has to be signed first, so the check does not run the action itself.
            proxy<CheckPassportViewModelApi> { name, _ -> if (name == "getEventState") MutableStateFlow(null) else Unit },
            navigation,
            proxy<AppLinkHandler> { _, _ -> Unit }
        )
        waitUntil { viewModel.getViewState().value.showcases.isNotEmpty() }
        viewModel.onInsuranceClicked(sport)
        // Without a passport check that runs the action, the click on its own must not navigate.
        assertTrue(applied.isEmpty())

        // The signed-document result is what makes the view model run the pending opening of sport
        // insurance.
        viewModel.onDocumentSignFragmentResult()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = (applied.single() as Forward).screen as FragmentScreen
        // The fragment is created from the screen so that the arguments it carries can be read.
        val fragment = screen.createFragment(FragmentFactory())
        assertEquals("InsuranceSportFragment", screen.screenKey)
        // The argument must be 3, the id of the showcase that was clicked before signing, so the
        // chosen id is kept until the result comes in.
        assertEquals(3, fragment.requireArguments().getInt("INSURANCE_ID"))
    }

    @Test
    fun sportInsuranceIsBoughtAndConfirmedWithTheCode() {
        // This use case is kept in a variable so requestEnded can check that its source request
        // has fully finished.
        val sources = InsuranceSourceListUseCase(repository)
        // The balance cache proxy gives an empty flow for getBalancesFlow and null for every other
        // call.
        val viewModel = InsuredSportViewModel(
            sources, InsuranceSportSumUseCase(repository),
            CreateAgreementInsuranceSportV2UseCase(repository), ConfirmAgreementInsuranceSportUseCase(repository),
            navigation,
            proxy<BalanceCache> { name, _ -> if (name == "getBalancesFlow") MutableStateFlow(emptyList<Any>()) else null },
            GetDocumentByIdUseCase(repository)
        )
        val detail = InsuranceSportDetailModel(
            TextData.set("Sport"), "", "", emptyList(), emptyList(), emptyList(), TextData.set("client@mail.ru"),
            InsuranceSportClient()
        )
        // The answers are written back from IO threads, each from the state it read, so the screen is
        // set up only once the source answer has been written in full; the price answer comes last.
        waitUntil { viewModel.viewState.value.selectedSource == card && sources.requestEnded() }
        // The period starts one day from now and lasts 10 × 86,400,000 ms = 864,000,000 ms, which
        // is ten days.
        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }.timeInMillis
        viewModel.initViewState(
            InsuredSportFragmentParam(
                insuranceId = 3, insuranceSportDetail = detail, selectedSportTypesIds = listOf(11),
                selectedAmount = 100000.0, periodRange = start to start + 10 * 86_400_000L
            )
        )
        // Fills in the one insured adult at index 0: names, the switch turned on, and a birthday
        // thirty years ago.
        viewModel.onFirstNameChanged("Ivan", 0)
        viewModel.onLastNameChanged("Petrov", 0)
        viewModel.onPatronymicNameChanged("Ilyich", 0)
        viewModel.onKeyLinkSwitchStateChanged(true)
        viewModel.onInsuredBirthdayChanged(Calendar.getInstance().apply { add(Calendar.YEAR, -30) }.timeInMillis, 0)
        // The confirm button is enabled only after the view model accepts the form and has priced
        // it.
        waitUntil { viewModel.viewState.value.isConfirmButtonEnable }

        // Creating the agreement must end in an OTP dialog that carries the sport V2 confirmation
        // url.
        viewModel.onCreateButtonClickedV2()
        val otp = awaitEvent(viewModel) as InsuredSportUiEvent.OtpDialog
        assertEquals(NetworkOTP.INSURANCE_SPORT_V2_WITHOUT_VALUE, otp.otpData.url)
        // The create request is read from the call log. It must join the showcase id 3, the card
        // contract 5, the priced sum 1500, the detail's email and one adult.
        val sent = calls.single { it.first == "createAgreementInsuranceSportV2" }.second
            as RequestInsuranceSportCreate
        assertEquals(3, sent.insuranceId)
        assertEquals(5, sent.contractId)
        assertEquals(1500.0, sent.premiumSum, 0.0)
        assertEquals("client@mail.ru", sent.email)
        assertEquals(1, sent.numberOfAdults)

        // Submitting code "1234" for document 7 must confirm agreement 7 and then show the result
        // info event.
        viewModel.showCustomResultDialog(OtpFeatureModel.Base(otp.otpData.url, 7, "1234"), {}, {})
        assertTrue(awaitEvent(viewModel) is InsuredSportUiEvent.ResultInfo)
        assertEquals(7, calls.single { it.first == "confirmAgreementInsuranceSportV2" }.second)
    }

    /** The use case's request, launched in its parent job, has run to its end, the answer's writes included. */
    private fun UseCase<*, *>.requestEnded() =
        (UseCase::class.java.getDeclaredMethod("getParentJob").apply { isAccessible = true }.invoke(this) as Job).children.none()

    /**
     * Each round reads the current event and keeps the latest one that is neither null nor None,
     * so an event seen in an earlier round is not lost. It returns that event, or throws through
     * waitUntil if none arrives.
     */
    private fun awaitEvent(viewModel: InsuredSportViewModel): InsuredSportUiEvent {
        var event: InsuredSportUiEvent? = null
        waitUntil {
            event = viewModel.eventState.value.getValue()?.takeIf { it != InsuredSportUiEvent.None } ?: event
            event != null
        }
        return event!!
    }

    @Test
    fun thirteenthInsuredPersonIsRefused() {
        // Only the count handlers are used here, so the repository is not expected to be called.
        val viewModel = InsuranceSportViewModel(
            InsuranceSportDetailUseCase(repository), InsuranceSportSumUseCase(repository), navigation
        )
        // Eleven increments are expected to reach 12, so the counter starts with one insured
        // person: 1 + 9 + 2 = 12.
        repeat(9) { viewModel.onAdultCountChange(true) }
        repeat(2) { viewModel.onChildCountChange(true) }
        assertEquals(12, viewModel.viewState.value.insuredSum)

        // A thirteenth person is refused: the child count stays at 2 and a Toast action is posted.
        viewModel.onChildCountChange(true)
        assertEquals(2, viewModel.viewState.value.childCount)
        assertTrue(viewModel.eventState.value.getValue() is InsuranceSportDetailUiActions.Toast)
    }
}
