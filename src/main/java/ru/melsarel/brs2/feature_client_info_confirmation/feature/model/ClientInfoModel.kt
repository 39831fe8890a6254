/*
 * Groups client data for confirmation: name, passport, addresses, work, phones, reference-book
 * lists and hints.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.model

/**
 * Only clientRegistrationDate is non-null. addressMatch is a nullable Boolean, so a null value
 * stays distinct from false.
 */
data class ClientInfoModel(
    val name: ClientNameModel?,
    val birthDate: String?,
    val passport: PassportModel?,
    val homeAddress: AddressModel?,
    val registrationAddress: AddressModel?,
    val clientRegistrationDate: String,
    val addressMatch: Boolean?,
    val work: WorkModel?,
    val homePhone: String?,
    val additionalPhone: String?,
    val socialStatuses: List<ReferenceBookValueModel>?,
    val educations: List<ReferenceBookValueModel>?,
    val familyStatuses: List<ReferenceBookValueModel>?,
    val children: List<ReferenceBookValueModel>?,
    val hints: HintModel?
)
