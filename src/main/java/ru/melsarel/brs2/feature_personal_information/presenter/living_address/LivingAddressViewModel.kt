/*
 * Drives a living-address form that works in one of two modes, picked by the state's
 * isRussiaSelected flag: a structured address chosen level by level (country, region, district,
 * city, settlement, street, plus zip, house, building and flat), or a single free-text foreign
 * address. Every change goes through updateViewState on one LivingAddressUiState, and list pickers
 * are opened by emitting events that carry the freshly loaded or cached lists. Choosing a value at
 * one level clears the levels below it, so lower lookups are always requested with the current
 * higher-level ids. The address can also be prefilled from a given FiasAddressModel or from the
 * user's registration address. Submitting validates, sends the address, and leaves the screen on
 * success.
 */
package ru.melsarel.brs2.feature_personal_information.presenter.living_address

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_personal_information.R
import ru.melsarel.brs2.feature_personal_information.domain.GetUserPersonalInformation
import ru.melsarel.brs2.feature_personal_information.domain.living_address.GetCities
import ru.melsarel.brs2.feature_personal_information.domain.living_address.GetCountries
import ru.melsarel.brs2.feature_personal_information.domain.living_address.GetDistricts
import ru.melsarel.brs2.feature_personal_information.domain.living_address.GetRegions
import ru.melsarel.brs2.feature_personal_information.domain.living_address.GetSettlements
import ru.melsarel.brs2.feature_personal_information.domain.living_address.GetStreets
import ru.melsarel.brs2.feature_personal_information.domain.living_address.UpdatePersonalAddress
import ru.melsarel.brs2.feature_personal_information.model.FiasAddressModel
import ru.melsarel.brs2.feature_personal_information.model.PersonalInformationModel
import ru.melsarel.brs2.feature_personal_information.model.living_address.CityModel
import ru.melsarel.brs2.feature_personal_information.model.living_address.CountryModel
import ru.melsarel.brs2.feature_personal_information.model.living_address.LivingAddressEvents
import ru.melsarel.brs2.feature_personal_information.model.living_address.LivingAddressUiState
import ru.melsarel.brs2.feature_personal_information.model.living_address.RegionModel
import ru.melsarel.brs2.feature_personal_information.model.living_address.SettlementModel
import ru.melsarel.brs2.feature_personal_information.model.living_address.StreetModel
import ru.melsarel.brs2.feature_personal_information.navigation.PersonalInformationNavDependencies
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.view_model.BaseStateViewModel

/**
 * The use cases are injected and bound to this view model's scope in init. They report their
 * results through callbacks that update the shared state or emit events.
 */
class LivingAddressViewModel @Inject constructor(
    private val getCountries: GetCountries,
    private val getRegions: GetRegions,
    private val getDistricts: GetDistricts,
    private val getCities: GetCities,
    private val getSettlements: GetSettlements,
    private val getStreets: GetStreets,
    private val getUserPersonalInformation: GetUserPersonalInformation,
    private val updatePersonalAddress: UpdatePersonalAddress,
    private val navigation: PersonalInformationNavDependencies
) : BaseStateViewModel<LivingAddressUiState, LivingAddressEvents>() {
    /**
     * Single source of truth for the form. It starts from the default LivingAddressUiState, with
     * empty lists and nothing selected, until init or setMatchRegistration fills it.
     */
    override val _viewState: MutableStateFlow<LivingAddressUiState> =
        MutableStateFlow(LivingAddressUiState())

    /**
     * One-shot UI events such as dialogs and list pickers. With replay 0, a collector that
     * subscribes later does not get earlier events. The extra buffer holds up to five pending
     * events while collection lags.
     */
    override val _eventsState: MutableSharedFlow<EventData<LivingAddressEvents>> =
        MutableSharedFlow(replay = 0, extraBufferCapacity = 5)

    /**
     * Every use case is bound to viewModelScope here, before any invoke call can reach it, so its
     * work ends when this view model is cleared.
     */
    init {
        getCountries.init(viewModelScope)
        getRegions.init(viewModelScope)
        getDistricts.init(viewModelScope)
        getCities.init(viewModelScope)
        getSettlements.init(viewModelScope)
        getStreets.init(viewModelScope)
        getUserPersonalInformation.init(viewModelScope)
        updatePersonalAddress.init(viewModelScope)
    }

    /**
     * Closes the screen through the global router. It is also the success path of onSendClick.
     */
    fun exit() {
        navigation.globalRouter.exit()
    }

    /**
     * Loads countries and hands them to the callback. The default no-op callback lets a caller
     * fire the request without a follow-up.
     */
    private fun getCountriesList(actionAfterSuccess: (List<CountryModel>) -> Unit = {}) {
        getCountries.invoke(Unit) { result ->
            result.isSuccess { countries ->
                actionAfterSuccess(countries)
            }.isFailure { exception ->
                updateViewState { this.copy(isLoading = false) }
                // The failure path also clears isLoading, because init and setAddressFromUserInfo
                // depend on this call to end their loading phase. A null errorStr falls back to
                // the generic message in sendError.
                sendError(exception.errorStr?.toTextData())
            }
        }
    }

    /**
     * Same shape as getCountriesList but leaves isLoading alone, because region loading is only
     * started from showRegionList, which never sets it.
     */
    private fun getRegionsList(actionAfterSuccess: (List<RegionModel>) -> Unit = {}) {
        getRegions.invoke(Unit) { result ->
            result.isSuccess { regions ->
                actionAfterSuccess(regions)
            }.isFailure { exception ->
                sendError(exception.errorStr?.toTextData())
            }
        }
    }

    /**
     * Builds the request from a state snapshot. The Russian-only fields become null when
     * isRussiaSelected is false, and foreignAddress becomes null when it is true, so only one
     * mode's data is sent.
     */
    private fun getUpdateParams(state: LivingAddressUiState): UpdatePersonalAddress.Params {
        return with(state) {
            UpdatePersonalAddress.Params(
                country = selectedCountry?.label ?: "",
                fiasIdList = mutableListOf<Int>().takeIf { isRussiaSelected }?.apply {
                    selectedRegion?.id?.let { add(it) }
                    selectedDistrict?.id?.let { add(it) }
                    selectedCity?.id?.let { add(it) }
                    selectedSettlement?.id?.let { add(it) }
                    selectedStreet?.id?.let { add(it) }
                },
                street = selectedStreet?.id.takeIf { isRussiaSelected },
                zip = zip.takeIf { isRussiaSelected && it.isNotEmpty() },
                house = house.takeIf { isRussiaSelected },
                building = building.takeIf { isRussiaSelected && it.isNotEmpty() },
                flat = flat.takeIf {
                    // Empty zip, building and flat become null rather than empty strings. House is
                    // sent even if empty because hasErrors has already rejected an empty house in
                    // this mode.
                    isRussiaSelected && it.isNotEmpty()
                },
                foreignAddress = foreignAddress.takeIf { !isRussiaSelected }
            )
        }
    }

    /**
     * Public wrapper that splits the personal-information result into separate success and failure
     * callbacks. setMatchRegistration uses it to fetch the registration address on demand.
     */
    fun getUserPersonalInformation(
        actionAfterSuccess: (personalInformationModel: PersonalInformationModel) -> Unit,
        actionAfterFailure: (exception: ApiException) -> Unit
    ) {
        // Both callbacks run from the use case's result handler. The callers decide what happens
        // to isLoading and to the error dialog.
        getUserPersonalInformation.invoke(Unit) { result ->
            result.isSuccess { information ->
                actionAfterSuccess(information)
            }.isFailure { exception ->
                actionAfterFailure(exception)
            }
        }
    }

    /**
     * Returns true when the form must not be sent, and raises the matching error flags so the UI
     * can mark the fields. Flags are only set to true here; each setter clears its own flag once
     * the user edits that field.
     */
    private fun hasErrors(): Boolean {
        // The rules depend on the mode. In Russian mode country, region, street and a non-empty
        // house are required. Otherwise only a non-empty foreign address is.
        return if (getViewStateValue().isRussiaSelected) {
            val isCountryError = getViewStateValue().selectedCountry == null
            val isRegionError = getViewStateValue().selectedRegion == null
            val isStreetError = getViewStateValue().selectedStreet == null
            val isHouseError = getViewStateValue().house.isEmpty()

            // All four flags are written together, so a field that is now valid loses any stale
            // error in the same update.
            if (isCountryError || isRegionError || isStreetError || isHouseError) {
                updateViewState {
                    this.copy(
                        hasCountryError = isCountryError,
                        hasRegionError = isRegionError,
                        hasStreetError = isStreetError,
                        hasHouseError = isHouseError
                    )
                }
                true
            } else {
                false
            }
        } else {
            // In foreign mode the structured fields are not checked at all.
            if (getViewStateValue().foreignAddress.isEmpty()) {
                updateViewState { this.copy(hasForeignAddressError = true) }
                true
            } else {
                false
            }
        }
    }

    /**
     * Cities are filtered by whatever zip, district and region are currently selected. Unset ids
     * are passed as null and the current zip is passed as is.
     */
    private fun loadCities(actionAfterSuccess: (List<CityModel>) -> Unit) {
        getCities.invoke(
            GetCities.Params(
                zip = getViewStateValue().zip,
                districtId = getViewStateValue().selectedDistrict?.id,
                regionId = getViewStateValue().selectedRegion?.id
            )
        ) { result ->
            result.isSuccess { cities ->
                actionAfterSuccess(cities)
            }.isFailure { exception ->
                sendError(exception.errorStr?.toTextData())
            }
        }
    }

    /**
     * Settlements use the same filters plus the selected city id, so each lower level is narrowed
     * by every level above it.
     */
    private fun loadSettlements(actionAfterSuccess: (List<SettlementModel>) -> Unit) {
        getSettlements.invoke(
            GetSettlements.Params(
                index = getViewStateValue().zip,
                rid = getViewStateValue().selectedDistrict?.id,
                pid = getViewStateValue().selectedRegion?.id,
                ctid = getViewStateValue().selectedCity?.id
            )
        ) { result ->
            result.isSuccess { settlements ->
                actionAfterSuccess(settlements)
            }.isFailure { exception ->
                sendError(exception.errorStr?.toTextData())
            }
        }
    }

    /**
     * Streets add the selected settlement id on top of the settlement filters. This makes the
     * street request the most specific of the three lookups.
     */
    private fun loadStreets(actionAfterSuccess: (List<StreetModel>) -> Unit) {
        getStreets.invoke(
            GetStreets.Params(
                index = getViewStateValue().zip,
                rid = getViewStateValue().selectedDistrict?.id,
                pid = getViewStateValue().selectedRegion?.id,
                ctid = getViewStateValue().selectedCity?.id,
                stid = getViewStateValue().selectedSettlement?.id
            )
        ) { result ->
            result.isSuccess { streets ->
                actionAfterSuccess(streets)
            }.isFailure { exception ->
                sendError(exception.errorStr?.toTextData())
            }
        }
    }

    /**
     * Shows an error dialog. When the server gave no message, a null argument falls back to the
     * generic "try later" string resource.
     */
    fun sendError(message: TextData?) {
        sendEvent(
            LivingAddressEvents.Dialog(
                DialogData.getErrorDialog(message ?: R.string.failure_try_action_later.toTextData())
            )
        )
    }

    /**
     * Emits the cached country list. The callers make sure it has been loaded first.
     */
    private fun sendShowCountryListEvent() {
        sendEvent(
            LivingAddressEvents.ShowCountryList(
                getViewStateValue().countries
            )
        )
    }

    /**
     * Emits the cached region list. showRegionList loads it first when the cache is empty.
     */
    private fun sendShowRegionListListEvent() {
        sendEvent(
            LivingAddressEvents.ShowRegionList(
                getViewStateValue().regions
            )
        )
    }

    /**
     * Fills the whole form from the user's registration address. Countries are reloaded so the
     * country can be matched by label; a label with no match leaves selectedCountry null. All
     * error flags and isLoading are reset in the same update.
     */
    private fun setAddressFromUserInfo(information: PersonalInformationModel) {
        getCountriesList { countries ->
            val country = countries.find { it.label == information.registrationFiasAddress?.country }
            updateViewState {
                this.copy(
                    countries = countries,
                    selectedCountry = country,
                    selectedRegion = information.registrationFiasAddress?.region,
                    selectedDistrict = information.registrationFiasAddress?.district,
                    selectedCity = information.registrationFiasAddress?.city,
                    selectedSettlement = information.registrationFiasAddress?.settlement,
                    selectedStreet = information.registrationFiasAddress?.street,
                    building = information.registrationFiasAddress?.building ?: "",
                    flat = information.registrationFiasAddress?.flat ?: "",
                    zip = information.registrationFiasAddress?.zip ?: "",
                    house = information.registrationFiasAddress?.house ?: "",
                    foreignAddress = information.registrationFiasAddress?.foreignAddress ?: "",
                    isLoading = false,
                    hasCountryError = false,
                    hasRegionError = false,
                    hasStreetError = false,
                    hasHouseError = false,
                    hasForeignAddressError = false
                )
            }
        }
    }

    /**
     * Entry point for prefilling from a passed address. It uses the same mapping as
     * setAddressFromUserInfo. With a null model every field becomes empty or null, but the country
     * list is still loaded and isLoading ends.
     */
    fun init(fiasAddressModel: FiasAddressModel?) {
        getCountriesList { countries ->
            val country = countries.find { it.label == fiasAddressModel?.country }
            updateViewState {
                this.copy(
                    countries = countries,
                    selectedCountry = country,
                    selectedRegion = fiasAddressModel?.region,
                    selectedDistrict = fiasAddressModel?.district,
                    selectedCity = fiasAddressModel?.city,
                    selectedSettlement = fiasAddressModel?.settlement,
                    selectedStreet = fiasAddressModel?.street,
                    building = fiasAddressModel?.building ?: "",
                    flat = fiasAddressModel?.flat ?: "",
                    zip = fiasAddressModel?.zip ?: "",
                    house = fiasAddressModel?.house ?: "",
                    foreignAddress = fiasAddressModel?.foreignAddress ?: "",
                    isLoading = false,
                    hasCountryError = false,
                    hasRegionError = false,
                    hasStreetError = false,
                    hasHouseError = false,
                    hasForeignAddressError = false
                )
            }
        }
    }

    /**
     * Sends the address only if validation passes. isLoading stays true on success because the
     * screen exits. On failure it is cleared and an error dialog is shown.
     */
    fun onSendClick() {
        if (!hasErrors()) {
            updateViewState {
                this.copy(
                    isLoading = true
                )
            }
            // The parameters are built from the state as it is after the loading update, which
            // only changes isLoading.
            updatePersonalAddress.invoke(getUpdateParams(getViewStateValue())) { result ->
                result.isSuccess {
                    exit()
                }.isFailure { exception ->
                    updateViewState { this.copy(isLoading = false) }
                    sendError(exception.errorStr?.toTextData())
                }
            }
        }
    }

    /**
     * Skips the update when the value is unchanged, so repeated text-field callbacks cause no
     * extra state emissions. setFlat, setHouse and setForeignAddress follow the same pattern.
     */
    fun setBuilding(building: String) {
        if (getViewStateValue().building != building) {
            updateViewState {
                this.copy(
                    building = building
                )
            }
        }
    }

    /**
     * Looks the label up in the cached cities list, so a null or unknown label clears the city.
     * Settlement and street depend on the city and are reset; zip is kept.
     */
    fun setCity(cityLabel: String?) {
        updateViewState {
            this.copy(
                selectedCity = getViewStateValue().cities.find { it.label == cityLabel },
                selectedSettlement = null,
                selectedStreet = null,
                hasStreetError = false,
            )
        }
    }

    /**
     * Resets every field below the country and every error flag, because a new country can switch
     * between Russian and foreign mode. setMatchRegistration also calls this with an empty label
     * to clear the form.
     */
    fun setCountry(countryLabel: String?) {
        updateViewState {
            this.copy(
                selectedCountry = getViewStateValue().countries.find { it.label == countryLabel },
                hasCountryError = false,
                selectedRegion = null,
                hasRegionError = false,
                selectedDistrict = null,
                selectedCity = null,
                selectedSettlement = null,
                selectedStreet = null,
                hasStreetError = false,
                zip = "",
                house = "",
                hasHouseError = false,
                building = "",
                flat = "",
                foreignAddress = "",
                hasForeignAddressError = false
            )
        }
    }

    /**
     * A new district invalidates city, settlement, street and zip, since all of these were
     * filtered by the old district.
     */
    fun setDistrict(districtLabel: String?) {
        updateViewState {
            this.copy(
                selectedDistrict = getViewStateValue().districts.find { it.label == districtLabel },
                selectedCity = null,
                selectedSettlement = null,
                selectedStreet = null,
                hasStreetError = false,
                zip = "",
            )
        }
    }

    fun setFlat(flat: String) {
        if (getViewStateValue().flat != flat) {
            updateViewState {
                this.copy(
                    flat = flat
                )
            }
        }
    }

    fun setForeignAddress(foreignAddress: String) {
        if (getViewStateValue().foreignAddress != foreignAddress) {
            updateViewState {
                this.copy(
                    foreignAddress = foreignAddress,
                    hasForeignAddressError = false
                )
            }
        }
    }

    /**
     * Editing the house clears its error flag, which hasErrors may have set.
     */
    fun setHouse(house: String) {
        if (getViewStateValue().house != house) {
            updateViewState {
                this.copy(
                    house = house,
                    hasHouseError = false
                )
            }
        }
    }

    /**
     * Only acts when the toggle actually changes. Turning it on copies the registration address;
     * turning it off clears the form through setCountry.
     */
    fun setMatchRegistration(isMatchRegistrationAddress: Boolean) {
        if (getViewStateValue().isMatchRegistrationAddress != isMatchRegistrationAddress) {
            updateViewState {
                this.copy(
                    isMatchRegistrationAddress = isMatchRegistrationAddress
                )
            }
            if (isMatchRegistrationAddress) {
                // The user info is fetched at most once and then cached in state, so toggling
                // again reuses the cached copy without a network call.
                if (getViewStateValue().userInfo != null) {
                    setAddressFromUserInfo(getViewStateValue().userInfo!!)
                } else {
                    // Loading is shown while fetching. It ends in setAddressFromUserInfo on
                    // success or in the failure callback here.
                    updateViewState { this.copy(isLoading = true) }
                    getUserPersonalInformation({ userInfo ->
                        updateViewState {
                            this.copy(
                                userInfo = userInfo
                            )
                        }
                        setAddressFromUserInfo(userInfo)
                    }, { exception ->
                        updateViewState { this.copy(isLoading = false) }
                        sendError(exception.errorStr?.toTextData())
                    })
                }
            } else {
                setCountry("")
            }
        }
    }

    /**
     * Looks the region up by label in the cached regions. Every lower level and the zip are
     * cleared, because they were tied to the old region.
     */
    fun setRegion(regionLabel: String?) {
        updateViewState {
            this.copy(
                selectedRegion = getViewStateValue().regions.find { it.label == regionLabel },
                hasRegionError = false,
                selectedDistrict = null,
                selectedCity = null,
                selectedSettlement = null,
                selectedStreet = null,
                hasStreetError = false,
                zip = "",

                )
        }
    }

    /**
     * A new settlement only invalidates the street below it.
     */
    fun setSettlement(settlementLabel: String?) {
        updateViewState {
            this.copy(
                selectedSettlement = getViewStateValue().settlements.find { it.label == settlementLabel },
                selectedStreet = null,
                hasStreetError = false
            )
        }
    }

    /**
     * Selects the street by label. A null or unknown label clears it, and the street error flag is
     * cleared either way.
     */
    fun setStreet(streetLabel: String?) {
        updateViewState {
            this.copy(
                selectedStreet = getViewStateValue().streets.find { it.label == streetLabel },
                hasStreetError = false
            )
        }
    }

    /**
     * A changed, non-empty zip starts automatic lookups only while city, settlement and street are
     * all unset, so entering a zip never overwrites choices the user already made.
     */
    fun setZip(zip: String) {
        if (zip != getViewStateValue().zip) {
            updateViewState { this.copy(zip = zip) }
            if (zip.isNotEmpty() && getViewStateValue().selectedCity == null && getViewStateValue().selectedSettlement == null && getViewStateValue().selectedStreet == null) {
                // The three lookups start independently and each reads the state when it starts. A
                // city picked by one request is therefore not part of the parameters of the other
                // two.
                viewModelScope.launch(Dispatchers.Default) {
                    loadCities { cities ->
                        updateViewState {
                            this.copy(
                                cities = cities,
                                selectedCity = when (cities.size) {
                                    // A level is filled automatically only when exactly one result
                                    // comes back. For example, one city is selected, while zero or
                                    // three results leave it unselected but stored for the picker.
                                    1 -> cities.firstOrNull()
                                    else -> null
                                }
                            )
                        }
                    }
                }
                viewModelScope.launch(Dispatchers.Default) {
                    loadSettlements { settlements ->
                        updateViewState {
                            this.copy(
                                settlements = settlements,
                                selectedSettlement = when (settlements.size) {
                                    1 -> settlements.firstOrNull()
                                    else -> null
                                }
                            )
                        }
                    }
                }
                viewModelScope.launch(Dispatchers.Default) {
                    loadStreets { streets ->
                        updateViewState {
                            this.copy(
                                streets = streets,
                                selectedStreet = when (streets.size) {
                                    1 -> streets.firstOrNull()
                                    else -> null
                                },
                                hasStreetError = false
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads cities with the current filters each time the picker opens, caches them for setCity,
     * then emits the picker event.
     */
    fun showCityList() {
        loadCities { cities ->
            updateViewState {
                this.copy(
                    cities = cities
                )
            }
            sendEvent(LivingAddressEvents.ShowCityList(cities))
        }
    }

    /**
     * Countries are loaded lazily the first time and reused afterwards. The event is sent only
     * after the list is in state.
     */
    fun showCountryList() {
        if (getViewStateValue().countries.isEmpty()) {
            getCountriesList { countries ->
                updateViewState { this.copy(countries = countries) }
                sendShowCountryListEvent()
            }
        } else {
            sendShowCountryListEvent()
        }
    }

    /**
     * Districts can only be listed under a chosen region; without one, the region field is flagged
     * instead. If the region's id is null, -1 is sent as the region id.
     */
    fun showDistrictList() {
        if (getViewStateValue().selectedRegion != null) {
            getDistricts.invoke(
                getViewStateValue().selectedRegion?.id ?: -1
            ) { result ->
                result.isSuccess { districts ->
                    updateViewState { this.copy(districts = districts) }
                    // The list is cached before the event is emitted, so setDistrict can find the
                    // label the user picks.
                    sendEvent(LivingAddressEvents.ShowDistrictList(districts))
                }.isFailure { exception ->
                    sendError(exception.errorStr?.toTextData())
                }
            }
        } else {
            updateViewState { this.copy(hasRegionError = true) }
        }
    }

    /**
     * Regions are loaded once and then served from the cache, the same way as countries.
     */
    fun showRegionList() {
        if (getViewStateValue().regions.isEmpty()) {
            getRegionsList { regions ->
                updateViewState { this.copy(regions = regions) }
                sendShowRegionListListEvent()
            }
        } else {
            sendShowRegionListListEvent()
        }
    }

    /**
     * Reloads settlements with the current filters on each opening and caches them for
     * setSettlement.
     */
    fun showSettlementList() {
        loadSettlements { settlements ->
            updateViewState {
                this.copy(
                    settlements = settlements
                )
            }
            sendEvent(LivingAddressEvents.ShowSettlementList(settlements))
        }
    }

    /**
     * Reloads streets with the current filters on each opening and caches them, so setStreet can
     * resolve the chosen label.
     */
    fun showStreetList() {
        loadStreets { streets ->
            updateViewState {
                this.copy(
                    streets = streets
                )
            }
            sendEvent(LivingAddressEvents.ShowStreetList(streets))
        }
    }
}
