/*
 * Keeps the design choices for one card as observable screen state and lets the screen leave
 * through the global router. Assigning cardId launches the designs use case in viewModelScope. Its
 * callback turns a success into Success and a failure into Error, using a generic retry-later
 * string when the failure has no text. Factory builds the model from injected providers.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.feature_card_info.domain.reissue_card.GetAllDesignsUseCase
import ru.melsarel.brs2.feature_card_info.model.states.ReissueCardViewState
import ru.melsarel.brs2.feature_card_info.navigation.CardInfoNavDependencies
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData

internal class ChooseCardDesignViewModel(
    private val getAllDesignsUseCase: GetAllDesignsUseCase,
    private val navigation: CardInfoNavDependencies
) : ViewModel() {

    /**
     * Stays Empty until the first cardId assignment; collectors see only the latest state.
     */
    private val _cardDesigns = MutableStateFlow<ReissueCardViewState.CardDesigns>(ReissueCardViewState.CardDesigns.Empty)
    val cardDesigns: StateFlow<ReissueCardViewState.CardDesigns> = _cardDesigns.asStateFlow()

    // Setting a card reloads its available designs
    var cardId = -1
        set(value) {
            // Stored before loading so the load reads the new id; every assignment, even of the
            // same value, launches another load.
            field = value
            loadCardDesigns()
        }
    private fun loadCardDesigns() {
        viewModelScope.launch {
            // In the callback, the first lambda handles success and the second handles failure.
            getAllDesignsUseCase.invoke(cardId) { result ->
                result.result(
                    { _cardDesigns.set(ReissueCardViewState.CardDesigns.Success(it)) },
                    { _cardDesigns.set(ReissueCardViewState.CardDesigns.Error(it.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData())) }
                )
            }
        }
    }

    fun exit() {
        navigation.globalRouter.exit()
    }

    internal class Factory @Inject constructor(
        private val navigationProvider: Provider<CardInfoNavDependencies>,
        private val getAllDesignsUseCaseProvider: Provider<GetAllDesignsUseCase>
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Throws IllegalArgumentException for any other class, which keeps the unchecked cast
            // below from misfiring.
            require(modelClass == ChooseCardDesignViewModel::class.java)

            return ChooseCardDesignViewModel(
                getAllDesignsUseCaseProvider.get(),
                navigationProvider.get()
            ) as T
        }
    }
}
