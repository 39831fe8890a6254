/*
 * Loads the bank list once when the ViewModel is created and publishes loading, success or error
 * through a StateFlow. A successful load is cached, and searchBank then filters that cache locally
 * without another request.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.feature_payments_help.model.Bank
import ru.melsarel.brs2.feature_payments_help.model.states.BankListHorizontalState
import ru.melsarel.brs2.feature_transfer_by_phone.R
import ru.melsarel.brs2.feature_transfer_by_phone.feature.domain.SourceBanksUseCase
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.ui_base.models.EmptyListModel
import ru.melsarel.brs2.utils.ui_base.models.SbpLogo
import ru.melsarel.brs2.utils.use_case.None

class SelectBankViewModel @Inject constructor(
    private val sourceBanksUseCase: SourceBanksUseCase
) : ViewModel() {

    /**
     * Holds the last successful list without SbpLogo. It stays empty until a load succeeds, so
     * searches before then do nothing.
     */
    private var serverList = emptyList<Bank.BankModel>()

    private val _bankListState =
        MutableStateFlow<BankListHorizontalState>(BankListHorizontalState.Loading())
    val bankListState: StateFlow<BankListHorizontalState>
        get() = _bankListState.asStateFlow()

    init {
        sourceBanksUseCase.init(viewModelScope)
        getBanks()
    }

    private fun getBanks() {
        sourceBanksUseCase.invoke(None()) {
            it.isSuccess { banks ->
                serverList = banks
                // SbpLogo is appended after the banks, so it is always the last item of a
                // successful state.
                _bankListState set BankListHorizontalState.Success(banks + SbpLogo)
            }.isFailure { e ->
                _bankListState set BankListHorizontalState.Error(
                    EventData(
                        e.errorStr?.let { error -> TextData.set(error) } ?: TextData.set(R.string.error)
                    )
                )
            }
        }

    }

    fun searchBank(query: String) {
        if (serverList.isNotEmpty()) {
            val listState = _bankListState.value
            // Only a Success state is replaced, so Loading or Error stays untouched by searches.
            if (listState is BankListHorizontalState.Success) {
                _bankListState.value = BankListHorizontalState.Success(
                    if (query.isNotEmpty()) {
                        val filterList = serverList.filter {
                            // Case-insensitive substring match on the trimmed query, so " ab "
                            // matches "Cab". Banks with a null name never match.
                            it.name?.lowercase()?.contains(query.trim().lowercase()) == true
                        }
                        // When nothing matches, the list holds only one EmptyListModel and no
                        // SbpLogo. An empty query restores the full cached list with the logo.
                        if (filterList.isEmpty()) listOf(EmptyListModel(TextData.set(R.string.search_no_results_operation_category)))
                        else filterList + SbpLogo
                    } else serverList + SbpLogo
                )
            }
        }
    }
}
