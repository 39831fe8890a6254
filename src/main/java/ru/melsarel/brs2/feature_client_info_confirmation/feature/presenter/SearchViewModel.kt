/*
 * Runs a suggestion search screen for one UI element (an address, a passport or a work entry),
 * keeping all screen state in a single StateFlow of SearchUiModel. init seeds the query from the
 * element, then onSearchTextChange stores each new text and starts a debounced search. The search
 * picks a use case by element type, and successful results are copied into the matching suggestion
 * list. Picking a suggestion writes it back into the element and reruns the search. init must run
 * first: until it does, uiElement is null, searches do nothing and no activity event can be
 * logged.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.GetOrganizationAddressSuggestionsUseCase
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.GetOrganizationSuggestionsUseCase
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.GetPassportIssuerSuggestionsUseCase
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.UserActivityEventNoWorkAddressInListUseCase
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.AddressModel
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.SearchUiModel
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.StepTypeEnum
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.UiElements
import ru.melsarel.brs2.feature_client_info_confirmation.feature.navigation.ClientInfoConfirmationNavDependencies
import ru.melsarel.brs2.feature_client_info_confirmation.feature.navigation.Screens
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.ProductType

class SearchViewModel @Inject internal constructor(
    private val navigation: ClientInfoConfirmationNavDependencies,
    private val getPassportIssuerSuggestionsUseCase: GetPassportIssuerSuggestionsUseCase,
    private val getOrganizationSuggestionsUseCase: GetOrganizationSuggestionsUseCase,
    private val getOrganizationAddressSuggestionsUseCase: GetOrganizationAddressSuggestionsUseCase,
    private val userActivityEventNoWorkAddressInListUseCase: UserActivityEventNoWorkAddressInListUseCase
): ViewModel() {

    /**
     * Holds the pending debounced search; cancelling it before each launch restarts the 300 ms
     * wait, so only the last text entered within that window reaches a use case.
     */
    private var searchJob: Job? = null

    private val _uiState = MutableStateFlow(SearchUiModel())
    private var productType: ProductType? = null
    private var stepTypeEnum: StepTypeEnum? = null

    /**
     * Each use case is handed viewModelScope here, before any of them is invoked by the methods
     * below.
     */
    init {
        getPassportIssuerSuggestionsUseCase.init(viewModelScope)
        getOrganizationSuggestionsUseCase.init(viewModelScope)
        getOrganizationAddressSuggestionsUseCase.init(viewModelScope)
    }

    fun getQuery(): String = uiState.value.query

    fun getUiElement(): UiElements? = uiState.value.uiElement

    val uiState: StateFlow<SearchUiModel>
        get() = _uiState.asStateFlow()

    /**
     * Every state change in this class goes through here: the transform gets the current value and
     * its result replaces it.
     */
    private fun updateUiState(newState: (SearchUiModel) -> SearchUiModel) {
        _uiState.value = newState(_uiState.value)
    }

    /**
     * Only the success branch of the result is handled, so a failed request leaves the previous
     * addressSuggestions in place.
     */
    private fun getOrganizationAddressSuggestions(name: String) {
        getOrganizationAddressSuggestionsUseCase.invoke(name) { result ->
            result.isSuccess { list ->
                updateUiState { it.copy(addressSuggestions = list) }
            }
        }
    }

    private fun getOrganizationSuggestions(name: String) {
        getOrganizationSuggestionsUseCase.invoke(name) { result ->
            result.isSuccess { list ->
                updateUiState { it.copy(organizationSuggestions = list) }
            }
        }
    }

    private fun getPassportIssuerSuggestions(divCode: String) {
        getPassportIssuerSuggestionsUseCase.invoke(divCode) { result ->
            result.isSuccess { list ->
                updateUiState { it.copy(issuerSuggestions = list) }
            }
        }
    }

    /**
     * Does nothing when no element is set; the registration flag tells the form which address slot
     * it is editing.
     */
    private fun navigateToAddressFormScreen() {
        getUiElement()?.let {
            navigation.globalRouter.replaceScreen(Screens.AddressFormScreen(
                element = it,
                isRegistrationAddress = uiState.value.isRegistrationAddress
            ))
        }
    }

    /**
     * Derives the starting query from the element: an Address with isRegistrationAddress true
     * takes registrationAddress.foreignAddress, and a null address gives "". A Passport uses
     * divCode, and a Work uses its name or address text depending on isNameSearching. A null or
     * other element gives "". No search is started here.
     */
    fun init(element: UiElements?, isNameSearching: Boolean, isRegistrationAddress: Boolean, productType: ProductType?, stepTypeEnum: StepTypeEnum?) {
        this.productType = productType
        this.stepTypeEnum = stepTypeEnum
        updateUiState {
            val query: String
            when (element) {
                is UiElements.Address -> {
                    query = if (isRegistrationAddress) element.registrationAddress?.foreignAddress.orEmpty()
                    else element.homeAddress?.foreignAddress.orEmpty()
                }

                is UiElements.Passport -> {
                    query = element.passport.divCode
                }

                is UiElements.Work -> {
                    query = if (isNameSearching) element.work?.name.orEmpty()
                    else element.work?.address?.foreignAddress.orEmpty()
                }

                else -> {
                    query = ""
                }
            }
            it.copy(
                query = query,
                uiElement = element,
                isNameSearching = isNameSearching,
                isRegistrationAddress = isRegistrationAddress
            )
        }
    }

    fun navigateBack() {
        navigation.globalRouter.exit()
    }

    /**
     * Acts only when the element is a Work entry; any other element leaves the screen as it is.
     */
    fun navigateToSetNameScreen() {
        val uiElement = getUiElement()
        if (uiElement is UiElements.Work) {
            navigation.globalRouter.replaceScreen(
                Screens.SetNameScreen(
                    uiElement.copy(
                        // keeps the address, takes the typed name and resets the two fields after it
                        work = uiElement.work?.let { it.copy(it.address, getQuery(), null, null) }
                    )
                )
            )
        }
    }

    /**
     * Runs on Dispatchers.Default and reads the element after the delay, so it uses whatever
     * element is current when the wait ends. Address elements and Work in address mode share the
     * organization-address use case.
     */
    private fun search(search: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.Default) {
            // debounce typing before requesting suggestions
            delay(300)
            val uiElement = getUiElement()
            if (uiElement is UiElements.Passport) {
                getPassportIssuerSuggestions(search)
            } else if (uiElement is UiElements.Work) {
                val isNameSearching = uiState.value.isNameSearching
                if (isNameSearching) {
                    getOrganizationSuggestions(search)
                } else {
                    getOrganizationAddressSuggestions(search)
                }
            } else if (uiElement is UiElements.Address) {
                getOrganizationAddressSuggestions(search)
            }
        }
    }

    /**
     * For an Address, the pick goes into the registration or home slot, chosen by the stored flag;
     * for a Work, it goes into work.address; a Passport element is left unchanged. The address
     * text is then passed through onSearchTextChange. If foreignAddress is null, the current query
     * is passed instead, which reruns the search when it has at least 3 characters.
     */
    fun onAddressSuggestionClick(item: AddressModel) {
        val uiElement = getUiElement()
        if (uiElement is UiElements.Address) {
            if (uiState.value.isRegistrationAddress) {
                updateUiState { it.copy(uiElement = uiElement.copy(registrationAddress = item)) }
            } else {
                updateUiState { it.copy(uiElement = uiElement.copy(homeAddress = item)) }
            }
        } else if (uiElement is UiElements.Work) {
            updateUiState { it.copy(uiElement = uiElement.copy(work = uiElement.work?.copy(address = item))) }
        }
        onSearchTextChange(item.foreignAddress ?: getQuery())
    }

    /**
     * The activity event is sent only when init supplied both productType and stepTypeEnum, but
     * navigation to the form happens either way.
     */
    fun onEmptyAddressClick() {
        productType?.let {
            stepTypeEnum?.let { step ->
                userActivityEventNoWorkAddressInListUseCase.invoke(
                    UserActivityEventNoWorkAddressInListUseCase.Params(
                        productType = it,
                        stepTypeEnum = step,
                        isRegistrationAddress = uiState.value.isRegistrationAddress
                    )
                )
            }
        }
        navigateToAddressFormScreen()
    }

    /**
     * Example: changing the text to "ab" stores it and clears all three suggestion lists without
     * searching. "abc" stores it and searches. Resending the current "abc" searches again without
     * changing state, and resending a current text shorter than 3 characters does nothing.
     */
    fun onSearchTextChange(query: String) {
        if (query != getQuery()) {
            if (query.length >= 3) {
                updateUiState { it.copy(query = query) }
                search(query)
            } else {
                updateUiState { it.copy(query = query, addressSuggestions = emptyList(), issuerSuggestions = emptyList(), organizationSuggestions = emptyList()) }
            }
        } else if (query.length >= 3){
            search(query)
        }
    }
}
