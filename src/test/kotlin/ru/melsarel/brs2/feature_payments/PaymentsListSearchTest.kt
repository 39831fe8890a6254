/*
 * Tests the payments category list view model against reflection fakes of the payments cache and
 * the repository. Navigation, app links and templates are also faked, and they throw on any call.
 * The cache hands the view model a two-entry catalog, and the repository records each GIS HCS
 * query and answers with one receiver name. Each list test drives the view model through
 * initAndGetPayemtnsByType and then onSearchPayment, and reads the shown rows through shownIds.
 * JUnit builds a new instance for each test method, so gisQueries and the view model start fresh
 * every time. The last two tests check the template search use case and the regular payment row
 * mapping on their own.
 */
package ru.melsarel.brs2.feature_payments

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.feature_payments.feature.data.PaymentsRepository
import ru.melsarel.brs2.feature_payments.feature.domain.AbroadTransferCountriesUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.DisableRegularPayUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.DisableRegularTransferUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.FavoritesUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.GisZhkhListUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.SearchTemplateUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.model.PaymentsSearchItem
import ru.melsarel.brs2.feature_payments.feature.domain.model.PaymentsSearchItemComposite
import ru.melsarel.brs2.feature_payments.feature.domain.TransferAbroadSbpCheckUseCase
import ru.melsarel.brs2.feature_payments.feature.navigation.AccrualsRouter
import ru.melsarel.brs2.feature_payments.feature.navigation.FavoriteRouter
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsNavDependencies
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsRouter
import ru.melsarel.brs2.feature_payments.feature.presentation.PaymentsListType
import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoriteFilter
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentSearchUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.toUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsState
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.PaymentsListViewModel
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite
import ru.melsarel.brs2.feature_payments_help.model.payments.Payment
import ru.melsarel.brs2.feature_template.feature.domain.DeleteDynamicTemplateUseCase
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase
import ru.melsarel.brs2.feature_template.feature.repository.TemplateRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferTypeEnum
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.TargetType
import ru.melsarel.brs2.utils.general_models.models.payment.PaymentCategoriesEnum
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Payments tab, list of payment categories with search: the catalog
 * comes from the payments cache, a search of three or more characters filters it and adds the GIS
 * HCS receivers the server finds (faked at the cache and repository interfaces).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentsListSearchTest {

    /**
     * Queries received by the fake getGisZhkhList, in call order; an empty list shows that no
     * server search was made.
     */
    private val gisQueries = mutableListOf<String>()

    /**
     * Builds a java.lang.reflect.Proxy that implements interface T and routes every call to answer
     * with the method name and its raw arguments, including Object methods such as toString;
     * whatever answer returns becomes the result of the call.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    /**
     * The catalog the cache returns, with ids 7 and 9, which the assertions expect after the scan
     * QR entry and in this order.
     */
    private val catalog = listOf(
        Payment(7, "Газпром межрегионгаз", ImageData.set("https://img.example/gas.png"), null, bonusPayEnable = false),
        Payment(9, "Ростелеком", ImageData.set("https://img.example/rt.png"), null, bonusPayEnable = false),
    )

    /**
     * Only getAllPaymentsState is allowed; each call builds a new MutableStateFlow holding the
     * catalog, so no two callers share one flow.
     */
    private val cache = fake<PaymentsCache> { name, _ ->
        check(name == "getAllPaymentsState") { "unexpected call $name" }
        MutableStateFlow(PaymentsCache.AllPaymentsCombinedState(payments = catalog))
    }

    private val repository = fake<PaymentsRepository> { name, args ->
        check(name == "getGisZhkhList") { "unexpected call $name" }
        // The query is the first argument; for a suspend method the continuation comes last, so
        // index 0 is still the string.
        gisQueries += args!![0] as String
        // One receiver name, which the search test expects as the title of the added GIS HCS row.
        RequestResult.Success(listOf("ГАЗ-ЖКХ Сервис"))
    }

    /**
     * These three throw on any call, so reaching navigation, app links or the template repository
     * raises an error.
     */
    private val navigation = fake<PaymentsNavDependencies> { name, _ -> error("unexpected call $name") }
    private val appLinks = fake<AppLinkHandler> { name, _ -> error("unexpected call $name") }
    private val templates = fake<TemplateRepository> { name, _ -> error("unexpected call $name") }

    /**
     * The same repository fake backs all four repository use cases, and the same cache backs the
     * favorites and both template deletion use cases.
     */
    private val viewModel = PaymentsListViewModel(
        cache,
        AbroadTransferCountriesUseCase(repository),
        FavoriteFilter(ApplicationProvider.getApplicationContext()),
        FavoritesUseCase(cache),
        DeleteTemplateUseCase(templates, cache),
        DeleteDynamicTemplateUseCase(templates, cache),
        TransferAbroadSbpCheckUseCase(repository),
        DisableRegularPayUseCase(repository),
        DisableRegularTransferUseCase(repository),
        GisZhkhListUseCase(repository),
        PaymentsRouter(navigation, appLinks),
        FavoriteRouter(navigation, AccrualsRouter(navigation)),
        navigation,
    )

    /**
     * Reads the current view state, casts it to Success and maps each row to its id; the casts
     * throw if the state is not Success or a row is not PaymentUiModel.Base, which fails the test.
     */
    private fun shownIds() =
        (viewModel.getPaymentsViewState().value.payments as PaymentsState.Success).data.map { (it as PaymentUiModel.Base).id }

    @Test
    fun catalogShowsQrFirstAndSearchAddsGisReceivers() = runBlocking {
        // For the Payments category the list starts with the scan QR entry, followed by the
        // catalog in cache order: 7, then 9.
        viewModel.initAndGetPayemtnsByType(PaymentsListType.Category.Payments)
        assertEquals(listOf(PaymentCategoriesEnum.SCAN_QR_CODE.id, 7, 9), shownIds())

        // Three characters are enough to start the server search, and its result is not ready at
        // once, so the test waits up to twenty seconds for a Success state.
        viewModel.onSearchPayment("газ")
        withTimeout(20_000) {
            viewModel.getPaymentsViewState().first { it.payments is PaymentsState.Success }
        }
        // Exactly one server request was made, and it carried the query unchanged.
        assertEquals(listOf("газ"), gisQueries)
        // Only payment 7 passes the filter, and the GIS HCS entry is added after the catalog
        // matches; the scan QR entry is not shown during the search.
        assertEquals(listOf(7, PaymentCategoriesEnum.GIS_HCS.id), shownIds())
        val gis = (viewModel.getPaymentsViewState().value.payments as PaymentsState.Success).data.last()
        // The added row takes its title from the name the repository returned.
        assertEquals("ГАЗ-ЖКХ Сервис", (gis as PaymentUiModel.Base).title.isString())
    }

    @Test
    fun queryShorterThanThreeCharactersRestoresCatalogWithoutRequest() {
        viewModel.initAndGetPayemtnsByType(PaymentsListType.Category.Payments)
        // Two characters are too few to search: the full catalog comes back with the scan QR
        // entry, and the repository is never asked. The assertions run right after the call with
        // no waiting.
        viewModel.onSearchPayment("га")
        assertEquals(listOf(PaymentCategoriesEnum.SCAN_QR_CODE.id, 7, 9), shownIds())
        assertTrue(gisQueries.isEmpty())
    }

    @Test
    fun templateFoundByIdInCacheIsReturned() = runBlocking {
        val template = Favorite.Template(4, 1, 2, TextData.set("Маме"), ImageData.set(""), null,
            actionType = TransferTypeEnum.CREATE_DEPOSIT, targetType = TargetType.OTHER)
        // This cache answers every call with a state that holds only the template.
        val cache = fake<PaymentsCache> { _, _ ->
            MutableStateFlow(PaymentsCache.AllPaymentsCombinedState(templates = listOf(template)))
        }
        // run(4) must yield the same template, built with 4 as its first value; withTimeout ends
        // the test with an error instead of hanging if the flow never emits.
        assertEquals(template, withTimeout(5_000) { SearchTemplateUseCase(cache).run(4).firstOrNull() })
    }

    @Test
    fun regularPaymentFoundBySearchIsShownAsRegularPayment() {
        val pay = Favorite.RegularPay(5, TextData.set("Квартплата"), ImageData.set(""), null,
            description = TextData.set(""), payAmount = ProductBalance.ZERO, actionType = "PAY")
        val item = PaymentsSearchItem(5, "Квартплата", null, null, ImageModel(), false)
        // A RegularPayment search item mapped with "AUTO_PAYMENT" must become the regular payment
        // row and not another PaymentSearchUiModel.Base subtype.
        val row = PaymentsSearchItemComposite.RegularPayment(item, pay).toUiModel("AUTO_PAYMENT")
        assertTrue(row is PaymentSearchUiModel.Base.RegularPayment)
    }
}
