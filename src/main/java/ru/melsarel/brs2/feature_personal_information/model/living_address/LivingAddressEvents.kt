/*
 * Names the results the living-address code can report: a bare success, a dialog to show, or a
 * list of countries, regions, cities, districts, settlements or streets to choose from.
 */
package ru.melsarel.brs2.feature_personal_information.model.living_address

import ru.melsarel.brs2.utils.help_data.DialogData

sealed class LivingAddressEvents {
    /**
     * Carries no data, so one object instance serves every success.
     */
    data object Success: LivingAddressEvents()
    data class Dialog(val dialogData: DialogData): LivingAddressEvents()
    data class ShowCountryList(val countries: List<CountryModel>): LivingAddressEvents()
    data class ShowRegionList(val regions: List<RegionModel>): LivingAddressEvents()
    data class ShowCityList(val cities: List<CityModel>): LivingAddressEvents()
    data class ShowDistrictList(val districts: List<DistrictModel>): LivingAddressEvents()
    data class ShowSettlementList(val settlements: List<SettlementModel>): LivingAddressEvents()
    data class ShowStreetList(val streets: List<StreetModel>): LivingAddressEvents()
}
