/*
 * Loads product cards from the database, merges multi-currency cards into single entries, overlays
 * cached balances and publishes the list as UI state. The user reorders cards with moveCard, which
 * only changes cardsList; reorderProducts then sends the new order, with the merged entries
 * expanded again, to the reorder use case. On success, sort orders are written to the database and
 * the list is republished; on failure, a toast goes out through eventState. The use cases get
 * their scopes in init before the first load runs.
 */
package ru.melsarel.brs2.feature_settings.presenter.reorder_products

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_settings.domain.reorder_products.GetCardsFromDbUseCase
import ru.melsarel.brs2.feature_settings.domain.reorder_products.ReorderProductsUseCase
import ru.melsarel.brs2.feature_settings.domain.reorder_products.UpdateCardsInDbUseCase
import ru.melsarel.brs2.feature_settings.model.ui.ReorderState
import ru.melsarel.brs2.feature_settings.model.ui.SettingsUiEvents
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.combineMultiCurrencyCards
import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.use_case.None
import ru.melsarel.brs2.utils.toTextDataFromNull

class ReorderProductsViewModel @Inject constructor(
    private val balanceCache: BalanceCache,
    private val reorderProductsUseCase: ReorderProductsUseCase,
    private val getCardsFromDbUseCase: GetCardsFromDbUseCase,
    private val updateCardsInDbUseCase: UpdateCardsInDbUseCase,
) : ViewModel() {
    /**
     * Starts with a None event; each sendEvent replaces it with a new EventData wrapper.
     */
    private val _eventsState = MutableStateFlow(EventData<SettingsUiEvents>(SettingsUiEvents.None))
    val eventState: StateFlow<EventData<SettingsUiEvents>> = _eventsState.asStateFlow()
    private val _uiState = MutableStateFlow(ReorderState.getDefault())
    val uiState: StateFlow<ReorderState> get() = _uiState.asStateFlow()
    internal var cardsList: List<CardModel> = listOf()
    /**
     * Holds every database row, while cardsList holds the merged view shown to the user.
     */
    internal var cardsDbList: List<CardModel> = listOf()

    init {
        // The scopes must be set before loadCardsList calls getCardsFromDbUseCase; only the
        // database read is tied to viewModelScope.
        reorderProductsUseCase.init(CoroutineScope(Dispatchers.IO))
        getCardsFromDbUseCase.init(viewModelScope)
        updateCardsInDbUseCase.init(CoroutineScope(Dispatchers.IO))
        loadCardsList()
    }

    internal fun getBalanceCache() {
        val balanceCache = balanceCache.getBalanceList()
        // Each card takes the balance of the first cached entry with a matching productId; cards
        // with no cached entry stay unchanged.
        val newList = cardsList.map {
            balanceCache.find { card ->
                card.productId.equalsId(it.productId)
            }?.let { cached -> it.copy(cardBalance = cached.balance) } ?: it
        }
        cardsList = newList
        updateUiState { copy(cards = newList) }
    }

    // Re-inserts the DB entries of other contracts after each combined multi-currency card
    private fun getCardsListWithMultiCurrency(): List<CardModel> {
        // If the database holds no more rows than the merged list, merging hid nothing, so the
        // list is returned as is.
        if (cardsDbList.size <= cardsList.size) return cardsList
        val newList = cardsList.toMutableList()
        cardsList.filter { it.isMultiCurrency == true }.forEach {
            val indexCard = newList.indexOf(it)
            // Each hidden row goes in directly after its card, so rows B then C for card A end up
            // as A, C, B.
            cardsDbList.filter { card ->
                card.productNumber == it.productNumber && card.productId.contractId != it.productId.contractId
            }.forEach { card -> newList.add(indexCard + 1, card) }
        }

        return newList
    }

    private fun loadCardsList() {
        viewModelScope.launch {
            getCardsFromDbUseCase(None()) {
                cardsDbList = it
                // cardsDbList is kept whole because getCardsListWithMultiCurrency needs the rows
                // that merging drops.
                cardsList = cardsDbList.combineMultiCurrencyCards()
                getBalanceCache()
            }
        }
    }

    private fun sendEvent(event: SettingsUiEvents) {
        _eventsState.value = EventData(event)
    }

    internal fun sendToast(msg: TextData) {
        sendEvent(SettingsUiEvents.Toast(msg))
    }

    internal fun updateProductsDB() {
        CoroutineScope(Dispatchers.Default).launch {
            val list = getCardsListWithMultiCurrency()
            updateCardsInDbUseCase(
                list
                    .map {
                        // sortOrder is the 1-based position, so the third card in the list gets 3.
                        it.copy(
                            sortOrder = list.indexOf(it) + 1
                        )
                    }
            )
        }
    }

    fun moveCard(fromPosition: Int, toPosition: Int) {
        // Swaps the two entries in place without publishing uiState; the new order is shown only
        // after reorderProducts succeeds.
        Collections.swap(cardsList, fromPosition, toPosition)
    }

    fun reorderProducts() {
        CoroutineScope(Dispatchers.Default).launch {
            // Product ids are sent in on-screen order, with the hidden contract rows placed after
            // their merged card.
            reorderProductsUseCase(getCardsListWithMultiCurrency().map {
                it.productId
            }) { result ->
                result.isSuccess {
                    // The database is updated only after the reorder call succeeds.
                    updateProductsDB()
                    updateUiState { copy(cards = this@ReorderProductsViewModel.cardsList) }
                }.isFailure { exception ->
                    sendToast(exception.errorStr.toTextDataFromNull())
                }
            }
        }
    }

    private fun updateUiState(newState: ReorderState.() -> ReorderState) {
        updateUiState(_uiState.value.newState())
    }

    private fun updateUiState(newState: ReorderState) {
        _uiState.set(newState)
    }
}
