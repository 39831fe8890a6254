/*
 * Loads the source banks once, when the view model is created, and exposes them as a state flow.
 * It then filters that cached list by name when the user searches. The use case is bound to
 * viewModelScope before the request is made. The result replaces the state with either the banks
 * followed by the SBP logo or an error event.
 */
package ru.melsarel.brs2.feature_me2me.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.melsarel.brs2.feature_me2me.R
import ru.melsarel.brs2.feature_me2me.domain.SourceBanksUseCase
import ru.melsarel.brs2.feature_payments_help.model.Bank
import ru.melsarel.brs2.feature_payments_help.model.states.BankListHorizontalState
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.ui_base.models.EmptyListModel
import ru.melsarel.brs2.utils.ui_base.models.SbpLogo

class Me2meBankViewModel @Inject constructor(
    private val sourceBanksUseCase: SourceBanksUseCase
) :
    ViewModel() {

    private val _bankListState =
        MutableStateFlow<BankListHorizontalState>(BankListHorizontalState.Loading())
    val bankListState: StateFlow<BankListHorizontalState>
        get() = _bankListState.asStateFlow()

    /**
     * Holds the unfiltered banks from the last successful load, so findBank always filters this
     * copy and never the list on screen.
     */
    private var bankList: List<Bank.BankModel> = emptyList()

    init {
        sourceBanksUseCase.init(viewModelScope)
        getBanks()
    }

    private fun getBanks() {
        sourceBanksUseCase(Unit) {
            it
                .isSuccess { banks ->
                    bankList = banks
                    _bankListState.set(BankListHorizontalState.Success(banks + SbpLogo))
                }.isFailure {
                    _bankListState.set(
                        BankListHorizontalState.Error(
                            EventData(
                                it.errorStr?.let(TextData::set)
                                    ?: TextData.set(R.string.error)
                            )
                        )
                    )
                }
        }
    }

    fun findBank(query: String) {
        // Queries are ignored while loading, after an error, or when the load returned no banks.
        if (bankList.isNotEmpty() && _bankListState.value is BankListHorizontalState.Success) {
            _bankListState.value = BankListHorizontalState.Success(
                if (query.isNotEmpty()) {
                    bankList.filter {
                        // Matches the trimmed query as a case-insensitive substring, so " ab "
                        // matches "Abc Bank"; banks with a null name never match.
                        it.name?.lowercase()?.contains(query.trim().lowercase()) == true
                    }
                        .takeIf { it.isNotEmpty() }
                        ?.let { it + SbpLogo } ?: listOf(EmptyListModel())
                } else bankList + SbpLogo
            )
        }
    }
}
