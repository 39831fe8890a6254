/*
 * Runs SearchExternalBanksViewModel over the real use case and repository, with only BankNetwork
 * faked by a proxy that records each query and returns two banks in unsorted order. One test waits
 * for the first UI state holding bank items, then checks the sort order, the single query sent and
 * the selection event. The other checks that a two-character query stays local.
 */
package ru.elletix.feature_search_banks

import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.elletix.feature_search_banks.feature.domain.SearchExternalBanksUseCase
import ru.elletix.feature_search_banks.feature.model.external.ExternalBankUiModel
import ru.elletix.feature_search_banks.feature.model.external.ExternalBanksUiEvents
import ru.elletix.feature_search_banks.feature.presenter.SearchExternalBanksViewModel
import ru.elletix.feature_search_banks.feature.repository.SearchBanksRepositoryImpl
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.external_transfer.response.BankDTO
import ru.melsarel.brs2.rest_api.model.external_transfer.response.ResponseExternalBank
import ru.melsarel.brs2.utils.ui_base.models.EmptyListModel

/**
 * Bank search by name or BIK: the query goes through the use case and repository to the
 * bank network (faked at the BankNetwork interface).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchExternalBanksViewModelTest {

    /**
     * Queries seen by the fake network, in call order; each test instance starts with an empty
     * list.
     */
    private val queries = mutableListOf<String>()

    private val bankNetwork = Proxy.newProxyInstance(
        BankNetwork::class.java.classLoader,
        arrayOf(BankNetwork::class.java)
    ) { _, method, args ->
        check(method.name == "getExternalBanks") { "unexpected call ${method.name}" }
        // The first argument is the search text; any other method fails the check above.
        queries += args[0] as String
        RequestResult.Success(
            ResponseExternalBank(
                listOf(BankDTO("Зенит", "044525272", 7, null), BankDTO("Альфа", "044525593", 3, "30101"))
            )
        )
    } as BankNetwork

    private val viewModel = SearchExternalBanksViewModel(SearchExternalBanksUseCase(SearchBanksRepositoryImpl(bankNetwork)))

    @Test
    fun searchShowsBanksSortedByNameAndSelectsById() = runBlocking {
        viewModel.searchBank("0445")
        // Waits up to 20 seconds for a state that contains bank items, skipping earlier states
        // such as the hint.
        val banks = withTimeout(20_000) {
            viewModel.getUiState().first { state -> state.banks.any { it is ExternalBankUiModel } }.banks
        }
        assertEquals(listOf("0445"), queries)
        // Returned as ids 7 then 3, they must come out as 3 then 7 once sorted by name.
        assertEquals(listOf(3, 7), banks.map { (it as ExternalBankUiModel).id })

        viewModel.selectBank(7)
        // The event is read right after selectBank, so selection is expected to set it
        // synchronously.
        val event = viewModel.uiEvents.value as ExternalBanksUiEvents.SelectBank
        assertEquals("044525272", event.bank.bik)
        // The bank with id 7 has a null correspondent account, which must surface as an empty
        // string.
        assertEquals("", event.bank.corAccount)
    }

    @Test
    fun queryShorterThanThreeCharactersShowsHintWithoutRequest() {
        // Two characters are under the three-character minimum, so the state holds a single
        // EmptyListModel and the network list stays empty.
        viewModel.searchBank("04")
        val banks = viewModel.getUiState().value.banks
        assertTrue(banks.single() is EmptyListModel)
        assertTrue(queries.isEmpty())
    }
}
