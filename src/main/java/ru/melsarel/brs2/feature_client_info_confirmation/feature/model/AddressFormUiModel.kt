/*
 * Immutable snapshot of an address form's text fields plus error flags for only region, city and
 * house; every field defaults to empty or false.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.model

data class AddressFormUiModel(
    val hasRegionError: Boolean = false,
    val hasCityError: Boolean = false,
    val hasHouseError: Boolean = false,
    val region:String = "",
    val city:String = "",
    val settlement:String = "",
    val district:String = "",
    val street:String = "",
    val house:String = "",
    val housing:String = "",
    val building:String = "",
    val flat:String = ""
)
