/*
 * Holds an editable address form in a StateFlow and turns it back into an AddressModel. init
 * pre-fills the fields from a work element's address, or from an Address element's registration or
 * home address. Each setter then changes one field, skips the update when the value is unchanged,
 * and clears the error flag tied to that field. isCorrectData raises error flags for a missing
 * region, city or settlement, or house parts. getAddress reads the current state without
 * validating it.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.presenter

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.AddressFormUiModel
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.AddressModel
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.UiElements
import ru.melsarel.brs2.feature_client_info_confirmation.feature.navigation.ClientInfoConfirmationNavDependencies

class AddressFormViewModel @Inject constructor(
    private val navigation: ClientInfoConfirmationNavDependencies
): ViewModel() {
    /**
     * Starts from AddressFormUiModel's defaults, and uiState exposes it read-only.
     */
    private val _uiState = MutableStateFlow(AddressFormUiModel())
    val uiState: StateFlow<AddressFormUiModel>
        get() = _uiState.asStateFlow()

    /**
     * Replaces the whole state with the result of the transform applied to the current value.
     */
    private fun updateUiState(newState: (AddressFormUiModel) -> AddressFormUiModel){
        _uiState.value = newState(_uiState.value)
    }

    fun backToForm(){
        // Pops the current screen from the global router.
        navigation.globalRouter.exit()
    }

    fun getAddress(): AddressModel {
        uiState.value.let {
            // Copies each field one to one and also joins them into foreignAddress in the order
            // region, city, settlement, district, street, house, housing, building, flat. Empty
            // fields leave only spaces, which the regex squeezes, so region "R" and city "C" with
            // the rest empty give "R C " with one trailing space.
            val address = AddressModel(
                district = it.district,
                settlement = it.settlement,
                street = it.street,
                city = it.city,
                region = it.region,
                building = it.building,
                housing = it.housing,
                flat = it.flat,
                // full address with runs of whitespace collapsed to a single space
                foreignAddress = ("${it.region} ${it.city} ${it.settlement} ${it.district} ${it.street} " +
                        "${it.house} ${it.housing} ${it.building} ${it.flat}").replace(Regex("\\s+"), " "),
                house = it.house
            )
            return address
        }
    }

    /**
     * A null element, another element type or a null address leaves the state untouched.
     */
    fun init(element: UiElements?, isRegistrationAddress: Boolean){
        var address: AddressModel? = null
        if (element is UiElements.Work){
            element.work?.let {
                address = it.address
            }
        } else if (element is UiElements.Address){
            address = if (isRegistrationAddress) {
                element.registrationAddress
            } else {
                element.homeAddress
            }
        }
        address?.let {
            setAddress(it)
        }
    }

    /**
     * Null fields become empty strings because the form state holds non-null Strings checked with
     * isEmpty, and the error flags keep their previous values.
     */
    private fun setAddress(it: AddressModel){
        updateUiState { uiState ->
            uiState.copy(
                region = it.region ?: "",
                district = it.district ?: "",
                city = it.city ?: "",
                settlement = it.settlement ?: "",
                street = it.street ?: "",
                house = it.house ?: "",
                housing = it.housing ?: "",
                building = it.building ?: "",
                flat = it.flat ?: "",
            )
        }
    }


    /**
     * Setters share one pattern: an equal value is skipped so no new state is emitted, and a
     * change clears the error flag of the check that field feeds. The lambda's argument is ignored
     * because uiState.value is that same current state.
     */
    fun setRegion(region: String){
        if (uiState.value.region != region){
            updateUiState {
                uiState.value.copy(hasRegionError = false, region = region)
            }
        }
    }

    fun setCity(city: String){
        if (uiState.value.city != city){
            updateUiState {
                uiState.value.copy(hasCityError = false, city = city)
            }
        }
    }

    /**
     * District, flat and street take no part in isCorrectData, so they have no error flag to
     * clear.
     */
    fun setDistrict(district: String){
        if (uiState.value.district != district){
            updateUiState {
                uiState.value.copy(district = district)
            }
        }
    }

    fun setHouse(house: String){
        if (uiState.value.house != house){
            updateUiState {
                uiState.value.copy(hasHouseError = false, house = house)
            }
        }
    }

    /**
     * Housing and building clear hasHouseError because any one of house, housing or building
     * satisfies that check.
     */
    fun setHousing(housing: String){
        if (uiState.value.housing != housing){
            updateUiState {
                uiState.value.copy(hasHouseError = false, housing = housing)
            }
        }
    }

    fun setBuilding(building: String){
        if (uiState.value.building != building){
            updateUiState {
                uiState.value.copy(hasHouseError = false, building = building)
            }
        }
    }

    fun setFlat(flat: String){
        if (uiState.value.flat != flat){
            updateUiState {
                uiState.value.copy(flat = flat)
            }
        }
    }

    /**
     * Settlement clears hasCityError since a settlement alone satisfies the city check.
     */
    fun setSettlement(settlement: String){
        if (uiState.value.settlement != settlement){
            updateUiState {
                uiState.value.copy(hasCityError = false, settlement = settlement)
            }
        }
    }

    fun setStreet(street: String){
        if (uiState.value.street != street){
            updateUiState {
                uiState.value.copy(street = street)
            }
        }
    }

    /**
     * For example, empty city with settlement "S", region "R", and empty house with building "2"
     * passes, while emptying region too sets only hasRegionError. On failure all three flags are
     * overwritten, clearing stale ones. A valid form returns true without touching them.
     */
    fun isCorrectData(): Boolean{
        val isCityEmpty = uiState.value.city.isEmpty() && uiState.value.settlement.isEmpty()
        val isRegionEmpty = uiState.value.region.isEmpty()
        val isHouseEmpty = uiState.value.run { house.isEmpty() && building.isEmpty() && housing.isEmpty() }
        if (isCityEmpty || isRegionEmpty || isHouseEmpty){
            updateUiState {
                uiState.value.copy(
                    hasCityError = isCityEmpty,
                    hasRegionError = isRegionEmpty,
                    hasHouseError = isHouseEmpty,
                )
            }
            return false
        }
        return true
    }
}
