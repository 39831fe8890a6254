/*
 * Tests the promotions feature at three levels: mapping a detail DTO to the domain model, the
 * register use case over several ids, and the detail view model from loading to registering.
 * Repositories are java.lang.reflect.Proxy instances that answer only the methods each test
 * expects, chosen by method name. The view-model test starts collecting uiActions before driving
 * the view model, and registers only after the promotion has loaded.
 */
package ru.melsarel.brs2.feature_promotions

import android.app.Application
import android.text.SpannedString
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.feature_promotions.data.PromotionsRepository
import ru.melsarel.brs2.feature_promotions.domain.PromotionDetailUseCase
import ru.melsarel.brs2.feature_promotions.domain.PromotionRegisterUseCase
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionDetail
import ru.melsarel.brs2.feature_promotions.domain.model.toData
import ru.melsarel.brs2.feature_promotions.presentation.promotion_detail.PromotionDetailViewModel
import ru.melsarel.brs2.feature_promotions.presentation.promotion_detail.state.UiActions
import ru.melsarel.brs2.mobbank.waitFor
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.promotions.FileDTO
import ru.melsarel.brs2.rest_api.model.promotions.PromotionDetailDTO
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromotionsTest {

    private val image = ImageDTO(null, null, null, null, null, false, null)

    @Test
    fun aPromotionDetailShowsTheDaysLeftAndItsConditions() {
        val dto = PromotionDetailDTO(
            id = 7, title = "Кешбэк 10%", description = "<p>Оплачивайте картой</p>", startDate = 0,
            // Half a day short of ten days, so however soon the mapping reads the clock the part day
            // counts as the tenth (at exactly ten days to the millisecond it would show eleven).
            endDate = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(10) - TimeUnit.HOURS.toMillis(12), image = image, partner = "Кафе",
            shortName = "Кешбэк", onlineStoreUrl = "shop.example.ru", isRegistered = false, rates = null,
            addresses = emptyList(), files = listOf(FileDTO("Условия.pdf", "https://bank.example/rules.pdf"))
        )

        val detail = dto.toData()

        // With under ten days to go, no month count is expected, only the day count.
        assertNull(detail.monthLeft)
        assertEquals(10, detail.daysLeft)
        assertEquals("http://shop.example.ru", detail.onlineStoreUrl)
        assertEquals(listOf("Условия.pdf"), detail.files.map { it.fileName })
    }

    @Test
    fun oneFailedRegistrationFailsTheWholeRegistration() {
        // The refusal text is set on the exception so the test can tell that this exact error is
        // the one the use case returns.
        val refused = ApiException().apply { errorStr = "Акция завершена" }
        val registered = mutableListOf<Int>()
        // The handler accepts only registerPromotion, and any other call fails the check; each id
        // is recorded before the reply is chosen.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PromotionsRepository::class.java)) { _, method, args ->
            check(method.name == "registerPromotion")
            val id = args[0] as Int
            registered += id
            if (id == 2) RequestResult.Failure<Unit>(refused) else RequestResult.Success(Unit)
        } as PromotionsRepository

        val result = runBlocking { PromotionRegisterUseCase(repository).run(listOf(1, 2, 3)) }

        // Compared as a set, so the order of the calls is not fixed, but the refusal of id 2 must
        // not stop id 3 from being sent.
        assertEquals(setOf(1, 2, 3), registered.toSet())
        assertTrue(result is RequestResult.Failure)
        assertEquals("Акция завершена", (result as RequestResult.Failure).error.errorStr)
    }

    /**
     * Builds a proxy of interface T that answers every call by the method's name alone, ignoring
     * arguments; T is reified so its class is known at run time, and answer is crossinline because
     * it runs inside the handler lambda.
     */
    private inline fun <reified T> stub(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @Test
    fun aRegistrationReachesTheScreenWithItsToast() {
        val detail = PromotionDetail(7, ImageModel(), TextData.empty, false, null, null, SpannedString(""), null,
            emptyList(), emptyList(), null, TextData.empty, emptyList())
        // registerPromotion succeeds, and any other repository call, such as the detail lookup,
        // returns the prepared detail.
        val repository = stub<PromotionsRepository> {
            if (it == "registerPromotion") RequestResult.Success(Unit) else RequestResult.Success(detail)
        }
        // Dependencies the test does not exercise answer every call with null, and the
        // PrefsManager stub answers every call with true.
        val viewModel = PromotionDetailViewModel(stub { null }, PromotionDetailUseCase(repository),
            PromotionRegisterUseCase(repository), stub { null }, stub<PrefsManager> { true })
        val seen = mutableListOf<UiActions>()
        // The screen collects on the main thread, as its view's lifecycle scope does.
        CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.uiActions.collect { seen += it } }
        viewModel.getPromotionDetailByCode("CASHBACK")
        // Registration starts only after the loaded promotion is in the view state.
        waitFor { viewModel.viewState.value.promotion != null }
        viewModel.registerPromotion(7)
        waitFor { seen.any { it is UiActions.Toast } }
        // Besides the toast, the screen must have been told that promotion 7 was registered.
        assertTrue(UiActions.RegisterResult(7) in seen)
    }
}
