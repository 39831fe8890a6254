/*
 * Holds one immutable snapshot of a living-address form: option lists for each address level, the
 * current choice at each level, free-text fields, and per-field error flags. A foreign address is
 * kept as a single text field, and isRussiaSelected is derived from the chosen country.
 */
package ru.melsarel.brs2.feature_personal_information.model.living_address

import ru.melsarel.brs2.feature_personal_information.model.PersonalInformationModel

/**
 * With every default, no country is selected, so isRussiaSelected starts as true.
 */
data class LivingAddressUiState(
    val isLoading: Boolean = false,
    val isMatchRegistrationAddress: Boolean = false,
    val countries: List<CountryModel> = emptyList(),
    val selectedCountry: CountryModel? = null,
    val hasCountryError: Boolean = false,
    val regions: List<RegionModel> = emptyList(),
    val selectedRegion: RegionModel? = null,
    val hasRegionError: Boolean = false,
    val districts: List<DistrictModel> = emptyList(),
    val selectedDistrict: DistrictModel? = null,
    val cities: List<CityModel> = emptyList(),
    val selectedCity: CityModel? = null,
    val settlements: List<SettlementModel> = emptyList(),
    val selectedSettlement: SettlementModel? = null,
    val streets: List<StreetModel> = emptyList(),
    val selectedStreet: StreetModel? = null,
    val hasStreetError: Boolean = false,
    val zip: String = "",
    val house: String = "",
    val hasHouseError: Boolean = false,
    val building: String = "",
    val flat: String = "",
    val foreignAddress: String = "",
    val hasForeignAddressError: Boolean = false,
    val userInfo: PersonalInformationModel? = null
) {

    /**
     * The check is true either when the country is null or when its label equals the constant
     * exactly, case included.
     */
    val isRussiaSelected: Boolean
        get() = selectedCountry?.label == RUSSIA_LABEL || selectedCountry == null

    companion object {
        private const val RUSSIA_LABEL = "Россия"
    }
}
