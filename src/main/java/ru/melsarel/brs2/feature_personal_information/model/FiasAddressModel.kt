/*
 * Serializable address model that the mapper builds from the API's FiasAddress. Only country is
 * required. Each address level (region, district, city, settlement, street) is an optional nested
 * model, while zip, house, building, flat and foreignAddress stay plain nullable strings.
 */
package ru.melsarel.brs2.feature_personal_information.model

import java.io.Serializable
import ru.melsarel.brs2.feature_personal_information.model.living_address.CityModel
import ru.melsarel.brs2.feature_personal_information.model.living_address.DistrictModel
import ru.melsarel.brs2.feature_personal_information.model.living_address.RegionModel
import ru.melsarel.brs2.feature_personal_information.model.living_address.SettlementModel
import ru.melsarel.brs2.feature_personal_information.model.living_address.StreetModel

data class FiasAddressModel(
    val country: String,
    val region: RegionModel?,
    val district: DistrictModel?,
    val zip: String?,
    val city: CityModel?,
    val settlement: SettlementModel?,
    val street: StreetModel?,
    val house: String?,
    val building: String?,
    val flat: String?,
    val foreignAddress: String?
) : Serializable
