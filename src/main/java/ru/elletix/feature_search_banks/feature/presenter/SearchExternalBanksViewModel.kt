/*
 * Holds the state of the external bank search list. Queries of at least three characters go to the
 * search use case, which answers through a callback, and the results become list items in a state
 * flow. A loader item shows while a search runs, and an empty-list item stands in when nothing is
 * found or the query is too short. A bank picked by id from the last results is published through
 * a second flow.
 */
package ru.elletix.feature_search_banks.feature.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.elletix.feature_search_banks.R
import ru.elletix.feature_search_banks.feature.domain.SearchExternalBanksUseCase
import ru.elletix.feature_search_banks.feature.model.external.ExternalBanksUiEvents
import ru.elletix.feature_search_banks.feature.model.external.ExternalBanksUiModel
import ru.elletix.feature_search_banks.feature.model.external.toUiData
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.ui_base.models.EmptyListModel
import ru.melsarel.brs2.utils.ui_base.models.Loader

class SearchExternalBanksViewModel @Inject constructor(
    private val searchExternalBanksUseCase: SearchExternalBanksUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow(ExternalBanksUiModel())
    private val _uiEvents = MutableStateFlow<ExternalBanksUiEvents>(ExternalBanksUiEvents.None)
    val uiEvents: StateFlow<ExternalBanksUiEvents>
        get() = _uiEvents.asStateFlow()

    /**
     * Holds the last successful result, sorted by name. Failures leave it unchanged, and
     * selectBank looks ids up here.
     */
    private var saveBanksList = listOf<BankModel>()

    init {
        // The use case gets this ViewModel's scope once, before any searchBank call can reach it.
        searchExternalBanksUseCase.init(viewModelScope)
    }

    var saveSearchText: String? = null

    fun getUiState(): StateFlow<ExternalBanksUiModel> = _uiState.asStateFlow()

    fun searchBank(name: String) {
        saveSearchText = name
        // For example, "ab" shows the hint item and "abc" starts a search. Three spaces pass the
        // length check but fail isNotBlank.
        if (name.isNotBlank() && name.length >= 3) {
            updateUiState { copy(banks = listOf(Loader)) }
            searchExternalBanksUseCase(name) { result ->
                result.isSuccess {
                    saveBanksList = it.sortedBy { it.name }
                    updateUiState {
                        copy(
                            banks = if (saveBanksList.isNotEmpty()) {
                                saveBanksList.map { it.toUiData() }
                            } else {
                                listOf(
                                    EmptyListModel()
                                )
                            }
                        )
                    }
                }.isFailure {
                    // On failure the list from the previous successful search is shown again, or
                    // an empty item if there is none.
                    updateUiState {
                        copy(
                            banks = if (saveBanksList.isNotEmpty()) {
                                saveBanksList.map { it.toUiData() }
                            } else {
                                listOf(
                                    EmptyListModel()
                                )
                            }
                        )
                    }
                }
            }
        } else {
            updateUiState {
                copy(banks = listOf(EmptyListModel(R.string.enter_start_symbols_name_or_bik_bank.toTextData())))
            }
        }

    }

    fun selectBank(id: Int) {
        // Unknown ids are ignored. The event flow keeps the last selected bank until another
        // selection replaces it.
        saveBanksList.find { it.id == id }?.let { selectBank ->
            _uiEvents.value = ExternalBanksUiEvents.SelectBank(selectBank)
        }
    }

    private fun updateUiState(newState: ExternalBanksUiModel.() -> ExternalBanksUiModel) {
        // Applies the transform to the current value, so each update builds on the latest state.
        _uiState.set(_uiState.value.newState())
    }


}
