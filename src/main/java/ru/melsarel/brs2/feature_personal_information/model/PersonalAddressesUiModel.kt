/*
 * Screen state for personal addresses; the defaults give a loading state with no addresses yet.
 */
package ru.melsarel.brs2.feature_personal_information.model

data class PersonalAddressesUiModel(
    val registrationAddress: CoreDataModel? = null,
    val livingAddress: CoreDataModel? = null,
    val livingFiasAddress: FiasAddressModel? = null,
    val isLoading: Boolean = true,
)
