/*
 * Holds the state of a country picker in the abroad-transfer flow. init stores the source product
 * and keeps only countries that have actions. It then either fills both the full and the filtered
 * country lists in the UI state, or emits an error dialog event wired to exit(). onSearchFavorite
 * narrows the filtered list by a case-insensitive name match on a background dispatcher.
 * onCountryClick opens the action list screen with the stored source product. Screen state and
 * one-shot events are exposed as read-only StateFlows.
 */
package ru.melsarel.brs2.feature_abroad_transfer.feature.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.feature_abroad_transfer.R
import ru.melsarel.brs2.feature_abroad_transfer.feature.model.CountriesListUiModel
import ru.melsarel.brs2.feature_abroad_transfer.feature.model.Events
import ru.melsarel.brs2.feature_abroad_transfer.feature.navigation.AbroadTransferNavDependencies
import ru.melsarel.brs2.feature_abroad_transfer.feature.navigation.Screens
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.CountrySendOperationModel
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.OperationsCountriesModel
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.ui_base.Item

class AbroadTransferCountriesListViewModel @Inject constructor(
    private val navigation: AbroadTransferNavDependencies
) : ViewModel() {

    /**
     * Set by init and handed to the action list screen on each country click; it stays null until
     * init runs or when the caller passes null.
     */
    private var sourceProductId: ProductId? = null
    private val _uiState: MutableStateFlow<CountriesListUiModel> = MutableStateFlow(
        CountriesListUiModel()
    )
    /**
     * Starts as Events.None, so collectors receive a harmless value before any real event is sent.
     */
    private val _eventState: MutableStateFlow<EventData<Events>> = MutableStateFlow(
        EventData(Events.None)
    )

    private fun sendEvent(event: Events) {
        _eventState.value = EventData(event)
    }

    /**
     * This is a plain read-then-write of the current state, so the search path switches back to
     * Dispatchers.Main before calling it.
     */
    private fun updateUI(update: (CountriesListUiModel) -> CountriesListUiModel) {
        _uiState.value = update(_uiState.value)
    }

    fun exit() {
        navigation.globalRouter.exit()
    }

    fun getEventState(): StateFlow<EventData<Events>> = _eventState.asStateFlow()
    fun getUiState(): StateFlow<CountriesListUiModel> = _uiState.asStateFlow()

    fun init(source: ProductId?, countriesModel: OperationsCountriesModel?) {
        sourceProductId = source
        // Only countries that offer at least one action are shown
        val model = countriesModel?.copy(
            countrySendOperations = countriesModel.countrySendOperations.filter {
                it.actions.isNotEmpty()
            }
        )
        // A null model and a list that is empty after filtering both end in the error dialog. For
        // example, three countries that all have empty actions show the dialog and no list.
        if (model != null && model.countrySendOperations.isNotEmpty()) {
            updateUI {
                it.copy(
                    countries = model.countrySendOperations,
                    filteredCountries = model.countrySendOperations,
                )
            }
            return
        }
        // The dialog's negative button calls exit(), which leaves the screen through the global
        // router.
        val dialogData = DialogData.get(R.string.failure_try_action_later.toTextData())
            .setErrorTitle()
            .copy(negativeButtonAction = { exit() }, onNegativeButtonAndDismissAreSame = true)
        sendEvent(Events.Dialog(dialogData))
    }

    fun onCountryClick(country: Item) {
        // Items that are not CountrySendOperationModel are ignored.
        val countryOperation = country as? CountrySendOperationModel ?: return
        navigation.globalRouter.navigateTo(
            Screens.AbroadTransferActionListScreen(sourceProductId, countryOperation)
        )
    }

    fun onSearchFavorite(query: String) {
        // A query that differs only in letter case from the current one does nothing, e.g. "Fra"
        // after "fra".
        if (query.lowercase() == _uiState.value.query.lowercase()) return
        // Queries of zero to two characters skip filtering and restore the whole list, so "fr"
        // shows every country.
        if (query.length < 3) {
            updateUI { it.copy(query = query, filteredCountries = it.countries) }
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            var result = _uiState.value.countries.filter {
                // Entries whose isString() returns null never match.
                it.countryName.isString()?.lowercase()?.contains(query.lowercase()) == true
            }
            // Nothing matched: fall back to the "other country" entries
            if (result.isEmpty())
                // A query such as "xyz" that matches no name shows the entries flagged
                // isOtherCountry instead. That list can itself be empty.
                result = _uiState.value.countries.filter { it.isOtherCountry }
            withContext(Dispatchers.Main) {
                updateUI { it.copy(query = query, filteredCountries = result) }
            }
        }
    }

}
