/*
 * Carries the loaded contacts together with an optional error, which is null by default.
 */
package ru.melsarel.brs2.feature_contacts.model

data class AddressBookContactInfoLoadResult(
    val items: List<AddressBookContactInfo>,
    val error: ContactErrorTypeEnum? = null
)
