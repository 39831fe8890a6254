/*
 * Checks the abroad-transfer country list and action list view models against a real Cicerone
 * whose navigator records screen keys. The navigation dependency returns keyed screens, so a
 * routed action shows up in opened as its key. The country test reads the filtered list and the
 * event state. The action test reads the sorted actions, clicks them and checks which screens were
 * forwarded to.
 */
package ru.melsarel.brs2.feature_abroad_transfer

import android.os.Looper
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melsarel.brs2.feature_abroad_transfer.feature.model.Events
import ru.melsarel.brs2.feature_abroad_transfer.feature.navigation.AbroadTransferNavDependencies
import ru.melsarel.brs2.feature_abroad_transfer.feature.presenter.AbroadTransferActionListViewModel
import ru.melsarel.brs2.feature_abroad_transfer.feature.presenter.AbroadTransferCountriesListViewModel
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.AbroadTransferActionCode
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.AbroadTransferActionTypeCode
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.CountrySendOperationModel
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.OperationsCountriesModel
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.SendActionModel
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * The abroad-transfer landing: countries without actions are hidden, and an action is
 * routed by its codes to the executing feature.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AbroadTransferListsViewModelTest {

    /**
     * Screen keys of every Forward command, in the order they were applied.
     */
    private val opened = mutableListOf<String>()

    /**
     * Setting the navigator on the holder makes the router's commands reach applyCommands;
     * commands other than Forward are ignored.
     */
    private val cicerone = Cicerone.create().apply {
        getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                commands.filterIsInstance<Forward>().forEach { opened += it.screen.screenKey }
            }
        })
    }

    private val navigation = object : AbroadTransferNavDependencies {
        override val globalRouter: Router = cicerone.router
        // The fragment factory throws, so the test works only as long as navigation reads the key
        // and never builds a fragment; the recording navigator above reads only the key.
        private fun screen(key: String): Screen = FragmentScreen(key) { throw IllegalStateException() }
        override fun DynamicPaymentsScreen(payerId: Int, categoryId: Int, toolbarTitle: TextData?) = screen("dynamic")
        override fun StandardPaymentScreen(payerId: Int, categoryId: Int, payeesId: List<Int>, sourceId: Int?) = screen("standard")
        override fun TransferAbroadByRequisites(templateId: Int?, sourceProductId: ProductId?) = screen("requisites")
        override fun TransferAbroadSbpScreen(selectedCountry: CountrySendOperationModel?) = screen("sbp")
        override fun TransferCardToCardScreen(sourceProductId: ProductId?) = screen("card")
    }

    /**
     * The action's title is its code's name and order is its sort key; the other fields are fixed.
     */
    private fun sendAction(code: AbroadTransferActionCode, type: AbroadTransferActionTypeCode, order: Int) =
        SendActionModel(TextData.set(code.name), code, order, null, type, ImageModel(), emptyList())

    /**
     * All countries share the same fixed fields; only the name and the action list differ.
     */
    private fun country(name: String, actions: List<SendActionModel>) =
        CountrySendOperationModel("051", null, TextData.set(name), null, false, actions)

    @Test
    fun countriesWithoutActionsAreDroppedAndAllEmptyShowsError() {
        val viewModel = AbroadTransferCountriesListViewModel(navigation)
        val withAction = country("Армения", listOf(sendAction(AbroadTransferActionCode.SBP_TRANSGRAN, AbroadTransferActionTypeCode.P2P, 1)))
        // The second country has no actions, so only withAction should be left in
        // filteredCountries.
        viewModel.init(null, OperationsCountriesModel(true, false, listOf(withAction, country("Пусто", emptyList()))))
        assertEquals(listOf(withAction), viewModel.getUiState().value.filteredCountries)

        val empty = AbroadTransferCountriesListViewModel(navigation)
        // With every country dropped the list is empty, and the view model is expected to post a
        // Dialog event.
        empty.init(null, OperationsCountriesModel(true, false, listOf(country("Пусто", emptyList()))))
        assertTrue(empty.getEventState().value.getValue() is Events.Dialog)
    }

    @Test
    fun actionsAreSortedAndRoutedByTheirCodes() {
        val viewModel = AbroadTransferActionListViewModel(navigation)
        val sbp = sendAction(AbroadTransferActionCode.SBP_TRANSGRAN, AbroadTransferActionTypeCode.P2P, 2)
        val requisites = sendAction(AbroadTransferActionCode.REQUISITES, AbroadTransferActionTypeCode.AGGREGATOR, 1)
        viewModel.init(null, country("Армения", listOf(sbp, requisites)))
        // requisites has order 1 and sbp order 2, so sorting by order puts requisites first even
        // though it was passed second.
        assertEquals(listOf(requisites, sbp), viewModel.getUiState().value.sendOperationModel!!.actions)

        viewModel.onActionClick(requisites)
        viewModel.onActionClick(sbp)
        // Idles the main looper before the check so that any work the clicks posted to the main
        // thread has run.
        shadowOf(Looper.getMainLooper()).idle()
        // REQUISITES with AGGREGATOR must route to the requisites screen and SBP_TRANSGRAN with
        // P2P to the sbp screen, in click order.
        assertEquals(listOf("requisites", "sbp"), opened)
    }
}
